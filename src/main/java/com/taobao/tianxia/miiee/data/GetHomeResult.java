/*
 * Result holding four ImageInfo lists, for banners, icons, themes and channels, each created empty
 * so that an unset list reads as empty rather than null. The getters return the stored lists
 * themselves and the setters replace them outright, so passing null to a setter makes the matching
 * getter return null.
 */
package com.taobao.tianxia.miiee.data;

import com.taobao.tianxia.miiee.base.BaseResult;
import com.taobao.tianxia.miiee.model.ImageInfo;

import java.util.ArrayList;
import java.util.List;

//用于获取主页home,风格
public class GetHomeResult extends BaseResult {

	private List<ImageInfo> bannerList = new ArrayList<ImageInfo>();
	private List<ImageInfo> iconList = new ArrayList<ImageInfo>();
	private List<ImageInfo> themeList = new ArrayList<ImageInfo>();
	private List<ImageInfo> channelList = new ArrayList<ImageInfo>();
	
	public List<ImageInfo> getBannerList() {
		return bannerList;
	}

	public List<ImageInfo> getChannelList() {
		return channelList;
	}

	public List<ImageInfo> getIconList() {
		return iconList;
	}

	public List<ImageInfo> getThemeList() {
		return themeList;
	}

	public void setBannerList(List<ImageInfo> bannerList) {
		this.bannerList = bannerList;
	}

	public void setChannelList(List<ImageInfo> channelList) {
		this.channelList = channelList;
	}

	public void setIconList(List<ImageInfo> iconList) {
		this.iconList = iconList;
	}

	public void setThemeList(List<ImageInfo> themeList) {
		this.themeList = themeList;
	}

}
