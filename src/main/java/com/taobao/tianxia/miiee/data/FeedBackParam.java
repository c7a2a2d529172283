/*
 * Request fields for sending feedback: the message, a mobile number to reply to and the user id,
 * all strings that stay null until set.
 */
package com.taobao.tianxia.miiee.data;

public class FeedBackParam {

	private String content;
	private String mobile;
	private String userId;

	public String getContent() {
		return content;
	}

	public String getMobile() {
		return mobile;
	}

	public String getUserId() {
		return userId;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

}
