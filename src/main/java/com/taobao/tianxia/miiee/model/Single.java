/*
 * Data holder for a title and a cid, with cid kept as a String here, unlike ChildChannel's int
 * cid.
 */
package com.taobao.tianxia.miiee.model;

public class Single {

	private String title, cid;

	public String getCid() {
		return cid;
	}

	public String getTitle() {
		return title;
	}

	public void setCid(String cid) {
		this.cid = cid;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	@Override
	public String toString() {
		return "Single [title=" + title + ", cid=" + cid + "]";
	}

}
