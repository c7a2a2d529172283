/*
 * Shows one dress look in detail: its content text, banner and large-image pagers, a list of
 * single items that open store detail pages, a like counter, sharing to Weibo and WeChat, and a
 * paged grid of similar dresses below. onCreate binds the views, prepares the share thumbnail and
 * the WeChat API, then starts GetDressDetailIconTask, while initViews wires every adapter and
 * listener and can run more than once. The activity's fields are shared state: the adapters and
 * tasks read homeInfo, the image, banner and item lists, mDataList, pageNum and isloading
 * directly. OnFooterRefreshTask appends further pages to mDataList, and HomeDressAdapter renders
 * that list as the grid.
 */
package com.taobao.tianxia.miiee.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.sdk.android.AlibabaSDK;
import com.alibaba.sdk.android.trade.ItemService;
import com.alibaba.sdk.android.trade.callback.TradeProcessCallback;
import com.alibaba.sdk.android.trade.model.TradeResult;
import com.c.a.a.net.RemoteApi;
import com.cyterel.lib.util.DensityUtils;
import com.cyterel.lib.view.OnSingleClickListener;
import com.jmg.pullrefresh.lib.pulllistview.SetListViewHeight;
import com.jmg.pullrefresh.lib.view.AlignTextView;
import com.jmg.pullrefresh.lib.view.GridViewHeardFooterView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.api.share.BaseResponse;
import com.sina.weibo.sdk.api.share.IWeiboHandler;
import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.sina.weibo.sdk.api.share.SendMultiMessageToWeiboRequest;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.sina.weibo.sdk.constant.WBConstants;
import com.alibaba.sdk.android.trade.model.TaokeParams;
import com.taobao.tae.sdk.webview.TaeWebViewUiSettings;
import com.taobao.tianxia.miiee.R;
import com.taobao.tianxia.miiee.base.BaseActivity;
import com.taobao.tianxia.miiee.base.BaseApplication;
import com.taobao.tianxia.miiee.common.Settings;
import com.taobao.tianxia.miiee.data.GetHomeListResult;
import com.taobao.tianxia.miiee.data.HomeDataParam;
import com.taobao.tianxia.miiee.model.Category;
import com.taobao.tianxia.miiee.model.HomeInfo;
import com.taobao.tianxia.miiee.model.ImageInfo;
import com.taobao.tianxia.miiee.view.CubeTransformer;
import com.taobao.tianxia.miiee.view.Indicator;
import com.taobao.tianxia.miiee.view.ChildViewPager;
import com.taobao.tianxia.miiee.view.ChildViewPager.OnSingleTouchListener;
import com.taobao.tianxia.miiee.view.SharePopupWindow;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.mm.sdk.openapi.WXMediaMessage;
import com.tencent.mm.sdk.openapi.WXWebpageObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements IWeiboHandler.Response so that handleWeiboResponse in onCreate and onNewIntent can
 * report the share result back through onResponse.
 */
public class DressPullDetailActivity extends BaseActivity implements IWeiboHandler.Response{
	public static String TAG = DressPullDetailActivity.class.getName();
	
	private AlignTextView mContentText;
	private ListView mListView;
	private SingleListAdapter mListAdapter;
	private TextView mTitleTxt;
	private RelativeLayout mLeftBtn;
	RelativeLayout mRightBtn;
	GridViewHeardFooterView mGridView;
	private BinnerAdapter mBinnerAdapter;
	private BigImageAdapter mBigImageAdapter;
	// 声明网络状态栏
	RelativeLayout mLoadLayout;
	Button mRefreshBtn;
	ImageView mProgressBar;
	TextView mLoadMoreTxt;
	AnimationDrawable animationDrawable;
	Animation animation;
	ImageView mLoveImg;
	private View mViewList;
	ChildViewPager mWebInfoView;
	ChildViewPager mBigViewPager;
	private RelativeLayout mLoveLayout;
	TextView mAddOneTxt;
	TextView mLoveCount;
	TextView mViewPageNum;
	Indicator mIndicator;
	/**
	 * Content id of this dress, read from the INTENET_DRESS_EID extra; it is sent with each page
	 * request and appended to the shared link.
	 */
	String mEid;   //链接中的eid
	
	HomeInfo homeInfo = new HomeInfo();
	List<ImageInfo> imageList = new ArrayList<ImageInfo>();
	List<Category> mItemList = new ArrayList<Category>();
	List<ImageInfo> bannerList = new ArrayList<ImageInfo>();
	FrameLayout webFrameLayout;

