package com.taobao.tianxia.miiee.fragment;

import android.widget.ImageView;
import android.widget.TextView;

class HomeFragment$HomeDressAdapter$ViewHolder {
    TextView mLikeCountTxt;
    TextView mPriceTxt;
    ImageView mThumdImg;
    TextView mTitleTxt;
    /**
     * Position last bound to this row, or -1 until its first bind. It lets getView skip rebinding
     * the same item.
     */
    int position;
    final HomeFragment$HomeDressAdapter adapter;

    HomeFragment$HomeDressAdapter$ViewHolder(HomeFragment$HomeDressAdapter adapter) {
        this.adapter = adapter;
    }
}
