/*
 * Overrides both banner accessors of GetHomeListResult to use its own field, which starts null
 * rather than empty, so the parent's banner list is bypassed.
 */
package com.taobao.tianxia.miiee.data;

import com.taobao.tianxia.miiee.model.ImageInfo;

import java.util.List;

//用户装扮的那个页面的接口数据
public class GetDressDateResult extends GetHomeListResult{
	private List<ImageInfo> bannerList;

	@Override
	public List<ImageInfo> getBannerList() {
		return bannerList;
	}

	@Override
	public void setBannerList(List<ImageInfo> bannerList) {
		this.bannerList = bannerList;
	}
	
}
