package com.taobao.tianxia.miiee.fragment;

import android.widget.ImageView;

class HomeFragment$HorizontalAdapter$ViewHolder {
    ImageView mThemeImg;
    /**
     * Position last bound to this row, as in the other holders.
     */
    int position;
    final HomeFragment$HorizontalAdapter adapter;

    HomeFragment$HorizontalAdapter$ViewHolder(HomeFragment$HorizontalAdapter adapter) {
        this.adapter = adapter;
    }
}
