/*
 * Data holder for an int searchId, which is 0 until set, and a title string.
 */
package com.taobao.tianxia.miiee.model;

public class SearchInfo {

	private int searchId;
	private String title;

	public int getSearchId() {
		return searchId;
	}

	public String getTitle() {
		return title;
	}

	public void setSearchId(int searchId) {
		this.searchId = searchId;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
