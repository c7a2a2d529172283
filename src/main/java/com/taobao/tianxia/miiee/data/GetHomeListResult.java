/*
 * Result with a list of HomeInfo entries and a list of banner images, both starting empty.
 * GetDressDateResult overrides both banner accessors, so for that subclass the bannerList field
 * declared here is not read or written through them.
 */
package com.taobao.tianxia.miiee.data;

import com.taobao.tianxia.miiee.base.BaseResult;
import com.taobao.tianxia.miiee.model.HomeInfo;
import com.taobao.tianxia.miiee.model.ImageInfo;

import java.util.ArrayList;
import java.util.List;

//用于获取主页home,风格
public class GetHomeListResult extends BaseResult {

	private List<HomeInfo> homeList = new ArrayList<HomeInfo>();
	private List<ImageInfo> bannerList = new ArrayList<ImageInfo>();

	public List<ImageInfo> getBannerList() {
		return bannerList;
	}

	public List<HomeInfo> getHomeList() {
		return homeList;
	}

	public void setBannerList(List<ImageInfo> bannerList) {
		this.bannerList = bannerList;
	}

	public void setHomeList(List<HomeInfo> homeList) {
		this.homeList = homeList;
	}

}
