/*
 * Backs the top channel grid from the activity's itemChannelList. A channel marked extend shows
 * its hover image and the color_239538 title colour, and any other channel shows its normal image
 * and color_376a76. Cells are reused through an ItemChannelViewHolder kept in the view's tag, and
 * images load through ImageLoader with Settings.channelOptions.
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
import com.taobao.tianxia.miiee.model.ItemChannel;

class ItemChannelAdapter extends BaseAdapter {

	private final ItemChannelActivity activity;

	ItemChannelAdapter(ItemChannelActivity activity) {
		this.activity = activity;
	}

	@Override
	public int getCount() {
		// Reads the live list, so the grid shows whatever the activity last put in
		// itemChannelList.
		return activity.itemChannelList.size();
	}

	@Override
	public ItemChannel getItem(int position) {
		return activity.itemChannelList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ItemChannelViewHolder holder;
		if (convertView == null) {
			holder = new ItemChannelViewHolder(this);
			convertView = activity.getLayoutInflater().inflate(R.layout.item_channel_item, null, false);
			holder.mChannelImg = (ImageView) convertView.findViewById(R.id.item_channel_iv);
			holder.mTxtView = (TextView) convertView.findViewById(R.id.item_channel_txt);
			convertView.setTag(holder);
		} else {
			holder = (ItemChannelViewHolder) convertView.getTag();
		}

		ItemChannel model = getItem(position);
		// Both branches set image, title and colour so that a recycled cell loses the look of the
		// channel it showed before.
		if(model.isExtend()) {
			ImageLoader.getInstance().displayImage(model.getHoverImage(), holder.mChannelImg, Settings.channelOptions);
			holder.mTxtView.setText(model.getTitle());
			holder.mTxtView.setTextColor(activity.getResources().getColor(R.color.color_239538));
		} else {
			ImageLoader.getInstance().displayImage(model.getImage(), holder.mChannelImg, Settings.channelOptions);
			holder.mTxtView.setText(model.getTitle());
			holder.mTxtView.setTextColor(activity.getResources().getColor(R.color.color_376a76));
		}
		
		if(0 == position && model.isExtend()) {
			ImageLoader.getInstance().displayImage(model.getHoverImage(), holder.mChannelImg, Settings.channelOptions);
			holder.mTxtView.setText(model.getTitle());
			holder.mTxtView.setTextColor(activity.getResources().getColor(R.color.color_239538));
		}

		return convertView;
	}

}
