package com.taobao.tianxia.miiee.fragment;

import android.os.AsyncTask;

import com.c.a.a.net.RemoteApi;
import com.taobao.tianxia.miiee.R;
import com.taobao.tianxia.miiee.data.GetHomeListResult;
import com.taobao.tianxia.miiee.data.HomeDataParam;

/**
 * Load-more of the home dress feed: fetches the page after the one given and appends it.
 */
class HomeFragment$OnFooterRefreshTask extends AsyncTask<Integer, Void, GetHomeListResult> {
    final HomeFragment fragment;

    HomeFragment$OnFooterRefreshTask(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        fragment.isloading = true;
        fragment.mLoadMoreProgressBar.setVisibility(0);
        fragment.mLoadMoreImg.setVisibility(8);
        fragment.mLoadMoreDataTxt.setText(R.string.loading_more_data);
    }

    @Override
    protected GetHomeListResult doInBackground(Integer... params) {
        // pageNum is advanced before the request; a failure rolls it back so a retry asks for
        // the same page.
        fragment.pageNum = params[0] + 1;
        HomeDataParam param = new HomeDataParam();
        param.setSort(4);
        param.setPage(String.valueOf(fragment.pageNum));
        return RemoteApi.getDressList(param);
    }

    @Override
    protected void onPostExecute(GetHomeListResult result) {
        super.onPostExecute(result);
        fragment.isloading = false;
        if (result != null && result.isSuccess()) {
            if (result.getHomeList().size() > 0) {
                fragment.mDataList.addAll(result.getHomeList());
                fragment.mAdapter.notifyDataSetChanged();
            } else {
                fragment.mLoadMoreProgressBar.setVisibility(8);
                fragment.mLoadMoreImg.setVisibility(0);
                fragment.mLoadMoreDataTxt.setText(R.string.no_more_data);
            }
        } else {
            fragment.mLoadMoreProgressBar.setVisibility(8);
            fragment.mLoadMoreImg.setVisibility(0);
            fragment.mLoadMoreDataTxt.setText(R.string.load_more_data_failed);
            fragment.pageNum = fragment.pageNum - 1;
        }
    }
}
