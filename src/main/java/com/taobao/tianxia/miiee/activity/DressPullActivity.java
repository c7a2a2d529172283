/*
 * Runs a paged dress grid. onCreate reads the channel and keyword extras, sets up the views, and
 * starts GetDressListTask to fetch page 1 through RemoteApi off the main thread. A successful
 * first load replaces mDataList and resets pageNum. Later pages come from OnFooterRefreshTask,
 * started by a tap on the footer or by scrolling to the last row while isloading is false.
 * Changing the sort or tapping retry runs the first-page load again, and tapping a cell opens
 * DressPullDetailActivity for that dress.
 */
package com.taobao.tianxia.miiee.activity;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.c.a.a.net.RemoteApi;
import com.cyterel.lib.view.OnSingleClickListener;
import com.jmg.pullrefresh.lib.view.GridViewHeardFooterView;
import com.taobao.tianxia.miiee.R;
import com.taobao.tianxia.miiee.base.BaseActivity;
import com.taobao.tianxia.miiee.data.GetHomeListResult;
import com.taobao.tianxia.miiee.data.HomeDataParam;
import com.taobao.tianxia.miiee.model.HomeInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Dress list of a channel (INTENET_DRESS_PCID, INTENET_DRESS_CID) or of a keyword
 * (INTENET_SEARCH_KEYWORDS), sorted by popularity or newest, with load-more paging. HomeDressAdapter
 * and OnFooterRefreshTask read and write its package-private fields.
 */