	/**
	 * Last page of similar dresses already requested; OnFooterRefreshTask asks for pageNum + 1 and
	 * rolls it back on failure.
	 */
	int pageNum = 1;

	HomeDressAdapter mAdapter;
	List<HomeInfo> mDataList = new ArrayList<HomeInfo>();
	/**
	 * True while an OnFooterRefreshTask is running, so the scroll listener does not start a second
	 * load.
	 */
	boolean isloading = false;
	TextView mLoadMoreDataTxt;
	ImageView mLoadMoreImg;
	ProgressBar mLoadMoreProgressBar;
	private View mFooterView;
	/**
	 * URLs of imageList, passed whole to BigImageActivity together with mPosition when the large
	 * pager is tapped.
	 */
	String[] imageUrls;
	/**
	 * Index of the page selected in mBigViewPager, kept up to date by its page change listener.
	 */
	int mPosition = 0;
	int pcid;
	private ImageView imageView;
	/**
	 * Thumbnail URL from the INTENET_DRESS_IMAGE extra; makeImageView loads it into the share
	 * thumbnail.
	 */
	private String imgaeUrl;
	String token;
	private IWXAPI api;
	int bWidth;
	int bHeigh;
	/**
	 * Grid cell width and height in pixels, computed by HomeDressAdapter the first time it
	 * inflates a cell while pHeigh is still zero or below.
	 */
	int pWidth;
	int pHeigh;
	/**
	 * Horizontal and bottom padding of grid cells, in pixels.
	 */
	int wpx;
	int fHeigh;
	int cid;
	
	/**
	 * Stays null until sina() runs or the activity is recreated from saved state.
	 */
	private IWeiboShareAPI  mWeiboShareAPI = null;
	/**
	 * Lowest value of getWXAppSupportAPI that weixin and weixinFriend accept before sharing.
	 */
	private static final int TIMELINE_SUPPORTED_VERSION = 0x21020001;
	SharePopupWindow mSharePopupWindow;
	/**
	 * Base of the shared page link; mEid is appended to it in every share.
	 */
	private String urlAdress = "http://app.example/mobile/dress.html?eid=" ;
	
	/**
	 * 生成交易ID
	 * 
	 * @param type
	 *            ID前缀
	 * @return transaction
	 */
	private String buildTransaction(final String type) {
		String transaction = null;
		// A null prefix falls back to the bare timestamp. For example, with a clock reading of
		// 123456 ms, "text" gives "text123456" and null gives "123456".
		if (type != null) {
		    transaction = type + System.currentTimeMillis();
		}
		else {
			transaction = String.valueOf(System.currentTimeMillis());
		}
		return transaction;
	}

