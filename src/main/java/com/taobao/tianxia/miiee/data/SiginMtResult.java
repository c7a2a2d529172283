/*
 * Holds a success flag and an mtCount, which default to false and 0.
 */
package com.taobao.tianxia.miiee.data;

public class SiginMtResult {
	private boolean success;
	private int mtCount;

	public int getMtCount() {
		return mtCount;
	}

	public boolean isSuccess() {
		return success;
	}

	public void setMtCount(int mtCount) {
		this.mtCount = mtCount;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

}
