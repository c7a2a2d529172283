/*
 * Holds process-wide statics: the live activity list kept by BaseActivity and a LoginManager whose
 * answer depends only on the token in ApplicationContext.mUserInfo.
 */
package com.taobao.tianxia.miiee.base;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.taobao.tianxia.miiee.app.ApplicationContext;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the open activities, so the whole app can be closed at once, and the login state.
 */
public class BaseApplication extends Application {
	public static LoginManager mLoginManager = new LoginManager();
	/** Added by BaseActivity.onCreate, removed by its onDestroy. */
	static final List<Activity> mActivities = new ArrayList<Activity>();

	/** Finishes every open activity. */
	public static void finish() {
		// Iterates a copy, since a finishing activity may reach onDestroy and remove itself from
		// mActivities during the loop.
		for (Activity activity : new ArrayList<Activity>(mActivities)) {
			activity.finish();
		}
	}

	public static class LoginManager {
		/** Logged in once the server has accepted the login and its token is stored. */
		public boolean isLogin() {
			return !TextUtils.isEmpty(ApplicationContext.mUserInfo.getToken());
		}
	}
}
