/*
 * Parameter object for home data requests, carrying sort, id, banner and search values; the int
 * fields default to 0 and contentId to null.
 */
package com.taobao.tianxia.miiee.data;

import android.text.TextUtils;

import com.taobao.tianxia.miiee.base.BaseParam;

//用于获取主页home的传递的参数
public class HomeDataParam extends BaseParam {
	
	private int sort;
	private int cid;
    private int banner;
    private int pcid;// 对应频道的Id
    private String keyWords;
    private String contentId; // ab测试的内容Id (如：Android_Home_Class _Banner)
	public int getBanner() {
		return banner;
	}


	public int getCid() {
		return cid;
	}


	public String getContentId() {
		return contentId;
	}


	/**
	 * Returns an empty string when keywords were never set, because the field starts null.
	 */
	public String getKeyWords() {
		return keyWords==null? "":keyWords;
	}


	public int getPcid() {
		return pcid;
	}


	public int getSort() {
		return sort;
	}


	public void setBanner(int banner) {
		this.banner = banner;
	}


	public void setCid(int cid) {
		this.cid = cid;
	}


	public void setContentId(String contentId) {
		this.contentId = contentId;
	}


	/**
	 * Turns both null and empty input into an empty string, so after any call the field is
	 * non-null; for example, setKeyWords(null) followed by getKeyWords() yields an empty string.
	 */
	public void setKeyWords(String keyWords) {
		if(!TextUtils.isEmpty(keyWords)){
			this.keyWords = keyWords;
		}else{
			this.keyWords = "";
		}
	}


	public void setPcid(int pcid) {
		this.pcid = pcid;
	}


	public void setSort(int sort) {
		this.sort = sort;
	}

}
