package com.taobao.tianxia.miiee.fragment;

import android.view.View;
import android.widget.ImageView;

import com.cyterel.lib.view.OnSingleClickListener;

/**
 * Next step of the prompt chain. It hides the home prompt and shows the search prompt (8 is GONE,
 * 0 is VISIBLE).
 */
class HomeFragment$HomePromptClickListener extends OnSingleClickListener {
    final HomeFragment fragment;
    private final ImageView mHomePromptImg;
    private final ImageView mSearchPromptImg;

    HomeFragment$HomePromptClickListener(HomeFragment fragment, ImageView homePromptImg, ImageView searchPromptImg) {
        this.fragment = fragment;
        this.mHomePromptImg = homePromptImg;
        this.mSearchPromptImg = searchPromptImg;
    }

    @Override
    public void doOnClick(View view) {
        this.mHomePromptImg.setVisibility(8);
        this.mSearchPromptImg.setVisibility(0);
    }
}
