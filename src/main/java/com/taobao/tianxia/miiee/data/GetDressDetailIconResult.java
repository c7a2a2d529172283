/*
 * Result bundling two int ids, one HomeInfo and three lists of icons, categories and parts. Every
 * reference field starts non-null, with a fresh HomeInfo and empty lists, so a result with no
 * setter calls reads as empty rather than null; cid and pcid default to 0.
 */
package com.taobao.tianxia.miiee.data;

import com.taobao.tianxia.miiee.base.BaseResult;
import com.taobao.tianxia.miiee.model.Category;
import com.taobao.tianxia.miiee.model.HomeInfo;
import com.taobao.tianxia.miiee.model.ImageInfo;

import java.util.ArrayList;
import java.util.List;

public class GetDressDetailIconResult extends BaseResult {

	private int cid;
	private int pcid;
	private HomeInfo homeInfo = new HomeInfo();
	private List<ImageInfo> iconList = new ArrayList<ImageInfo>();
	private List<Category> categorieList = new ArrayList<Category>();
	private List<ImageInfo> partList = new ArrayList<ImageInfo>();

	public List<Category> getCategorieList() {
		return categorieList;
	}

	public int getCid() {
		return cid;
	}

	public HomeInfo getHomeInfo() {
		return homeInfo;
	}

	/**
	 * The getters hand back the stored list itself, so a caller that adds to it changes this
	 * result.
	 */
	public List<ImageInfo> getIconList() {
		return iconList;
	}

	public List<ImageInfo> getPartList() {
		return partList;
	}

	public int getPcid() {
		return pcid;
	}

	public void setCategorieList(List<Category> categorieList) {
		this.categorieList = categorieList;
	}

	public void setCid(int cid) {
		this.cid = cid;
	}

	public void setHomeInfo(HomeInfo homeInfo) {
		this.homeInfo = homeInfo;
	}

	public void setIconList(List<ImageInfo> iconList) {
		this.iconList = iconList;
	}

	public void setPartList(List<ImageInfo> partList) {
		this.partList = partList;
	}

	public void setPcid(int pcid) {
		this.pcid = pcid;
	}

}
