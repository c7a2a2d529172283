/*
 * Hosts the main screen: three bottom tabs (home, classify, my) that swap fragments inside one
 * container, plus an update check when the screen is created. switchModule is the only path for
 * changing tabs. It hides the current fragment by tag, shows the target or adds it the first time,
 * then calls setSelecteModule. That method records mSelectedModule, which the tab click listeners
 * compare against. The update check runs in a background AsyncTask. If the server reports a newer
 * version, it shows a non-cancellable dialog whose confirm button passes updateUrl to the
 * application for download.
 */
package com.taobao.tianxia.miiee.activity;

import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.c.a.a.net.RemoteApi;
import com.cyterel.lib.view.OnSingleClickListener;
import com.taobao.tianxia.miiee.R;
import com.taobao.tianxia.miiee.app.ApplicationContext;
import com.taobao.tianxia.miiee.base.BaseActivity;
import com.taobao.tianxia.miiee.base.BaseFragment;
import com.taobao.tianxia.miiee.common.Settings;
import com.taobao.tianxia.miiee.data.CheckUpdateResult;
import com.taobao.tianxia.miiee.fragment.ClassifyFragment;
import com.taobao.tianxia.miiee.fragment.HomeFragment;
import com.taobao.tianxia.miiee.fragment.MyFragment;

public class MenuActivity extends BaseActivity {
	/** Where the update dialog downloads the new package from. */
	public static String updateUrl = "http://www.appstore.example/mobile/latest.apk";
	private ImageView mClassifyImage;
	private LinearLayout mClassifyLayout;
	private ImageView mHomeImage;
	private LinearLayout mHomeLayout;
	private ImageView mMyImage;
	private LinearLayout mMyLayout;
	/**
	 * View id of the selected tab's layout, e.g. R.id.home_layout. The same value forms the suffix
	 * of that tab's fragment tag.
	 */
	public int mSelectedModule;
	/**
	 * Tag of the fragment now shown. It is empty before the first switch, so the first lookup
	 * finds nothing to hide.
	 */
	public String mCurrentfragmentTag = "";
	private long mExitTime;
	private FragmentManager mFragmentManager;
	private CheckUpdateTask mCheckUpdateTask;

	private void findViews() {
		mHomeLayout = ((LinearLayout) findViewById(R.id.home_layout));
		mClassifyLayout = ((LinearLayout) findViewById(R.id.classify_layout));
		mMyLayout = ((LinearLayout) findViewById(R.id.my_layout));

		mHomeImage = ((ImageView) findViewById(R.id.home_image));
		mClassifyImage = ((ImageView) findViewById(R.id.classify_image));
		mMyImage = ((ImageView) findViewById(R.id.my_image));
	}

	private void initViews() {
		mHomeLayout.setOnClickListener(new OnSingleClickListener() {
			public void doOnClick(View view) {
				// Tapping the tab that is already selected does nothing, because its layout id
				// equals mSelectedModule.
				if (view.getId() != MenuActivity.this.mSelectedModule)
					switchModule(R.id.home_layout, mSelectedModule);
			}
		});

		mClassifyLayout.setOnClickListener(new OnSingleClickListener() {
			public void doOnClick(View view) {
				if (view.getId() != MenuActivity.this.mSelectedModule)
					switchModule(R.id.classify_layout, mSelectedModule);
			}
		});

		mMyLayout.setOnClickListener(new OnSingleClickListener() {
			public void doOnClick(View view) {
				if (view.getId() != MenuActivity.this.mSelectedModule)
					switchModule(R.id.my_layout, mSelectedModule);
			}
		});
	}

	/**
	 * Maps a tab layout id to a new fragment instance. Any other id yields null.
	 */
	private Fragment makeFragment(int moduleId) {
		BaseFragment fragment = null;
		switch (moduleId) {
		case R.id.home_layout:
			fragment = new HomeFragment();
			break;
		case R.id.classify_layout:
			fragment = new ClassifyFragment();
			break;
		case R.id.my_layout:
			fragment = new MyFragment();
			break;
		}
		return fragment;
	}

	private void setClassifyModuleState(boolean selected) {
		mClassifyLayout.setSelected(selected);
		mClassifyImage.setSelected(selected);
	}

	private void setHomeModuleState(boolean selected) {
		mHomeLayout.setSelected(selected);
		mHomeImage.setSelected(selected);
	}

	private void setMyModuleState(boolean selected) {
		mMyLayout.setSelected(selected);
		mMyImage.setSelected(selected);
	}

	/**
	 * Clears all three tabs before selecting one, so only the matching tab is highlighted. An id
	 * matching none leaves every tab cleared.
	 */
	private void setSelecteModule(int moduleId) {
		mSelectedModule = moduleId;
		setHomeModuleState(false);
		setClassifyModuleState(false);
		setMyModuleState(false);
		switch (moduleId) {
		case R.id.home_layout:
			setHomeModuleState(true);
			break;
		case R.id.classify_layout:
			setClassifyModuleState(true);
			break;
		case R.id.my_layout:
			setMyModuleState(true);
			break;
		}
	}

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
		setContentView(R.layout.activity_menu);
		