public class DressPullActivity extends BaseActivity {
	/**
	 * Cleared and refilled in place and never reassigned, so code holding this list sees the new
	 * items.
	 */
	List<HomeInfo> mDataList = new ArrayList<HomeInfo>();
	HomeDressAdapter mAdapter;
	GridViewHeardFooterView mGridView;
	String mKeyWords;
	int mPcid;
	int mCid;
	/** 0 most popular, 1 newest. */
	int mSort = 1;
	/** Last page loaded; load-more asks for the next one. */
	int pageNum = 1;
	/**
	 * Checked by the scroll listener, so an idle scroll at the bottom does not start a second
	 * load-more while one is running.
	 */
	boolean isloading = false;
	int pWidth, pHeigh, wpx;
	ForegroundColorSpan redSpan;
	ProgressBar mLoadMoreProgressBar;
	ImageView mLoadMoreImg;
	TextView mLoadMoreDataTxt;
	RelativeLayout mLoadLayout;
	ImageView mProgressBar;
	AnimationDrawable animationDrawable;
	Button mRefreshBtn;
	TextView mLoadMoreTxt;
	ImageView mNoDataImg;
	TextView mHotTxt;
	TextView mNewTxt;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_dress_pull);
		// Null when the screen is not a search; the title then falls back to the generic dress
		// string.
		mKeyWords = getIntent().getStringExtra("INTENET_SEARCH_KEYWORDS");
		// Both ids default to 0 when their extra is missing; they and the keyword go unchanged
		// into every first-page request.
		mPcid = getIntent().getIntExtra("INTENET_DRESS_PCID", 0);
		mCid = getIntent().getIntExtra("INTENET_DRESS_CID", 0);
		redSpan = new ForegroundColorSpan(getResources().getColor(R.color.tx_color_3));
		findViews();
		// Started only after findViews, because the task's onPreExecute uses the views it sets up.
		new GetDressListTask().execute();
	}

	private void findViews() {
		findViewById(R.id.dress_left_btn).setOnClickListener(new OnSingleClickListener() {
			@Override
			public void doOnClick(View v) {
				onBackPressed();
			}
		});
		TextView titleTxt = (TextView) findViewById(R.id.dress_title_txt);
		// TextUtils.isEmpty treats null and "" alike, so a search with no words also gets the
		// generic title.
		if (TextUtils.isEmpty(mKeyWords)) {
			titleTxt.setText(R.string.dress);
		} else {
			titleTxt.setText(mKeyWords);
		}
		mHotTxt = (TextView) findViewById(R.id.hot_txt);
		mNewTxt = (TextView) findViewById(R.id.new_txt);
		// 0 and 1 are mSort's values; the new tab starts highlighted below to match mSort's
		// initial 1.
		mHotTxt.setOnClickListener(new SortClickListener(0));
		mNewTxt.setOnClickListener(new SortClickListener(1));
		mNewTxt.setTextColor(getResources().getColor(R.color.color_main));

		mLoadLayout = (RelativeLayout) findViewById(R.id.layout_loading);
		mProgressBar = (ImageView) findViewById(R.id.progressbar_center);
		mProgressBar.setImageResource(R.drawable.loading_progress_frame);
		// The frame animation's drawable is kept so the tasks can start and stop it.
		animationDrawable = (AnimationDrawable) mProgressBar.getDrawable();
		mRefreshBtn = (Button) findViewById(R.id.btn_load_failure);
		mLoadMoreTxt = (TextView) findViewById(R.id.txt_load_failure);
		mNoDataImg = (ImageView) findViewById(R.id.no_search_data_img);
		mRefreshBtn.setOnClickListener(new OnSingleClickListener() {
			@Override
			public void doOnClick(View v) {
				new GetDressListTask().execute();
			}
		});

		View footerView = getLayoutInflater().inflate(R.layout.footer_load_more_layout, null);
		mLoadMoreProgressBar = (ProgressBar) footerView.findViewById(R.id.footer_progressBar);
		mLoadMoreImg = (ImageView) footerView.findViewById(R.id.footer_title_img);
		mLoadMoreDataTxt = (TextView) footerView.findViewById(R.id.footer_title_txt);
		// Tapping the footer text also loads the next page, but unlike scrolling it does not check
		// isloading.
		mLoadMoreDataTxt.setOnClickListener(new OnSingleClickListener() {
			@Override
			public void doOnClick(View v) {
				new OnFooterRefreshTask(DressPullActivity.this).execute();
			}
		});

		mGridView = (GridViewHeardFooterView) findViewById(R.id.gridview);
		mAdapter = new HomeDressAdapter(this);
		mGridView.setAdapter(null);
		mGridView.addFooterView(footerView);
		mGridView.setAdapter(mAdapter);
		mGridView.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				// Fires only when scrolling comes to rest with the last position visible, for
				// example position 19 when getCount is 20.
				if (scrollState == SCROLL_STATE_IDLE && view.getLastVisiblePosition() == view.getCount() - 1
						&& !isloading) {
					new OnFooterRefreshTask(DressPullActivity.this).execute();
				}
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
			}
		});
		mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Positions outside mDataList, such as a footer cell, are ignored, so get never
				// throws.
				if (position >= 0 && position < mDataList.size()) {
					HomeInfo info = mDataList.get(position);
					Intent intent = new Intent(DressPullActivity.this, DressPullDetailActivity.class);
					// The detail screen receives the dress's content id and thumbnail under these
					// keys.
					intent.putExtra("INTENET_DRESS_EID", info.getContentId());
					intent.putExtra("INTENET_DRESS_IMAGE", info.getThumdImage());
					startActivity(intent);
				}
			}
		});
	}

	/** Switches the sort and reloads from the first page; the active sort does nothing. */
	class SortClickListener extends OnSingleClickListener {
		/**
		 * The sort value this tab selects: 0 or 1.
		 */
		private final int sort;

		SortClickListener(int sort) {
			this.sort = sort;
		}

		@Override
		public void doOnClick(View v) {
			if (mSort != sort) {
				mSort = sort;
				// Both tabs are recoloured so that only the selected one shows color_main.
				mHotTxt.setTextColor(getResources().getColor(sort == 0 ? R.color.color_main : R.color.color_bg_0));
				mNewTxt.setTextColor(getResources().getColor(sort == 1 ? R.color.color_main : R.color.color_bg_0));
				// The old items stay in mDataList until the new first page succeeds; if it fails,
				// they remain.
				new GetDressListTask().execute();
			}
		}
	}

	/** Loads the first page with the loading screen, replacing the list. */
	class GetDressListTask extends AsyncTask<Void, Void, GetHomeListResult> {
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Covers the grid with the loading layout and undoes the retry state a previous
			// failure may have left.
			mLoadLayout.setVisibility(View.VISIBLE);
			mProgressBar.setVisibility(View.VISIBLE);
			animationDrawable.start();
			mRefreshBtn.setVisibility(View.GONE);
			mLoadMoreTxt.setText(R.string.is_loading);
		}

		@Override
		protected GetHomeListResult doInBackground(Void... params) {
			// Built fresh on each run from the current sort, ids and keyword, always asking for
			// page "1".
			HomeDataParam param = new HomeDataParam();
			param.setSort(mSort);
			param.setPage("1");
			param.setPcid(mPcid);
			param.setCid(mCid);
			param.setKeyWords(mKeyWords);
			// Runs on a worker thread; a null result and an unsuccessful one are both treated
			// below as a failed load.
			return RemoteApi.getDressList(param);
		}

		@Override
		protected void onPostExecute(GetHomeListResult result) {
			super.onPostExecute(result);
			animationDrawable.stop();
			if (result == null || !result.isSuccess()) {
				// On failure only the spinner is hidden: the loading layout stays up with the
				// retry button and failure text, and the old list is kept.
				mProgressBar.setVisibility(View.GONE);
				mRefreshBtn.setVisibility(View.VISIBLE);
				mLoadMoreTxt.setText(R.string.connect_failed);
				return;
			}
			mLoadLayout.setVisibility(View.GONE);
			// Resets paging, so the next load-more asks for page 2.
			pageNum = 1;
			mDataList.clear();
			// getHomeList must not be null here; an empty list shows the no-data image instead of
			// the grid.
			mDataList.addAll(result.getHomeList());
			mNoDataImg.setVisibility(mDataList.isEmpty() ? View.VISIBLE : View.GONE);
			mGridView.setVisibility(mDataList.isEmpty() ? View.GONE : View.VISIBLE);
			// The footer goes back to its loading state, ready for the next page.
			mLoadMoreProgressBar.setVisibility(View.VISIBLE);
			mLoadMoreImg.setVisibility(View.GONE);
			mLoadMoreDataTxt.setText(R.string.loading_more_data);
			mAdapter.notifyDataSetChanged();
		}
	}
}
