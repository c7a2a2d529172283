/*
 * Data holder for a channel: an int pcid, title, image and hoverImage strings, an extend flag, and
 * a list of ChildChannel entries. Each of those entries holds its own ChannelWords list, so the
 * two classes form a two-level tree.
 */
package com.taobao.tianxia.miiee.model;

import java.util.List;

public class ItemChannel {
	private int pcid;
	private String title;
	private String image;
	private String hoverImage;
	private boolean extend;
	private List<ChildChannel> childList;

	public List<ChildChannel> getChildList() {
		return childList;
	}

	public String getHoverImage() {
		return hoverImage;
	}

	public String getImage() {
		return image;
	}

	public int getPcid() {
		return pcid;
	}

	public String getTitle() {
		return title;
	}

	public boolean isExtend() {
		return extend;
	}

	public void setChildList(List<ChildChannel> childList) {
		this.childList = childList;
	}

	public void setExtend(boolean extend) {
		this.extend = extend;
	}

	public void setHoverImage(String hoverImage) {
		this.hoverImage = hoverImage;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public void setPcid(int pcid) {
		this.pcid = pcid;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * extend is left out of this string. ChildChannel does not override toString, so each
	 * childList element prints with Object's default form rather than its fields.
	 */
	@Override
	public String toString() {
		return "ItemChannel [pcid=" + pcid + ", title=" + title + ", image="
				+ image + ", hoverImage=" + hoverImage + ", childList="
				+ childList + "]";
	}
	
}
