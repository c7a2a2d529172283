package com.taobao.tianxia.miiee.fragment;

import android.content.Intent;
import android.view.View;

import com.cyterel.lib.view.OnSingleClickListener;
import com.taobao.tianxia.miiee.activity.SearchActivity;

/**
 * Opens SearchActivity, using the host fragment's menu activity as the Intent context.
 */
class HomeFragment$SearchClickListener extends OnSingleClickListener {
    final HomeFragment fragment;

    HomeFragment$SearchClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doOnClick(View v) {
        Intent intent = new Intent(fragment.mMenuActivity, SearchActivity.class);
        fragment.startActivity(intent);
    }
}
