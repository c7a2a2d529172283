package com.taobao.tianxia.miiee.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.taobao.tianxia.miiee.R;
import com.taobao.tianxia.miiee.common.Settings;
import com.taobao.tianxia.miiee.model.ImageInfo;

/**
 * Rows of the horizontal theme strip, one per entry of the fragment's themeList.
 */
class HomeFragment$HorizontalAdapter extends BaseAdapter {
    final HomeFragment fragment;

    HomeFragment$HorizontalAdapter(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        return fragment.themeList.size();
    }

    @Override
    public ImageInfo getItem(int position) {
        return (ImageInfo) fragment.themeList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return (long) position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HomeFragment$HorizontalAdapter$ViewHolder holder;
        if (convertView == null) {
            holder = new HomeFragment$HorizontalAdapter$ViewHolder(this);
            convertView = fragment.getLayoutInflater().inflate(R.layout.layout_home_theme_item, null);
            holder.mThemeImg = (ImageView) convertView.findViewById(R.id.home_theme_img);
            convertView.setTag(holder);
            holder.position = -1;
        } else {
            holder = (HomeFragment$HorizontalAdapter$ViewHolder) convertView.getTag();
        }
        if (holder.position != position) {
            ImageLoader.getInstance().displayImage(getItem(position).getImage(), holder.mThemeImg, Settings.themeOptions);
            holder.position = position;
        }
        return convertView;
    }
}
