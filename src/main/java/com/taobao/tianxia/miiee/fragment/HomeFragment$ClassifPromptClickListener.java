package com.taobao.tianxia.miiee.fragment;

import android.view.View;
import android.widget.ImageView;

import com.cyterel.lib.view.OnSingleClickListener;

/**
 * Next step of the prompt chain. It hides the classification prompt and shows the home prompt (8
 * is GONE, 0 is VISIBLE).
 */
class HomeFragment$ClassifPromptClickListener extends OnSingleClickListener {
    final HomeFragment fragment;
    private final ImageView mClassifPromptImg;
    private final ImageView mHomePromptImg;

    HomeFragment$ClassifPromptClickListener(HomeFragment fragment, ImageView classifPromptImg, ImageView homePromptImg) {
        this.fragment = fragment;
        this.mClassifPromptImg = classifPromptImg;
        this.mHomePromptImg = homePromptImg;
    }

    @Override
    public void doOnClick(View view) {
        this.mClassifPromptImg.setVisibility(8);
        this.mHomePromptImg.setVisibility(0);
    }
}
