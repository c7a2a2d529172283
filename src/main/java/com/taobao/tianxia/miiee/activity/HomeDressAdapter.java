/*
 * Backs the home dress list by reading items straight from the activity's mDataList and binding
 * each one into an inflated item view held in a ViewHolder. Thumbnail size and item padding are
 * computed once and cached on the activity in pWidth, pHeigh and wpx, so every tile shares the
 * same dimensions. Padding depends on whether the position is even or odd, giving a two-column
 * layout. Titles highlight the activity's current search keyword with its redSpan.
 */
package com.taobao.tianxia.miiee.activity;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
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

class HomeDressAdapter extends BaseAdapter {
		private static class ViewHolder {
			public ImageView	mThumdImg;
			public TextView		mTitleTxt;
			public TextView		mPriceTxt;
			public TextView		mLikeCountTxt;
			/**
			 * The item this view was last bound to, compared by reference in getView to skip
			 * rebinding.
			 */
			public HomeInfo		bean;
		}

		final DressPullActivity activity;

		HomeDressAdapter(DressPullActivity activity) {
			this.activity = activity;
		}

		@Override
		public int getCount() {
			// The count is read live from the activity's list, so whoever changes mDataList must
			// call notifyDataSetChanged afterwards.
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
			ViewHolder holder;
			if (convertView == null) {
				holder = new ViewHolder();
				LayoutInflater mInflater = activity.getLayoutInflater();
				convertView = mInflater.inflate(R.layout.listview_home_list_item, null, false);
				holder.mThumdImg = (ImageView) convertView.findViewById(R.id.listview_home_list_item_thumdImg);
				// Each column gets half of the screen width minus 15dp of gaps, and the height is
				// 4/3 of that width. For example, width 1080px at 3x density gives (1080-45)/2 =
				// 517 and then 517*4/3 = 689, both by integer division.
				if (activity.pHeigh <= 0 || activity.pWidth <= 0) {
					activity.pWidth = (Settings.DISPLAY_WIDTH - DensityUtils.dp2px(activity, 15.0F)) / 2;
					activity.pHeigh = activity.pWidth * 4 / 3;
				}
				LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, activity.pHeigh);
				holder.mThumdImg.setLayoutParams(lp);
				holder.mTitleTxt = (TextView) convertView.findViewById(R.id.listview_home_list_item_titleTxt);
				holder.mPriceTxt = (TextView) convertView.findViewById(R.id.listview_home_list_item_price);
				holder.mLikeCountTxt = (TextView) convertView.findViewById(R.id.listview_home_list_item_likecount);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			if (activity.wpx <= 0) {
				activity.wpx = DensityUtils.dp2px(activity, 5.0F);
			}
			// Even positions get 5dp on both sides and odd positions only on the right. The outer
			// edges and the single middle gap then add up to the 15dp taken off the width above.
			if (position % 2 == 0) {
				convertView.setPadding(activity.wpx, 0, activity.wpx, activity.wpx);
			} else {
				convertView.setPadding(0, 0, activity.wpx, activity.wpx);
			}

			HomeInfo bean = getItem(position);
			// A recycled view already showing this item is left alone, so the image is not
			// reloaded and the fade-in does not replay. A new first page (sort, refresh) brings new
			// items, so every tile is filled again.
			if (holder.bean != bean) {
				// 加载图片
				ImageLoader.getInstance().displayImage(bean.getThumdImage(), holder.mThumdImg, Settings.options);
				Animation anim = AnimationUtils.loadAnimation(activity, R.anim.item_alpha_in);
				holder.mThumdImg.startAnimation(anim);
				if (!TextUtils.isEmpty(activity.mKeyWords)) {
					SpannableStringBuilder sb = new SpannableStringBuilder(bean.getTitle());
					// Only the first, case-sensitive match is highlighted. If there is no match,
					// the title is shown unstyled.
					int k = bean.getTitle().indexOf(activity.mKeyWords);
					if (k != -1) {
						sb.setSpan(activity.redSpan, k, k + activity.mKeyWords.length(), 0);
					}
					holder.mTitleTxt.setText(sb);
				} else {
					holder.mTitleTxt.setText(bean.getTitle());
				}
				holder.mPriceTxt.setText("总价 ￥" + bean.getTotalPrice());
				// Concatenating with an empty string makes setText receive text.
				holder.mLikeCountTxt.setText(bean.getLikeCount() + "");
				holder.bean = bean;
			}
			return convertView;
		}
	}
