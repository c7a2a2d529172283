package com.taobao.tianxia.miiee.fragment;

import android.os.AsyncTask;

import com.c.a.a.net.RemoteApi;
import com.taobao.tianxia.miiee.R;
import com.taobao.tianxia.miiee.data.GetHomeListResult;
import com.taobao.tianxia.miiee.data.HomeDataParam;

class HomeFragment$GetHomeDressTask extends AsyncTask<Void, Void, GetHomeListResult> {
    final HomeFragment fragment;

    HomeFragment$GetHomeDressTask(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // The footer shows its loading state while the first page loads (again after a failure).
        fragment.mLoadMoreProgressBar.setVisibility(0);
        fragment.mLoadMoreImg.setVisibility(8);
        fragment.mLoadMoreDataTxt.setText(R.string.loading);
    }

    @Override
    protected GetHomeListResult doInBackground(Void... params) {
        HomeDataParam param = new HomeDataParam();
        // The current pageNum selects which page of the dress list is fetched.
        param.setSort(4);
        param.setPage(String.valueOf(fragment.pageNum));
        return RemoteApi.getDressList(param);
    }

    @Override
    protected void onPostExecute(GetHomeListResult result) {
        super.onPostExecute(result);
        // On failure the footer shows its retry state: the spinner is hidden, and the retry image
        // and try-again text are shown.
        if (result == null || !result.isSuccess()) {
            fragment.mFooterView.setVisibility(0);
            fragment.mLoadMoreProgressBar.setVisibility(8);
            fragment.mLoadMoreImg.setVisibility(0);
            fragment.mLoadMoreDataTxt.setText(R.string.str_try_again);
            return;
        }
        // This page's items replace the list rather than being appended.
        fragment.mDataList.clear();
        fragment.mDataList.addAll(result.getHomeList());
        fragment.mAdapter.notifyDataSetChanged();
    }
}
