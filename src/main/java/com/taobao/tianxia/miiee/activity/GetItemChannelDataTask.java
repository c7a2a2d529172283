/*
 * Fetches the channel tree in the background. Only when the result holds at least one channel does
 * it replace the stored copy: the three tables are emptied and the new channels are inserted
 * through the activity. The on-screen lists are not changed, so the fresh data appears only when
 * the screen next loads from the database.
 */
package com.taobao.tianxia.miiee.activity;

import android.os.AsyncTask;

import com.c.a.a.net.RemoteApi;
import com.taobao.tianxia.miiee.data.GetItemChannelResult;
import com.taobao.tianxia.miiee.model.ItemChannel;

import java.util.List;

class GetItemChannelDataTask extends AsyncTask<Void, Void, GetItemChannelResult>
{
		
	final ItemChannelActivity activity;
	
	GetItemChannelDataTask(ItemChannelActivity act){
		activity = act;
	}
	
	@Override
	protected GetItemChannelResult doInBackground(Void... params) {
		return RemoteApi.getItemChannels();
	}

	@Override
	protected void onPostExecute(GetItemChannelResult result) {
		super.onPostExecute(result);
		if(result != null && result.getItemChannelList().size()> 0){
			List<ItemChannel> tempList = result.getItemChannelList();
			activity.mItemChannelHelper.deleteAll("item_channel_table");
			activity.mItemChannelHelper.deleteAll("child_channel_table");
			activity.mItemChannelHelper.deleteAll("word_channel_table");
			activity.DBItemInsert(tempList);
		}
	}
	
}
