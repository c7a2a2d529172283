package com.taobao.tianxia.miiee.fragment;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.taobao.tianxia.miiee.common.Settings;
import com.taobao.tianxia.miiee.model.ImageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager over the banner images. One ImageView per banner is built up front, and each page reuses
 * its view rather than creating one per call.
 */
class HomeFragment$BinnerAdapter extends PagerAdapter {
    final HomeFragment fragment;
    private List<View> mViews = new ArrayList();

    public HomeFragment$BinnerAdapter(HomeFragment fragment) {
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
        return -2;
    }

    @Override
    public int getCount() {
        return this.mViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
