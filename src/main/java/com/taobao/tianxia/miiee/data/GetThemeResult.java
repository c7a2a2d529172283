/*
 * Result holding a list of ThemeInfo entries that starts empty, so getThemeInfoList returns an
 * empty list rather than null until a setter changes it.
 */
package com.taobao.tianxia.miiee.data;

import com.taobao.tianxia.miiee.base.BaseResult;
import com.taobao.tianxia.miiee.model.ThemeInfo;

import java.util.ArrayList;
import java.util.List;

//用于获取风格
public class GetThemeResult extends BaseResult {

	private List<ThemeInfo> themeInfoList = new ArrayList<ThemeInfo>();

	public List<ThemeInfo> getThemeInfoList() {
		return themeInfoList;
	}

	public void setThemeInfoList(List<ThemeInfo> themeInfoList) {
		this.themeInfoList = themeInfoList;
	}

}
