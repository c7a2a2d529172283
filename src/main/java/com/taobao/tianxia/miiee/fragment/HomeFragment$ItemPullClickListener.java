package com.taobao.tianxia.miiee.fragment;

import android.content.Intent;
import android.view.View;

import com.cyterel.lib.view.OnSingleClickListener;
import com.taobao.tianxia.miiee.activity.ItemPullActivity;

/**
 * Opens ItemPullActivity, using the host fragment's menu activity as the Intent context.
 */
class HomeFragment$ItemPullClickListener extends OnSingleClickListener {
    final HomeFragment fragment;

    HomeFragment$ItemPullClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doOnClick(View v) {
        Intent judgeIntent = new Intent(fragment.mMenuActivity, ItemPullActivity.class);
        fragment.startActivity(judgeIntent);
    }
}
