/*
 * Caches a grid cell's thumbnail and three text views, plus the position last bound into them, so
 * recycled cells skip view lookups.
 */
package com.taobao.tianxia.miiee.activity;

import android.widget.ImageView;
import android.widget.TextView;

class ViewHolder {

	final LoveDressAdapter adapter;

	ImageView mThumdImg;
	TextView mTitleTxt;
	TextView mPriceTxt;
	TextView mLikeCountTxt;

	int position;

	ViewHolder(LoveDressAdapter adapter) {
		this.adapter = adapter;
	}
}
