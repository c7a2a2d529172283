/*
 * Result holding a list of ItemChannel objects; the field has no initializer, so
 * getItemChannelList returns null until the setter runs.
 */
package com.taobao.tianxia.miiee.data;

import com.taobao.tianxia.miiee.base.BaseResult;
import com.taobao.tianxia.miiee.model.ItemChannel;

import java.util.List;

public class GetItemChannelResult extends BaseResult {
	private List<ItemChannel> itemChannelList;

	public List<ItemChannel> getItemChannelList() {
		return itemChannelList;
	}

	public void setItemChannelList(List<ItemChannel> itemChannelList) {
		this.itemChannelList = itemChannelList;
	}
}
