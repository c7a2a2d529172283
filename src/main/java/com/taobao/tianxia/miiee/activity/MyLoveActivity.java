/*
 * Shows the user's liked dresses in a grid with a load-more footer, and opens a detail screen when
 * an item is tapped. onCreate finds and wires the views. Each onResume resets paging and starts
 * GetMyLoveTask to reload the first page. Scrolling to the bottom, or tapping the footer text,
 * runs OnFooterRefreshTask to append the next page. The package-visible fields are shared state
 * that those tasks and LoveDressAdapter read and write directly, all on the UI thread except
 * pageNum, which the footer task sets in the background.
 */
package com.taobao.tianxia.miiee.activity;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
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
import com.nostra13.universalimageloader.core.ImageLoader;
import com.taobao.tianxia.miiee.R;
import com.taobao.tianxia.miiee.app.ApplicationContext;
import com.taobao.tianxia.miiee.base.BaseActivity;
import com.taobao.tianxia.miiee.data.GetHomeListResult;
import com.taobao.tianxia.miiee.data.LoginParam;
import com.taobao.tianxia.miiee.model.HomeInfo;

import java.util.ArrayList;
import java.util.List;

public class MyLoveActivity extends BaseActivity {

	private Button mLeftBtn;
	private TextView mTitleTxt;
	private RelativeLayout mLeftLayout;

	ImageView mProgressBar;
	Button mRefreshBtn;
	TextView mLoadMoreTxt;

	GridViewHeardFooterView mGridView;

	RelativeLayout mLoadLayout;

	LoveDressAdapter mAdapter;

	private View mFooterView;
	private RelativeLayout mFooterLayout;
	ProgressBar mLoadMoreProgressBar;
	ImageView mLoadMoreImg;
	TextView mLoadMoreDataTxt;

	AnimationDrawable animationDrawable;

	/**
	 * This is the last page number appended. The footer task requests pageNum + 1 and keeps that
	 * value unless the request fails.
	 */
	int pageNum = 1;

	List<HomeInfo> mDataList = new ArrayList<HomeInfo>();
	/**
	 * Set while a footer load runs so the scroll listener does not start a second one.
	 */
	boolean isloading = false;
	/**
	 * Forces LoveDressAdapter to rebind every cell it draws after a resume. The adapter clears it
	 * at the last item.
	 */
	boolean isResume = false;

	ImageView mNoMyLoveImg;

