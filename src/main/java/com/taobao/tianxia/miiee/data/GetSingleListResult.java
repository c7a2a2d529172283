/*
 * Carries a list of SingleListInfo entries that starts empty; it does not extend BaseResult, and
 * the setter may replace the list with null.
 */
package com.taobao.tianxia.miiee.data;

import com.taobao.tianxia.miiee.model.SingleListInfo;

import java.util.ArrayList;
import java.util.List;

public class GetSingleListResult {
	private List<SingleListInfo> singleItemInfoList = new ArrayList<SingleListInfo>();

	public List<SingleListInfo> getSingleItemInfoList() {
		return singleItemInfoList;
	}

	public void setSingleItemInfoList(List<SingleListInfo> singleItemInfoList) {
		this.singleItemInfoList = singleItemInfoList;
	}
}
