/*
 * Shows a paged list of themes fetched through RemoteApi.getThemes; each row is an image banner
 * with a release date, and tapping the image opens WebInfoActivity. onCreate binds the views, then
 * GetThemeTask loads the page in pageNum, replaces the list and switches between the full-screen
 * loading/retry layout and the ListView. When the list stops scrolling with its footer row visible
 * and nothing is loading, OnFooterRefreshTask asks for the next page and appends it; on an empty
 * or failed page it steps pageNum back and shows a no-more-data footer. Both tasks and the adapter
 * share mDataList, pageNum and isloading.
 */
package com.taobao.tianxia.miiee.activity;

import android.graphics.drawable.AnimationDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.c.a.a.net.RemoteApi;
import com.cyterel.lib.view.OnSingleClickListener;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.taobao.tianxia.miiee.R;
import com.taobao.tianxia.miiee.base.BaseActivity;
import com.taobao.tianxia.miiee.common.Settings;
import com.taobao.tianxia.miiee.data.GetThemeResult;
import com.taobao.tianxia.miiee.model.ThemeInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 精彩专题
 * 
 */

public class ThemeActivity extends BaseActivity {

    private TextView mTitleTxt;
    private Button mLeftBtn;

    private RelativeLayout mLeftLayout;
    ListView mListView;
    RelativeLayout mLoadLayout;
    ImageView mProgressBar;
    AnimationDrawable animationDrawable;
    Button mRefreshBtn;
    TextView mLoadMoreTxt;

    private View mFooterView;

    ProgressBar mLoadMoreProgressBar;
    ImageView mLoadMoreImg;
    TextView mLoadMoreDataTxt;

    ThemeAdapter mAdapter;
    /**
     * Last page requested, starting at 1; the footer task raises it in the background and lowers
     * it again when the page comes back empty, while GetThemeTask requests whatever value it
     * holds.
     */
    int pageNum = 1;
    /**
     * Backing list for ThemeAdapter: GetThemeTask clears and refills it, OnFooterRefreshTask
     * appends to it.
     */
    List<ThemeInfo> mDataList = new ArrayList<ThemeInfo>();
    /**
     * Banner image height, computed once from the display width the first time a row is inflated.
     */
    int pHeigh;
    /**
     * Set from the footer task's onPreExecute until its onPostExecute, so the scroll listener
     * cannot start a second page request meanwhile.
     */
    boolean isloading = false;

    private void findViews() {
        mLeftBtn = (Button) findViewById(R.id.title_left_btn);
        mTitleTxt = (TextView) findViewById(R.id.title_title_txt);
        mListView = (ListView) findViewById(R.id.theme_listview);
        mLeftLayout = (RelativeLayout) findViewById(R.id.title_left_layout);
        mLoadLayout = (RelativeLayout) findViewById(R.id.loading_layout);
        mProgressBar = (ImageView) findViewById(R.id.load_progress);
        // The animation is started here so the spinner is already moving when the first
        // GetThemeTask runs; onPreExecute restarts it only if it was stopped.
        mProgressBar.setImageResource(R.anim.load_progress);
        animationDrawable = (AnimationDrawable) mProgressBar.getDrawable();
        animationDrawable.start();
        mRefreshBtn = (Button) findViewById(R.id.retry_button);
        mLoadMoreTxt = (TextView) findViewById(R.id.net_status_txt);

        LayoutInflater inflater = getLayoutInflater();
        // Inflated without a parent because it is attached later as the ListView footer in
        // initViews.
        mFooterView = inflater.inflate(R.layout.load_more_layout, null);
        mLoadMoreProgressBar = (ProgressBar) mFooterView.findViewById(R.id.progress_bar);
        mLoadMoreImg = (ImageView) mFooterView.findViewById(R.id.load_more_img);
        mLoadMoreDataTxt = (TextView) mFooterView.findViewById(R.id.msg_name);

        mRefreshBtn.setOnClickListener(new OnSingleClickListener() {

            @Override
            public void doOnClick(View v) {
                // Retry repeats the full load, which again hides the list and shows the spinner
                // until the result arrives.
                new GetThemeTask().execute();

            }
        });
    }

