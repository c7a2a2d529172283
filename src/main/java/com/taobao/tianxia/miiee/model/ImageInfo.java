/*
 * Mutable bean pairing an image string with a link and an integer type; no value is validated, and
 * type defaults to 0.
 */
package com.taobao.tianxia.miiee.model;

public class ImageInfo {

	private String image;
	private String link;
	private int type;

	public String getImage() {
		return image;
	}

	public String getLink() {
		return link;
	}

	public int getType() {
		return type;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public void setType(int type) {
		this.type = type;
	}

}
