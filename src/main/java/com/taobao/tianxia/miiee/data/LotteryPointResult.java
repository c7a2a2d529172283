/*
 * Holds a result code, a point count and a record id as ints, each 0 until its setter is called.
 */
package com.taobao.tianxia.miiee.data;

public class LotteryPointResult {
	private int code;
	private int pointCount;
	private int recordId;

	public int getCode() {
		return code;
	}

	public int getPointCount() {
		return pointCount;
	}

	public int getRecordId() {
		return recordId;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public void setPointCount(int pointCount) {
		this.pointCount = pointCount;
	}

	public void setRecordId(int recordId) {
		this.recordId = recordId;
	}

}
