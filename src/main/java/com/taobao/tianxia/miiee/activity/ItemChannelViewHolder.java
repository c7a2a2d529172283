/*
 * Caches the icon and title views of one top-channel cell for ItemChannelAdapter's view reuse.
 */
package com.taobao.tianxia.miiee.activity;

import android.widget.ImageView;
import android.widget.TextView;

class ItemChannelViewHolder {
	
	final ItemChannelAdapter adapter;

	ImageView mChannelImg;
	TextView mTxtView;

	ItemChannelViewHolder(ItemChannelAdapter adapter){
		this.adapter = adapter;
	}
}
