/*
 * Drives the home tab in two stages. onInitView either builds the header at once from the lists
 * HomeHelper stored and refreshes them behind it with GetHomeDataTask, or runs GetHomeIconTask,
 * whose success fills and stores the lists, builds the header with initViews and only then starts
 * GetHomeDressTask for the first feed page. Later pages come from OnFooterRefreshTask, started by
 * LoadMoreScrollListener or the footer text and guarded by isloading and pageNum. The banner list,
 * pager and handler are static so the static BinnerHandler can advance the pager every 4 seconds.
 */
package com.taobao.tianxia.miiee.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.c.a.a.net.RemoteApi;
import com.cyterel.lib.util.DensityUtils;
import com.cyterel.lib.view.OnSingleClickListener;
import com.jmg.pullrefresh.lib.view.GridViewHeardFooterView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.taobao.tianxia.miiee.R;
import com.taobao.tianxia.miiee.activity.DressPullDetailActivity;
import com.taobao.tianxia.miiee.activity.ItemPullActivity;
import com.taobao.tianxia.miiee.activity.LoginActivity;
import com.taobao.tianxia.miiee.activity.LoginTask;
import com.taobao.tianxia.miiee.activity.MenuActivity;
import com.taobao.tianxia.miiee.activity.PointActivity;
import com.taobao.tianxia.miiee.activity.SearchActivity;
import com.taobao.tianxia.miiee.activity.ThemeActivity;
import com.taobao.tianxia.miiee.activity.WebInfoActivity;
import com.taobao.tianxia.miiee.base.BaseFragment;
import com.taobao.tianxia.miiee.common.Constants;
import com.taobao.tianxia.miiee.common.Settings;
import com.taobao.tianxia.miiee.data.GetHomeListResult;
import com.taobao.tianxia.miiee.data.GetHomeResult;
import com.taobao.tianxia.miiee.data.HomeDataParam;
import com.taobao.tianxia.miiee.db.HomeHelper;
import com.taobao.tianxia.miiee.model.HomeInfo;
import com.taobao.tianxia.miiee.model.ImageInfo;
import com.taobao.tianxia.miiee.view.ChildViewPager;
import com.taobao.tianxia.miiee.view.DressCahnnelSceneGridView;
import com.taobao.tianxia.miiee.view.Indicator;

import java.util.ArrayList;
import java.util.List;

/**
 * Home tab: a grid of the dress feed under a header with the banner pager, the first icon, the
 * theme strip and the channels. The header lists come from home.db when it holds them (and are
 * refreshed from the server behind them), otherwise from the server with the loading screen.
 * Its nested classes read and write its package-private fields.
 */
public class HomeFragment extends BaseFragment {
    /**
     * Static so BinnerHandler and BinnerAdapter can read it; cleared at each onInitView so a new
     * view never starts with the previous view's banners.
     */
    static List<ImageInfo> bannerList = new ArrayList<ImageInfo>();
    /**
     * Set by initViews before the first banner tick is queued, so BinnerHandler always finds a
     * pager to move.
     */
    static ChildViewPager mWebInfoView;
    /**
     * Replaced at each onInitView; message 0 is the banner tick, and onDestroy removes any that is
     * pending.
     */
    static Handler mHandler;

    /**
     * Only the first entry is used: its image fills the header image and its link is what that
     * image opens.
     */
    List<ImageInfo> iconList = new ArrayList<ImageInfo>();
    /**
     * One strip view per entry, built once by initViews.
     */
    List<ImageInfo> themeList = new ArrayList<ImageInfo>();
    /**
     * Receives every cached row whose type is not 1, 2 or 3.
     */
    List<ImageInfo> channeList = new ArrayList<ImageInfo>();
    /**
     * Backs HomeDressAdapter and the grid's item clicks; GetHomeDressTask replaces its contents
     * and OnFooterRefreshTask appends to them.
     */
    List<HomeInfo> mDataList = new ArrayList<HomeInfo>();
    /** Last page of the dress feed shown; load-more stops after page 3. */
    int pageNum = 1;
    /**
     * True while an OnFooterRefreshTask runs; the footer tap and the scroll listener both check
     * it, so only one load-more runs at a time.
     */
    boolean isloading = false;
    /**
     * pWidth and pHeigh are the feed cell size and wpx the cell padding, all in pixels; 0 means
     * not computed yet, and HomeDressAdapter fills them on first use.
     */
    int pWidth, pHeigh, wpx;

    /**
     * Set in onAttach and used as the context for inflating, intents, the database helper and
     * toasts.
     */
    MenuActivity mMenuActivity;
    HomeHelper mHomeHelper;
    HomeDressAdapter mAdapter;
    GridViewHeardFooterView mGridView;
    /**
     * Built once by initViews and added to the grid as its header.
     */
    private View mHeaderView;
    /**
     * Shared footer for both feed tasks; its spinner, image and text switch between loading, retry
     * and end states.
     */
    View mFooterView;
    ProgressBar mLoadMoreProgressBar;
    ImageView mLoadMoreImg;
    TextView mLoadMoreDataTxt;
    /**
     * Covers the tab during the first load from the server; hidden once the header is built.
     */
    RelativeLayout mLoadLayout;
    ImageView mLoadAnimImg;
    AnimationDrawable animationDrawable;
    TextView mLoadMesgTxt;
    Button mRefreshBtn;
    /**
     * The campaign entry, shown only between the two campaign times.
     */
    View mActivityView;

