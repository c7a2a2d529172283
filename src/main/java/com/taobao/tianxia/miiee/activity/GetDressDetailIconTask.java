/*
 * Runs the dress-detail request off the main thread and writes the result straight into
 * DressPullDetailActivity's package-private fields. The order matters: every list is cleared and
 * refilled before initViews runs and the loading layout is hidden, and the similar-dress load
 * starts last.
 */
package com.taobao.tianxia.miiee.activity;

import android.os.AsyncTask;
import android.view.View;

import com.c.a.a.net.RemoteApi;
import com.taobao.tianxia.miiee.R;
import com.taobao.tianxia.miiee.app.ApplicationContext;
import com.taobao.tianxia.miiee.data.GetDressDetailIconResult;

/**
 * Loads one dress with the loading screen: fills the activity's detail, images, items and
 * banners, builds its views, then loads the first page of similar dresses.
 */
class GetDressDetailIconTask extends AsyncTask<Void, Void, GetDressDetailIconResult> {

	final DressPullDetailActivity activity;

	GetDressDetailIconTask(DressPullDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		activity.mLoadLayout.setVisibility(View.VISIBLE);
		// Started only if it is not already running, so a retry does not restart the frames.
		if (!activity.animationDrawable.isRunning()) {
			activity.animationDrawable.start();
		}
		activity.mProgressBar.setVisibility(View.VISIBLE);
		activity.mRefreshBtn.setVisibility(View.GONE);
		activity.mLoadMoreTxt.setText(R.string.is_loading);
	}

	@Override
	protected GetDressDetailIconResult doInBackground(Void... params) {
		// Needs ApplicationContext.mUserInfo to be set; its user id goes with the dress id mEid,
		// and a null mUserInfo makes this throw on the worker thread.
		return RemoteApi.getDressDetail(activity.mEid, ApplicationContext.mUserInfo.getUserId());
	}

	@Override
	protected void onPostExecute(GetDressDetailIconResult result) {
		super.onPostExecute(result);
		activity.animationDrawable.stop();
		// Same failure display as the list screen: spinner hidden, retry shown, and no field of
		// the activity touched.
		if (result == null || !result.isSuccess()) {
			activity.mProgressBar.setVisibility(View.GONE);
			activity.mRefreshBtn.setVisibility(View.VISIBLE);
			activity.mLoadMoreTxt.setText(R.string.connect_failed);
			return;
		}
		activity.homeInfo = result.getHomeInfo();
		activity.pcid = result.getPcid();
		activity.cid = result.getCid();
		// Each list is cleared and refilled in place, so adapters that read through the activity,
		// such as BinnerAdapter, see the new data.
		activity.imageList.clear();
		activity.imageList.addAll(result.getIconList());
		activity.mItemList.clear();
		activity.mItemList.addAll(result.getCategorieList());
		activity.bannerList.clear();
		activity.bannerList.addAll(result.getPartList());
		// Comes after all the fields above are filled, so the views it builds can use them.
		activity.initViews();
		activity.mLoadLayout.setVisibility(View.GONE);
		activity.mGridView.setVisibility(View.VISIBLE);
		// Runs only when no similar dresses have been loaded yet, so a retry after they arrived
		// does not load them again.
		if (activity.mDataList.isEmpty()) {
			// Page 0 + 1: the first page of similar dresses.
			new DressPullDetailActivity.OnFooterRefreshTask(activity).execute(0);
		}
	}
}
