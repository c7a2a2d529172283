package com.taobao.tianxia.miiee.fragment;

import android.content.Intent;
import android.view.View;

import com.taobao.tianxia.miiee.activity.PointActivity;

/**
 * A plain View.OnClickListener, so each tap starts a new PointActivity.
 */
class HomeFragment$PointClickListener implements View.OnClickListener {
    final HomeFragment fragment;

    HomeFragment$PointClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View arg0) {
        Intent intent = new Intent(fragment.mMenuActivity, PointActivity.class);
        fragment.startActivity(intent);
    }
}
