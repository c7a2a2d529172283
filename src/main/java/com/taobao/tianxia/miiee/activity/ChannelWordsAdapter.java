/*
 * Feeds the keyword grid by reading the activity's shared wordsList on every call, so the activity
 * changes the grid by refilling that list and notifying. Each cell shows the word's image, loaded
 * through ImageLoader, and its name; cells are reused through a ChannelWordsViewHolder kept in the
 * view's tag.
 */
package com.taobao.tianxia.miiee.activity;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.taobao.tianxia.miiee.R;
import com.taobao.tianxia.miiee.common.Settings;
import com.taobao.tianxia.miiee.model.ChannelWords;

class ChannelWordsAdapter extends BaseAdapter {

	private final ItemChannelActivity activity;

	ChannelWordsAdapter(ItemChannelActivity activity) {
		this.activity = activity;
	}

	@Override
	public int getCount() {
		// Reads the live list, so clearing wordsList empties the grid on the next refresh.
		return activity.wordsList.size();
	}

	@Override
	public ChannelWords getItem(int position) {
		return activity.wordsList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ChannelWordsViewHolder holder;
		if (convertView == null) {
			holder = new ChannelWordsViewHolder(this);
			convertView = activity.getLayoutInflater().inflate(R.layout.channel_words_item, null);
			holder.mThumdImg = (ImageView) convertView.findViewById(R.id.thumbnail_iv);
			holder.mTitleTxt = (TextView) convertView.findViewById(R.id.title_txt);
			convertView.setTag(holder);
		} else {
			holder = (ChannelWordsViewHolder) convertView.getTag();
		}

		ChannelWords words = getItem(position);
		// Loads the image into the recycled ImageView, using the shared display options from
		// Settings.
		ImageLoader.getInstance().displayImage(words.getImage(),
				holder.mThumdImg, Settings.options);

		Animation anim = AnimationUtils .loadAnimation(activity, R.anim.anim_nostra13_image_fade_in);
		// Every thumbnail gets the activity's single params object, whose height is the pHeigh
		// computed in findView from the screen width.
		holder.mThumdImg.setLayoutParams(activity.params);
		holder.mThumdImg.startAnimation(anim);
		
		holder.mTitleTxt.setText(words.getName());

		return convertView;
	}

}
