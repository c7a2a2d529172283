/*
 * Carries a list of Collocation objects that starts empty and does not extend BaseResult; the
 * setter may replace the list with null.
 */
package com.taobao.tianxia.miiee.data;

import com.taobao.tianxia.miiee.model.Collocation;

import java.util.ArrayList;
import java.util.List;

public class GetCollocationResult {

	private List<Collocation> collocationList = new ArrayList<Collocation>();

	public List<Collocation> getCollocationList() {
		return collocationList;
	}

	public void setCollocationList(List<Collocation> collocationList) {
		this.collocationList = collocationList;
	}
}
