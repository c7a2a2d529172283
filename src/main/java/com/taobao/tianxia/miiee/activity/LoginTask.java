/*
 * Checks the stored login with the server on a background thread. doInBackground copies the name,
 * login time and icon from the shared ApplicationContext.mUserInfo into a LoginParam and signs
 * name and login time with RequestSigner. onPostExecute runs on the main thread and writes the
 * outcome back into the same mUserInfo, which BaseApplication.LoginManager reads to decide whether
 * the user is logged in.
 */
package com.taobao.tianxia.miiee.activity;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import com.c.a.a.net.RemoteApi;
import com.c.a.a.util.RequestSigner;
import com.taobao.tianxia.miiee.R;
import com.taobao.tianxia.miiee.app.ApplicationContext;
import com.taobao.tianxia.miiee.base.BaseResult;
import com.taobao.tianxia.miiee.data.LoginParam;

/**
 * After a login from the detail screen or the home tab, checks the stored login with the server:
 * the name and login time are signed into a token, which is kept with the returned user id only on
 * success.
 */
public class LoginTask extends AsyncTask<Void, Void, BaseResult> {

	final Context context;
	/**
	 * Written in doInBackground and read in onPostExecute; AsyncTask orders these callbacks, so
	 * the main thread sees the value the background step stored.
	 */
	String token;

	public LoginTask(Context context) {
		this.context = context;
	}

	@Override
	protected BaseResult doInBackground(Void... params) {
		LoginParam param = new LoginParam();
		param.setTrueName(ApplicationContext.mUserInfo.getUserName());
		param.setTimestamp(ApplicationContext.mUserInfo.getLoginTime());
		param.setImage(ApplicationContext.mUserInfo.getUserIcon());
		param.setToken(RequestSigner.sign(ApplicationContext.mUserInfo.getUserName(),
				ApplicationContext.mUserInfo.getLoginTime()));
		token = param.getToken();
		return RemoteApi.checkLogin(param);
	}

	@Override
	protected void onPostExecute(BaseResult result) {
		super.onPostExecute(result);
		// A null reply leaves the stored user id and token as they were and shows no toast.
		if (result == null) {
			return;
		}
		if (result.isSuccess()) {
			ApplicationContext.mUserInfo.setUserId(result.getUserId());
			ApplicationContext.mUserInfo.setToken(token);
			Toast.makeText(context, R.string.user_login_success, Toast.LENGTH_SHORT).show();
		} else {
			// An empty token makes LoginManager.isLogin report logged out until a later check
			// succeeds.
			ApplicationContext.mUserInfo.setToken("");
			Toast.makeText(context, result.getError(), Toast.LENGTH_SHORT).show();
		}
	}
}
