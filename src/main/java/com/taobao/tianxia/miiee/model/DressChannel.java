/*
 * Mutable bean carrying cid, pcid and an image string, the same as ChannelWords but without a
 * name; ints default to 0, the image to null.
 */
package com.taobao.tianxia.miiee.model;

public class DressChannel {

	private int pcid;
	private int cid;
	private String image;

	public int getCid() {
		return cid;
	}

	public String getImage() {
		return image;
	}

	public int getPcid() {
		return pcid;
	}

	public void setCid(int cid) {
		this.cid = cid;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public void setPcid(int pcid) {
		this.pcid = pcid;
	}

}
