/*
 * Parameter object holding a timestamp, an image and a content id, each a String that is null
 * until set; the timestamp is kept as text, not as a number.
 */
package com.taobao.tianxia.miiee.data;

import com.taobao.tianxia.miiee.base.BaseParam;

public class LoginParam extends BaseParam {

	private String timestamp;
	private String image;

	private String contentId;

	public String getContentId() {
		return contentId;
	}

	public String getImage() {
		return image;
	}

	public String getTimestamp() {
		return timestamp;
	}

	public void setContentId(String contentId) {
		this.contentId = contentId;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}

}
