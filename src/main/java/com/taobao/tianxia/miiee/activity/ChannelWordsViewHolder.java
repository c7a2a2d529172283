/*
 * Holds the thumbnail and title views of one keyword cell, so ChannelWordsAdapter can rebind a
 * recycled view without looking its children up again.
 */
package com.taobao.tianxia.miiee.activity;

import android.widget.ImageView;
import android.widget.TextView;

class ChannelWordsViewHolder {
	
	final ChannelWordsAdapter adapter;

	ImageView mThumdImg;
	TextView mTitleTxt;

	ChannelWordsViewHolder(ChannelWordsAdapter adapter){
		this.adapter = adapter;
	}
}
