package com.taobao.tianxia.miiee.fragment;

import android.content.Intent;
import android.view.View;

import com.cyterel.lib.view.OnSingleClickListener;
import com.taobao.tianxia.miiee.activity.LoginActivity;

class HomeFragment$LoginClickListener extends OnSingleClickListener {
    final HomeFragment fragment;

    HomeFragment$LoginClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doOnClick(View v) {
        // Request code 1 is the code this login result comes back with in onActivityResult.
        fragment.startActivityForResult(new Intent(fragment.mMenuActivity, LoginActivity.class), 1);
    }
}
