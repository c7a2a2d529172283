package com.taobao.tianxia.miiee.fragment;

import android.view.View;
import android.widget.ImageView;

import com.cyterel.lib.view.OnSingleClickListener;

/**
 * Next step of the prompt chain. It hides the search prompt and shows the login prompt (8 is GONE,
 * 0 is VISIBLE).
 */
class HomeFragment$SearchPromptClickListener extends OnSingleClickListener {
    final HomeFragment fragment;
    private final ImageView mLoginPromptImg;
    private final ImageView mSearchPromptImg;

    HomeFragment$SearchPromptClickListener(HomeFragment fragment, ImageView searchPromptImg, ImageView loginPromptImg) {
        this.fragment = fragment;
        this.mSearchPromptImg = searchPromptImg;
        this.mLoginPromptImg = loginPromptImg;
    }

    @Override
    public void doOnClick(View view) {
        this.mSearchPromptImg.setVisibility(8);
        this.mLoginPromptImg.setVisibility(0);
    }
}
