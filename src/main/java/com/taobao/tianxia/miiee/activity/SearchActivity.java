/*
 * A search screen with a category switch, a grid of hot keywords fetched from the network and a
 * grid of past searches kept through SearchHelper. onCreate must create mSearchHelper and the
 * adapters before onResume first loads the history into mHistoryList. Pressing the keyboard's
 * search action records the trimmed term in the history and opens ItemPullActivity or
 * DressPullActivity, depending on the current title text. Tapping a keyword in either grid opens
 * the same screens with that keyword.
 */
package com.taobao.tianxia.miiee.activity;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.c.a.a.net.RemoteApi;
import com.cyterel.lib.view.OnSingleClickListener;
import com.jmg.pullrefresh.lib.view.ClearEditText;
import com.taobao.tianxia.miiee.R;
import com.taobao.tianxia.miiee.base.BaseActivity;
import com.taobao.tianxia.miiee.data.GetSearchResult;
import com.taobao.tianxia.miiee.db.SearchHelper;
import com.taobao.tianxia.miiee.model.SearchInfo;
import com.taobao.tianxia.miiee.view.SearchPopupwindow;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity {
	private GridView mRemenGridView;
	private GridView mHistoryGridView;
	private Button mLeftBtn;
	private RelativeLayout mBodyTitle;
	private RelativeLayout mCancleBtn;
	TextView mSearchTitleTxt;
	private TextView mCleanHistoryTxt;
	ClearEditText mClearEditText;
	/**
	 * Filled once by GetRemenTask; RemenAdapter reads it on every call.
	 */
	List<SearchInfo> mRemenList = new ArrayList<SearchInfo>();
	/**
	 * onResume swaps this field for the list returned by SearchHelper.select(). Both the adapter
	 * and the search handler read the field each time, so they always see the newest list.
	 */
	List<SearchInfo> mHistoryList = new ArrayList<SearchInfo>();
	RemenAdapter mRemenAdapter;
	HistoryAdapter mHistoryAdapter;
	SearchPopupwindow mSearchPopupwindow;
	SearchHelper mSearchHelper;
	/**
	 * Read from the intent in onCreate. 0 shows the dress title; any other value, including the
	 * default 1, shows the item title.
	 */
	private int mType;

	/**
	 * Binds the layout views and makes the left button act as back. It must run before initViews,
	 * which uses these fields.
	 */
	private void findViews() {
		mBodyTitle = (RelativeLayout) findViewById(R.id.title);
		mLeftBtn = (Button) findViewById(R.id.btn_left);
		mCancleBtn = (RelativeLayout) findViewById(R.id.cancle_relayout);
		mSearchTitleTxt = (TextView) findViewById(R.id.txt_search_title);
		mClearEditText = (ClearEditText) findViewById(R.id.edit_search);
		mRemenGridView = (GridView) findViewById(R.id.gridView_remen);
		mHistoryGridView = (GridView) findViewById(R.id.gridView_history);
		mCleanHistoryTxt = (TextView) findViewById(R.id.txt_clean_history);
		mLeftBtn.setOnClickListener(new OnSingleClickListener() {

			@Override
			public void doOnClick(View v) {
				onBackPressed();
			}
		});
	}

	private void initViews() {
		// Sets only the starting title. The popup can change it later, and the search targets
		// follow the title text, not mType.
		if (mType == 0) {
			mSearchTitleTxt.setText(R.string.dress);
		} else {
			mSearchTitleTxt.setText(R.string.item);
		}
		mCancleBtn.setOnClickListener(new OnSingleClickListener() {

			@Override
			public void doOnClick(View v) {
				onBackPressed();
			}
		});
		mRemenAdapter = new RemenAdapter(this);
		mRemenGridView.setAdapter(mRemenAdapter);

		// Each choice in the popup rewrites the title text and closes the popup. That text then
		// decides which screen later searches open.
		mSearchPopupwindow = new SearchPopupwindow(SearchActivity.this,
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						switch (v.getId()) {
						case R.id.item:
							mSearchTitleTxt.setText(R.string.item);
							mSearchPopupwindow.dismiss();
							break;
						case R.id.dress:
							mSearchTitleTxt.setText(R.string.dress);
							mSearchPopupwindow.dismiss();
							break;

						}

					}
				});
		mBodyTitle.setOnClickListener(new OnSingleClickListener() {

			@Override
			public void doOnClick(View v) {
				mSearchPopupwindow.showPopupWindow(mSearchTitleTxt);
			}
		});
		mClearEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					// Hides the keyboard before the screen is left or the empty-input toast is
					// shown.
					InputMethodManager imm = (InputMethodManager) mClearEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

					// The emptiness test and the stored title both use the trimmed text.
					if (!TextUtils.isEmpty(mClearEditText.getText().toString().trim())) {
						// A term already in the history is not stored again.
						boolean stored = false;
						for (SearchInfo info : mHistoryList) {
							stored = stored || info.getTitle().equals(mClearEditText.getText().toString().trim());
						}
						// At exactly ten stored entries, the entry at index 0 (the oldest: select
						// reads the rows in id order) is deleted before a new one is inserted.
						if (!stored && mHistoryList.size() == 10) {
							// The loop body runs at most once. Since stored is false, every title
							// differs from the term, so the first entry triggers the delete, the
							// insert and the break.
							for (SearchInfo info : mHistoryList) {
								if (!info.getTitle().equals(mClearEditText.getText().toString().trim())) {
									mSearchHelper.delete(mHistoryList.get(0).getSearchId());
									SearchInfo newInfo = new SearchInfo();
									newInfo.setTitle(mClearEditText.getText().toString().trim());
									// The id follows the last (highest) stored id, so it is new
									// and keeps the rows in the order they were searched.
									int newId = mHistoryList.get(mHistoryList.size() - 1).getSearchId() + 1;
									for (int j = 0; j < mHistoryList.size(); j++) {
										if (newId == mHistoryList.get(j).getSearchId()) {

										} else {
											newInfo.setSearchId(newId);
										}
									}
									mSearchHelper.insert(newInfo);
									break;
								}
							}
						} else if (!stored && mHistoryList.size() > 0) {
							for (SearchInfo info : mHistoryList) {
								if (!info.getTitle().equals(mClearEditText.getText().toString().trim())) {
									SearchInfo newInfo = new SearchInfo();
									newInfo.setTitle(mClearEditText.getText().toString().trim());
									// The id is the current count plus one. For example, with 3
									// stored entries the new row gets id 4.
									newInfo.setSearchId(mHistoryList.size() + 1);
									mSearchHelper.insert(newInfo);
									break;
								}
							}
						} else if (!stored) {
							SearchInfo info = new SearchInfo();
							info.setTitle(mClearEditText.getText().toString().trim());
							info.setSearchId(mHistoryList.size() + 1);
							mSearchHelper.insert(info);
						}
						// Any title text other than these two literals records the term but opens
						// no screen.
						if (mSearchTitleTxt.getText().toString().equals("单品")) {
							Intent intent = new Intent(SearchActivity.this, ItemPullActivity.class);
							// The extra carries the raw, untrimmed text, while the history holds
							// the trimmed form.
							intent.putExtra("INTENET_SEARCH_KEYWORDS", mClearEditText.getText().toString());
							startActivity(intent);
						} else if (mSearchTitleTxt.getText().toString().equals("搭配")) {
							Intent intent = new Intent(SearchActivity.this, DressPullActivity.class);
							intent.putExtra("INTENET_SEARCH_KEYWORDS", mClearEditText.getText().toString());
							startActivity(intent);
						}
						// Clears the box so it is empty when the user comes back. The new history
						// entry shows only after onResume reloads the list.
						mClearEditText.setText("");
					} else {
						Toast.makeText(SearchActivity.this, R.string.search_is_null, Toast.LENGTH_SHORT).show();
					}
					// Consuming the search action stops the default editor handling. Other action
					// ids return false and keep that handling.
					return true;
				}
				return false;
			}
		});

		mHistoryAdapter = new HistoryAdapter(this);
		mHistoryGridView.setAdapter(mHistoryAdapter);
		// The list is still empty here; onResume fills it.
		mHistoryAdapter.notifyDataSetChanged();

		mCleanHistoryTxt.setOnClickListener(new OnSingleClickListener() {

			@Override
			public void doOnClick(View v) {
				// Clears the database rows first, then the in-memory list, then redraws the grid.
				mSearchHelper.deleteAll();
				mHistoryList.clear();
				mHistoryAdapter.notifyDataSetChanged();
			}
		});

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.search_activity);
		mSearchHelper = new SearchHelper(SearchActivity.this);

		// Defaults to 1 when the extra is absent.
		mType = getIntent().getIntExtra("INTENT_TYPE", 1);
		findViews();
		initViews();
		// Runs after initViews, so mRemenAdapter exists when onPostExecute adds results.
		new GetRemenTask().execute();
	}

	/**
	 * Loads hot keywords off the main thread and adds them on the main thread.
	 */
	class GetRemenTask extends AsyncTask<Void, Void, GetSearchResult> {

		@Override
		protected GetSearchResult doInBackground(Void... params) {
			return RemoteApi.getHotKeywords();
		}

		@Override
		protected void onPostExecute(GetSearchResult result) {
			super.onPostExecute(result);
			if (result != null) {
				// Results are appended to what is already there. A non-null result with no entries
				// leaves the grid unchanged, and a null result shows the disconnect toast.
				if (result.getSearchInfoList().size() > 0) {
					mRemenList.addAll(result.getSearchInfoList());
					mRemenAdapter.notifyDataSetChanged();
				}
			} else {
				Toast.makeText(SearchActivity.this, R.string.net_disconnect, Toast.LENGTH_SHORT).show();
			}
		}

	}

	/**
	 * Shows mRemenList. The constructor ignores its argument and reads the outer activity's
	 * fields.
	 */
	class RemenAdapter extends BaseAdapter {

		RemenAdapter(SearchActivity activity) {

		}

		@Override
		public int getCount() {
			return mRemenList.size();
		}

		@Override
		public SearchInfo getItem(int position) {
			return mRemenList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		/**
		 * Inflates a row only when none is recycled and keeps its button in a ViewHolder tag. The
		 * click listener is rebound on every call, so a recycled row always opens its current
		 * keyword.
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder = null;
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = getLayoutInflater().inflate(R.layout.search_grid_item, null, false);
				holder.mTitle = (Button) convertView.findViewById(R.id.txt_title);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			final SearchInfo item = getItem(position);
			holder.mTitle.setText(item.getTitle());
			holder.mTitle.setOnClickListener(new OnSingleClickListener() {

				@Override
				public void doOnClick(View v) {
					// Routes by the current title text, just like a typed search, but does not add
					// the keyword to the history.
					if (mSearchTitleTxt.getText().toString().equals("单品")) {
						Intent intent = new Intent(SearchActivity.this, ItemPullActivity.class);
						intent.putExtra("INTENET_SEARCH_KEYWORDS", item.getTitle());
						startActivity(intent);
					} else if (mSearchTitleTxt.getText().toString().equals("搭配")) {
						Intent intent = new Intent(SearchActivity.this, DressPullActivity.class);
						intent.putExtra("INTENET_SEARCH_KEYWORDS", item.getTitle());
						startActivity(intent);
					}
					mClearEditText.setText("");
				}
			});
			return convertView;
		}

	}

	/**
	 * Same as RemenAdapter but backed by mHistoryList. Because it reads the field on each call, it
	 * follows the list swapped in by onResume.
	 */
	class HistoryAdapter extends BaseAdapter {

		HistoryAdapter(SearchActivity activity) {

		}

		@Override
		public int getCount() {
			return mHistoryList.size();
		}

		@Override
		public SearchInfo getItem(int position) {
			return mHistoryList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder = null;
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = getLayoutInflater().inflate(R.layout.search_grid_item, null, false);
				holder.mTitle = (Button) convertView.findViewById(R.id.txt_title);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			final SearchInfo item = getItem(position);
			holder.mTitle.setText(item.getTitle());
			holder.mTitle.setOnClickListener(new OnSingleClickListener() {

				@Override
				public void doOnClick(View v) {
					if (mSearchTitleTxt.getText().toString().equals("单品")) {
						Intent intent = new Intent(SearchActivity.this, ItemPullActivity.class);
						intent.putExtra("INTENET_SEARCH_KEYWORDS", item.getTitle());
						startActivity(intent);
					} else if (mSearchTitleTxt.getText().toString().equals("搭配")) {
						Intent intent = new Intent(SearchActivity.this, DressPullActivity.class);
						intent.putExtra("INTENET_SEARCH_KEYWORDS", item.getTitle());
						startActivity(intent);
					}
					mClearEditText.setText("");
				}
			});
			return convertView;
		}

	}

	/**
	 * Caches the row's button so recycled rows skip findViewById.
	 */
	static class ViewHolder {

		Button mTitle;

	}

	@Override
	protected void onResume() {
		// 重新初始化历史记录
		super.onResume();
		// Empties the old list object before the field is pointed at the freshly selected rows.
		mHistoryList.clear();
		mHistoryList = mSearchHelper.select();
		// The adapter then picks up the new list through the field.
		mHistoryAdapter.notifyDataSetChanged();
	}
}
