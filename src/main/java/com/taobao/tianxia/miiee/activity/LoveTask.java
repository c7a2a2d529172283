/*
 * Sends a like for the dress shown by DressPullDetailActivity, using its mEid as the content id
 * and the token and user id held in ApplicationContext.mUserInfo when the task runs. A success
 * changes nothing on screen; only the two failure cases reach the user.
 */
package com.taobao.tianxia.miiee.activity;

import android.os.AsyncTask;
import android.widget.Toast;

import com.c.a.a.net.RemoteApi;
import com.taobao.tianxia.miiee.R;
import com.taobao.tianxia.miiee.app.ApplicationContext;
import com.taobao.tianxia.miiee.base.BaseResult;
import com.taobao.tianxia.miiee.data.LoginParam;

/**
 * Sends the like of the shown dress for the logged-in user; a refused or failed like is told in
 * a toast.
 */
class LoveTask extends AsyncTask<Void, Void, BaseResult> {

	final DressPullDetailActivity activity;

	LoveTask(DressPullDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	protected BaseResult doInBackground(Void... params) {
		LoginParam param = new LoginParam();
		param.setToken(ApplicationContext.mUserInfo.getToken());
		param.setUserId(ApplicationContext.mUserInfo.getUserId());
		param.setContentId(activity.mEid);
		return RemoteApi.likeDress(param);
	}

	@Override
	protected void onPostExecute(BaseResult result) {
		super.onPostExecute(result);
		// Null is handled first so getError is never called on a missing reply.
		if (result == null) {
			Toast.makeText(activity, R.string.connect_failed, Toast.LENGTH_SHORT).show();
		} else if (!result.isSuccess()) {
			Toast.makeText(activity, result.getError(), Toast.LENGTH_SHORT).show();
		}
	}
}
