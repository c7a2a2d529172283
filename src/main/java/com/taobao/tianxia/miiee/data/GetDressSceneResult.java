package com.taobao.tianxia.miiee.data;

import com.taobao.tianxia.miiee.base.BaseResult;
import com.taobao.tianxia.miiee.model.DressScene;

import java.util.List;

public class GetDressSceneResult extends BaseResult {

	/**
	 * Package-private field, null until set, unlike the lists pre-filled in other result classes.
	 */
	List<DressScene> sceneList;

	public List<DressScene> getSceneList() {
		return sceneList;
	}

	public void setSceneList(List<DressScene> sceneList) {
		this.sceneList = sceneList;
	}

}
