/*
 * Shows a grid of items fetched from RemoteApi, filtered by optional search keywords and category
 * ids taken from the launching Intent and ordered by one of four sort modes. onCreate runs
 * findView, then initView, then a GetSingleTask, which replaces mDataList with one page. Scrolling
 * to the footer or tapping it runs OnFooterRefreshTask, which requests the next page and appends
 * it. The tasks, the tab handlers and SingleAdapter all share pageNum, sort, isloading and
 * mDataList. Tapping an item records a click through RemoteApi and opens its detail page through
 * the AlibabaSDK ItemService.
 */
package com.taobao.tianxia.miiee.activity;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow.OnDismissListener;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.sdk.android.AlibabaSDK;
import com.alibaba.sdk.android.trade.ItemService;
import com.alibaba.sdk.android.trade.callback.TradeProcessCallback;
import com.alibaba.sdk.android.trade.model.TaokeParams;
import com.alibaba.sdk.android.trade.model.TradeResult;
import com.c.a.a.net.RemoteApi;
import com.cyterel.lib.view.OnSingleClickListener;
import com.jmg.pullrefresh.lib.view.GridViewHeardFooterView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.taobao.tae.sdk.webview.TaeWebViewUiSettings;
import com.taobao.tianxia.miiee.R;
import com.taobao.tianxia.miiee.base.BaseActivity;
import com.taobao.tianxia.miiee.common.Settings;
import com.taobao.tianxia.miiee.data.GetItemPullListResult;
import com.taobao.tianxia.miiee.data.ItemPullDataParam;
import com.taobao.tianxia.miiee.model.ItemInfo;
import com.taobao.tianxia.miiee.view.PriceSortPopupWindow;

import java.util.ArrayList;
import java.util.List;

/*
 * 类描述: 商品瀑布流列表主界面
 */
public class ItemPullActivity extends BaseActivity {
    private Button mLeftBtn;
    private RelativeLayout mLeftLayout;
    private RelativeLayout mRightBtn;
    private TextView mTitleTxt;
    TextView mHotTxt;
    TextView mNewTxt;
    TextView mPriceTxt;
    private RelativeLayout mPriceLayout;
    GridViewHeardFooterView mGridView;
    /**
     * Backing list read directly by SingleAdapter; the tasks change it only in onPostExecute,
     * which AsyncTask runs on the UI thread.
     */
    List<ItemInfo> mDataList = new ArrayList<ItemInfo>();
    SingleAdapter mAdapter;
    /**
     * Page number last requested: GetSingleTask sends it unchanged, OnFooterRefreshTask advances
     * it by one and steps it back if the request fails, and every sort change resets it to 1.
     */
    int pageNum = 1;
    /**
     * Starts at 1 to match initView, which colours the "new" tab as selected on entry.
     */
    int sort = 1; // 0: 人气排序 1: 新品排序 2: 低价优先 3: 高价优先
    RelativeLayout mLoadLayout;
    ImageView mProgressBar;
    private AnimationDrawable animationDrawable;
    Button mRefreshBtn;
    TextView mLoadMoreTxt;
    private View mFooterView;
    ProgressBar mLoadMoreProgressBar;
    ImageView mLoadMoreImg;
    TextView mLoadMoreDataTxt;
    ImageView mSearchNoDataImg; // 要 搜索的结果为空
    PriceSortPopupWindow mPriceSortPopupWindow;
    ImageView mPriceHoverBtn; // 价格button 旁边的剪头
    /**
     * Set when a footer load starts and cleared when it finishes, so repeated idle-scroll events
     * at the bottom cannot start a second page request while one is in flight.
     */
    boolean isloading = false; // 是否正在刷新数据

