/*
 * Data holder for an image, a link and a releaseTime; toString prints all three.
 */
package com.taobao.tianxia.miiee.model;

public class ThemeInfo {
	private String image;
	/**
	 * Kept as a raw long with no unit conversion; it reads 0 until set.
	 */
	private long releaseTime;
	private String link;

	public String getImage() {
		return image;
	}

	public String getLink() {
		return link;
	}

	public long getReleaseTime() {
		return releaseTime;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public void setReleaseTime(long releaseTime) {
		this.releaseTime = releaseTime;
	}

	@Override
	public String toString() {
		return "ThemeInfo [image=" + image + ", releaseTime=" + releaseTime
				+ ", link=" + link + "]";
	}
}