    private void initViews() {
        mLeftBtn.setBackgroundResource(R.drawable.back_icon);
        mTitleTxt.setText(R.string.special);

        mLeftLayout.setOnClickListener(new OnSingleClickListener() {

            @Override
            public void doOnClick(View v) {
                onBackPressed();
            }
        });
        mAdapter = new ThemeAdapter();

        // The footer is added before the real adapter is set, since older platform versions refuse
        // addFooterView on a ListView that already has an adapter.
        mListView.setAdapter(null);
        mListView.addFooterView(mFooterView);
        mListView.setAdapter(mAdapter);

        mListView.setOnScrollListener(new OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == OnScrollListener.SCROLL_STATE_IDLE) {
                    // getCount includes the footer row, so this fires when the footer is the last
                    // visible row; with 10 themes the count is 11 and the check is last position
                    // 10.
                    if (view.getLastVisiblePosition() == view.getCount() - 1 && !isloading) {
                        // 当前最后一个显示的条目，为最后一个条目，加载更多
                        new OnFooterRefreshTask().execute(pageNum);
                    }
                }

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }

        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.theme_layout);
        findViews();
        initViews();
        // 请求网络数据
        new GetThemeTask().execute();
    }

    class GetThemeTask extends AsyncTask<Void, Void, GetThemeResult> {

        @Override
        protected GetThemeResult doInBackground(Void... params) {

            // Uses the current pageNum, which is 1 on the first launch.
            return RemoteApi.getThemes(String.valueOf(pageNum));
        }

        @Override
        protected void onPostExecute(GetThemeResult result) {
            super.onPostExecute(result);
            // The spinner animation stops whatever the result; a later onPreExecute starts it
            // again.
            animationDrawable.stop();
            if (result != null && result.isSuccess()) {
                mLoadLayout.setVisibility(View.GONE);
                mListView.setVisibility(View.VISIBLE);
                // The list is replaced rather than appended, so this task always shows a single
                // page.
                mDataList.clear();
                mDataList.addAll(result.getThemeInfoList());
                mAdapter.notifyDataSetChanged();
            } else {
                // On failure the list stays hidden and the loading layout swaps its spinner for
                // the retry button and failure text.
                mLoadLayout.setVisibility(View.VISIBLE);
                mProgressBar.setVisibility(View.GONE);
                mRefreshBtn.setVisibility(View.VISIBLE);
                mLoadMoreTxt.setText(R.string.load_failed);
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mLoadLayout.setVisibility(View.VISIBLE);
            if (!animationDrawable.isRunning()) {
                animationDrawable.start();
            }
            mListView.setVisibility(View.GONE);
            mProgressBar.setVisibility(View.VISIBLE);
            mRefreshBtn.setVisibility(View.GONE);
            mLoadMoreTxt.setText(R.string.loading);
        }

    }

    // 滚动到底部时加载下一页
    class OnFooterRefreshTask extends AsyncTask<Integer, Void, GetThemeResult> {

        @Override
        protected GetThemeResult doInBackground(Integer... params) {
            // The page number passed at execute time is incremented here; for example, passing 1
            // requests page 2 and leaves pageNum at 2.
            pageNum = params[0] + 1;
            return RemoteApi.getThemes(String.valueOf(pageNum));
        }

        @Override
        protected void onPostExecute(GetThemeResult result) {
            super.onPostExecute(result);
            // An empty list counts the same as a failure, which is how the end of the data is
            // detected.
            if (result != null && result.isSuccess() && result.getThemeInfoList() != null
                    && result.getThemeInfoList().size() > 0) {
                mDataList.addAll(result.getThemeInfoList());
                mAdapter.notifyDataSetChanged();

                // Cleared on both paths so a later scroll to the footer can request again.
                isloading = false;
            } else {
                // 没有加载到数据，则显示无更多数据
                isloading = false;
                mLoadMoreProgressBar.setVisibility(View.GONE);
                mLoadMoreImg.setVisibility(View.VISIBLE);
                mLoadMoreDataTxt.setText(R.string.no_more_data);
                // Undoes the increment, so the next scroll to the footer asks for the same page
                // again: pageNum 2 goes back to 1, and the next request is page 2 once more.
                pageNum--;
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            isloading = true;
            // Resets the footer to its loading look, in case an earlier request left it showing no
            // more data.
            mLoadMoreProgressBar.setVisibility(View.VISIBLE);
            mLoadMoreImg.setVisibility(View.GONE);
            mLoadMoreDataTxt.setText(R.string.loading);
        }

    }

    class ThemeAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mDataList.size();
        }

        @Override
        public ThemeInfo getItem(int position) {
            return mDataList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = getLayoutInflater().inflate(R.layout.theme_listview_item_layout, null, false);
                holder.mThemeImg = (ImageView) convertView.findViewById(R.id.theme_img);
                holder.mThemeTime = (Button) convertView.findViewById(R.id.theme_time_txt);
                // Gives a 2:1 banner the full display width; with a width of 1080 the image is
                // 1080 by 540.
                if (pHeigh <= 0) {
                    pHeigh = Settings.DISPLAY_WIDTH / 2;
                }
                LayoutParams layoutParams = holder.mThemeImg.getLayoutParams();
                layoutParams.height = pHeigh;
                layoutParams.width = Settings.DISPLAY_WIDTH;
                holder.mThemeImg.setLayoutParams(layoutParams);

                convertView.setTag(holder);
                // A new holder gets -1, which matches no position, so its first bind always loads
                // content.
                holder.position = -1;
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            ThemeInfo info = getItem(position);

            // A recycled row already bound to this position is left alone, so the image is not
            // reloaded and the fade-in does not replay.
            if (holder.position != position) {
                ImageLoader.getInstance().displayImage(info.getImage(), holder.mThemeImg, Settings.themeOptions);
                Animation anim = AnimationUtils.loadAnimation(ThemeActivity.this, R.anim.fade_in);
                holder.mThemeImg.startAnimation(anim);
                // The release time is read as milliseconds since the epoch and shown as a
                // yyyy-MM-dd date.
                Date d = new Date(info.getReleaseTime());
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                holder.mThemeTime.setText(format.format(d));
            }
            holder.position = position;
            // The listener is set again on every call because the captured position changes when a
            // row is recycled.
            holder.mThemeImg.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ThemeActivity.this, WebInfoActivity.class);
                    // The theme's link travels under the INTENT_WEB_URL extra for WebInfoActivity
                    // to open.
                    intent.putExtra("INTENT_WEB_URL", mDataList.get(position).getLink());
                    startActivity(intent);
                }
            });

            return convertView;
        }

        /**
         * Caches a row's child views along with the position last bound to it, which getView
         * compares to skip rebinding.
         */
        class ViewHolder {
            ImageView mThemeImg;
            Button mThemeTime;
            int position;
        }
    }
}
