/*
 * Data holder pairing a userNick string with an int pointCount, which stays 0 until it is set.
 */
package com.taobao.tianxia.miiee.model;

public class PointRecord {

	private String userNick;
	private int pointCount;

	public int getPointCount() {
		return pointCount;
	}

	public String getUserNick() {
		return userNick;
	}

	public void setPointCount(int pointCount) {
		this.pointCount = pointCount;
	}

	public void setUserNick(String userNick) {
		this.userNick = userNick;
	}

}
