/*
 * Data holder for a title, a pcid kept as a String, an image, and a list of Single entries.
 */
package com.taobao.tianxia.miiee.model;

import java.util.ArrayList;
import java.util.List;

public class SingleListInfo {

	private String title, pcid, image;

	/**
	 * Starts as an empty ArrayList, so getSingleList returns non-null unless setSingleList is
	 * given null. The setter stores the passed list itself rather than a copy.
	 */
	private List<Single> singleList = new ArrayList<Single>();

	public String getImage() {
		return image;
	}

	public String getPcid() {
		return pcid;
	}

	public List<Single> getSingleList() {
		return singleList;
	}

	public String getTitle() {
		return title;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public void setPcid(String pcid) {
		this.pcid = pcid;
	}

	public void setSingleList(List<Single> singleList) {
		this.singleList = singleList;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	@Override
	public String toString() {
		return "SingleListInfo [pcid=" + pcid + ", title=" + title + ", image="
				+ image + ", singleList=" + singleList + "]";
	}

}
