package com.taobao.tianxia.miiee.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyterel.lib.view.OnSingleClickListener;
import com.jmg.pullrefresh.lib.view.GridViewHeardFooterView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.taobao.tianxia.miiee.R;
import com.taobao.tianxia.miiee.activity.DressPullDetailActivity;
import com.taobao.tianxia.miiee.activity.LoginTask;
import com.taobao.tianxia.miiee.activity.MenuActivity;
import com.taobao.tianxia.miiee.activity.ThemeActivity;
import com.taobao.tianxia.miiee.activity.WebInfoActivity;
import com.taobao.tianxia.miiee.base.BaseFragment;
import com.taobao.tianxia.miiee.common.Constants;
import com.taobao.tianxia.miiee.common.Settings;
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
 * The HomeFragment$* classes read and write its package-private fields.
 */
public class HomeFragment extends BaseFragment {
    static List<ImageInfo> bannerList = new ArrayList<ImageInfo>();
    static ChildViewPager mWebInfoView;
    static Handler mHandler;

    List<ImageInfo> iconList = new ArrayList<ImageInfo>();
    List<ImageInfo> themeList = new ArrayList<ImageInfo>();
    List<ImageInfo> channeList = new ArrayList<ImageInfo>();
    List<HomeInfo> mDataList = new ArrayList<HomeInfo>();
    /** Last page of the dress feed shown; load-more stops after page 3. */
    int pageNum = 1;
    boolean isloading = false;
    int pWidth, pHeigh, wpx;

    MenuActivity mMenuActivity;
    HomeHelper mHomeHelper;
    HomeFragment$HomeDressAdapter mAdapter;
    GridViewHeardFooterView mGridView;
    private View mHeaderView;
    View mFooterView;
    ProgressBar mLoadMoreProgressBar;
    ImageView mLoadMoreImg;
    TextView mLoadMoreDataTxt;
    RelativeLayout mLoadLayout;
    ImageView mLoadAnimImg;
    AnimationDrawable animationDrawable;
    TextView mLoadMesgTxt;
    Button mRefreshBtn;
    View mActivityView;

    @Override
    public void onAttach(Activity activity) {
        mMenuActivity = (MenuActivity) activity;
        super.onAttach(activity);
    }