	/**
	 * Binds views from the activity layout, then from two views that are inflated on their own:
	 * mViewList (the detail header) and mFooterView (the load-more footer). Both are attached to
	 * the grid later in initViews.
	 */
	private void findViews() {
		mLeftBtn=(RelativeLayout) findViewById(R.id.left_btn);
		mTitleTxt=(TextView) findViewById(R.id.title_txt);
		mRightBtn=(RelativeLayout) findViewById(R.id.right_btn);
		
		mLoadLayout = (RelativeLayout) findViewById(R.id.air_loadProgress_layout);
		mProgressBar = (ImageView) findViewById(R.id.progressBar1);
		// The loading frames are set in code and started right away, so the spinner runs before
		// any data arrives.
		mProgressBar.setImageResource(R.drawable.loading_dialog_frame);
		animationDrawable = (AnimationDrawable) mProgressBar.getDrawable();
		animationDrawable.start();
		mRefreshBtn = (Button) findViewById(R.id.airtransport_reFreshBtn);
		mLoadMoreTxt = (TextView) findViewById(R.id.load_more_tv);

		mGridView = (GridViewHeardFooterView) findViewById(R.id.GridViewHeardFooterView_product_container);
		
		// Inflated with a null parent, so it belongs to no hierarchy until initViews adds it as
		// the grid header.
		mViewList = getLayoutInflater().inflate(R.layout.layout_dress_list, null);
		
		webFrameLayout = (FrameLayout) mViewList.findViewById(R.id.webframelayout);
		mListView = (ListView) mViewList.findViewById(R.id.select_item_list);
		mContentText = (AlignTextView) mViewList.findViewById(R.id.content_text);
		mWebInfoView = (ChildViewPager) mViewList.findViewById(R.id.web_info);
		mBigViewPager = (ChildViewPager) mViewList.findViewById(R.id.viewpager);
		mIndicator=(Indicator) mViewList.findViewById(R.id.indicator);
		mViewPageNum=(TextView) mViewList.findViewById(R.id.home_big_pager_tips);
		mLoveLayout=(RelativeLayout) mViewList.findViewById(R.id.love_layout);
		mLoveCount=(TextView) mViewList.findViewById(R.id.addcount_txt);
		mLoveImg=(ImageView) mViewList.findViewById(R.id.love_img);
		mAddOneTxt=(TextView) mViewList.findViewById(R.id.smalladdcount_txt);
		animation=AnimationUtils.loadAnimation(this, R.anim.imageviewfade);
		
		mFooterView=getLayoutInflater().inflate(R.layout.layout_bottom_refresh, null);
		mLoadMoreProgressBar=(ProgressBar) mFooterView.findViewById(R.id.footview_progressbar);
		mLoadMoreImg=(ImageView) mFooterView.findViewById(R.id.load_more_img);
		mLoadMoreDataTxt=(TextView) mFooterView.findViewById(R.id.load_more);
		// 重新加载
		mRefreshBtn.setOnClickListener(new OnSingleClickListener() {

			@Override
			public void doOnClick(View v) {
				// The reload button reruns the first detail request from scratch.
				new GetDressDetailIconTask(DressPullDetailActivity.this).execute();
			}
		});
		// 底部加载更多
		mLoadMoreDataTxt.setOnClickListener(new OnSingleClickListener() {

			@Override
			public void doOnClick(View v) {
				// A tap on the footer text asks for the page after pageNum, the same request the
				// scroll listener makes.
				new OnFooterRefreshTask(DressPullDetailActivity.this).execute(pageNum);
			}
		});
		
		// Back arrow behaves like the system back key.
		mLeftBtn.setOnClickListener(new OnSingleClickListener() {
			
			@Override
			public void doOnClick(View v) {
				onBackPressed();
			}
		});
	}

