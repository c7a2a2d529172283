/*
 * Plain mutable holder pairing a title with an image string; both start null and setters store
 * values unchecked.
 */
package com.taobao.tianxia.miiee.model;

public class Collocation {

	private String title;
	private String image;

	public String getImage() {
		return image;
	}

	public String getTitle() {
		return title;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public void setTitle(String title) {
		this.title = title;
	}

}
