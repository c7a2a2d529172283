package com.taobao.tianxia.miiee.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.cyterel.lib.view.OnSingleClickListener;
import com.taobao.tianxia.miiee.activity.WebInfoActivity;
import com.taobao.tianxia.miiee.model.ImageInfo;

/**
 * Opens WebInfoActivity with a page address passed under the INTENT_WEB_URL extra.
 */
class HomeFragment$WebInfoClickListener extends OnSingleClickListener {
    final HomeFragment fragment;

    HomeFragment$WebInfoClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doOnClick(View v) {
        Intent webintent = new Intent(fragment.mMenuActivity, WebInfoActivity.class);
        // Falls back to a fixed URL when the icon list is null or empty, or the first icon has no
        // link. Only the first icon's link is ever used.
        if (fragment.iconList == null || fragment.iconList.isEmpty() || TextUtils.isEmpty(((ImageInfo) fragment.iconList.get(0)).getLink())) {
            webintent.putExtra("INTENT_WEB_URL", "http://shop.example/mobile/item.htm?price=0&mt=2014.1.1.32");
        } else {
            webintent.putExtra("INTENT_WEB_URL", ((ImageInfo) fragment.iconList.get(0)).getLink());
        }
        fragment.startActivity(webintent);
    }
}
