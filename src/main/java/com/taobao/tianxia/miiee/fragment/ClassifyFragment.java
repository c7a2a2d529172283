/*
 * Shows two channel screens as swipeable pages and keeps a two-tab strip and a sliding cursor
 * image in step with them. onCreateView creates a LocalActivityManager, and findView uses it to
 * start DressChannelActivity and ItemChannelActivity and to take their window views as the pages.
 * initViews wires the pager, tabs and cursor so that a swipe or a tab tap moves the other. The
 * search button opens SearchActivity with the current page index. The tab tags "A" and "B" and the
 * page positions 0 and 1 must stay paired.
 */
package com.taobao.tianxia.miiee.fragment;

import android.app.Activity;
import android.app.LocalActivityManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TextView;

import com.cyterel.lib.view.OnSingleClickListener;
import com.taobao.tianxia.miiee.R;
import com.taobao.tianxia.miiee.activity.DressChannelActivity;
import com.taobao.tianxia.miiee.activity.EmptyActivity;
import com.taobao.tianxia.miiee.activity.ItemChannelActivity;
import com.taobao.tianxia.miiee.activity.MenuActivity;
import com.taobao.tianxia.miiee.activity.SearchActivity;
import com.taobao.tianxia.miiee.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class ClassifyFragment extends BaseFragment {
	TextView dressChannelTxt;
	TextView itemChannelTxt;
	TabHost tabHost = null;
	ViewPager pager = null;
	private RelativeLayout mSearchImg;
	ImageView imageView;

	// 动画图片
	private Bitmap cursor;
	// 图片宽度
	int bmWidth;
	// 偏移量
	int offSet;
	// 当前页卡编号
	int currentItem;
	Animation animation;
	/**
	 * Created in onCreateView before findView, because getView starts the page activities through
	 * it.
	 */
	private LocalActivityManager manager = null;
	private Matrix matrix = new Matrix();
	private List<View> listViews;

	private View mView;
    MenuActivity mMenuActivity;
	/**
	 * listViews must be filled before initViews hands it to the adapter. tabHost.setup(manager) is
	 * needed because the tab contents are activity intents.
	 */
	private void findView(View mView) {
		pager = (ViewPager) mView.findViewById(R.id.vPager);
		imageView = (ImageView) mView.findViewById(R.id.cursor);

		mSearchImg = (RelativeLayout) mView
				.findViewById(R.id.title_bar_search_layout);

		listViews = new ArrayList<View>();
		Intent dress_channel_activity = new Intent(mMenuActivity,
				DressChannelActivity.class);
		listViews.add(getView("A", dress_channel_activity));
		Intent item_channel_activity = new Intent(mMenuActivity,
				ItemChannelActivity.class);
		listViews.add(getView("B", item_channel_activity));

		tabHost = (TabHost) mView.findViewById(R.id.control_activity);
		tabHost.setup();
		tabHost.setup(manager);

		/* 衣橱频道 */
		LinearLayout dress_ly = (LinearLayout) LayoutInflater.from(
				mMenuActivity).inflate(R.layout.control_channel_indicator_txt,
				null);
		dressChannelTxt = (TextView) dress_ly
				.findViewById(R.id.channel_indicator_txt);
		// The first tab starts in the selected colour, gray 163, since the pager opens on page 0.
		dressChannelTxt.setText(R.string.dress_channel_text);
		dressChannelTxt
				.setTextColor(getResources().getColor(R.color.common_gray_163));

		/* 物品频道 */
		LinearLayout item_ly = (LinearLayout) LayoutInflater.from(mMenuActivity)
				.inflate(R.layout.control_channel_indicator_txt, null);
		itemChannelTxt = (TextView) item_ly
				.findViewById(R.id.channel_indicator_txt);
		itemChannelTxt.setText(R.string.item_channel_text);

		// Both tabs share one EmptyActivity as content. The visible content comes from the pager,
		// so the tabs act only as indicators.
		Intent activity = new Intent(mMenuActivity, EmptyActivity.class);
		tabHost.addTab(tabHost.newTabSpec("A").setIndicator(dress_ly)
				.setContent(activity));
		tabHost.addTab(tabHost.newTabSpec("B").setIndicator(item_ly)
				.setContent(activity));

	}

	/**
	 * Starts the activity under the given id in the local manager and returns its window's root
	 * view for use as a page.
	 */
	private View getView(String id, Intent intent) {
		return manager.startActivity(id, intent).getDecorView();
	}

	private void initViews() {
		pager.setAdapter(new MyPageAdapter(listViews));
		initeCursor();
		mSearchImg.setOnClickListener(new OnSingleClickListener() {

			@Override
			public void doOnClick(View v) {
				Intent i = new Intent(mMenuActivity, SearchActivity.class);
				// Passes 0 or 1, so SearchActivity learns which channel was showing.
				i.putExtra("INTENT_TYPE", currentItem);
				startActivity(i);

			}
		});

		pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			public void onPageScrollStateChanged(int state) {

			}

			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			// The cursor slides by one tab slot, offSet * 2 + bmWidth. For example, with offSet
			// 150 and bmWidth 60 it slides 360 px. setFillAfter keeps it at the end point rather
			// than snapping back.
			public void onPageSelected(int position) {
				switch (position) {
				case 0:
					if (currentItem == 1) {
						animation = new TranslateAnimation(offSet * 2
								+ bmWidth, 0, 0, 0);
					}
					break;
				case 1:
					if (currentItem == 0) {
						animation = new TranslateAnimation(0, offSet * 2
								+ bmWidth, 0, 0);
					}
					break;
				}
				currentItem = position;
				animation.setDuration(150);
				animation.setFillAfter(true);
				imageView.startAnimation(animation);
				// Selects the matching tab, whose listener then recolours the labels.
				tabHost.setCurrentTab(position);
			}
		});

		tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {

			public void onTabChanged(String tabId) {

				// The selected label gets gray 163 and the other gets gray 132. Tags other than
				// "A" and "B" change nothing.
				if ("A".equals(tabId)) {
					pager.setCurrentItem(0);
					dressChannelTxt.setTextColor(getResources().getColor(
							R.color.common_gray_163));
					itemChannelTxt.setTextColor(getResources().getColor(
							R.color.common_gray_132));

				}
				if ("B".equals(tabId)) {
					pager.setCurrentItem(1);
					dressChannelTxt.setTextColor(getResources().getColor(
							R.color.common_gray_132));
					itemChannelTxt.setTextColor(getResources().getColor(
							R.color.common_gray_163));
				}

			}
		});
	}

	private void initeCursor() {
		cursor = BitmapFactory.decodeResource(getResources(),
				R.drawable.control_cursor_image);
		bmWidth = cursor.getWidth();
		// Splits the space left after two cursor widths into four equal margins, one on each side
		// of each cursor. With a 720 px screen and a 60 px bitmap, offSet = (720 - 120) / 4 = 150.
		offSet = (getResources().getDisplayMetrics().widthPixels - bmWidth * 2) / 4;
		matrix.setTranslate(offSet, 0);
		imageView.setImageMatrix(matrix);
		// Resets the index to page 0, the page the pager shows first.
		currentItem = 0;
	}

	/**
	 * Serves a fixed list of already-built views. instantiateItem attaches the view at that
	 * position and returns it, and destroyItem detaches it, so no page is rebuilt.
	 */
	class MyPageAdapter extends PagerAdapter {
		private List<View> list;

		MyPageAdapter(List list) {
			this.list = list;
		}

		public void destroyItem(View container, int position, Object object) {
			((ViewPager) container).removeView(list.get(position));
		}

		public void finishUpdate(View container) {

		}

		public int getCount() {
			return list.size();
		}

		public Object instantiateItem(View container, int position) {
			((ViewPager) container).addView(list.get(position));
			return list.get(position);
		}

		public boolean isViewFromObject(View view, Object object) {
			// The item key is the view itself, so identity comparison is enough.
			return view == object;
		}

		public void restoreState(Parcelable state, ClassLoader loader) {

		}

		public Parcelable saveState() {
			return null;
		}

		public void startUpdate(View container) {

		}

	}

	@Override
	public void onAttach(Activity activity) {
		// Kept as the Context for intents and inflation in the setup methods.
		mMenuActivity = (MenuActivity) getActivity();
		super.onAttach(activity);
	}

	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		mView = inflater.inflate(R.layout.activity_control_center,
				container, false);

		// The manager is bound to the host activity and runs its children in single mode.
		// dispatchCreate restores its saved state before any page activity is started.
		manager = new LocalActivityManager(mMenuActivity, true);
		manager.dispatchCreate(savedInstanceState);

		findView(mView);
		initViews();
		return mView;
	}

	@Override
	public void onDestroyView() {
		// The next onCreateView starts new pages through a new manager, so the pages of this one
		// are destroyed with the view that shows them.
		manager.dispatchDestroy(true);
		super.onDestroyView();
	}

}
