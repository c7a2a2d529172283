package com.taobao.tianxia.miiee.fragment;

import android.widget.AbsListView;
import android.widget.Toast;

class HomeFragment$LoadMoreScrollListener implements AbsListView.OnScrollListener {
    final HomeFragment fragment;

    HomeFragment$LoadMoreScrollListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Acts only when scrolling stops (state 0, idle) with the last row visible and no load
        // already running.
        if (scrollState == 0 && view.getLastVisiblePosition() == view.getCount() - 1 && !fragment.isloading) {
            // Page 3 is the cap: the footer is hidden (8 is GONE), a toast is shown, and no
            // request is sent.
            if (fragment.pageNum >= 3) {
                fragment.mFooterView.setVisibility(8);
                Toast.makeText(fragment.mMenuActivity, "没有更多数据了！", 0).show();
                return;
            }
            new HomeFragment$OnFooterRefreshTask(fragment).execute(new Integer[]{Integer.valueOf(fragment.pageNum)});
            // When the requested page is 2 or higher, the footer is hidden right after the request
            // starts.
            if (fragment.pageNum >= 2) {
                fragment.mFooterView.setVisibility(8);
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
