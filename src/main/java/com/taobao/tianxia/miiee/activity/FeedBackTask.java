/*
 * Submits one feedback entry off the UI thread and reports the result on the owning
 * FeedBackActivity. onPreExecute shows a progress dialog, and doInBackground builds a
 * FeedBackParam from the activity's fields and calls RemoteApi.submitFeedback. onPostExecute then
 * dismisses the dialog and closes the screen on success.
 */
package com.taobao.tianxia.miiee.activity;

import android.os.AsyncTask;
import android.text.TextUtils;
import android.widget.Toast;

import com.c.a.a.net.RemoteApi;
import com.jmg.pullrefresh.lib.view.CommonProgressDialog;
import com.taobao.tianxia.miiee.R;
import com.taobao.tianxia.miiee.app.ApplicationContext;
import com.taobao.tianxia.miiee.base.BaseResult;
import com.taobao.tianxia.miiee.data.FeedBackParam;

class FeedBackTask extends AsyncTask<Void, Void, BaseResult> {

	/**
	 * Supplies the input fields and serves as the context for the dialog and the toasts.
	 */
	final FeedBackActivity activity;

	/**
	 * Created in onPreExecute and dismissed in onPostExecute.
	 */
	private CommonProgressDialog mProgressDialog;

	FeedBackTask(FeedBackActivity activity) {
		this.activity = activity;
	}

	@Override
	protected BaseResult doInBackground(Void... params) {
		FeedBackParam feedBackRequest = new FeedBackParam();
		feedBackRequest.setContent(activity.mFeedbackText.getText().toString());

		// An empty phone is sent as an empty mobile string rather than left unset.
		if (!TextUtils.isEmpty(activity.mPhoneText.getText().toString())) {
			feedBackRequest.setMobile(activity.mPhoneText.getText().toString());
		} else {
			feedBackRequest.setMobile("");
		}

		// Falls back to user ID "0" when the stored user ID is empty.
		if (!TextUtils.isEmpty(ApplicationContext.mUserInfo.getUserId())) {
			feedBackRequest.setUserId(ApplicationContext.mUserInfo.getUserId());
		} else {
			feedBackRequest.setUserId("0");
		}
		return RemoteApi.submitFeedback(feedBackRequest);
	}

	@Override
	protected void onPostExecute(BaseResult result) {
		super.onPostExecute(result);
		mProgressDialog.dismiss();
		// On success the screen closes and the success toast still shows, using the activity as
		// its context. On failure the screen stays open so the user can retry.
		if (result.isSuccess()) {
			activity.finish();
			Toast.makeText(activity,
					R.string.networkrequest_submit_feedback_success,
					Toast.LENGTH_SHORT).show();
		} else {
			Toast.makeText(activity,
					R.string.networkrequest_submit_feedback_failure,
					Toast.LENGTH_SHORT).show();
		}

	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		mProgressDialog = new CommonProgressDialog(activity);
		mProgressDialog.setContent("正在上传中...");
		mProgressDialog.show();
	}

}
