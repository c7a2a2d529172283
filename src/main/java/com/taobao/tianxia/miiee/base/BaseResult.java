/*
 * Plain holder of the fields common to server replies: a success flag, a code and error text, a
 * user id, and the paging values page, items, itemsPerPage and pages, all kept as strings. Callers
 * test isSuccess first and show getError when it is false; success is false until set.
 */
package com.taobao.tianxia.miiee.base;

public class BaseResult {

	private boolean success;
	private String code;
	private String error;
	private String userId;
	private String page;
	private String items;
	private String itemsPerPage;
	private String pages;

	public String getCode() {
		return code;
	}

	public String getError() {
		return error;
	}

	public String getItems() {
		return items;
	}

	public String getItemsPerPage() {
		return itemsPerPage;
	}

	public String getPage() {
		return page;
	}

	public String getPages() {
		return pages;
	}

	public boolean isSuccess() {
		return success;
	}

	public String getUserId() {
		return userId;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setError(String error) {
		this.error = error;
	}

	public void setItems(String items) {
		this.items = items;
	}

	public void setItemsPerPage(String itemsPerPage) {
		this.itemsPerPage = itemsPerPage;
	}

	public void setPage(String page) {
		this.page = page;
	}

	public void setPages(String pages) {
		this.pages = pages;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

}
