/*
 * Feeds the activity's mDataList into the grid, sizing and padding each cell and binding its
 * image, title, price and like count. Cell sizes are computed once and cached on the activity. The
 * holder remembers the position it last showed, so a recycled cell is rebound only when its
 * position changes or the activity's isResume flag forces a rebind. Drawing the last item clears
 * that flag.
 */
package com.taobao.tianxia.miiee.activity;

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

class LoveDressAdapter extends BaseAdapter {

	final MyLoveActivity myLoveActivity;

	LoveDressAdapter(MyLoveActivity myLoveActivity) {
		this.myLoveActivity = myLoveActivity;
	}

	@Override
	public int getCount() {
		return myLoveActivity.mDataList.size();
	}

	@Override
	public HomeInfo getItem(int position) {
		return myLoveActivity.mDataList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are plain positions, so they shift whenever the list is cleared or appended to.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder(this);
			convertView = myLoveActivity.getLayoutInflater().inflate(
					R.layout.item_grid_widget, null, false);
			holder.mThumdImg = (ImageView) convertView
					.findViewById(R.id.widget_diary_imageview);
			// Cell size is computed once as (display width minus 15 dp) / 2, with height four
			// thirds of width. On a 720 px screen at 2x density that gives (720 - 30) / 2 = 345 px
			// wide and 345 * 4 / 3 = 460 px high.
			if (myLoveActivity.pHeigh <= 0 || myLoveActivity.pWidth <= 0) {
				myLoveActivity.pWidth = (Settings.DISPLAY_WIDTH - DensityUtils.dp2px(
						myLoveActivity, 15)) / 2;
				myLoveActivity.pHeigh = myLoveActivity.pWidth * 4
						/ 3;
			}
			LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.FILL_PARENT,
					myLoveActivity.pHeigh);
			holder.mThumdImg.setLayoutParams(param);
			holder.mTitleTxt = (TextView) convertView
					.findViewById(R.id.titlebar_title);
			holder.mPriceTxt = (TextView) convertView
					.findViewById(R.id.da_content1);
			holder.mLikeCountTxt = (TextView) convertView
					.findViewById(R.id.da_collectcount);
			convertView.setTag(holder);
			// -1 matches no real position, so a newly inflated cell is always bound below.
			holder.position = -1;
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		if (myLoveActivity.paddingPx <= 0) {
			myLoveActivity.paddingPx = DensityUtils.dp2px(myLoveActivity, 5);
		}
		// Even positions get left, right and bottom padding, while odd positions get only right
		// and bottom padding.
		if (position % 2 == 0) {
			convertView.setPadding(myLoveActivity.paddingPx, 0,
					myLoveActivity.paddingPx, myLoveActivity.paddingPx);
		} else {
			convertView.setPadding(0, 0, myLoveActivity.paddingPx,
					myLoveActivity.paddingPx);
		}
		HomeInfo homeInfo = getItem(position);
		// after a resume every row is rebound once, otherwise only recycled rows
		if (myLoveActivity.isResume || holder.position != position) {
			ImageLoader.getInstance().displayImage(
					homeInfo.getThumdImage(), holder.mThumdImg,
					Settings.options);
			Animation animation = AnimationUtils.loadAnimation(myLoveActivity,
					R.anim.push_bottom_in);
			holder.mThumdImg.startAnimation(animation);
			holder.mTitleTxt.setText(homeInfo.getTitle());
			holder.mPriceTxt.setText("\u603b\u4ef7  \uffe5 "
					+ homeInfo.getTotalPrice());
			holder.mLikeCountTxt.setText(homeInfo.getLikeCount() + "");
			holder.position = position;
		}
		// Reaching the last position ends the forced rebind that onResume started, so later
		// scrolling rebinds only cells whose position changed.
		if (position >= getCount() - 1) {
			myLoveActivity.isResume = false;
		}
		return convertView;
	}
}
