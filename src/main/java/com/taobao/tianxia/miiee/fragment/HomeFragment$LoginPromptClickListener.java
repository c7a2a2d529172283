package com.taobao.tianxia.miiee.fragment;

import android.view.View;
import android.widget.ImageView;

import com.cyterel.lib.view.OnSingleClickListener;

class HomeFragment$LoginPromptClickListener extends OnSingleClickListener {
    final HomeFragment fragment;
    private final ImageView mIKnowPromptImg;
    private final ImageView mLoginPromptImg;

    HomeFragment$LoginPromptClickListener(HomeFragment fragment, ImageView loginPromptImg, ImageView iKnowPromptImg) {
        this.fragment = fragment;
        this.mLoginPromptImg = loginPromptImg;
        this.mIKnowPromptImg = iKnowPromptImg;
    }

    @Override
    public void doOnClick(View view) {
        this.mLoginPromptImg.setVisibility(8);
        this.mIKnowPromptImg.setVisibility(0);
    }
}
