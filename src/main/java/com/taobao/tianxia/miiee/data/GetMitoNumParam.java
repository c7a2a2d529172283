/*
 * Plain holder for a user id, a token and a true name; it does not extend BaseParam, and each
 * field is null until its setter is called.
 */
package com.taobao.tianxia.miiee.data;

public class GetMitoNumParam {
	
	private String userid;
	private String token;//服务器设置的签名
	private String trueName;
	
	public String getToken() {
		return token;
	}
	public String getTrueName() {
		return trueName;
	}
	public String getUserid() {
		return userid;
	}
	public void setToken(String token) {
		this.token = token;
	}
	public void setTrueName(String trueName) {
		this.trueName = trueName;
	}
	public void setUserid(String userid) {
		this.userid = userid;
	}
}
