package com.taobao.tianxia.miiee.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyterel.lib.util.DensityUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.taobao.tianxia.miiee.R;
import com.taobao.tianxia.miiee.common.Settings;
import com.taobao.tianxia.miiee.model.HomeInfo;

class HomeFragment$HomeDressAdapter extends BaseAdapter {
    final HomeFragment fragment;

    HomeFragment$HomeDressAdapter(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        return fragment.mDataList.size();
    }

    @Override
    public HomeInfo getItem(int position) {
        return (HomeInfo) fragment.mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return (long) position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HomeFragment$HomeDressAdapter$ViewHolder holder;
        if (convertView == null) {
            holder = new HomeFragment$HomeDressAdapter$ViewHolder(this);
            convertView = fragment.getLayoutInflater().inflate(R.layout.home_dress_item, null);
            holder.mThumdImg = (ImageView) convertView.findViewById(R.id.dress_photo);
            // Item size is computed once, on the first inflated row, and kept on the fragment.
            // Width is half of the screen minus 15dp of gutters, and height is 4/3 of that. For
            // example, 720px with 15dp = 30px gives 345 by 460.
            if (fragment.pHeigh <= 0 || fragment.pWidth <= 0) {
                fragment.pWidth = (Settings.DISPLAY_WIDTH - DensityUtils.dp2px(fragment.mMenuActivity, 15.0f)) / 2;
                fragment.pHeigh = (fragment.pWidth * 4) / 3;
            }
            // -1 is MATCH_PARENT, so only the height is fixed.
            holder.mThumdImg.setLayoutParams(new LinearLayout.LayoutParams(-1, fragment.pHeigh));
            holder.mTitleTxt = (TextView) convertView.findViewById(R.id.dress_title);
            holder.mPriceTxt = (TextView) convertView.findViewById(R.id.dress_total_price);
            holder.mLikeCountTxt = (TextView) convertView.findViewById(R.id.dress_like_count);
            convertView.setTag(holder);
            holder.position = -1;
        } else {
            holder = (HomeFragment$HomeDressAdapter$ViewHolder) convertView.getTag();
        }
        // The 5dp padding is converted to pixels once and cached on the fragment.
        if (fragment.wpx <= 0) {
            fragment.wpx = DensityUtils.dp2px(fragment.mMenuActivity, 5.0f);
        }
        // Two-column grid: the left column also gets left padding
        if (position % 2 == 0) {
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
            holder.mLikeCountTxt.setText("" + info.getLikeCount());
            holder.position = position;
        }
        return convertView;
    }
}
