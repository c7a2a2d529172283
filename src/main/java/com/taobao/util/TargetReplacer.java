/*
 * Rewrites a Turbine page target whose file name contains itemDetail into a path built from the
 * cat_id, x_id and item_id query values, then removes those values from the query. Brokers of
 * another type, brokers without run data and brokers without a target are left unchanged. The
 * class keeps no state, so checkOptions has nothing to check.
 */
package com.taobao.util;

import com.alibaba.common.configuration.jelly.CheckOption;
import com.alibaba.common.lang.StringUtil;
import com.alibaba.service.uribroker.uri.URIBroker;
import com.alibaba.service.uribroker.uri.URIBrokerCustomHandler;
import com.alibaba.turbine.service.uribroker.uri.TurbineURIBroker;

import org.apache.commons.jelly.JellyContext;

/**
 * 将商品详情页面的路径自动转换成
 * 类目id(cat_id)/item_detail-用户名(x_id)-商品id(item_id).vm类型的形式
 * 
 */
public class TargetReplacer implements CheckOption, URIBrokerCustomHandler {

	private static final String ITEM_DETAIL_DESC = "itemDetail";

	@Override
	public void checkOptions(JellyContext ctxt) {
		// nothing to do here..
	}

	@Override
	public void perform(URIBroker broker) {
		if (!(broker instanceof TurbineURIBroker)) {
			return;
		}

		TurbineURIBroker turbineBroker = (TurbineURIBroker) broker;
		if (turbineBroker.getRunData() != null) {
			String target = turbineBroker.getTarget();

			if (target == null) {
				return;
			}

			String path, fileName = "";

			// A slash at index 0 is not treated as a separator. The whole target, leading slash
			// included, becomes the file name and the path stays empty.
			int slashIdx = target.lastIndexOf("/");
			if (slashIdx > 0) {
				fileName = target.substring(slashIdx + 1);
				path = target.substring(0, slashIdx);
			} else {
				fileName = target;
				path = "";
			}

			fileName = StringUtil.toCamelCase(fileName);
			// 商品详情页面统一路径到/item_detail--------------------------
			if (StringUtil.contains(fileName, ITEM_DETAIL_DESC)) {
				String suffix = StringUtil.substringAfter(fileName, ITEM_DETAIL_DESC);
				String prefix = StringUtil.substringBefore(fileName, ITEM_DETAIL_DESC);
				// A missing x_id or item_id appears as the text null in the result.
				String camelStr = "item_detail-" + turbineBroker.getQuery().get("x_id") + "-" + turbineBroker.getQuery().get("item_id") + suffix;
				prefix = (prefix == null) ? "" : prefix;
				String catId = (String) turbineBroker.getQuery().get("cat_id");
				// A blank or missing cat_id becomes 0.
				catId = StringUtil.isBlank(catId) ? "0" : catId;
				if (prefix.endsWith("/")) {
					prefix = prefix + catId + "/" + camelStr;
				} else {
					prefix = prefix + "/" + catId + "/" + camelStr;
				}

				turbineBroker.removeQueryData("x_id");
				turbineBroker.removeQueryData("item_id");
				turbineBroker.removeQueryData("cat_id");
				turbineBroker.setConvertTargetCase(false);
				// Example: target a/itemDetail with a blank cat_id, x_id 7 and item_id 9 gives
				// path a and prefix /0/item_detail-7-9, so the new target is a/0/item_detail-7-9.
				target = path + prefix;
				turbineBroker.setTarget(target);
			}

		}
	}

}
