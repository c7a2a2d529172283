/*
 * Plain mutable bean holding a name, an image string and two integer keys, cid and pcid; unset
 * fields stay 0 or null.
 */
package com.taobao.tianxia.miiee.model;

public class ChannelWords {

	private int cid;
	/**
	 * pcid is stored on its own, and nothing here checks how it relates to cid.
	 */
	private int pcid;
	private String name;
	private String image;

	public int getCid() {
		return cid;
	}

	public String getImage() {
		return image;
	}

	public String getName() {
		return name;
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

	public void setName(String name) {
		this.name = name;
	}

	public void setPcid(int pcid) {
		this.pcid = pcid;
	}

}
