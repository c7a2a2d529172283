/*
 * Reply carrying a list of SearchInfo on top of the common BaseResult fields; the list starts
 * empty rather than null until a setter replaces it.
 */
package com.taobao.tianxia.miiee.data;

import com.taobao.tianxia.miiee.base.BaseResult;
import com.taobao.tianxia.miiee.model.SearchInfo;

import java.util.ArrayList;
import java.util.List;

public class GetSearchResult extends BaseResult {

	private List<SearchInfo> searchInfoList = new ArrayList<SearchInfo>();

	public List<SearchInfo> getSearchInfoList() {
		return searchInfoList;
	}

	public void setSearchInfoList(List<SearchInfo> searchInfoList) {
		this.searchInfoList = searchInfoList;
	}

}
