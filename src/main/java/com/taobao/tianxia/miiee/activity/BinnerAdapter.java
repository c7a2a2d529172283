/*
 * Builds one ImageView per page from a list of ImageInfo read from the detail activity; a subclass
 * chooses a different list by overriding images().
 */
package com.taobao.tianxia.miiee.activity;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.taobao.tianxia.miiee.common.Settings;
import com.taobao.tianxia.miiee.model.ImageInfo;

import java.util.List;

/**
 * Pager over the detail's banner images, one page per entry of the activity's bannerList.
 */
class BinnerAdapter extends PagerAdapter {

	final DressPullDetailActivity activity;

	BinnerAdapter(DressPullDetailActivity activity) {
		this.activity = activity;
	}

	/**
	 * Read from the activity on every call and never copied, so refills of the list show up after
	 * notifyDataSetChanged.
	 */
	List<ImageInfo> images() {
		return activity.bannerList;
	}

	@Override
	public int getCount() {
		// Throws if the activity's list is null.
		return images().size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		ImageView image = new ImageView(activity);
		// FIT_XY stretches each image to fill the page, ignoring its aspect ratio.
		image.setScaleType(ImageView.ScaleType.FIT_XY);
		// The image loader loads asynchronously, so the view is added at once and filled in when
		// the image arrives.
		ImageLoader.getInstance().displayImage(images().get(position).getImage(), image, Settings.themeOptions);
		container.addView(image);
		return image;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// Removes the ImageView that instantiateItem returned for this page.
		container.removeView((View) object);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}
}