    /**
     * Binds the title bar, sort tabs, loading layer and grid, inflates the footer and computes the
     * image size; initView relies on every field set here, so it must run afterwards.
     */
    private void findView() {
        mLeftBtn = (Button) findViewById(R.id.btn_base_left);
        mLeftBtn.setBackgroundResource(R.drawable.bg_base_back_selector);
        mTitleTxt = (TextView) findViewById(R.id.txt_base_title);
        mLeftLayout = (RelativeLayout) findViewById(R.id.base_left_layout);
        mRightBtn = (RelativeLayout) findViewById(R.id.base_right_btn);
        mHotTxt = (TextView) findViewById(R.id.txt_base_hot);
        mNewTxt = (TextView) findViewById(R.id.txt_base_new);
        mPriceTxt = (TextView) findViewById(R.id.txt_base_price);
        mPriceLayout = (RelativeLayout) findViewById(R.id.layout_base_price);
        mGridView = (GridViewHeardFooterView) findViewById(R.id.gridview_item_pull);
        mSearchNoDataImg = (ImageView) findViewById(R.id.img_search_nothing);
        mPriceHoverBtn = (ImageView) findViewById(R.id.img_base_price_hover);
        mLoadLayout = (RelativeLayout) findViewById(R.id.layout_loading);
        mProgressBar = (ImageView) findViewById(R.id.progressbar_center);
        // The frame drawable has to be set before getDrawable is cast, and the cast succeeds only
        // if that resource is an animation list.
        mProgressBar.setImageResource(R.drawable.loading_progress_frame);
        animationDrawable = (AnimationDrawable) mProgressBar.getDrawable();
        animationDrawable.start();
        mRefreshBtn = (Button) findViewById(R.id.btn_load_failure);
        mLoadMoreTxt = (TextView) findViewById(R.id.txt_load_failure);
        // Inflated without a parent; initView attaches it to the grid as a footer.
        mFooterView = getLayoutInflater().inflate(R.layout.layout_item_footer, null);
        mLoadMoreProgressBar = (ProgressBar) mFooterView.findViewById(R.id.progressbar);
        mLoadMoreImg = (ImageView) mFooterView.findViewById(R.id.img_load_more);
        mLoadMoreDataTxt = (TextView) mFooterView.findViewById(R.id.txt_no_more_item_load);
        mRefreshBtn.setOnClickListener(new OnSingleClickListener() {

            @Override
            public void doOnClick(View v) {
                // Retry after a failed full load: reloads the current pageNum with the full-screen
                // loading state.
                new GetSingleTask(ItemPullActivity.this).execute();
            }
        });
        mLoadMoreDataTxt.setOnClickListener(new OnSingleClickListener() {

            @Override
            public void doOnClick(View v) {
                // Lets the user retry from the footer after "no more data" or a connection
                // failure; it asks for the page after pageNum.
                new OnFooterRefreshTask(ItemPullActivity.this).execute(pageNum);
            }
        });
        mLeftLayout.setOnClickListener(new OnSingleClickListener() {

            @Override
            public void doOnClick(View v) {
                onBackPressed();
            }
        });
        // Images are square and half the display width, e.g. a 1080 px display gives 540 by 540;
        // Settings.DISPLAY_WIDTH must already be filled in.
        pWidth = Settings.DISPLAY_WIDTH / 2;
        pHeigh = pWidth;
        params = new LinearLayout.LayoutParams(pWidth, pHeigh);
        mRightBtn.setVisibility(View.VISIBLE);
    }

    String keyWords;
    /**
     * Both ids default to 0 when the Intent carries no extra; keyWords stays null without a search
     * term.
     */
    int mPcid; // 一级品类id
    int mCid; // 二级id
    ForegroundColorSpan redSpan;
    LinearLayout.LayoutParams params;
    private int pWidth;
    private int pHeigh;

