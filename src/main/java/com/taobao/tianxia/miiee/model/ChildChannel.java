/*
 * Data holder with a title, a list of ChannelWords, two int ids (cid and pcid) and an extend flag.
 * Getters return the stored references, so a caller that edits the list from getWordsList changes
 * this object's list.
 */
package com.taobao.tianxia.miiee.model;

import java.util.List;

public class ChildChannel {

	private String title;
	private List<ChannelWords> wordsList;
	private int cid, pcid;
	private boolean extend;

	public int getCid() {
		return cid;
	}

	public int getPcid() {
		return pcid;
	}

	public String getTitle() {
		return title;
	}

	public List<ChannelWords> getWordsList() {
		return wordsList;
	}

	public boolean isExtend() {
		return extend;
	}

	public void setCid(int cid) {
		this.cid = cid;
	}

	public void setExtend(boolean extend) {
		this.extend = extend;
	}

	public void setPcid(int pcid) {
		this.pcid = pcid;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setWordsList(List<ChannelWords> wordsList) {
		this.wordsList = wordsList;
	}

}
