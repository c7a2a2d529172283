/*
 * Plain holder of the paging, token, user id and name fields shared by request parameters; every
 * field is a String and stays null until set.
 */
package com.taobao.tianxia.miiee.base;

public class BaseParam {

	private String page;
	private String token;
	private String userId;
	private String trueName;

	public String getPage() {
		return page;
	}

	public String getToken() {
		return token;
	}

	public String getTrueName() {
		return trueName;
	}

	public String getUserId() {
		return userId;
	}

	public void setPage(String page) {
		this.page = page;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public void setTrueName(String trueName) {
		this.trueName = trueName;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

}
