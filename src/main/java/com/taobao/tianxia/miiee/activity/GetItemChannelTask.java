/*
 * Fetches the channel tree for display while the loading layout and its frame animation run. On
 * success it fills the activity's three shared lists, marks the first channel and its first child
 * as selected, stores the channels and rebuilds the views. On a null or empty result it shows the
 * timeout text and the refresh button, and a click on that button starts this task again.
 */
package com.taobao.tianxia.miiee.activity;

import android.os.AsyncTask;
import android.view.View;

import com.c.a.a.net.RemoteApi;
import com.taobao.tianxia.miiee.R;
import com.taobao.tianxia.miiee.data.GetItemChannelResult;
import com.taobao.tianxia.miiee.model.ChildChannel;

import java.util.List;

class GetItemChannelTask extends AsyncTask<Void, Void, GetItemChannelResult>
{
	
	final ItemChannelActivity activity;
	
	GetItemChannelTask(ItemChannelActivity act){
		activity = act;
	}
	
	@Override
	protected GetItemChannelResult doInBackground(Void... params) {
		return RemoteApi.getItemChannels();
	}

	@Override
	protected void onPostExecute(GetItemChannelResult result) {
		super.onPostExecute(result);
		activity.animationDrawable.stop();
		if(null != result && result.getItemChannelList().size()> 0){
			activity.mLoadLayout.setVisibility(View.GONE);
			activity.mRelativeLayout.setVisibility(View.VISIBLE);
			
			activity.itemChannelList.clear();
			activity.itemChannelList.addAll(result.getItemChannelList());
			// This expects the first channel to have at least one child, because index 0 of both
			// levels becomes the default selection.
			activity.itemChannelList.get(0).setExtend(true);
			
			List<ChildChannel> childList = activity.itemChannelList.get(0).getChildList();
			
			activity.childChannellist.clear();
			activity.childChannellist.addAll(childList);
			activity.childChannellist.get(0).setExtend(true);
			activity.wordsList.clear();
			activity.wordsList.addAll(childList.get(0).getWordsList());
			
			activity.DBItemInsert(activity.itemChannelList);
			// initView creates new adapters over the lists filled just above, so they show the new
			// data.
			activity.initView();
			activity.channelAdapter.notifyDataSetChanged();
		} else {
			// initView still runs on failure so that the refresh button gets its click listener.
			activity.initView();
			activity.mProgressBar.setVisibility(View.GONE);
			activity.mRefreshBtn.setVisibility(View.VISIBLE);
			activity.mLoadMoreTxt.setText(R.string.timeout_refresh_txt);
		}
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		activity.mLoadLayout.setVisibility(View.VISIBLE);
		activity.mProgressBar.setVisibility(View.VISIBLE);
        // Skips starting the animation when it is already running, for example from findView.
        if(!activity.animationDrawable.isRunning()){
        	activity.animationDrawable.start();
        }
		activity.mRefreshBtn.setVisibility(View.GONE);
	}
	
}