    @Override
    public View onInitView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.layout_home_fragment, container, false);
        mHomeHelper = new HomeHelper(mMenuActivity);
        mHandler = new HomeFragment$BinnerHandler();
        findViews(view);
        // Cached header lists are shown at once and refreshed behind them; without a cache the
        // first load runs with the loading screen.
        bannerList.clear();
        List<ImageInfo> cached = mHomeHelper.select();
        if (cached.isEmpty()) {
            new HomeFragment$GetHomeIconTask(this).execute();
        } else {
            for (ImageInfo info : cached) {
                switch (info.getType()) {
                    case 1: bannerList.add(info); break;
                    case 2: iconList.add(info); break;
                    case 3: themeList.add(info); break;
                    default: channeList.add(info); break;
                }
            }
            initViews();
            animationDrawable.stop();
            mLoadLayout.setVisibility(View.GONE);
            mGridView.setVisibility(View.VISIBLE);
            new HomeFragment$GetHomeDataTask(this).execute();
            new HomeFragment$GetHomeDressTask(this).execute();
        }
        return view;
    }

    private void findViews(View view) {
        mGridView = (GridViewHeardFooterView) view.findViewById(R.id.home_gridview);
        mLoadLayout = (RelativeLayout) view.findViewById(R.id.load_layout);
        mLoadAnimImg = (ImageView) view.findViewById(R.id.progress_img);
        mLoadAnimImg.setImageResource(R.drawable.loading_progress_frame);
        animationDrawable = (AnimationDrawable) mLoadAnimImg.getDrawable();
        mLoadMesgTxt = (TextView) view.findViewById(R.id.refresh_texts);
        mRefreshBtn = (Button) view.findViewById(R.id.refresh_btn);
        mRefreshBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                new HomeFragment$GetHomeIconTask(HomeFragment.this).execute();
            }
        });
        view.findViewById(R.id.title_bar_search_layout).setOnClickListener(new HomeFragment$SearchClickListener(this));
        view.findViewById(R.id.my_login_btn).setOnClickListener(new HomeFragment$LoginClickListener(this));

        // The campaign entry shows only during the campaign; it opens the points lottery.
        mActivityView = view.findViewById(R.id.float_view);
        long now = System.currentTimeMillis();
        if (now >= Constants.DOUBLE_ACTIVITY_START_TIME && now <= Constants.DOUBLE_ACTIVITY_END_TIME) {
            mActivityView.setVisibility(View.VISIBLE);
        }
        view.findViewById(R.id.iv_kaca).setOnClickListener(new HomeFragment$PointClickListener(this));
        view.findViewById(R.id.kaca_close_btn).setOnClickListener(new HomeFragment$HideActivityListener(this));

        // First-run guide: my, classify, home, search, login prompts in turn, then "I know".
        ImageView myPrompt = (ImageView) view.findViewById(R.id.my_prompt_img);
        ImageView classifPrompt = (ImageView) view.findViewById(R.id.classify_prompt_img);
        ImageView homePrompt = (ImageView) view.findViewById(R.id.home_prompt_img);
        ImageView searchPrompt = (ImageView) view.findViewById(R.id.search_prompt_img);
        ImageView loginPrompt = (ImageView) view.findViewById(R.id.login_prompt_img);
        final ImageView iKnowPrompt = (ImageView) view.findViewById(R.id.iknow_prompt_img);
        myPrompt.setOnClickListener(new HomeFragment$MyPromptClickListener(this, myPrompt, classifPrompt));
        classifPrompt.setOnClickListener(new HomeFragment$ClassifPromptClickListener(this, classifPrompt, homePrompt));
        homePrompt.setOnClickListener(new HomeFragment$HomePromptClickListener(this, homePrompt, searchPrompt));
        searchPrompt.setOnClickListener(new HomeFragment$SearchPromptClickListener(this, searchPrompt, loginPrompt));
        loginPrompt.setOnClickListener(new HomeFragment$LoginPromptClickListener(this, loginPrompt, iKnowPrompt));
        final SharedPreferences prefs = mMenuActivity.getSharedPreferences(Constants.PREFS_NAME, Context.MODE_PRIVATE);
        iKnowPrompt.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                iKnowPrompt.setVisibility(View.GONE);
                prefs.edit().putBoolean(Constants.INIT_GUIDE_MARK, true).commit();
            }
        });
        if (!prefs.getBoolean(Constants.INIT_GUIDE_MARK, false)) {
            myPrompt.setVisibility(View.VISIBLE);
        }

        mFooterView = LayoutInflater.from(mMenuActivity).inflate(R.layout.footer_load_more_layout, null);
        mLoadMoreProgressBar = (ProgressBar) mFooterView.findViewById(R.id.footer_progressBar);
        mLoadMoreImg = (ImageView) mFooterView.findViewById(R.id.footer_title_img);
        mLoadMoreDataTxt = (TextView) mFooterView.findViewById(R.id.footer_title_txt);
        mLoadMoreDataTxt.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // While the feed is empty (its first page failed), the retry loads the first page.
                if (mDataList.isEmpty()) {
                    new HomeFragment$GetHomeDressTask(HomeFragment.this).execute();
                } else if (!isloading && pageNum < 3) {
                    new HomeFragment$OnFooterRefreshTask(HomeFragment.this).execute(pageNum);
                }
            }
        });
    }

    /** Builds the header from the four lists and attaches the dress feed; runs once. */
    void initViews() {
        mHeaderView = LayoutInflater.from(mMenuActivity).inflate(R.layout.layout_home_view, null);
        mWebInfoView = (ChildViewPager) mHeaderView.findViewById(R.id.web_info);
        mWebInfoView.setAdapter(new HomeFragment$BinnerAdapter(this));
        final Indicator indicator = (Indicator) mHeaderView.findViewById(R.id.indicator);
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
                int position = mWebInfoView.getCurrentItem();
                if (position < bannerList.size()) {
                    Intent intent = new Intent(mMenuActivity, WebInfoActivity.class);
                    intent.putExtra("INTENT_WEB_URL", bannerList.get(position).getLink());
                    startActivity(intent);
                }
            }
        });
        mHandler.sendEmptyMessageDelayed(0, 4000);

        ImageView dailyImg = (ImageView) mHeaderView.findViewById(R.id.daily_img);
        if (!iconList.isEmpty()) {
            ImageLoader.getInstance().displayImage(iconList.get(0).getImage(), dailyImg, Settings.options);
        }
        dailyImg.setOnClickListener(new HomeFragment$WebInfoClickListener(this));
        mHeaderView.findViewById(R.id.home_single_img).setOnClickListener(new HomeFragment$ItemPullClickListener(this));

        // The theme strip; a theme opens the theme list.
        LinearLayout themeLayout = (LinearLayout) mHeaderView.findViewById(R.id.horListview);
        HomeFragment$HorizontalAdapter themeAdapter = new HomeFragment$HorizontalAdapter(this);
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
        channeGrid.setAdapter(new HomeFragment$ChanneAdapter(this));

        mAdapter = new HomeFragment$HomeDressAdapter(this);
        mGridView.setAdapter(null);
        mGridView.addHeaderView(mHeaderView);
        mGridView.addFooterView(mFooterView);
        mGridView.setAdapter(mAdapter);
        mGridView.setOnScrollListener(new HomeFragment$LoadMoreScrollListener(this));
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position >= 0 && position < mDataList.size()) {
                    HomeInfo info = mDataList.get(position);
                    Intent intent = new Intent(mMenuActivity, DressPullDetailActivity.class);
                    intent.putExtra("INTENET_DRESS_EID", info.getContentId());
                    intent.putExtra("INTENET_DRESS_IMAGE", info.getThumdImage());
                    startActivity(intent);
                }
            }
        });
    }

    /** Stores the four header lists in home.db. */
    void HomeDBInsert() {
        for (List<ImageInfo> list : new List[] {bannerList, iconList, themeList, channeList}) {
            for (ImageInfo info : list) {
                mHomeHelper.insert(info);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            new LoginTask(mMenuActivity).execute();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            mHandler.removeMessages(0);
        }
    }
}
