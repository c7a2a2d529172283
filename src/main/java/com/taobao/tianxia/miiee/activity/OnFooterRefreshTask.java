/*
 * Fetches the next page of dress items on a background thread and appends it to the activity's
 * list. onPreExecute sets isloading and shows the footer spinner. doInBackground advances pageNum
 * and builds the request from the activity's current sort, category and keyword filters.
 * onPostExecute either appends the results, shows a no-more-data or failure footer, and then
 * clears isloading.
 */
package com.taobao.tianxia.miiee.activity;

import android.os.AsyncTask;
import android.view.View;

import com.c.a.a.net.RemoteApi;
import com.taobao.tianxia.miiee.R;
import com.taobao.tianxia.miiee.data.GetHomeListResult;
import com.taobao.tianxia.miiee.data.HomeDataParam;

class OnFooterRefreshTask extends AsyncTask<Void, Void, GetHomeListResult> {

		final DressPullActivity activity;

		OnFooterRefreshTask(DressPullActivity activity) {
			super();
			this.activity = activity;
		}

		@Override
		protected GetHomeListResult doInBackground(Void... params) {
			HomeDataParam param = new HomeDataParam();
			param.setSort(activity.mSort);
			// The page number advances before the request. For example, 2 becomes 3, and a failed
			// request sets it back to 2 so a retry asks for the same page.
			activity.pageNum = activity.pageNum + 1;
			param.setPage(String.valueOf(activity.pageNum));
			param.setBanner(0);
			param.setPcid(activity.mPcid);
			param.setCid(activity.mCid);
			param.setKeyWords(activity.mKeyWords);
			return RemoteApi.getDressList(param);
		}

		@Override
		protected void onPostExecute(GetHomeListResult result) {
			super.onPostExecute(result);
			if (result != null && result.isSuccess()) {
				// An empty successful page leaves pageNum advanced and switches the footer to the
				// no-more-data message.
				if (result.getHomeList().size() > 0) {
					activity.mDataList.addAll(result.getHomeList());
					// The adapter reads mDataList directly, so it must be told the list grew.
					activity.mAdapter.notifyDataSetChanged();
				} else {
					activity.mLoadMoreProgressBar.setVisibility(View.GONE);
					activity.mLoadMoreImg.setVisibility(View.VISIBLE);
					activity.mLoadMoreDataTxt.setText(R.string.no_more_data);
				}
				activity.isloading = false;
			} else {
				activity.isloading = false;
				activity.mLoadMoreProgressBar.setVisibility(View.GONE);
				activity.mLoadMoreImg.setVisibility(View.VISIBLE);
				activity.mLoadMoreDataTxt.setText(R.string.load_more_data_failed);
				activity.pageNum = activity.pageNum - 1;
			}
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			activity.isloading = true;
			activity.mLoadMoreProgressBar.setVisibility(View.VISIBLE);
			activity.mLoadMoreImg.setVisibility(View.GONE);
			activity.mLoadMoreDataTxt.setText(R.string.loading_more_data);
		}
	}
