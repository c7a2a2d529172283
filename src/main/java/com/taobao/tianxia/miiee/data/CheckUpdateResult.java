package com.taobao.tianxia.miiee.data;

import com.taobao.tianxia.miiee.base.BaseResult;

public class CheckUpdateResult extends BaseResult {

	private String version;
	private String content;

	public String getContent() {
		return content;
	}

	public String getVersion() {
		return version;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setVersion(String version) {
		this.version = version;
	}

}
