/*
 * Backs the child-channel list by reading the activity's childChannellist on each call. The
 * activity may point that field at a different list, and the adapter then shows whichever list is
 * current. Each row is styled by its extend flag: a selected row gets the check icon, the
 * color_239538 text and the selected background, and any other row gets no icon and the default
 * colours.
 */
package com.taobao.tianxia.miiee.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taobao.tianxia.miiee.R;
import com.taobao.tianxia.miiee.model.ChildChannel;

class ChildChannelAdapter extends BaseAdapter {

	private final ItemChannelActivity activity;

	ChildChannelAdapter(ItemChannelActivity activity) {
		this.activity = activity;
	}

	@Override
	public int getCount() {
		// Reads the field anew each time, so reassigning childChannellist in the activity changes
		// what this adapter reports.
		return activity.childChannellist.size();
	}

	@Override
	public ChildChannel getItem(int position) {
		return activity.childChannellist.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ChildChannelViewHolder holder;
		if (convertView == null) {
			holder = new ChildChannelViewHolder(this);
			convertView = activity.getLayoutInflater().inflate(R.layout.channel_child_item, null, false);
			holder.mChannelImg = (ImageView) convertView.findViewById(R.id.child_channel_iv);
			holder.mTxtView = (TextView) convertView.findViewById(R.id.child_channel_txt);
			holder.mLlItem = (RelativeLayout)convertView.findViewById(R.id.ll_item);
			convertView.setTag(holder);
		} else {
			holder = (ChildChannelViewHolder) convertView.getTag();
		}

		ChildChannel model = getItem(position);
		// Both branches set icon, text colour and background because a recycled row may still
		// carry the look of the item it showed before.
		if(model.isExtend()) {
			holder.mChannelImg.setImageResource(R.drawable.ic_check_orange);
			holder.mTxtView.setTextColor(activity.getResources().getColor(R.color.color_239538));
			holder.mLlItem.setBackgroundResource(R.color.channel_selected_bg);
		} else {
			// Clearing the bitmap removes a check icon left on a reused row.
			holder.mChannelImg.setImageBitmap(null);
			holder.mTxtView.setTextColor(activity.getResources().getColor(R.color.color_376a76));
			holder.mLlItem.setBackgroundResource(R.color.channel_item_bg);
		}
		
		if(0 == position && model.isExtend()) {
			holder.mChannelImg.setImageResource(R.drawable.ic_check_orange);
			holder.mTxtView.setTextColor(activity.getResources().getColor(R.color.color_239538));
			holder.mLlItem.setBackgroundResource(R.color.channel_selected_bg);
		}

		holder.mTxtView.setText(model.getTitle());
		return convertView;
	}

}
