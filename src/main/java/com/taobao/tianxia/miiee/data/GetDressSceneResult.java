/*
 * Result holding a list of Collocation scenes; the field has no initializer, so it stays null
 * until setSceneList is called.
 */
package com.taobao.tianxia.miiee.data;

import com.taobao.tianxia.miiee.base.BaseResult;
import com.taobao.tianxia.miiee.model.Collocation;

import java.util.List;

public class GetDressSceneResult extends BaseResult {

	List<Collocation> sceneList;

	public List<Collocation> getSceneList() {
		return sceneList;
	}

	public void setSceneList(List<Collocation> sceneList) {
		this.sceneList = sceneList;
	}

}
