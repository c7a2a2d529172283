/*
 * Keeps BaseApplication.mActivities in step with the screens alive: each activity adds itself once
 * created and removes itself when destroyed, which is what lets BaseApplication.finish reach every
 * open screen.
 */
package com.taobao.tianxia.miiee.base;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

/**
 * Base of every screen: registers it with the application while it lives, so
 * ApplicationContext.finish() can close it.
 */
public class BaseActivity extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		BaseApplication.mActivities.add(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		BaseApplication.mActivities.remove(this);
	}
}
