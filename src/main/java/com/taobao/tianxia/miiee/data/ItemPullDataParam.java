/*
 * Parameter object for pulling item lists, holding a part id, a parent part id, a sort order and
 * keywords; the int fields default to 0.
 */
package com.taobao.tianxia.miiee.data;

import com.taobao.tianxia.miiee.base.BaseParam;

public class ItemPullDataParam extends BaseParam {
	private int cid;//部件Id(如：部件为全部，部件Id 0, 默认为0，首页无部件为0)
	private String keywords;// 关键词查询(如：star)(默认为空，部件可以为空,风格不可以为空默认二维数组第一个的值)
	private int sort;// 根据价格进行排列(如：sort:2)（默认为 0:降序 1:升序 2:默认seq 默认Seq降序）
	private int pcid;// 父部件Id, 默认为0,每次点击二级目录时候才传递，第一次获取列表传参为0

	public int getCid() {
		return cid;
	}

	public String getKeywords() {
		return keywords==null? "":keywords;
	}

	public int getPcid() {
		return pcid;
	}

	public int getSort() {
		return sort;
	}

	public void setCid(int cid) {
		this.cid = cid;
	}

	/**
	 * Stores the value as given, including null; getKeywords then turns null into an empty string,
	 * so callers never get null from it.
	 */
	public void setKeywords(String keywords) {
		this.keywords = keywords;
	}

	public void setPcid(int pcid) {
		this.pcid = pcid;
	}

	public void setSort(int sort) {
		this.sort = sort;
	}

}
