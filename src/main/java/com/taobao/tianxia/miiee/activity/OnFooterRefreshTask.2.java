package com.taobao.tianxia.miiee.activity;

import android.os.AsyncTask;
import android.view.View;

import com.c.a.a.net.RemoteApi;
import com.taobao.tianxia.miiee.R;
import com.taobao.tianxia.miiee.app.ApplicationContext;
import com.taobao.tianxia.miiee.data.GetHomeListResult;
import com.taobao.tianxia.miiee.data.LoginParam;

/**
 * Fetches the next page and appends it to the activity's list.
 */
class OnFooterRefreshTask extends AsyncTask<Integer, Void, GetHomeListResult> {

	final MyLoveActivity myLoveActivity;

	OnFooterRefreshTask(MyLoveActivity myLoveActivity) {
		this.myLoveActivity = myLoveActivity;
	}

	@Override
	protected GetHomeListResult doInBackground(Integer... params) {
		// Advances pageNum before the request; pageNum 1 requests page 2. A failed call decrements
		// it again, so a retry asks for the same page.
		myLoveActivity.pageNum = params[0] + 1;
		LoginParam loginParam = new LoginParam();
		loginParam.setToken(ApplicationContext.mUserInfo.getToken());
		loginParam.setPage(String.valueOf(myLoveActivity.pageNum));
		loginParam.setUserId(ApplicationContext.mUserInfo.getUserId());
		return RemoteApi.getLikedDresses(loginParam);
	}

	@Override
	protected void onPostExecute(GetHomeListResult result) {
		super.onPostExecute(result);
		if (result != null) {
			if (result.getHomeList() != null && result.getHomeList().size() > 0) {

				myLoveActivity.mDataList.addAll(result.getHomeList());
				myLoveActivity.mAdapter.notifyDataSetChanged();
			} else {
				// An empty page means the end of the list, so the footer shows no-more-data.
				myLoveActivity.mLoadMoreProgressBar.setVisibility(View.GONE);
				myLoveActivity.mLoadMoreImg.setVisibility(View.VISIBLE);
				myLoveActivity.mLoadMoreDataTxt
						.setText(R.string.list_nomore_data);
			}
			myLoveActivity.isloading = false;
		} else {
			myLoveActivity.isloading = false;
			myLoveActivity.mLoadMoreProgressBar.setVisibility(View.GONE);
			myLoveActivity.mLoadMoreImg.setVisibility(View.VISIBLE);
			myLoveActivity.mLoadMoreDataTxt.setText(R.string.list_refresh_data);
			// Undoes the advance from doInBackground.
			myLoveActivity.pageNum --;
		}
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		// Set on the UI thread before the background work starts, so the scroll listener sees it
		// at once.
		myLoveActivity.isloading = true;
		myLoveActivity.mLoadMoreProgressBar.setVisibility(View.VISIBLE);
		myLoveActivity.mLoadMoreImg.setVisibility(View.GONE);
		myLoveActivity.mLoadMoreDataTxt.setText(R.string.refresh_data);
	}
}
