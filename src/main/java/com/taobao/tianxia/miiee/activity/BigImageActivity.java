/*
 * Shows a swipeable gallery of images loaded by the image loader, with a page counter that a
 * page-change listener keeps in step. The inner adapter reads the activity's URL array directly,
 * and a tap on any page finishes the activity.
 */
package com.taobao.tianxia.miiee.activity;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyterel.lib.view.OnSingleClickListener;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.taobao.tianxia.miiee.R;
import com.taobao.tianxia.miiee.base.BaseActivity;
import com.taobao.tianxia.miiee.common.Settings;

/**
 * Full-screen pager over the image addresses given under INTENET_VIEWPAGER_DATALIST, opened at
 * INTENET_VIEWPAGER_POSITION; a tap on an image closes it.
 */
public class BigImageActivity extends BaseActivity {
	/**
	 * Never null once onCreate has run: a missing extra becomes an empty array, so the adapter's
	 * count is 0.
	 */
	String[] mImageUrls;
	TextView mPageNumTxt;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_big_image);
		mImageUrls = getIntent().getStringArrayExtra("INTENET_VIEWPAGER_DATALIST");
		if (mImageUrls == null) {
			mImageUrls = new String[0];
		}
		mPageNumTxt = (TextView) findViewById(R.id.detail_viewpage_txt);
		ViewPager pager = (ViewPager) findViewById(R.id.viewpager);
		pager.setAdapter(new ImagePagerAdapter());
		pager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				showPageNum(position);
			}
		});
		int position = getIntent().getIntExtra("INTENET_VIEWPAGER_POSITION", 0);
		// ViewPager limits the requested position to the pages that exist, so the counter below
		// reads the pager's actual item instead of this extra.
		pager.setCurrentItem(position);
		// Sets the counter for the start page directly rather than relying on a page-selected
		// event for it.
		showPageNum(pager.getCurrentItem());
	}

	void showPageNum(int position) {
		// Shows a 1-based position: page index 2 of 5 images is formatted as 3 and 5 through the
		// dress_pullview_num string.
		mPageNumTxt.setText(getString(R.string.dress_pullview_num, position + 1, mImageUrls.length));
	}

	class ImagePagerAdapter extends PagerAdapter {
		@Override
		public int getCount() {
			return mImageUrls.length;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			// Pages are built on demand for each position; ViewPager keeps only the pages near the
			// current one and removes the others through destroyItem.
			ImageView image = new ImageView(BigImageActivity.this);
			image.setScaleType(ImageView.ScaleType.FIT_CENTER);
			ImageLoader.getInstance().displayImage(mImageUrls[position], image, Settings.themeOptions);
			// A second tap within 500 ms is dropped, so finish is called once for a double tap.
			image.setOnClickListener(new OnSingleClickListener() {
				@Override
				public void doOnClick(View v) {
					finish();
				}
			});
			container.addView(image);
			return image;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// The page object is the ImageView itself, which lets isViewFromObject compare by
			// identity.
			container.removeView((View) object);
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}
	}
}
