/*
 * Reply carrying a list of ItemInfo on top of the common BaseResult fields; the list starts empty
 * rather than null until a setter replaces it.
 */
package com.taobao.tianxia.miiee.data;

import com.taobao.tianxia.miiee.base.BaseResult;
import com.taobao.tianxia.miiee.model.ItemInfo;

import java.util.ArrayList;
import java.util.List;

public class GetItemPullListResult extends BaseResult {

	private List<ItemInfo> itemList = new ArrayList<ItemInfo>();

	public List<ItemInfo> getItemList() {
		return itemList;
	}

	public void setItemList(List<ItemInfo> itemList) {
		this.itemList = itemList;
	}

}