	/**
	 * Cell size and padding in pixels, filled lazily by the adapter; zero means not yet computed.
	 */
	int pWidth, pHeigh;
	int paddingPx;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lay_my_love);
		findViews();
		initViews();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Drops the image loader's in-memory bitmaps when this screen is destroyed.
		ImageLoader.getInstance().clearMemoryCache();
	}

	private void findViews() {

		mLeftBtn = (Button) findViewById(R.id.titlebar_leftbtn);
		mTitleTxt = (TextView) findViewById(R.id.titlebar_title);
		mLeftLayout = (RelativeLayout) findViewById(R.id.titlebar_relativelayout_left);

		mNoMyLoveImg = (ImageView) findViewById(R.id.no_recomm_timg);

		mLoadLayout = (RelativeLayout) findViewById(R.id.loading_layout);
		mProgressBar = (ImageView) findViewById(R.id.titlebar_progressBar);
		mProgressBar.setImageResource(R.drawable.progress_waiting);
		// The cast requires progress_waiting to be an animation drawable, or a ClassCastException
		// is thrown here.
		animationDrawable = (AnimationDrawable) mProgressBar.getDrawable();
		animationDrawable.start();

		mRefreshBtn = (Button) findViewById(R.id.titlebar_refresh_btn);
		mLoadMoreTxt = (TextView) findViewById(R.id.titlebar_message);

		mGridView = (GridViewHeardFooterView) findViewById(R.id.ptrGridView);

		// The footer is inflated without a parent and is added to the grid in initViews.
		mFooterView = getLayoutInflater().inflate(
				R.layout.footer_load_more_layout, null);
		mFooterLayout = (RelativeLayout) mFooterView
				.findViewById(R.id.footer_root);
		mLoadMoreProgressBar = (ProgressBar) mFooterView
				.findViewById(R.id.footer_progressBar);
		mLoadMoreImg = (ImageView) mFooterView
				.findViewById(R.id.footer_title_img);
		mLoadMoreDataTxt = (TextView) mFooterView
				.findViewById(R.id.footer_title_txt);

		mRefreshBtn.setOnClickListener(new OnSingleClickListener() {

			@Override
			public void doOnClick(View v) {
				// Reruns the first-page load. Like the initial load, it replaces the list rather
				// than appending to it.
				new GetMyLoveTask(MyLoveActivity.this).execute();
			}
		});

		mLoadMoreDataTxt.setOnClickListener(new OnSingleClickListener() {

			@Override
			public void doOnClick(View v) {
				new OnFooterRefreshTask(MyLoveActivity.this)
						.execute(pageNum);
			}
		});
	}

	private void initViews() {

		mLeftBtn.setBackgroundResource(R.drawable.bg_btn_title_back);
		mTitleTxt.setText(R.string.my_love_title);
		mFooterLayout.setBackgroundColor(getResources().getColor(
				R.color.default_cover));
		mFooterLayout.setClickable(false);
		mFooterLayout.setFocusable(false);

		mLeftLayout.setOnClickListener(new OnSingleClickListener() {

			@Override
			public void doOnClick(View v) {
				onBackPressed();
			}
		});

		mAdapter = new LoveDressAdapter(MyLoveActivity.this);
		mGridView.setAdapter(null);
		mGridView.addFooterView(mFooterView);
		mGridView.setAdapter(mAdapter);

		mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The footer sits at position mDataList.size(), so this bound keeps taps on it
				// from reading past the list.
				if (mDataList != null && mDataList.size() > 0
						&& position <= mDataList.size() - 1) {
					HomeInfo homeInfo = mDataList.get(position);
					Intent intent = new Intent(MyLoveActivity.this,
							DressPullDetailActivity.class);
					intent.putExtra("INTENET_DRESS_EID",
							homeInfo.getContentId());
					intent.putExtra("INTENET_DRESS_IMAGE",
							homeInfo.getThumdImage());
					startActivity(intent);
				}
			}
		});

		mGridView.setOnScrollListener(new AbsListView.OnScrollListener() {

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				// load the next page once scrolling stops at the last item
				if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
						&& view.getLastVisiblePosition() == view.getCount() - 1
						&& !isloading) {
					new OnFooterRefreshTask(MyLoveActivity.this)
							.execute(pageNum);
				}
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {

			}
		});

	}

	@Override
	protected void onResume() {
		super.onResume();
		isResume = true;
		// Every return to this screen reloads the first page and marks rows for a full rebind;
		// load-more starts again after that page.
		pageNum = 1;
		new GetMyLoveTask(MyLoveActivity.this).execute();
	}

	@Override
	protected void onStop() {
		super.onStop();

	}

	class OnFooterRefreshTask extends AsyncTask<Integer, Void, GetHomeListResult> {

		final MyLoveActivity myLoveActivity;

		OnFooterRefreshTask(MyLoveActivity myLoveActivity) {
			this.myLoveActivity = myLoveActivity;
		}

		@Override
		protected GetHomeListResult doInBackground(Integer... params) {
			// Runs on the worker thread. With pageNum 1 it stores 2 and requests page 2 before the
			// result is known.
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
			if (result != null && result.isSuccess()) {
				if (result.getHomeList() != null && result.getHomeList().size() > 0) {

					myLoveActivity.mDataList.addAll(result.getHomeList());
					myLoveActivity.mAdapter.notifyDataSetChanged();
				} else {
					// A successful empty page marks the end of the list, and pageNum keeps its
					// advanced value.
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
				// Undoes the advance made in doInBackground: 2 returns to 1, so a retry asks for
				// page 2 again.
				myLoveActivity.pageNum --;
			}
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			myLoveActivity.isloading = true;
			myLoveActivity.mLoadMoreProgressBar.setVisibility(View.VISIBLE);
			myLoveActivity.mLoadMoreImg.setVisibility(View.GONE);
			myLoveActivity.mLoadMoreDataTxt.setText(R.string.refresh_data);
		}
	}
}
