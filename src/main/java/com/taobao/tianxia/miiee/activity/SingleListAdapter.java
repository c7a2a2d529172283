/*
 * Feeds the item list of DressPullDetailActivity straight from its mItemList, so count and rows
 * always follow that list at the moment of the call and the activity must call
 * notifyDataSetChanged after changing it.
 */
package com.taobao.tianxia.miiee.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.taobao.tianxia.miiee.R;
import com.taobao.tianxia.miiee.common.Settings;
import com.taobao.tianxia.miiee.model.Category;

/**
 * Rows of the items a dress is made of: image, title and price, from the activity's mItemList.
 */
class SingleListAdapter extends BaseAdapter {

	final DressPullDetailActivity activity;

	SingleListAdapter(DressPullDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public int getCount() {
		return activity.mItemList.size();
	}

	@Override
	public Category getItem(int position) {
		return activity.mItemList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are positions, so they change whenever mItemList is reordered or shortened.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row keeps its views; every field is rebound below, so it never shows the
		// previous item's image or text.
		if (convertView == null) {
			convertView = activity.getLayoutInflater().inflate(R.layout.layout_dress_detail_listview_item, parent, false);
		}
		Category category = getItem(position);
		ImageLoader.getInstance().displayImage(category.getThumdImage(),
				(ImageView) convertView.findViewById(R.id.item_thumd_img), Settings.singleOptions);
		((TextView) convertView.findViewById(R.id.item_title_txt)).setText(category.getTitle());
		((TextView) convertView.findViewById(R.id.price_txt)).setText("￥ " + category.getSalePrice());
		return convertView;
	}
}
