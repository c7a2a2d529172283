/*
 * Loads the signed-in user's liked dresses as the first page of the grid and replaces whatever the
 * grid held before. The request is built on a background thread from the token and user id in
 * ApplicationContext. On the UI thread the task then stops the loading animation and writes
 * straight into fields of the owning MyLoveActivity. It must therefore run only after that
 * activity has found its views.
 */
package com.taobao.tianxia.miiee.activity;

import android.os.AsyncTask;
import android.view.View;

import com.c.a.a.net.RemoteApi;
import com.taobao.tianxia.miiee.R;
import com.taobao.tianxia.miiee.app.ApplicationContext;
import com.taobao.tianxia.miiee.data.GetHomeListResult;
import com.taobao.tianxia.miiee.data.LoginParam;

class GetMyLoveTask extends AsyncTask<Void, Void, GetHomeListResult> {

	final MyLoveActivity myLoveActivity;

	GetMyLoveTask(MyLoveActivity myLoveActivity) {
		this.myLoveActivity = myLoveActivity;
	}

	@Override
	protected GetHomeListResult doInBackground(Void... params) {
		LoginParam loginParam = new LoginParam();
		loginParam.setToken(ApplicationContext.mUserInfo.getToken());
		// The first load asks for page "0". Later pages come from OnFooterRefreshTask, which
		// requests pageNum + 1, so the first of them is page 2 after onResume resets pageNum to 1.
		loginParam.setPage("0");
		loginParam.setUserId(ApplicationContext.mUserInfo.getUserId());
		return RemoteApi.getLikedDresses(loginParam);
	}

	@Override
	protected void onPostExecute(GetHomeListResult result) {
		super.onPostExecute(result);
		myLoveActivity.animationDrawable.stop();
		// Any non-null result counts as loaded here, without the isSuccess check that the footer
		// task makes. A null result means the request failed, so the loading layout stays up with
		// the refresh button shown.
		if (result != null) {
			myLoveActivity.mLoadLayout.setVisibility(View.GONE);
			if (result.getHomeList() != null && result.getHomeList().size() > 0) {
				myLoveActivity.mNoMyLoveImg.setVisibility(View.GONE);
				myLoveActivity.mGridView.setVisibility(View.VISIBLE);
				// Clearing first makes each resume or refresh replace the list rather than append
				// to it.
				myLoveActivity.mDataList.clear();
				myLoveActivity.mDataList.addAll(result.getHomeList());
				// A first page of fewer than 24 items puts the footer straight into its
				// no-more-data state. For example, 10 returned items hide the footer spinner and
				// show the end image and text.
				if (myLoveActivity.mDataList.size() < 24) {
					myLoveActivity.mLoadMoreProgressBar.setVisibility(View.GONE);
					myLoveActivity.mLoadMoreImg.setVisibility(View.VISIBLE);
					myLoveActivity.mLoadMoreDataTxt
							.setText(R.string.list_nomore_data);
				}
				myLoveActivity.mAdapter.notifyDataSetChanged();
			} else {
				myLoveActivity.mNoMyLoveImg.setVisibility(View.VISIBLE);
				myLoveActivity.mGridView.setVisibility(View.GONE);
			}
		} else {
			myLoveActivity.mLoadLayout.setVisibility(View.VISIBLE);
			myLoveActivity.mProgressBar.setVisibility(View.GONE);
			myLoveActivity.mRefreshBtn.setVisibility(View.VISIBLE);
			myLoveActivity.mLoadMoreTxt.setText(R.string.list_refresh_data);
		}
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		myLoveActivity.mLoadLayout.setVisibility(View.VISIBLE);
		// findViews already started this animation, so it is only restarted when it has been
		// stopped.
		if (!myLoveActivity.animationDrawable.isRunning()) {
			myLoveActivity.animationDrawable.start();
		}
		myLoveActivity.mProgressBar.setVisibility(View.VISIBLE);
		myLoveActivity.mRefreshBtn.setVisibility(View.GONE);
		myLoveActivity.mLoadMoreTxt.setText(R.string.refresh_data);
	}
}
