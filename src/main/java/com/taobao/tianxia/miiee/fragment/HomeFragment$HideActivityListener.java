package com.taobao.tianxia.miiee.fragment;

import android.view.View;

class HomeFragment$HideActivityListener implements View.OnClickListener {
    final HomeFragment fragment;

    HomeFragment$HideActivityListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View arg0) {
        // 8 is View.GONE, so the view also stops taking layout space.
        fragment.mActivityView.setVisibility(8);
    }
}
