package com.taobao.tianxia.miiee.fragment;

import android.view.View;
import android.widget.ImageView;

import com.cyterel.lib.view.OnSingleClickListener;

/**
 * One step of the prompt overlay chain. It hides the "my" prompt and shows the classification
 * prompt next.
 */
class HomeFragment$MyPromptClickListener extends OnSingleClickListener {
    final HomeFragment fragment;
    private final ImageView mClassifPromptImg;
    private final ImageView mMyPromptImg;

    HomeFragment$MyPromptClickListener(HomeFragment fragment, ImageView myPromptImg, ImageView classifPromptImg) {
        this.fragment = fragment;
        this.mMyPromptImg = myPromptImg;
        this.mClassifPromptImg = classifPromptImg;
    }

    @Override
    public void doOnClick(View view) {
        this.mMyPromptImg.setVisibility(8);
        this.mClassifPromptImg.setVisibility(0);
    }
}
