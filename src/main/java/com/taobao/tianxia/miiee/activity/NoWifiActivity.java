/*
 * Holds the user on a no-connection screen. The retry button checks connectivity again and opens
 * LoadingActivity only once a network is connected; otherwise it repeats the toast.
 */
package com.taobao.tianxia.miiee.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.c.a.a.util.CacheManager;
import com.cyterel.lib.view.OnSingleClickListener;
import com.taobao.tianxia.miiee.R;
import com.taobao.tianxia.miiee.app.ApplicationContext;
import com.taobao.tianxia.miiee.base.BaseActivity;

public class NoWifiActivity extends BaseActivity {

	private Button mLoadingAginBtn;
	private long mExitTime;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.first_nowifi_dialog);
		Toast.makeText(this, R.string.load_no_wifi1, Toast.LENGTH_LONG).show();
		mLoadingAginBtn = (Button) findViewById(R.id.first_btn);
		mLoadingAginBtn.setOnClickListener(new OnSingleClickListener() {

			@Override
			public void doOnClick(View v) {
				if (!CacheManager.isNetworkConnected(NoWifiActivity.this)) {
					Toast.makeText(NoWifiActivity.this, R.string.load_no_wifi1,
							Toast.LENGTH_SHORT).show();
					return;
				}
				startActivity(new Intent(NoWifiActivity.this,
						LoadingActivity.class));
			}
		});
	}

	@Override
	public void onBackPressed() {
		// Back must be pressed twice within 2000 ms to exit. mExitTime starts at 0, so the first
		// press only shows the toast. A second press 1500 ms later exits the app, while one 2500
		// ms later warns again.
		if ((System.currentTimeMillis() - mExitTime) > 2000) {
			mExitTime = System.currentTimeMillis();
			Toast.makeText(this, R.string.click_back_exit, Toast.LENGTH_SHORT)
					.show();
		} else {
			ApplicationContext.finish();
		}
	}
}