	/**
	 * Binds homeInfo and the lists to the views and installs every listener. The child-count and
	 * header/footer checks let a second call reuse the existing pager adapters and grid
	 * decorations instead of adding them again, while the list and grid adapters are always
	 * rebuilt.
	 */
	final void initViews() {
		
		// An empty banner pager gets its adapter, and the indicator starts with one dot per banner
		// and the first one selected.
		if (mWebInfoView.getChildCount()==0) {
			mBinnerAdapter=new BinnerAdapter(this);
			mWebInfoView.setAdapter(mBinnerAdapter);
			mIndicator.initData(bannerList.size(), 0);
			mIndicator.initView();
		}
		//大图
		if (mBigViewPager.getChildCount()==0) {
			// The large-image pager gets an adapter only the first time, like the banner pager.
			mBigImageAdapter=new BigImageAdapter(this);
			mBigViewPager.setAdapter(mBigImageAdapter);
		}
		//分享
		mRightBtn.setOnClickListener(new OnSingleClickListener() {
			
			@Override
			public void doOnClick(View v) {
				// The listener reads mSharePopupWindow only on click, so creating the popup just
				// below is in time.
				mSharePopupWindow.showAtLocation(mRightBtn,  Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
			}
		});
		
		// Each share button runs its share method and then closes the popup; clicks on other ids
		// are ignored.
		mSharePopupWindow=new SharePopupWindow(this,  new OnSingleClickListener() {
			
			@Override
			public void doOnClick(View v) {
				switch (v.getId()) {
				case R.id.btn_share_sina_btn:
					sina();
					mSharePopupWindow.dismiss();
					break;
				case R.id.btn_share_weixinfriend_btn:
					weixinFriend();
					mSharePopupWindow.dismiss();
					break;
				case R.id.btn_share_weixin_btn:
					weixin();
					mSharePopupWindow.dismiss();
					break;
				default:
					break;
				}
			}
		});
		
		mContentText.setText(homeInfo.getContent());
		
		// The crown icon and counter colour show whether the current user already likes this
		// dress.
		if (homeInfo.isLike()) {
			mLoveImg.setImageResource(R.drawable.crown);
			mLoveCount.setTextColor(getResources().getColor(R.color.red));
		}else {
			mLoveImg.setImageResource(R.drawable.crown_stroke);
			mLoveCount.setTextColor(getResources().getColor(R.color.unliketextcolor));
		}
		
		// Bracket marks are removed only when an opening 【 is present: "【新品】连衣裙" becomes "新品连衣裙",
		// but a title holding only 】 is shown unchanged.
		if (homeInfo.getTitle() != null && homeInfo.getTitle().contains("【")) {
			
			mTitleTxt.setText(homeInfo.getTitle().replace("【", ""));
			if (mTitleTxt.getText().toString().contains("】")) {
				mTitleTxt.setText(mTitleTxt.getText().toString().replace("】", ""));
			}
		}else {
			mTitleTxt.setText(homeInfo.getTitle());
		}
		// Page counter is 1-based: the first of 5 images reads with 1 and 5 in the
		// dress_pullview_num format.
		String str= getString(R.string.dress_pullview_num, 1,mBigViewPager.getAdapter().getCount());
		mViewPageNum.setText(str);
		
		mLoveLayout.setOnClickListener(new OnSingleClickListener() {
			
			@Override
			public void doOnClick(View v) {
				// Liking requires a login; otherwise LoginActivity is opened with request code 1,
				// and its result is handled in onActivityResult.
				if (BaseApplication.mLoginManager.isLogin()) {
					if (!homeInfo.isLike()) {
						homeInfo.setLike(true);
						// The count is bumped locally before the server is told: a likeCount of
						// "12" becomes "13". Integer.parseInt throws NumberFormatException if
						// likeCount is not a decimal integer.
						int number=Integer.parseInt(homeInfo.getLikeCount());
						number=number+1;
						homeInfo.setLikeCount(number+"");
						mLoveCount.setText(homeInfo.getLikeCount());
						mLoveImg.setImageResource(R.drawable.crown);
						mLoveCount.setTextColor(getResources().getColor(R.color.red));
						mAddOneTxt.setVisibility(View.VISIBLE);
						mAddOneTxt.startAnimation(animation);
						// The listener is replaced on each like, and LoveTask starts only when the
						// "+1" fade ends, which also hides that label again.
						animation.setAnimationListener(new AnimationListener() {
							
							@Override
							public void onAnimationStart(Animation animation) {
							}
							
							@Override
							public void onAnimationRepeat(Animation animation) {
							}
							
							@Override
							public void onAnimationEnd(Animation animation) {
								new LoveTask(DressPullDetailActivity.this).execute();
								mAddOneTxt.setVisibility(View.GONE);
							}
						});
					}
					else {
						Toast.makeText(DressPullDetailActivity.this, "您已赞过此单品", Toast.LENGTH_SHORT).show();
					}
				}
				else {
					// On return, onActivityResult starts LoginTask when a result with data
					// arrives.
					startActivityForResult(new Intent(DressPullDetailActivity.this, LoginActivity.class), 1);
				}
			}
		});
		
		mBigViewPager.setOnPageChangeListener(new OnPageChangeListener() {
			
			@Override
			public void onPageSelected(int position) {
				// Position is 0-based, so the third image gives mPosition 2 and shows 3 in the
				// counter.
				mPosition = position;
				String str= getString(R.string.dress_pullview_num, position+1,mBigViewPager.getAdapter().getCount());
				mViewPageNum.setText(str);
			}
			
			@Override
			public void onPageScrolled(int positionOffsetPixelsStart, float positionOffset, int positionOffsetPixels) {
				
			}
			
			@Override
			public void onPageScrollStateChanged(int state) {
				
			}
		});
		// The first argument asks the pager to draw pages in reverse order while CubeTransformer
		// animates them.
		mBigViewPager.setPageTransformer(true, new CubeTransformer());
		
		mLoveCount.setText(homeInfo.getLikeCount());
		
		mWebInfoView.setOnSingleTouchListener(new OnSingleTouchListener() {
			
			@Override
			public void onSingleTouch() {
				// A tap on the banner opens the link of the banner currently shown.
				Intent intent =  new Intent(DressPullDetailActivity.this, BannerDetailActivity.class);
				intent.putExtra("INTENTURL", bannerList.get(mWebInfoView.getCurrentItem()).getLink());
				startActivity(intent);
			}
		});
		mWebInfoView.setOnPageChangeListener(new OnPageChangeListener() {
			
			@Override
			public void onPageSelected(int position) {
				// The indicator is rebuilt on every page change, with the selected dot at the new
				// position.
				mIndicator.initData(bannerList.size(), position);
				mIndicator.initView();
			}
			
			@Override
			public void onPageScrolled(int positionOffsetPixelsStart, float positionOffset, int positionOffsetPixels) {
				
			}
			
			@Override
			public void onPageScrollStateChanged(int state) {
				
			}
		});
		//设置大图数据
		if (imageList.size() >0) {
			// Built only when images exist; with an empty imageList, imageUrls keeps its earlier
			// value.
			imageUrls=new String[imageList.size()];
			for (int i = 0; i < imageList.size(); i++) {
				imageUrls[i]=imageList.get(i).getImage();
			}
		}
		
		mBigViewPager.setOnSingleTouchListener(new OnSingleTouchListener() {
			
			@Override
			public void onSingleTouch() {
					// Opens the full-screen viewer at the image currently shown in the large
					// pager.
					Intent intent =new Intent(DressPullDetailActivity.this, BigImageActivity.class);
					intent.putExtra("INTENET_VIEWPAGER_POSITION", mPosition);
					intent.putExtra("INTENET_VIEWPAGER_DATALIST", imageUrls);
					startActivity(intent);
			}
		});
		
		// A new SingleListAdapter replaces the old one on each call, and the list is then sized to
		// all its rows so it does not scroll on its own inside the grid header.
		mListAdapter = new SingleListAdapter(this);
		mListView.setAdapter(mListAdapter);
		
		SetListViewHeight.setListViewHeightBasedOnChildren(mListView);
		
		mAdapter=new HomeDressAdapter(this);
		// Clears the grid's adapter before the header and footer are checked and added once, then
		// sets the new HomeDressAdapter.
		mGridView.setAdapter(null);
		if (mGridView.getHeaderViewCount()==0) {
			mGridView.addHeaderView(mViewList);
		}
		if (mGridView.getFooterViewCount()==0) {
			mGridView.addFooterView(mFooterView);
		}
		mGridView.setAdapter(mAdapter);
		//商品ListView
		mListView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
				// The position guard ignores taps that fall outside mItemList.
				if (null != mItemList && mItemList.size() > 0 && position <= mItemList.size() - 1) {
				    Category category = mItemList.get(position);
				    TaeWebViewUiSettings settings = new TaeWebViewUiSettings();
				    TaokeParams params = new TaokeParams();
				    // Taoke pid and union id are set as plain strings for the item detail request.
				    params.pid = "YOUR_TAOKE_PID";
				    params.unionId = "null";
		    		// Opens the item detail page through the Alibaba SDK's ItemService. The item
		    		// id comes from Long.parseLong on the goods id, which throws for a non-numeric
		    		// id. A successful payment shows a toast, and failures are ignored.
		    		AlibabaSDK.getService(ItemService.class).showTaokeItemDetailByItemId(DressPullDetailActivity.this,new TradeProcessCallback(){
		    			 public void onPaySuccess(TradeResult tradeResult){
	                         Toast.makeText(DressPullDetailActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
		                 } 
	                     public void onFailure(int errorCode, String msg) {}
					},
					settings,
					Long.parseLong(category.getGoodsId()), 
					1, 
					null,
					params);
				}
			}
		});
		
		
		//gridview 滚动到底部时加载更多
		mGridView.setOnScrollListener(new OnScrollListener() {

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				// Loads the next page once scrolling stops with the last row visible. getCount
				// includes the header and footer rows, so the footer must be on screen.
				if (scrollState == OnScrollListener.SCROLL_STATE_IDLE
						&& view.getLastVisiblePosition() == view.getCount() - 1
						&& !isloading) {
					new OnFooterRefreshTask(DressPullDetailActivity.this).execute(pageNum);
				}
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

			}
		});
		
		//gridview item点击事件
		mGridView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Opens another instance of this activity for the tapped dress, passing the same
				// two extras that onCreate reads.
				if (mDataList.size()>0 && null != mDataList && position <= mDataList.size()-1) {
					HomeInfo info = mDataList.get(position);
					Intent intent = new Intent(DressPullDetailActivity.this, DressPullDetailActivity.class);
					intent.putExtra("INTENET_DRESS_EID", info.getContentId());
					intent.putExtra("INTENET_DRESS_IMAGE", info.getThumdImage());
					startActivity(intent);
				}
			}
		});
	}
	/**
	 * Builds the off-screen ImageView whose drawable serves as the thumbnail for the Weibo and
	 * WeChat shares.
	 */
	private void makeImageView() { 
    	imageView = new ImageView(this);
    	ViewPager.LayoutParams ll = new ViewPager.LayoutParams();
    	// With a URL, the image is loaded asynchronously into a 99 by 99 pixel view; without one,
    	// the default avatar resource is shown at once.
    	if (!TextUtils.isEmpty(imgaeUrl)) {
	    	
	    	ll.width = 99;
	    	ll.height = 99;
	    	imageView.setLayoutParams(ll);
	    	ImageLoader.getInstance().displayImage(imgaeUrl, imageView,Settings.options);
    	}else {
    		imageView.setImageResource(R.drawable.default_img_avartar);
    	}
    }
	
	//分享新浪微博
	final void sina() {
		// The Weibo API is created and registered on each share, and when the screen is recreated.
		// Before either, mWeiboShareAPI stays null and onNewIntent skips response handling.
		mWeiboShareAPI = WeiboShareSDK.createWeiboAPI(this, "YOUR_WEIBO_APP_KEY");
		// Registering must come before the installed check and sendRequest.
		mWeiboShareAPI.registerApp();
		if (!mWeiboShareAPI.isWeiboAppInstalled()) {
    		Toast.makeText(this, R.string.weibosdk_demo_uninstall_weibo_hint, Toast.LENGTH_SHORT).show();
    		return;
		}
		else {
		    WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
			TextObject textObject = new TextObject();
			// The post text is the title followed directly by the share link, with no separator.
			textObject.text = mTitleTxt.getText().toString()+urlAdress+mEid;
			weiboMessage.textObject = textObject;
			ImageObject imageObject = new ImageObject();
			// The thumbnail is read at share time, so it holds whatever ImageLoader or the default
			// resource has put in makeImageView's view so far.
			Bitmap bitmap = ((BitmapDrawable)imageView.getDrawable()).getBitmap();
			if (null != bitmap) {
				imageObject.setImageObject(bitmap);
			}					
			weiboMessage.imageObject = imageObject;
			
			SendMultiMessageToWeiboRequest request = new SendMultiMessageToWeiboRequest();
		    // The transaction is the bare millisecond timestamp here, while wechatShare uses
		    // buildTransaction with a "text" prefix.
		    request.transaction = String.valueOf(System.currentTimeMillis());
			request.multiMessage = weiboMessage;
			mWeiboShareAPI.sendRequest(request);
		}
	}
	/** * 分享到微信
	 * @param flag(0:发送到会话 1:发送到朋友圈) */
	private void wechatShare(int flag) {
		// Shares as a web page: the link is used as both the URL and the description, and the
		// title text as the title.
		WXWebpageObject webpage = new WXWebpageObject();
		webpage.webpageUrl = urlAdress+mEid;
		WXMediaMessage msg = new WXMediaMessage(webpage);
		msg.title = mTitleTxt.getText().toString();
		msg.description = urlAdress+mEid;
		// The same thumbnail bitmap used for Weibo is attached only when it is not null.
		Bitmap bmp = ((BitmapDrawable)imageView.getDrawable()).getBitmap();
		if (null != bmp) {
		    msg.setThumbImage(bmp);
		}
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.transaction = buildTransaction("text");
		req.message = msg;
		// Flag 0 sends to a chat session; any other value posts to the timeline.
		req.scene = flag == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
		api.sendReq(req);
		}
	//分享微信
	final void weixin() {
	    // Both WeChat targets require an installed client whose supported API is at least
	    // TIMELINE_SUPPORTED_VERSION; otherwise a toast is shown and nothing is sent.
	    if (!api.isWXAppInstalled()) {
			Toast.makeText(this, R.string.wechat_uninstall_tip, Toast.LENGTH_SHORT).show();
			return;
		}
		else if (api.getWXAppSupportAPI() < TIMELINE_SUPPORTED_VERSION) {
			Toast.makeText(this, R.string.wechat_unsupported_tip, Toast.LENGTH_SHORT).show();
			return;
		}
		// This path shares to a chat session.
		wechatShare(0);
	}
	//分享微信朋友
	final void weixinFriend() {
		// Same checks as weixin, then posts to the timeline.
		if (!api.isWXAppInstalled()) {
			Toast.makeText(this, R.string.wechat_uninstall_tip, Toast.LENGTH_SHORT).show();
			return;
		}
		else if (api.getWXAppSupportAPI() < TIMELINE_SUPPORTED_VERSION) {
			Toast.makeText(this, R.string.wechat_unsupported_tip, Toast.LENGTH_SHORT).show();
			return;
		}
		wechatShare(1);
	}

    /**
     * Any request code counts: a RESULT_OK with non-null data always starts LoginTask.
     */
    @Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (data != null && resultCode == RESULT_OK) {
			new LoginTask(this).execute();
		}
	}
    
	/**
	 * Order matters: findViews needs the content view, makeImageView needs imgaeUrl, and the
	 * detail task starts last, once views and share APIs are ready.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dress_list);
		mEid = getIntent().getStringExtra("INTENET_DRESS_EID");
		imgaeUrl = getIntent().getStringExtra("INTENET_DRESS_IMAGE");
		findViews();
		// The thumbnail starts loading now so that it is ready before the user opens the share
		// popup.
		makeImageView();
		// 通过WXAPIFactory工厂获取IWXApI的示例
		api = WXAPIFactory.createWXAPI(DressPullDetailActivity.this, "YOUR_WECHAT_APP_ID");
		// 将应用的appId注册到微信
		if (null != api) {
		    // The same app id is used to create and to register the WeChat API.
		    api.registerApp("YOUR_WECHAT_APP_ID");
		}
	    // Only a recreated activity handles the Weibo response here; a fresh start leaves
	    // mWeiboShareAPI null until sina() runs.
	    if (savedInstanceState != null) {
	    	mWeiboShareAPI = WeiboShareSDK.createWeiboAPI(this, "YOUR_WEIBO_APP_KEY");
	    	mWeiboShareAPI.registerApp();
	    	mWeiboShareAPI.handleWeiboResponse(getIntent(), this);
	    }
		// Loads the dress detail; the rest of the screen depends on the data it brings.
		new GetDressDetailIconTask(this).execute();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}
	/**
	 * Drops adapter and view references and empties the shared lists.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		mBinnerAdapter=null;
		mBigImageAdapter=null;
		mListAdapter=null;
		mContentText=null;
		mDataList.clear();
		imageList.clear();
		bannerList.clear();
		mIndicator=null;
		mAdapter=null;
		// ImageLoader.getInstance() is a process-wide singleton, so this clears cached bitmaps for
		// every screen, not just this one.
		ImageLoader.getInstance().clearMemoryCache();
	}

	@Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        
        // 从当前应用唤起微博并进行分享后，返回到当前应用时，需要在此处调用该函数
        // 来接收微博客户端返回的数据；执行成功，返回 true，并调用
        // {@link IWeiboHandler.Response#onResponse}；失败返回 false，不调用上述回调
        if (mWeiboShareAPI != null) {
            // Works only if sina() or a recreation already created the API in this instance. A
            // true result leads to onResponse.
            mWeiboShareAPI.handleWeiboResponse(intent, this);
        }
        // Replaces the stored intent so that later getIntent calls, including the one in onCreate
        // after recreation, see the Weibo return intent.
        setIntent(intent);
    }

	@Override
	public void onResponse(BaseResponse baseResp) {
		// Success, cancel and failure each get a long toast; any other error code is ignored.
		switch (baseResp.errCode) {
        case WBConstants.ErrorCode.ERR_OK:
            Toast.makeText(this, R.string.weibosdk_demo_toast_share_success, Toast.LENGTH_LONG).show();
            break;
        case WBConstants.ErrorCode.ERR_CANCEL:
            Toast.makeText(this, R.string.weibosdk_demo_toast_share_canceled, Toast.LENGTH_LONG).show();
            break;
        case WBConstants.ErrorCode.ERR_FAIL:
            Toast.makeText(this, R.string.weibosdk_demo_toast_share_failed, Toast.LENGTH_LONG).show();
            break;
        default:
            break;
        }
    }

	/**
	 * Grid of similar dresses, two columns of mDataList sized once on the activity.
	 */
	static class HomeDressAdapter extends BaseAdapter {
		/**
		 * The adapter reads mDataList, the cell sizes and the layout inflater from this activity,
		 * and it writes the cell sizes back to it.
		 */
		final DressPullDetailActivity activity;

		HomeDressAdapter(DressPullDetailActivity activity) {
			this.activity = activity;
		}

		@Override
		public int getCount() {
			// Rows equal mDataList.size(); OnFooterRefreshTask appends to that list and then calls
			// notifyDataSetChanged.
			return activity.mDataList.size();
		}

		@Override
		public HomeInfo getItem(int position) {
			return activity.mDataList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Sizing and height setup run only when a cell is inflated; a recycled convertView
			// keeps its earlier layout params.
			if (convertView == null) {
				convertView = activity.getLayoutInflater().inflate(R.layout.listview_home_list_item, null, false);
				// Two columns with 15dp of total gaps. For example, with a 1080 px display and a
				// density of 3, 15dp is 45 px, so pWidth is (1080 - 45) / 2 = 517, pHeigh is 517 *
				// 4 / 3 = 689 and wpx is 15.
				if (activity.pHeigh <= 0) {
					activity.pWidth = (Settings.DISPLAY_WIDTH - DensityUtils.dp2px(activity, 15.0F)) / 2;
					activity.pHeigh = activity.pWidth * 4 / 3;
					activity.wpx = DensityUtils.dp2px(activity, 5.0F);
				}
				// The thumbnail takes the full cell width, and its fixed height gives the 3:4
				// ratio.
				convertView.findViewById(R.id.listview_home_list_item_thumdImg).setLayoutParams(
						new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, activity.pHeigh));
			}
			// Even positions (left column) get left padding as well, so the middle gap holds only
			// one wpx; every cell gets right and bottom padding.
			convertView.setPadding(position % 2 == 0 ? activity.wpx : 0, 0, activity.wpx, activity.wpx);
			HomeInfo info = getItem(position);
			// Thumbnail, title, total price prefixed with "总价 ￥", and like count are bound on
			// every call, including for recycled cells.
			ImageLoader.getInstance().displayImage(info.getThumdImage(),
					(ImageView) convertView.findViewById(R.id.listview_home_list_item_thumdImg), Settings.options);
			((TextView) convertView.findViewById(R.id.listview_home_list_item_titleTxt)).setText(info.getTitle());
			((TextView) convertView.findViewById(R.id.listview_home_list_item_price)).setText("总价 ￥" + info.getTotalPrice());
			((TextView) convertView.findViewById(R.id.listview_home_list_item_likecount)).setText(info.getLikeCount() + "");
			return convertView;
		}
	}

	/**
	 * Loads the page of similar dresses after the one given and appends it; a failure rolls
	 * pageNum back so a retry asks for the same page.
	 */
	static class OnFooterRefreshTask extends AsyncTask<Integer, Void, GetHomeListResult> {
		/**
		 * The task works on this activity's fields directly, on both the UI and the background
		 * thread.
		 */
		final DressPullDetailActivity activity;

		OnFooterRefreshTask(DressPullDetailActivity activity) {
			this.activity = activity;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Marks loading before the request starts, which blocks the scroll trigger until
			// onPostExecute.
			activity.isloading = true;
			activity.mLoadMoreProgressBar.setVisibility(View.VISIBLE);
			activity.mLoadMoreImg.setVisibility(View.GONE);
			activity.mLoadMoreDataTxt.setText(R.string.loading_more_data);
		}

		@Override
		protected GetHomeListResult doInBackground(Integer... params) {
			// Advances pageNum from the background thread: execute(1) requests page "2" and leaves
			// pageNum at 2.
			activity.pageNum = params[0] + 1;
			HomeDataParam param = new HomeDataParam();
			param.setPage(String.valueOf(activity.pageNum));
			param.setPcid(activity.pcid);
			param.setCid(activity.cid);
			param.setContentId(activity.mEid);
			// The request carries the page, pcid, cid and this dress's content id.
			return RemoteApi.getDressListByContentId(param);
		}

		@Override
		protected void onPostExecute(GetHomeListResult result) {
			super.onPostExecute(result);
			// Loading ends on every outcome, so a later scroll can trigger another request.
			activity.isloading = false;
			// A non-empty page is appended and the grid refreshed; the footer keeps its loading
			// state until a later request comes back without items.
			if (result != null && result.isSuccess() && result.getHomeList().size() > 0) {
				activity.mDataList.addAll(result.getHomeList());
				activity.mAdapter.notifyDataSetChanged();
				return;
			}
			// Reached for an empty page, an unsuccessful result or a null result; the footer
			// switches back to the image and a message.
			activity.mLoadMoreProgressBar.setVisibility(View.GONE);
			activity.mLoadMoreImg.setVisibility(View.VISIBLE);
			// A successful empty page means the list is exhausted, and pageNum stays advanced.
			if (result != null && result.isSuccess()) {
				activity.mLoadMoreDataTxt.setText(R.string.no_more_data);
			} else {
				activity.mLoadMoreDataTxt.setText(R.string.load_more_data_failed);
				// Only a failed or null result undoes the increment: after execute(1) fails,
				// pageNum is 1 again, so the next try asks for page 2 once more.
				activity.pageNum = activity.pageNum - 1;
			}
		}
	}
}
