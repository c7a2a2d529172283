/*
 * Shows a splash screen for two seconds, then moves on. Its background comes from the image URL in
 * the launching intent when that value starts with "http". Otherwise, or if the download fails, it
 * uses the bundled loading drawable. When the delay ends it opens the menu screen or the
 * no-network screen, depending on connectivity at that moment, and finishes itself. Back presses
 * follow the same two-press exit rule as the menu screen.
 */
package com.taobao.tianxia.miiee.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.c.a.a.util.CacheManager;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.taobao.tianxia.miiee.R;
import com.taobao.tianxia.miiee.app.ApplicationContext;
import com.taobao.tianxia.miiee.base.BaseActivity;

public class LoadingActivity extends BaseActivity {

	LinearLayout mBackImageRel;
	private String mBackImg;

	/**
	 * Time of the last back press that showed the exit toast. It is zero until then, so the first
	 * press always shows the toast instead of exiting.
	 */
	private long mExitTime;
	
	@Override
	public void onBackPressed() {
		// A second back press within two seconds exits the app
		if (System.currentTimeMillis() - mExitTime > 2000) {
			mExitTime = System.currentTimeMillis();
			Toast.makeText(this, R.string.exit_app, Toast.LENGTH_SHORT).show();
		} else {
			ApplicationContext.finish();
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_loading);
		
		mBackImageRel = (LinearLayout) findViewById(R.id.backimg);
		mBackImg = getIntent().getStringExtra("INTENT_START_IMAGE");
		
		if(!TextUtils.isEmpty(mBackImg) && mBackImg.indexOf("http")==0){
			ImageLoader.getInstance().loadImage(mBackImg, new ImageLoadingListener(){
				@SuppressWarnings("deprecation")
				@Override
				public void onLoadingCancelled(String imageUri, View view) {
				}
				@Override
				public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
					// The image loads asynchronously, so the background may be replaced after the
					// screen is already showing the layout's default.
					mBackImageRel.setBackground(new BitmapDrawable(loadedImage));
				}
				@SuppressWarnings("deprecation")
				@Override
				public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
					mBackImageRel.setBackgroundResource(R.drawable.bg_loadingpage);
				}
				@Override
				public void onLoadingStarted(String imageUri, View view) {
				}
			});
		}else{
			mBackImageRel.setBackgroundResource(R.drawable.bg_loadingpage);
		}
		
		Handler handler = new Handler();
		// The 2000 ms delay is fixed and does not wait for the image. Calling finish() after
		// startActivity keeps the splash out of the back stack.
		handler.postDelayed(new Runnable(){
			@Override
			public void run() {
				// Without a connection the no-network screen comes next; its retry starts this one again.
				Intent intent = new Intent(LoadingActivity.this, CacheManager.isNetworkConnected(LoadingActivity.this)
						? MenuActivity.class : NoWifiActivity.class);
				startActivity(intent);
				finish();
			}
		}, 2000);
	}
}
