/*
 * Keeps all of BinnerAdapter's paging and changes only the list it reads, so every inherited
 * method now works over imageList.
 */
package com.taobao.tianxia.miiee.activity;

import com.taobao.tianxia.miiee.model.ImageInfo;

import java.util.List;

/**
 * Pager over the dress's own images (the activity's imageList), built like the banner pager.
 */
class BigImageAdapter extends BinnerAdapter {

	BigImageAdapter(DressPullDetailActivity activity) {
		super(activity);
	}

	@Override
	List<ImageInfo> images() {
		return activity.imageList;
	}
}
