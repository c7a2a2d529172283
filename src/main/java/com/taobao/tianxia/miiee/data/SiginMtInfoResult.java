/*
 * Holds an mtCount, a month and a current day as text, a list of date strings and a success flag.
 * Nothing is parsed here, so month and now keep whatever format the sender used; success defaults
 * to false and the list to null.
 */
package com.taobao.tianxia.miiee.data;

import java.util.List;

public class SiginMtInfoResult {
	private int mtCount;
	private String month; // 2014-11
	private String now; // 2014-11-19
	private List<String> siginDateList;

	private boolean success;

	public String getMonth() {
		return month;
	}

	public int getMtCount() {
		return mtCount;
	}

	public String getNow() {
		return now;
	}

	public List<String> getSiginDateList() {
		return siginDateList;
	}

	public boolean isSuccess() {
		return success;
	}

	public void setMonth(String month) {
		this.month = month;
	}

	public void setMtCount(int mtCount) {
		this.mtCount = mtCount;
	}

	public void setNow(String now) {
		this.now = now;
	}

	public void setSiginDateList(List<String> siginDateList) {
		this.siginDateList = siginDateList;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

}
