/*
 * Opens the SDK login UI as soon as it is created and has no layout of its own. On success it
 * copies the nick, user id, avatar URL and login time from the session into a UserInfo and stores
 * it through the application's shared user-info holder. It then returns RESULT_OK to the caller.
 * On failure it just finishes, so the caller gets the default cancelled result.
 */
package com.taobao.tianxia.miiee.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.alibaba.sdk.android.AlibabaSDK;
import com.alibaba.sdk.android.callback.CallbackContext;
import com.alibaba.sdk.android.login.LoginService;
import com.alibaba.sdk.android.login.callback.LoginCallback;
import com.alibaba.sdk.android.session.model.Session;
import com.taobao.tianxia.miiee.app.ApplicationContext;
import com.taobao.tianxia.miiee.base.BaseActivity;
import com.taobao.tianxia.miiee.model.UserInfo;

public class LoginActivity extends BaseActivity {

	static String TAG = LoginActivity.class.getName();
	
	/**
	 * Forwards every result to the SDK's CallbackContext. The login callback below depends on this
	 * to be invoked once the SDK's own screens return.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		CallbackContext.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		AlibabaSDK.getService(LoginService.class)
				.showLogin(this,
						new LoginCallback() {
							@Override
							public void onFailure(int errorCode, String msg) {
								Log.i(TAG, "===回调授权失败===");
								
								finish();
							}

							@Override
							public void onSuccess(Session session) {
								UserInfo user = new UserInfo();
								user.userName = session.getUser().nick;
								user.userId = session.getUserId();
								user.userIcon = session.getUser().avatarUrl;
								// The login time is kept as its decimal string form, not as a
								// number.
								user.loginTime = String.valueOf(session
										.getLoginTime());

								Log.i(TAG, "===回调授权成功===");

								ApplicationContext.mUserInfo.saveUserInfo(user);
								Intent intent = new Intent();
								setResult(RESULT_OK, intent);
								
								finish();
							}
						});
	}

}
