/*
 * Holds an image string and a long now value, which are null and 0 until set.
 */
package com.taobao.tianxia.miiee.data;

//用户获取是否显示广告的页面
public class StartPartResult {
	private String image;
	private long now;
	public String getImage() {
		return image;
	}
	public long getNow() {
		return now;
	}
	public void setImage(String image) {
		this.image = image;
	}
	public void setNow(long now) {
		this.now = now;
	}
}
