/*
 * Fills a $name$ placeholder in a URI's host with the value of the query parameter of the same
 * name, then removes that parameter. The token name must be set before use, which checkOptions
 * enforces.
 */
package com.taobao.util;

import com.alibaba.common.configuration.jelly.CheckOption;
import com.alibaba.common.configuration.jelly.MissingAttributeException;
import com.alibaba.common.lang.StringUtil;
import com.alibaba.service.uribroker.uri.URIBroker;
import com.alibaba.service.uribroker.uri.URIBrokerCustomHandler;

import org.apache.commons.jelly.JellyContext;

/**
 * 替换特殊Token
 */
public class ShopDomainMaker implements CheckOption, URIBrokerCustomHandler {
	private String tokenName;

	public void checkOptions(JellyContext context) {
		if (StringUtil.isEmpty(tokenName))
			throw new MissingAttributeException("token");
	}

	public void perform(URIBroker uriBroker) {
		String host = uriBroker.getServerName();
		// A missing parameter becomes an empty string. For example, token shop, host $shop$.x and
		// query shop= abc give host abc.x.
		String token = StringUtil.trimToEmpty((String) uriBroker.getQuery().get(tokenName));
		uriBroker.setServerName(StringUtil.replace(host, "$" + tokenName + "$", token));
		uriBroker.getQuery().remove(tokenName);
	}

	public void setToken(String token) {
		this.tokenName = token;
	}
}