    /**
     * Wires the sort tabs, the price popup, the search button, the grid click and scroll handlers,
     * and creates the adapter.
     */
    private void initView() {
        redSpan = new ForegroundColorSpan(getResources().getColor(R.color.tx_color_3));
        mTitleTxt.setText(R.string.article_recommend_item_list);
        mRightBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                startActivity(new Intent(getApplicationContext(), SearchActivity.class));
            }
        });
        mNewTxt.setTextColor(getResources().getColor(R.color.color_main));
        mHotTxt.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // Tapping the tab that is already active does nothing; the price popup handlers
                // have no such guard, so choosing the current price order reloads.
                if (sort != 0) {
                    mHotTxt.setTextColor(getResources().getColor(R.color.color_main));
                    mNewTxt.setTextColor(getResources().getColor(R.color.color_bg_0));
                    mPriceTxt.setTextColor(getResources().getColor(R.color.color_bg_0));
                    pageNum = 1;
                    sort = 0;
                    // execute runs onPreExecute at once, hiding the grid behind the loading layer,
                    // so the re-attached adapter shows the old list only until onPostExecute
                    // replaces it.
                    mGridView.setAdapter(null);
                    new GetSingleTask(ItemPullActivity.this).execute();
                    mGridView.setAdapter(mAdapter);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
        mNewTxt.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                if (sort != 1) {
                    mHotTxt.setTextColor(getResources().getColor(R.color.color_bg_0));
                    mNewTxt.setTextColor(getResources().getColor(R.color.color_main));
                    mPriceTxt.setTextColor(getResources().getColor(R.color.color_bg_0));
                    pageNum = 1;
                    sort = 1;
                    mGridView.setAdapter(null);
                    new GetSingleTask(ItemPullActivity.this).execute();
                    mGridView.setAdapter(mAdapter);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
        // One listener serves both popup rows and dispatches on the view id: the high row selects
        // mode 3, the low row mode 2, and each closes the popup.
        mPriceSortPopupWindow = new PriceSortPopupWindow(this, new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                switch (v.getId()) {
                    case R.id.item_price_sort_high:
                        mHotTxt.setTextColor(getResources().getColor(R.color.color_bg_0));
                        mNewTxt.setTextColor(getResources().getColor(R.color.color_bg_0));
                        mPriceTxt.setTextColor(getResources().getColor(R.color.color_main));
                        pageNum = 1;
                        sort = 3;
                        mGridView.setAdapter(null);
                        new GetSingleTask(ItemPullActivity.this).execute();
                        mGridView.setAdapter(mAdapter);
                        mAdapter.notifyDataSetChanged();
                        mPriceSortPopupWindow.dismiss();
                        break;
                    case R.id.item_price_sort_low:
                        mHotTxt.setTextColor(getResources().getColor(R.color.color_bg_0));
                        mNewTxt.setTextColor(getResources().getColor(R.color.color_bg_0));
                        mPriceTxt.setTextColor(getResources().getColor(R.color.color_main));
                        pageNum = 1;
                        sort = 2;
                        mGridView.setAdapter(null);
                        new GetSingleTask(ItemPullActivity.this).execute();
                        mGridView.setAdapter(mAdapter);
                        mAdapter.notifyDataSetChanged();
                        mPriceSortPopupWindow.dismiss();
                        break;
                }

            }
        });
        // The arrow beside the price tab points down while the popup is open; the dismiss listener
        // below turns it back up.
        mPriceLayout.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                mPriceSortPopupWindow.showPopupWindow(mPriceTxt);
                mPriceHoverBtn.setImageResource(R.drawable.hover_bottom);
            }
        });
        mPriceSortPopupWindow.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                mPriceHoverBtn.setImageResource(R.drawable.hover_top);
                mPriceSortPopupWindow.dismiss();
            }
        });

        // The footer is added while no adapter is attached and mAdapter is set afterwards, so
        // footer positions come after the last data position.
        mAdapter = new SingleAdapter(this);
        mGridView.setAdapter(null);
        mGridView.addFooterView(mFooterView);
        mGridView.setAdapter(mAdapter);
        mGridView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View view, int position, long arg3) {
                // The bound check ignores taps on the footer, e.g. with 24 items positions 0 to 23
                // open items and the footer at 24 is skipped.
                if (mDataList.size() > 0 && mDataList != null && position <= mDataList.size() - 1) {
                    ItemInfo itemInfo = mDataList.get(position);
                    // Items with an empty goods id are not opened; non-numeric ids would make
                    // Integer.valueOf or Long.parseLong throw NumberFormatException.
                    if (!TextUtils.isEmpty(itemInfo.getGoodsId())) {
                        new RecordItemClickCountTask(ItemPullActivity.this).execute(Integer.valueOf(itemInfo.getItemId()));
                        TaeWebViewUiSettings taeWebViewUiSettings = new TaeWebViewUiSettings();
                                        TaokeParams taokeParams = new TaokeParams();
                                        // 设置Pid参数
                                        taokeParams.pid = "YOUR_TAOKE_PID";
                                        taokeParams.unionId = "null"; 	
                       // Opens the item page in the SDK web view; a successful payment shows a
                       // toast and failures are ignored.
                       AlibabaSDK.getService(ItemService.class).showTaokeItemDetailByItemId(ItemPullActivity.this,
                                                                                            new TradeProcessCallback() {
                                                                                                @Override
                                                                                                public void onPaySuccess(TradeResult tradeResult) {
                                                                                                    Toast.makeText(ItemPullActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                                                                                                }

                                                                                                @Override
                                                                                                public void onFailure(int errorCode, String msg) {
                                                                                                }
                                                                                            },
                                                                                            taeWebViewUiSettings,
                            Long.parseLong(itemInfo.getGoodsId()),
                                                                                            1,
                                                                                            null, taokeParams);
                    }
                }
            }
        });

        mGridView.setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScroll(AbsListView arg0, int arg1, int arg2, int arg3) {
            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Only a settled scroll is checked; getCount includes the footer, so with 24 items
                // the count is 25 and seeing position 24 means the footer is on screen.
                if (scrollState == OnScrollListener.SCROLL_STATE_IDLE) {
                    if (view.getLastVisiblePosition() == (view.getCount() - 1) && !isloading) {
                        new OnFooterRefreshTask(ItemPullActivity.this).execute(pageNum);
                    }
                }
            }
        });
    }

    /**
     * Extras are read before findView and initView because the initial GetSingleTask and the
     * adapter's highlighting use them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_item_pull);
        keyWords = getIntent().getStringExtra("INTENET_SEARCH_KEYWORDS");
        mPcid = getIntent().getIntExtra("INTENET_ITEM_PCID", 0);
        mCid = getIntent().getIntExtra("INTENET_ITEM_CID", 0);
        findView();
        initView();
        new GetSingleTask(this).execute();
    }

    /**
     * Full reload of one page that replaces the list; it is used on start, on every sort change
     * and by the retry button.
     */
    class GetSingleTask extends AsyncTask<Void, Void, GetItemPullListResult> {
        final ItemPullActivity activity;

        GetSingleTask(ItemPullActivity activity) {
            this.activity = activity;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Hides the grid and shows the spinning loader with the loading text, clearing any
            // earlier failure state.
            mLoadLayout.setVisibility(View.VISIBLE);
            mGridView.setVisibility(View.GONE);
            mProgressBar.setVisibility(View.VISIBLE);
            mRefreshBtn.setVisibility(View.GONE);
            mLoadMoreTxt.setText(R.string.is_loading);
        }

        @Override
        protected GetItemPullListResult doInBackground(Void... params) {
            ItemPullDataParam param = new ItemPullDataParam();
            // Keywords are sent only when present; the category ids are always sent, 0 when
            // absent.
            if (!TextUtils.isEmpty(keyWords)) {
                param.setKeywords(keyWords);
            }
            // pageNum is sent as it stands: 1 after a sort change, or whatever the footer task
            // last left it at when the retry button is used.
            param.setPage(String.valueOf(pageNum));
            param.setSort(sort);
            param.setPcid(mPcid);
            param.setCid(mCid);
            return RemoteApi.getItemList(param);
        }

        @Override
        protected void onPostExecute(GetItemPullListResult result) {
            // This branch checks for a null result but not isSuccess, unlike OnFooterRefreshTask.
            super.onPostExecute(result);
            // 如果请求返回数据
            if (result != null) {
                // 如果数据大于0 则表示列表 有数据 就显示出来
                if (result.getItemList().size() > 0) {
                    mLoadLayout.setVisibility(View.GONE);
                    mSearchNoDataImg.setVisibility(View.GONE);
                    mGridView.setVisibility(View.VISIBLE);
                    // Clearing before adding replaces earlier pages, so a new sort order never
                    // mixes with old items.
                    mDataList.clear();
                    mDataList.addAll(result.getItemList());
                    // A first page with fewer than 24 items switches the footer to its "no more
                    // data" state straight away; a full one puts it back to loading.
                    if (mDataList.size() < 24) {
                        mLoadMoreProgressBar.setVisibility(View.GONE);
                        mLoadMoreImg.setVisibility(View.VISIBLE);
                        mLoadMoreDataTxt.setText(R.string.no_more_data);
                    } else {
                        mLoadMoreProgressBar.setVisibility(View.VISIBLE);
                        mLoadMoreImg.setVisibility(View.GONE);
                        mLoadMoreDataTxt.setText(R.string.is_loading);
                    }
                    mAdapter.notifyDataSetChanged();
                } else {
                    // An empty page leaves the grid hidden and shows the empty-result image;
                    // mDataList keeps whatever it held before.
                    mLoadLayout.setVisibility(View.GONE);
                    // 没有数据 就提示没有商品
                    mSearchNoDataImg.setVisibility(View.VISIBLE);
                }
            } else {
                // 没有请求到数据 提示用户加载失败
                mLoadLayout.setVisibility(View.VISIBLE);
                // Failure keeps the loading layer but swaps the spinner for the retry button and a
                // connection-failed message.
                mProgressBar.setVisibility(View.GONE);
                mRefreshBtn.setVisibility(View.VISIBLE);
                mLoadMoreTxt.setText(R.string.connect_failed);
            }
        }
    }

    /**
     * Loads the page after the one passed in and appends it; the caller passes pageNum, and the
     * new number is written back into pageNum during the request.
     */
    class OnFooterRefreshTask extends AsyncTask<Integer, Void, GetItemPullListResult> {
        final ItemPullActivity activity;

        OnFooterRefreshTask(ItemPullActivity activity) {
            this.activity = activity;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Setting the flag here on the UI thread, before the background request starts, is
            // what the scroll listener checks.
            isloading = true;
            mLoadMoreProgressBar.setVisibility(View.VISIBLE);
            mLoadMoreImg.setVisibility(View.GONE);
            mLoadMoreDataTxt.setText(R.string.is_loading);
        }

        @Override
        protected GetItemPullListResult doInBackground(Integer... params) {
            ItemPullDataParam param = new ItemPullDataParam();
            // Unlike GetSingleTask, keywords are set even when null or empty.
            param.setKeywords(keyWords);
            // e.g. with pageNum 1 this asks for page 2 and stores 2; a failure later restores 1 so
            // the next attempt asks for page 2 again.
            pageNum = params[0] + 1;
            param.setPage(String.valueOf(pageNum));
            param.setSort(sort);
            param.setPcid(mPcid);
            param.setCid(mCid);
            return RemoteApi.getItemList(param);
        }

        @Override
        protected void onPostExecute(GetItemPullListResult result) {
            super.onPostExecute(result);
            // 如果返回数据 并且请求成功
            if (result != null && result.isSuccess()) {
                if (result.getItemList().size() > 0) {
                    mDataList.addAll(result.getItemList());
                    mAdapter.notifyDataSetChanged();
                } else {
                    // A successful empty page marks the end of the list; pageNum keeps its
                    // advanced value, so after full pages 1 to 3 and an empty page 4 the next
                    // attempt asks for page 5.
                    mLoadMoreProgressBar.setVisibility(View.GONE);
                    mLoadMoreImg.setVisibility(View.VISIBLE);
                    mLoadMoreDataTxt.setText(R.string.no_more_data);
                }
                isloading = false;
            } else {
                // The flag is cleared on both paths, so a failed load does not block later
                // scroll-triggered loads.
                isloading = false;
                mLoadMoreProgressBar.setVisibility(View.GONE);
                mLoadMoreImg.setVisibility(View.VISIBLE);
                mLoadMoreDataTxt.setText(R.string.connect_failed);
                pageNum -= 1;
            }
        }
    }

    // 记录商品被点击的数量
    class RecordItemClickCountTask extends AsyncTask<Integer, Void, Void> {
        final ItemPullActivity activity;

        RecordItemClickCountTask(ItemPullActivity activity) {
            this.activity = activity;
        }

        @Override
        protected Void doInBackground(Integer... params) {
            RemoteApi.clickItem(params[0]);
            return null;
        }
    }

    /**
     * Reads mDataList directly, so the tasks only need to call notifyDataSetChanged after changing
     * it.
     */
    class SingleAdapter extends BaseAdapter {

        final ItemPullActivity activity;

        SingleAdapter(ItemPullActivity activity) {
            this.activity = activity;
        }

        public int getCount() {
            return mDataList.size();
        }

        public ItemInfo getItem(int position) {
            return mDataList.get(position);
        }

        public long getItemId(int position) {
            // Ids are positions, not item ids, so they change when the list is reloaded.
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            ItemInfo itemInfo = getItem(position);
            ViewHolder holder;
            if (convertView == null) {
                // A new row gets its holder stored as the tag; position starts at -1 so the first
                // bind below always runs.
                holder = new ViewHolder();
                convertView = getLayoutInflater().inflate(R.layout.item_single_item, null, false);
                holder.mSingleImg = (ImageView) convertView.findViewById(R.id.img_single_item);
                holder.mSingleTitle = (TextView) convertView.findViewById(R.id.txt_single_item_title);
                holder.mSinglePrice = (TextView) convertView.findViewById(R.id.txt_single_item_price);
                holder.mSingleLove = (TextView) convertView.findViewById(R.id.txt_single_item_love_like);
                // 作为标记使用
                convertView.setTag(holder);
                holder.position = -1;
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Even positions get 15 px on the left as well as on the right and bottom, e.g.
            // position 0 gets 15, 0, 15, 15 and position 1 gets 0, 0, 15, 15.
            if (position % 2 == 0) {
                convertView.setPadding(15, 0, 15, 15);
            } else {
                convertView.setPadding(0, 0, 15, 15);
            }
            // When a recycled row is handed back for the same position it last showed, its
            // contents stay as they are and the image animation is not replayed.
            if (holder.position != position) {
                ImageLoader.getInstance().displayImage(itemInfo.getThumdImage(), holder.mSingleImg, Settings.singleOptions);
                // 加入图片动画
                Animation imageAnimation = AnimationUtils.loadAnimation(activity, R.anim.gridview_img_anim);
                holder.mSingleImg.startAnimation(imageAnimation);
                // Only the first case-sensitive match of the search term is coloured, e.g. title
                // "red dress" with term "dress" gives index 4 and colours characters 4 to 8.
                if (!TextUtils.isEmpty(keyWords)) {
                    SpannableStringBuilder builder = new SpannableStringBuilder(itemInfo.getTitle());
                    int index = itemInfo.getTitle().indexOf(keyWords);
                    if (index != -1) {
                        builder.setSpan(redSpan, index, index + keyWords.length(), 0);
                    }
                    holder.mSingleTitle.setText(builder);
                } else {
                    holder.mSingleTitle.setText(itemInfo.getTitle());
                }
                // Price is shown with a yen sign and a space before the sale price.
                holder.mSinglePrice.setText("￥ " + itemInfo.getSalePrice());
                holder.mSingleLove.setText(itemInfo.getLikeCount());
                // Applies the square size computed in findView so every image has the same
                // dimensions.
                holder.mSingleImg.setLayoutParams(params);
                holder.position = position;
            }
            return convertView;
        }

        /**
         * Caches the row's views and the position it was last bound to, which the rebinding check
         * compares against.
         */
        class ViewHolder {
            ImageView mSingleImg;
            TextView mSingleTitle;
            TextView mSinglePrice;
            TextView mSingleLove;
            int position;
        }
    }
}
