/*
 * Caches the icon, title and background layout of one child-channel row so ChildChannelAdapter can
 * reuse it.
 */
package com.taobao.tianxia.miiee.activity;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

class ChildChannelViewHolder {
	
	final ChildChannelAdapter adapter;

	ImageView mChannelImg;
	TextView mTxtView;
	RelativeLayout mLlItem;

	ChildChannelViewHolder(ChildChannelAdapter adapter){
		this.adapter = adapter;
	}
}
