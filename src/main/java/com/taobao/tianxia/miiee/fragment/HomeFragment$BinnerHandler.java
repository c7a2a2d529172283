package com.taobao.tianxia.miiee.fragment;

import android.os.Handler;
import android.os.Message;

class HomeFragment$BinnerHandler extends Handler {
    HomeFragment$BinnerHandler() {
    }

    // Advances the banner to the next page, wrapping to the first, and re-arms itself
    @Override
    public void dispatchMessage(Message msg) {
        super.dispatchMessage(msg);
        switch (msg.what) {
            case 0:
                // A null bannerList also takes the advance branch. The jump back to page 0 is not
                // animated, so the pager does not scroll back through every page.
                if (HomeFragment.bannerList == null || HomeFragment.mWebInfoView.getCurrentItem() != HomeFragment.bannerList.size() - 1) {
                    HomeFragment.mWebInfoView.setCurrentItem(HomeFragment.mWebInfoView.getCurrentItem() + 1);
                } else {
                    HomeFragment.mWebInfoView.setCurrentItem(0, false);
                }
                // Pending ticks are removed first, so only one 4-second cycle runs even if this
                // message was queued twice.
                HomeFragment.mHandler.removeMessages(0);
                HomeFragment.mHandler.sendEmptyMessageDelayed(0, 4000);
                return;
            default:
                return;
        }
    }
}