    @Override
    public void onAttach(Activity activity) {
        // The cast fails if the host is not a MenuActivity, so this tab only works inside one.
        mMenuActivity = (MenuActivity) activity;
        super.onAttach(activity);
    }

    @Override
    public View onInitView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.layout_home_fragment, container, false);
        // Reads and writes the stored header lists; it is needed before the cache check below.
        mHomeHelper = new HomeHelper(mMenuActivity);
        // A new handler for each view; the static field then points at it, so onDestroy removes
        // the tick of the current one.
        mHandler = new BinnerHandler();
        findViews(view);
        // Cached header lists are shown at once and refreshed behind them; without a cache the
        // first load runs with the loading screen.
        bannerList.clear();
        List<ImageInfo> cached = mHomeHelper.select();
        if (cached.isEmpty()) {
            new GetHomeIconTask(this).execute();
        } else {
            for (ImageInfo info : cached) {
                // Type codes decide the list: 1 banner, 2 icon, 3 theme, anything else channel,
                // matching the order in which HomeDBInsert stores them.
                switch (info.getType()) {
                    case 1: bannerList.add(info); break;
                    case 2: iconList.add(info); break;
                    case 3: themeList.add(info); break;
                    default: channeList.add(info); break;
                }
            }
            // The header is built from the cached lists before the loading screen is dropped.
            initViews();
            animationDrawable.stop();
            mLoadLayout.setVisibility(View.GONE);
            mGridView.setVisibility(View.VISIBLE);
            // The refresh fills the lists in place without rebuilding the header, so cached
            // banners and themes stay on screen until the next onInitView.
            new GetHomeDataTask(this).execute();
            // The feed is not stored, so its first page is always fetched.
            new GetHomeDressTask(this).execute();
        }
        return view;
    }

    private void findViews(View view) {
        mGridView = (GridViewHeardFooterView) view.findViewById(R.id.home_gridview);
        mLoadLayout = (RelativeLayout) view.findViewById(R.id.load_layout);
        mLoadAnimImg = (ImageView) view.findViewById(R.id.progress_img);
        // Set in code so the drawable can be cast to AnimationDrawable and started by
        // GetHomeIconTask.
        mLoadAnimImg.setImageResource(R.drawable.loading_progress_frame);
        animationDrawable = (AnimationDrawable) mLoadAnimImg.getDrawable();
        mLoadMesgTxt = (TextView) view.findViewById(R.id.refresh_texts);
        mRefreshBtn = (Button) view.findViewById(R.id.refresh_btn);
        // The refresh button only appears after a failed first load; it reruns the full first
        // load, loading screen included.
        mRefreshBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                new GetHomeIconTask(HomeFragment.this).execute();
            }
        });
        view.findViewById(R.id.title_bar_search_layout).setOnClickListener(new SearchClickListener(this));
        view.findViewById(R.id.my_login_btn).setOnClickListener(new LoginClickListener(this));

        // The campaign entry shows only during the campaign; it opens the points lottery.
        mActivityView = view.findViewById(R.id.float_view);
        long now = System.currentTimeMillis();
        // Both bounds are inclusive; outside them the entry keeps its layout visibility.
        if (now >= Constants.DOUBLE_ACTIVITY_START_TIME && now <= Constants.DOUBLE_ACTIVITY_END_TIME) {
            mActivityView.setVisibility(View.VISIBLE);
        }
        view.findViewById(R.id.iv_kaca).setOnClickListener(new PointClickListener(this));
        // Hiding is not stored, so the entry returns at the next onInitView while the campaign
        // lasts.
        view.findViewById(R.id.kaca_close_btn).setOnClickListener(new HideActivityListener(this));

        // First-run guide: my, classify, home, search, login prompts in turn, then "I know".
        ImageView myPrompt = (ImageView) view.findViewById(R.id.my_prompt_img);
        ImageView classifPrompt = (ImageView) view.findViewById(R.id.classify_prompt_img);
        ImageView homePrompt = (ImageView) view.findViewById(R.id.home_prompt_img);
        ImageView searchPrompt = (ImageView) view.findViewById(R.id.search_prompt_img);
        ImageView loginPrompt = (ImageView) view.findViewById(R.id.login_prompt_img);
        final ImageView iKnowPrompt = (ImageView) view.findViewById(R.id.iknow_prompt_img);
        myPrompt.setOnClickListener(new MyPromptClickListener(this, myPrompt, classifPrompt));
        classifPrompt.setOnClickListener(new ClassifPromptClickListener(this, classifPrompt, homePrompt));
        homePrompt.setOnClickListener(new HomePromptClickListener(this, homePrompt, searchPrompt));
        searchPrompt.setOnClickListener(new SearchPromptClickListener(this, searchPrompt, loginPrompt));
        loginPrompt.setOnClickListener(new LoginPromptClickListener(this, loginPrompt, iKnowPrompt));
        // The guide-done flag lives in the app's private preferences, so it survives restarts.
        final SharedPreferences prefs = mMenuActivity.getSharedPreferences(Constants.PREFS_NAME, Context.MODE_PRIVATE);
        iKnowPrompt.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                iKnowPrompt.setVisibility(View.GONE);
                // Once true, the flag keeps the guide hidden at every later onInitView.
                prefs.edit().putBoolean(Constants.INIT_GUIDE_MARK, true).commit();
            }
        });
        // Only the first prompt is shown here; each later one becomes visible when the prompt
        // before it is tapped.
        if (!prefs.getBoolean(Constants.INIT_GUIDE_MARK, false)) {
            myPrompt.setVisibility(View.VISIBLE);
        }

        // Inflated without a parent because initViews attaches it to the grid as its footer.
        mFooterView = LayoutInflater.from(mMenuActivity).inflate(R.layout.footer_load_more_layout, null);
        mLoadMoreProgressBar = (ProgressBar) mFooterView.findViewById(R.id.footer_progressBar);
        mLoadMoreImg = (ImageView) mFooterView.findViewById(R.id.footer_title_img);
        mLoadMoreDataTxt = (TextView) mFooterView.findViewById(R.id.footer_title_txt);
        mLoadMoreDataTxt.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // While the feed is empty (its first page failed), the retry loads the first page.
                if (mDataList.isEmpty()) {
                    new GetHomeDressTask(HomeFragment.this).execute();
                } else if (!isloading && pageNum < 3) {
                    new OnFooterRefreshTask(HomeFragment.this).execute(pageNum);
                }
            }
        });
    }

    /** Builds the header from the four lists and attaches the dress feed; runs once. */
    void initViews() {
        // Inflated without a parent because addHeaderView below attaches it.
        mHeaderView = LayoutInflater.from(mMenuActivity).inflate(R.layout.layout_home_view, null);
        mWebInfoView = (ChildViewPager) mHeaderView.findViewById(R.id.web_info);
        // BinnerAdapter turns bannerList into views now, so the banners must already be filled
        // when initViews runs.
        mWebInfoView.setAdapter(new BinnerAdapter(this));
        final Indicator indicator = (Indicator) mHeaderView.findViewById(R.id.indicator);
        // One dot per banner, with the first page selected.
        indicator.initData(bannerList.size(), 0);
        indicator.initView();
        mWebInfoView.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicator.changeSelect(position);
            }
        });
        mWebInfoView.setOnSingleTouchListener(new ChildViewPager.OnSingleTouchListener() {
            @Override
            public void onSingleTouch() {
                // The bound check ignores a tap on a page with no banner behind it, as when
                // bannerList has shrunk since the pager was built.
                int position = mWebInfoView.getCurrentItem();
                if (position < bannerList.size()) {
                    Intent intent = new Intent(mMenuActivity, WebInfoActivity.class);
                    // The banner link goes under the same extra that WebInfoActivity.getUrl reads.
                    intent.putExtra("INTENT_WEB_URL", bannerList.get(position).getLink());
                    startActivity(intent);
                }
            }
        });
        // First tick of the banner auto-advance; BinnerHandler queues each next one.
        mHandler.sendEmptyMessageDelayed(0, 4000);

        ImageView dailyImg = (ImageView) mHeaderView.findViewById(R.id.daily_img);
        // With no icons the header image keeps its layout drawable, and a tap still opens the
        // fallback page.
        if (!iconList.isEmpty()) {
            ImageLoader.getInstance().displayImage(iconList.get(0).getImage(), dailyImg, Settings.options);
        }
        dailyImg.setOnClickListener(new WebInfoClickListener(this));
        mHeaderView.findViewById(R.id.home_single_img).setOnClickListener(new ItemPullClickListener(this));

        // The theme strip; a theme opens the theme list.
        LinearLayout themeLayout = (LinearLayout) mHeaderView.findViewById(R.id.horListview);
        HorizontalAdapter themeAdapter = new HorizontalAdapter(this);
        // Rows are built once and added straight to the LinearLayout, so later changes to
        // themeList show only after a rebuild; the intent carries no extra, so every theme opens
        // the same screen.
        for (int i = 0; i < themeAdapter.getCount(); i++) {
            View item = themeAdapter.getView(i, null, themeLayout);
            item.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void doOnClick(View v) {
                    startActivity(new Intent(mMenuActivity, ThemeActivity.class));
                }
            });
            themeLayout.addView(item);
        }
        DressCahnnelSceneGridView channeGrid = (DressCahnnelSceneGridView) mHeaderView.findViewById(R.id.channe_gridview);
        channeGrid.setAdapter(new ChanneAdapter(this));

        mAdapter = new HomeDressAdapter(this);
        // Header and footer are added while the grid holds no adapter, and the feed adapter is set
        // after them.
        mGridView.setAdapter(null);
        mGridView.addHeaderView(mHeaderView);
        mGridView.addFooterView(mFooterView);
        mGridView.setAdapter(mAdapter);
        // The scroll listener and the footer text both start load-more and share the isloading and
        // pageNum checks.
        mGridView.setOnScrollListener(new LoadMoreScrollListener(this));
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions outside mDataList are ignored.
                if (position >= 0 && position < mDataList.size()) {
                    HomeInfo info = mDataList.get(position);
                    Intent intent = new Intent(mMenuActivity, DressPullDetailActivity.class);
                    // The content id and thumbnail go to the detail screen under these two keys.
                    intent.putExtra("INTENET_DRESS_EID", info.getContentId());
                    intent.putExtra("INTENET_DRESS_IMAGE", info.getThumdImage());
                    startActivity(intent);
                }
            }
        });
    }

    /** Stores the four header lists in home.db. */
    void HomeDBInsert() {
        // Writes the lists in banner, icon, theme, channel order and only inserts, so rows already
        // stored stay.
        for (List<ImageInfo> list : new List[] {bannerList, iconList, themeList, channeList}) {
            for (ImageInfo info : list) {
                mHomeHelper.insert(info);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the login screen starts LoginTask, which checks the login with
        // the server and toasts the outcome unless the reply is null.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            new LoginTask(mMenuActivity).execute();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // Drops the pending banner tick, so the handler stops moving a pager that belongs to a
            // destroyed view.
            mHandler.removeMessages(0);
        }
    }

    /**
     * Pager over the banner images. One ImageView per banner is built up front, and each page reuses
     * its view rather than creating one per call.
     */
    static class BinnerAdapter extends PagerAdapter {
        /**
         * Used only for the activity context when building the banner views.
         */
        final HomeFragment fragment;
        private List<View> mViews = new ArrayList();

        public BinnerAdapter(HomeFragment fragment) {
            this.fragment = fragment;
            // A null or empty bannerList leaves the adapter with zero pages. mViews is filled only
            // here, so later changes to bannerList need a new adapter.
            if (HomeFragment.bannerList != null && HomeFragment.bannerList.size() > 0) {
                for (ImageInfo imageinfo : HomeFragment.bannerList) {
                    ImageView imageview = new ImageView(fragment.mMenuActivity);
                    // FIT_XY stretches each image to the page bounds and ignores its aspect ratio.
                    imageview.setScaleType(ImageView.ScaleType.FIT_XY);
                    ImageLoader.getInstance().displayImage(imageinfo.getImage(), imageview, Settings.themeOptions);
                    this.mViews.add(imageview);
                }
            }
        }

        @Override
        public void startUpdate(ViewGroup container) {
            super.startUpdate(container);
        }

        @Override
        public void finishUpdate(ViewGroup container) {
            super.finishUpdate(container);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            if (this.mViews != null && this.mViews.size() >= position - 1) {
                container.removeView(this.mViews.get(position));
            }
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            if (this.mViews == null || this.mViews.size() < position - 1) {
                return null;
            }
            // Index 0 puts the page first in the container's child order.
            container.addView(this.mViews.get(position), 0);
            return this.mViews.get(position);
        }

        // POSITION_NONE, so every page is rebuilt on notifyDataSetChanged
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public int getCount() {
            return this.mViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Pages are the ImageViews themselves, so a view matches only when it is the same
            // object.
            return view == object;
        }
    }

    /**
     * Banner auto-advance driven by message 0. It works only on the static bannerList,
     * mWebInfoView and mHandler, so it follows whichever view set them last.
     */
    static class BinnerHandler extends Handler {
        BinnerHandler() {
        }

        // Advances the banner to the next page, wrapping to the first, and re-arms itself
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 0:
                    // A null bannerList also takes the advance branch. The jump back to page 0 is not
                    // animated, so the pager does not scroll back through every page.
                    if (HomeFragment.bannerList == null || HomeFragment.mWebInfoView.getCurrentItem() != HomeFragment.bannerList.size() - 1) {
                        // With three banners, ticks move page 0 to 1 and 1 to 2; on page 2, the
                        // last, the else branch goes back to 0.
                        HomeFragment.mWebInfoView.setCurrentItem(HomeFragment.mWebInfoView.getCurrentItem() + 1);
                    } else {
                        HomeFragment.mWebInfoView.setCurrentItem(0, false);
                    }
                    // Pending ticks are removed first, so only one 4-second cycle runs even if this
                    // message was queued twice.
                    HomeFragment.mHandler.removeMessages(0);
                    HomeFragment.mHandler.sendEmptyMessageDelayed(0, 4000);
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * Header channel grid, one image per channeList entry, read live from that list.
     */
    static class ChanneAdapter extends BaseAdapter {
        final HomeFragment fragment;

        ChanneAdapter(HomeFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public int getCount() {
            return fragment.channeList.size();
        }

        @Override
        public ImageInfo getItem(int position) {
            return fragment.channeList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder(this);
                // The layout is inflated with a null parent, so root layout params from the XML are
                // not applied. Size is set in code below.
                convertView = fragment.getLayoutInflater().inflate(R.layout.home_chanel_item, null);
                holder.mChanneImg = (ImageView) convertView.findViewById(R.id.dress_title_photo);
                convertView.setTag(holder);
                // -1 never matches a real position, so a new row always gets its first bind.
                holder.position = -1;
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            ImageInfo info = getItem(position);
            // A recycled row that already shows this position is returned without reloading its image.
            if (holder.position != position) {
                ImageLoader.getInstance().displayImage(info.getImage(), holder.mChanneImg, Settings.options);
                // Half the screen width at a 5:2 ratio. For example, width 720 gives 360 by 144.
                int phoWidth = Settings.DISPLAY_WIDTH / 2;
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(phoWidth, (phoWidth * 2) / 5);
                holder.mChanneImg.setLayoutParams(layoutParams);
                holder.position = position;
            }
            return convertView;
        }

        /**
         * Kept in the row's tag so a recycled row reuses its found views.
         */
        static class ViewHolder {
            ImageView mChanneImg;
            /**
             * Position last bound to this row, or -1 if none yet. It lets getView skip reloading the same
             * image.
             */
            int position;
            final ChanneAdapter adapter;

            ViewHolder(ChanneAdapter adapter) {
                this.adapter = adapter;
            }
        }
    }

    /**
     * Next step of the prompt chain. It hides the classification prompt and shows the home prompt.
     */
    static class ClassifPromptClickListener extends OnSingleClickListener {
        final HomeFragment fragment;
        private final ImageView mClassifPromptImg;
        private final ImageView mHomePromptImg;

        ClassifPromptClickListener(HomeFragment fragment, ImageView classifPromptImg, ImageView homePromptImg) {
            this.fragment = fragment;
            this.mClassifPromptImg = classifPromptImg;
            this.mHomePromptImg = homePromptImg;
        }

        @Override
        public void doOnClick(View view) {
            this.mClassifPromptImg.setVisibility(View.GONE);
            this.mHomePromptImg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Refreshes the header lists and the stored copy. Unlike GetHomeIconTask, it rebuilds no views.
     */
    static class GetHomeDataTask extends AsyncTask<Void, Void, GetHomeResult> {
        /**
         * Used to reach the fragment's lists and store from onPostExecute.
         */
        final HomeFragment fragment;

        GetHomeDataTask(HomeFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        protected GetHomeResult doInBackground(Void... params) {
            // Same request as GetHomeIconTask; the two differ only in what they do with the reply.
            return RemoteApi.getHomeInfo();
        }

        @Override
        protected void onPostExecute(GetHomeResult result) {
            super.onPostExecute(result);
            // On a null or failed result, the lists and the stored copy are left untouched.
            if (result != null && result.isSuccess()) {
                // Lists are refilled in place: adapters that read them live, such as the channel
                // grid, see new entries, while the banner views and theme strip built from the old
                // lists stay until the header is rebuilt.
                HomeFragment.bannerList.clear();
                HomeFragment.bannerList.addAll(result.getBannerList());
                fragment.iconList.clear();
                fragment.iconList.addAll(result.getIconList());
                fragment.themeList.clear();
                fragment.themeList.addAll(result.getThemeList());
                fragment.channeList.clear();
                fragment.channeList.addAll(result.getChannelList());
                // Stored rows are cleared before HomeDBInsert runs.
                fragment.mHomeHelper.deleteAll();
                fragment.HomeDBInsert();
            }
        }
    }

    /**
     * Loads the first feed page: at startup and from the footer retry while mDataList is empty.
     */
    static class GetHomeDressTask extends AsyncTask<Void, Void, GetHomeListResult> {
        final HomeFragment fragment;

        GetHomeDressTask(HomeFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The footer shows its loading state while the first page loads (again after a failure).
            fragment.mLoadMoreProgressBar.setVisibility(View.VISIBLE);
            fragment.mLoadMoreImg.setVisibility(View.GONE);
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
                // Made visible again because the scroll listener may have hidden the footer.
                fragment.mFooterView.setVisibility(View.VISIBLE);
                fragment.mLoadMoreProgressBar.setVisibility(View.GONE);
                fragment.mLoadMoreImg.setVisibility(View.VISIBLE);
                fragment.mLoadMoreDataTxt.setText(R.string.str_try_again);
                return;
            }
            // This page's items replace the list rather than being appended.
            fragment.mDataList.clear();
            fragment.mDataList.addAll(result.getHomeList());
            // The grid redraws its feed cells from the new mDataList.
            fragment.mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * First load of the home screen. It shows the loading animation, fetches header data, then builds
     * views and starts the dress list fetch.
     */
    static class GetHomeIconTask extends AsyncTask<Void, Void, GetHomeResult> {
        final HomeFragment fragment;

        GetHomeIconTask(HomeFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        protected GetHomeResult doInBackground(Void... params) {
            return RemoteApi.getHomeInfo();
        }

        @Override
        protected void onPostExecute(GetHomeResult result) {
            super.onPostExecute(result);
            // The animation stops whether the request succeeded or failed.
            fragment.animationDrawable.stop();
            // On failure the loading layout stays up, with the try-again text and refresh button for a
            // retry.
            if (result == null || !result.isSuccess()) {
                // The animation image is hidden, leaving the try-again message and the refresh
                // button on the loading screen.
                fragment.mLoadAnimImg.setVisibility(View.GONE);
                fragment.mLoadMesgTxt.setText(R.string.str_try_again);
                fragment.mRefreshBtn.setVisibility(View.VISIBLE);
                return;
            }
            HomeFragment.bannerList.clear();
            HomeFragment.bannerList.addAll(result.getBannerList());
            fragment.iconList.clear();
            fragment.iconList.addAll(result.getIconList());
            fragment.themeList.clear();
            fragment.themeList.addAll(result.getThemeList());
            fragment.channeList.clear();
            fragment.channeList.addAll(result.getChannelList());
            // Nothing is deleted first: this task only runs when the store was empty, or from the
            // refresh button after such a run failed.
            fragment.HomeDBInsert();
            // initViews runs only after all four lists are filled from the result.
            fragment.initViews();
            fragment.mLoadLayout.setVisibility(View.GONE);
            fragment.mGridView.setVisibility(View.VISIBLE);
            // The dress list is fetched only after the header data has loaded.
            new GetHomeDressTask(fragment).execute();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs again on each retry, resetting the screen a failure left with its message and
            // button.
            fragment.mLoadLayout.setVisibility(View.VISIBLE);
            fragment.mLoadAnimImg.setVisibility(View.VISIBLE);
            // The check avoids restarting an animation that is still running when a retry begins.
            if (!fragment.animationDrawable.isRunning()) {
                fragment.animationDrawable.start();
            }
            fragment.mLoadMesgTxt.setText(R.string.str_wait_a_moment);
            // Hidden during the request, so a second retry cannot start until this one fails.
            fragment.mRefreshBtn.setVisibility(View.GONE);
        }
    }

    static class HideActivityListener implements View.OnClickListener {
        final HomeFragment fragment;

        HideActivityListener(HomeFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View arg0) {
            // GONE, so the view also stops taking layout space.
            fragment.mActivityView.setVisibility(View.GONE);
        }
    }

    /**
     * Feed cells of the two-column grid, read live from mDataList; cell size is computed once per
     * fragment and kept on it.
     */
    static class HomeDressAdapter extends BaseAdapter {
        final HomeFragment fragment;

        HomeDressAdapter(HomeFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public int getCount() {
            return fragment.mDataList.size();
        }

        @Override
        public HomeInfo getItem(int position) {
            return fragment.mDataList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder(this);
                // Inflated with a null parent, so the image height below is set in code.
                convertView = fragment.getLayoutInflater().inflate(R.layout.home_dress_item, null);
                holder.mThumdImg = (ImageView) convertView.findViewById(R.id.dress_photo);
                // Item size is computed once, on the first inflated row, and kept on the fragment.
                // Width is half of the screen minus 15dp of gutters, and height is 4/3 of that. For
                // example, 720px with 15dp = 30px gives 345 by 460.
                if (fragment.pHeigh <= 0 || fragment.pWidth <= 0) {
                    fragment.pWidth = (Settings.DISPLAY_WIDTH - DensityUtils.dp2px(fragment.mMenuActivity, 15.0f)) / 2;
                    fragment.pHeigh = (fragment.pWidth * 4) / 3;
                }
                // MATCH_PARENT width, so only the height is fixed.
                holder.mThumdImg.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, fragment.pHeigh));
                holder.mTitleTxt = (TextView) convertView.findViewById(R.id.dress_title);
                holder.mPriceTxt = (TextView) convertView.findViewById(R.id.dress_total_price);
                holder.mLikeCountTxt = (TextView) convertView.findViewById(R.id.dress_like_count);
                convertView.setTag(holder);
                holder.position = -1;
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // The 5dp padding is converted to pixels once and cached on the fragment.
            if (fragment.wpx <= 0) {
                fragment.wpx = DensityUtils.dp2px(fragment.mMenuActivity, 5.0f);
            }
            // Two-column grid: the left column also gets left padding
            if (position % 2 == 0) {
                // With wpx 10, left cells get 10 on both sides and bottom and right cells 10 on
                // the right and bottom, so every gap, outer edge and row spacing is 10.
                convertView.setPadding(fragment.wpx, 0, fragment.wpx, fragment.wpx);
            } else {
                convertView.setPadding(0, 0, fragment.wpx, fragment.wpx);
            }
            HomeInfo info = getItem(position);
            // Image load, fade-in and texts run only when the row gets a different position. Scrolling
            // back to the same row does not replay the animation.
            if (holder.position != position) {
                ImageLoader.getInstance().displayImage(info.getThumdImage(), holder.mThumdImg, Settings.options);
                holder.mThumdImg.startAnimation(AnimationUtils.loadAnimation(fragment.mMenuActivity, R.anim.alpha_anim));
                holder.mTitleTxt.setText(info.getTitle());
                holder.mPriceTxt.setText("总价 ￥" + info.getTotalPrice());
                // Concatenation makes the count a String, so setText never reads it as a resource
                // id.
                holder.mLikeCountTxt.setText("" + info.getLikeCount());
                holder.position = position;
            }
            return convertView;
        }

        static class ViewHolder {
            TextView mLikeCountTxt;
            TextView mPriceTxt;
            ImageView mThumdImg;
            TextView mTitleTxt;
            /**
             * Position last bound to this row, or -1 until its first bind. It lets getView skip rebinding
             * the same item.
             */
            int position;
            final HomeDressAdapter adapter;

            ViewHolder(HomeDressAdapter adapter) {
                this.adapter = adapter;
            }
        }
    }

    /**
     * Next step of the prompt chain. It hides the home prompt and shows the search prompt.
     */
    static class HomePromptClickListener extends OnSingleClickListener {
        final HomeFragment fragment;
        private final ImageView mHomePromptImg;
        private final ImageView mSearchPromptImg;

        HomePromptClickListener(HomeFragment fragment, ImageView homePromptImg, ImageView searchPromptImg) {
            this.fragment = fragment;
            this.mHomePromptImg = homePromptImg;
            this.mSearchPromptImg = searchPromptImg;
        }

        @Override
        public void doOnClick(View view) {
            this.mHomePromptImg.setVisibility(View.GONE);
            this.mSearchPromptImg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Rows of the horizontal theme strip, one per entry of the fragment's themeList.
     */
    static class HorizontalAdapter extends BaseAdapter {
        /**
         * Not attached to any list view: initViews calls getView once per row and adds each result
         * to the strip itself.
         */
        final HomeFragment fragment;

        HorizontalAdapter(HomeFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public int getCount() {
            return fragment.themeList.size();
        }

        @Override
        public ImageInfo getItem(int position) {
            return fragment.themeList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder(this);
                // Null parent, since initViews adds the row to the strip itself.
                convertView = fragment.getLayoutInflater().inflate(R.layout.layout_home_theme_item, null);
                holder.mThemeImg = (ImageView) convertView.findViewById(R.id.home_theme_img);
                convertView.setTag(holder);
                holder.position = -1;
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // initViews always passes a null convertView, so every row is new and always bound
            // here.
            if (holder.position != position) {
                ImageLoader.getInstance().displayImage(getItem(position).getImage(), holder.mThemeImg, Settings.themeOptions);
                holder.position = position;
            }
            return convertView;
        }

        static class ViewHolder {
            ImageView mThemeImg;
            /**
             * Position last bound to this row, as in the other holders.
             */
            int position;
            final HorizontalAdapter adapter;

            ViewHolder(HorizontalAdapter adapter) {
                this.adapter = adapter;
            }
        }
    }

    /**
     * Opens ItemPullActivity, using the host fragment's menu activity as the Intent context.
     */
    static class ItemPullClickListener extends OnSingleClickListener {
        final HomeFragment fragment;

        ItemPullClickListener(HomeFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void doOnClick(View v) {
            Intent intent = new Intent(fragment.mMenuActivity, ItemPullActivity.class);
            fragment.startActivity(intent);
        }
    }

    /**
     * Turns reaching the end of the grid into a load-more request.
     */
    static class LoadMoreScrollListener implements AbsListView.OnScrollListener {
        final HomeFragment fragment;

        LoadMoreScrollListener(HomeFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // Acts only when scrolling stops (idle) with the last row visible and no load
            // already running.
            if (scrollState == SCROLL_STATE_IDLE && view.getLastVisiblePosition() == view.getCount() - 1 && !fragment.isloading) {
                // Page 3 is the cap: the footer is hidden, a toast is shown, and no
                // request is sent.
                if (fragment.pageNum >= 3) {
                    fragment.mFooterView.setVisibility(View.GONE);
                    Toast.makeText(fragment.mMenuActivity, "没有更多数据了！", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Passes the current page and the task asks for the next: pageNum 1 requests page
                // 2 and, on success, pageNum is then 2.
                new OnFooterRefreshTask(fragment).execute(fragment.pageNum);
                // When the requested page is 2 or higher, the footer is hidden right after the request
                // starts.
                if (fragment.pageNum >= 2) {
                    fragment.mFooterView.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        }
    }

    /**
     * Started from the fragment, so the result comes back to HomeFragment.onActivityResult.
     */
    static class LoginClickListener extends OnSingleClickListener {
        final HomeFragment fragment;

        LoginClickListener(HomeFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void doOnClick(View v) {
            // Request code 1 is the code this login result comes back with in onActivityResult.
            fragment.startActivityForResult(new Intent(fragment.mMenuActivity, LoginActivity.class), 1);
        }
    }

    /**
     * Last step before the final prompt, whose tap stores the guide-done flag in the preferences.
     */
    static class LoginPromptClickListener extends OnSingleClickListener {
        final HomeFragment fragment;
        private final ImageView mIKnowPromptImg;
        private final ImageView mLoginPromptImg;

        LoginPromptClickListener(HomeFragment fragment, ImageView loginPromptImg, ImageView iKnowPromptImg) {
            this.fragment = fragment;
            this.mLoginPromptImg = loginPromptImg;
            this.mIKnowPromptImg = iKnowPromptImg;
        }

        @Override
        public void doOnClick(View view) {
            this.mLoginPromptImg.setVisibility(View.GONE);
            this.mIKnowPromptImg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * One step of the prompt overlay chain. It hides the "my" prompt and shows the classification
     * prompt next.
     */
    static class MyPromptClickListener extends OnSingleClickListener {
        final HomeFragment fragment;
        private final ImageView mClassifPromptImg;
        private final ImageView mMyPromptImg;

        MyPromptClickListener(HomeFragment fragment, ImageView myPromptImg, ImageView classifPromptImg) {
            this.fragment = fragment;
            this.mMyPromptImg = myPromptImg;
            this.mClassifPromptImg = classifPromptImg;
        }

        @Override
        public void doOnClick(View view) {
            this.mMyPromptImg.setVisibility(View.GONE);
            this.mClassifPromptImg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Load-more of the home dress feed: fetches the page after the one given and appends it.
     */
    static class OnFooterRefreshTask extends AsyncTask<Integer, Void, GetHomeListResult> {
        final HomeFragment fragment;

        OnFooterRefreshTask(HomeFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Set on the main thread before the request starts, so a second scroll or tap sees it
            // at once.
            fragment.isloading = true;
            fragment.mLoadMoreProgressBar.setVisibility(View.VISIBLE);
            fragment.mLoadMoreImg.setVisibility(View.GONE);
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
            // Cleared on every outcome so a later load-more can run.
            fragment.isloading = false;
            if (result != null && result.isSuccess()) {
                // An empty page keeps its page number in pageNum: after page 2 comes back empty,
                // the next scroll asks for page 3, and then the cap stops further requests.
                if (result.getHomeList().size() > 0) {
                    fragment.mDataList.addAll(result.getHomeList());
                    fragment.mAdapter.notifyDataSetChanged();
                } else {
                    fragment.mLoadMoreProgressBar.setVisibility(View.GONE);
                    fragment.mLoadMoreImg.setVisibility(View.VISIBLE);
                    fragment.mLoadMoreDataTxt.setText(R.string.no_more_data);
                }
            } else {
                fragment.mLoadMoreProgressBar.setVisibility(View.GONE);
                fragment.mLoadMoreImg.setVisibility(View.VISIBLE);
                fragment.mLoadMoreDataTxt.setText(R.string.load_more_data_failed);
                // A failed request for page 3 puts pageNum back to 2, so the next scroll asks for
                // page 3 again.
                fragment.pageNum = fragment.pageNum - 1;
            }
        }
    }

    /**
     * A plain View.OnClickListener, so each tap starts a new PointActivity.
     */
    static class PointClickListener implements View.OnClickListener {
        final HomeFragment fragment;

        PointClickListener(HomeFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View arg0) {
            Intent intent = new Intent(fragment.mMenuActivity, PointActivity.class);
            fragment.startActivity(intent);
        }
    }

    /**
     * Opens SearchActivity, using the host fragment's menu activity as the Intent context.
     */
    static class SearchClickListener extends OnSingleClickListener {
        final HomeFragment fragment;

        SearchClickListener(HomeFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void doOnClick(View v) {
            Intent intent = new Intent(fragment.mMenuActivity, SearchActivity.class);
            fragment.startActivity(intent);
        }
    }

    /**
     * Next step of the prompt chain. It hides the search prompt and shows the login prompt.
     */
    static class SearchPromptClickListener extends OnSingleClickListener {
        final HomeFragment fragment;
        private final ImageView mLoginPromptImg;
        private final ImageView mSearchPromptImg;

        SearchPromptClickListener(HomeFragment fragment, ImageView searchPromptImg, ImageView loginPromptImg) {
            this.fragment = fragment;
            this.mSearchPromptImg = searchPromptImg;
            this.mLoginPromptImg = loginPromptImg;
        }

        @Override
        public void doOnClick(View view) {
            this.mSearchPromptImg.setVisibility(View.GONE);
            this.mLoginPromptImg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens WebInfoActivity with a page address passed under the INTENT_WEB_URL extra.
     */
    static class WebInfoClickListener extends OnSingleClickListener {
        final HomeFragment fragment;

        WebInfoClickListener(HomeFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void doOnClick(View v) {
            Intent webintent = new Intent(fragment.mMenuActivity, WebInfoActivity.class);
            // Falls back to a fixed URL when the icon list is null or empty, or the first icon has no
            // link. Only the first icon's link is ever used.
            if (fragment.iconList == null || fragment.iconList.isEmpty() || TextUtils.isEmpty(fragment.iconList.get(0).getLink())) {
                webintent.putExtra("INTENT_WEB_URL", "http://shop.example/mobile/item.htm?price=0&mt=2014.1.1.32");
            } else {
                webintent.putExtra("INTENT_WEB_URL", fragment.iconList.get(0).getLink());
            }
            fragment.startActivity(webintent);
        }
    }
}
