package com.taobao.tianxia.miiee.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.taobao.tianxia.miiee.R;
import com.taobao.tianxia.miiee.common.Settings;
import com.taobao.tianxia.miiee.model.ImageInfo;

class HomeFragment$ChanneAdapter extends BaseAdapter {
    final HomeFragment fragment;

    HomeFragment$ChanneAdapter(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        return fragment.channeList.size();
    }

    @Override
    public ImageInfo getItem(int position) {
        return (ImageInfo) fragment.channeList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return (long) position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HomeFragment$ChanneAdapter$ViewHolder holder;
        if (convertView == null) {
            holder = new HomeFragment$ChanneAdapter$ViewHolder(this);
            // The layout is inflated with a null parent, so root layout params from the XML are
            // not applied. Size is set in code below.
            convertView = fragment.getLayoutInflater().inflate(R.layout.home_chanel_item, null);
            holder.mChanneImg = (ImageView) convertView.findViewById(R.id.dress_title_photo);
            convertView.setTag(holder);
            // -1 never matches a real position, so a new row always gets its first bind.
            holder.position = -1;
        } else {
            holder = (HomeFragment$ChanneAdapter$ViewHolder) convertView.getTag();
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
}
