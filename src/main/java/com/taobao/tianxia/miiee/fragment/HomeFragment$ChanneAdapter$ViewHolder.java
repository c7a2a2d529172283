package com.taobao.tianxia.miiee.fragment;

import android.widget.ImageView;

class HomeFragment$ChanneAdapter$ViewHolder {
    ImageView mChanneImg;
    /**
     * Position last bound to this row, or -1 if none yet. It lets getView skip reloading the same
     * image.
     */
    int position;
    final HomeFragment$ChanneAdapter adapter;

    HomeFragment$ChanneAdapter$ViewHolder(HomeFragment$ChanneAdapter adapter) {
        this.adapter = adapter;
    }
}