		mFragmentManager = getSupportFragmentManager();
		findViews();
		initViews();
		
		// The "module" extra lets a caller open a specific tab; it defaults to home.
		mSelectedModule = getIntent().getIntExtra("module", R.id.home_layout);
		// Passing 0 as the current module always passes the inequality check, since Android
		// resource ids are never 0. This means the initial tab is always built.
		switchModule(mSelectedModule, 0);
		
		mCheckUpdateTask = new CheckUpdateTask();
		mCheckUpdateTask.execute();
	}

	@Override
	protected void onDestroy() {
		// A check still running would show its dialog on the closed window
		mCheckUpdateTask.cancel(true);
		super.onDestroy();
	}

	public void switchModule(int newModule, int currentModule) {
		if (newModule != currentModule) {
			// Each tag is "fragment" plus the layout id, so a tab's fragment is created once and
			// found again on later switches.
			String tag = "fragment" + newModule;
			FragmentTransaction transaction = this.mFragmentManager
					.beginTransaction();
			// Hiding rather than removing keeps each tab's fragment instance, and its state, alive
			// between switches.
			Fragment fragment = this.mFragmentManager
					.findFragmentByTag(this.mCurrentfragmentTag);
			if (fragment != null) {
				transaction.hide(fragment);
			}
			fragment = this.mFragmentManager.findFragmentByTag(tag);
			if (fragment != null) {
				transaction.show(fragment);
			} else {
				transaction.add(R.id.containner,
						makeFragment(newModule), tag);
			}

			// Updated together with the selection, so the next switch hides the fragment that was
			// just shown or added.
			mCurrentfragmentTag = tag;
			transaction.commit();
			setSelecteModule(newModule);
		}
	}
	
	private class CheckUpdateTask extends AsyncTask<Void, Void, CheckUpdateResult> {
		@Override
		protected CheckUpdateResult doInBackground(Void... params) {
			// When ApplicationContext.mUpdateTask is already set, no request is made and the null
			// result means no dialog appears.
			if(ApplicationContext.mUpdateTask == null)
				return RemoteApi.checkAppUpdate();
			return null;
		}
		
		@Override
		protected void onPostExecute(CheckUpdateResult result) {
			super.onPostExecute(result);
			
			// A null result and an unsuccessful response both end here without showing any UI.
			if(result != null && result.isSuccess()){
				final Dialog dialog = new Dialog(MenuActivity.this, R.style.mystyle);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				
				PackageInfo info = null;
				try {
					info = getApplicationContext().getPackageManager().getPackageInfo(
							getApplicationContext().getPackageName(), 0);
				} catch (PackageManager.NameNotFoundException e) {
					e.printStackTrace();
				}
				// The installed package's versionName is what result.isNewerThan compares against
				// the server's version.
				String appVer = info.versionName;
				
				// Offer the update only when the server version is newer
				if(appVer != null && result.isNewerThan(appVer))
				{
					View view = getLayoutInflater().inflate(R.layout.view_setting_software_update_dialog, null);
					TextView contentText = (TextView) view.findViewById(R.id.textView2);
					Button okButton = (Button) view.findViewById(R.id.thread_ok);
					Button cancelButton = (Button) view.findViewById(R.id.thread_cancel);
					
					// A null or empty content string leaves the text defined in the dialog layout.
					if(result.getContent() != null && !"".equals(result.getContent())){
						contentText.setText(result.getContent());
					}
					
					// Confirm hands the fixed updateUrl to the application's updateApk, not a URL
					// taken from the server result, and then closes the dialog.
					okButton.setOnClickListener(new OnSingleClickListener() {
						@Override
						public void doOnClick(View v) {
							((ApplicationContext)getApplicationContext()).updateApk(updateUrl);
							dialog.dismiss();
						}
					});
					
					cancelButton.setOnClickListener(new OnSingleClickListener() {
						@Override
						public void doOnClick(View v) {
							dialog.dismiss();
						}
					});
					
					dialog.setContentView(view);
					dialog.show();
					// With cancelable off, back presses and outside taps do not close the dialog;
					// only the two buttons do.
					dialog.setCancelable(false);
					Window window = dialog.getWindow();
					window.setGravity(Gravity.CENTER);
					WindowManager.LayoutParams layoutParams = window.getAttributes();
					// Width is set to Settings.DISPLAY_WIDTH and height wraps the content. These
					// window attributes are applied after show().
					layoutParams.width = Settings.DISPLAY_WIDTH;
					layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
					window.setAttributes(layoutParams);
				}
			}
		}
	}
}
