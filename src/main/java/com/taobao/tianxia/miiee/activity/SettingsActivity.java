/*
 * Backs the settings screen, which lets the user open feedback and about pages, clear the cache,
 * sign out and check for a newer app version. onCreate inflates the layout and then calls
 * findViews and initViews in that order, because the listeners need the bound fields. The shared
 * ApplicationContext.mUserInfo decides whether the logout button shows, and sign-out clears it.
 * The cache size label is refreshed in onResume and set to zero right after a clear. The version
 * check runs in CheckUpdateTask, which shows an update dialog only when the server reports a newer
 * version than the installed one.
 */
package com.taobao.tianxia.miiee.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.sdk.android.AlibabaSDK;
import com.alibaba.sdk.android.callback.CallbackContext;
import com.alibaba.sdk.android.login.LoginService;
import com.alibaba.sdk.android.login.callback.LogoutCallback;
import com.c.a.a.net.RemoteApi;
import com.c.a.a.util.CacheManager;
import com.cyterel.lib.view.OnSingleClickListener;
import com.jmg.pullrefresh.lib.view.CommonProgressDialog;
import com.taobao.tianxia.miiee.R;
import com.taobao.tianxia.miiee.app.ApplicationContext;
import com.taobao.tianxia.miiee.base.BaseActivity;
import com.taobao.tianxia.miiee.base.BaseParam;
import com.taobao.tianxia.miiee.common.Settings;
import com.taobao.tianxia.miiee.data.CheckUpdateResult;
import com.taobao.tianxia.miiee.view.ConfirmDialog;
import com.taobao.tianxia.miiee.view.ConfirmDialog.ConfirmDialogListener;

public class SettingsActivity extends BaseActivity{
	/** Where the version check downloads the new package from. */
	public static String updateUrl = "http://downloads.example/mobile/app_last.apk";
	private RelativeLayout mFeedbackLayout;		//反馈建议
	private RelativeLayout mPrintScoreLayout;	//给我们评分
	private RelativeLayout mAboutLayout;		//关于我们
	Button mLoginOutBtn;					//退出帐号btn
	private RelativeLayout mVersionUpLayout;	//版本更新
	private RelativeLayout mLeftLayout;
	private RelativeLayout mCleanCacheLayout;	//清楚缓存
	TextView mCacheSize;						//缓存文件大小
	private Button mLeftBtn;
	private TextView mTitleTxt;
	/**
	 * Passes every result to the SDK's CallbackContext so its login and logout flows can receive
	 * the results of activities they started; super is not called.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		CallbackContext.onActivityResult(requestCode, resultCode, data);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_settings);
		findViews();
		initViews();
	}
	
	private void findViews(){
		mLeftBtn = (Button) findViewById(R.id.btn_top_left);
		mTitleTxt = (TextView) findViewById(R.id.txt_top_title);
		mFeedbackLayout = (RelativeLayout) findViewById(R.id.rl_settings_feedback);
		mPrintScoreLayout = (RelativeLayout) findViewById(R.id.rl_settings_printscore);
		mAboutLayout = (RelativeLayout) findViewById(R.id.rl_settings_about);
		mLoginOutBtn = (Button) findViewById(R.id.btn_logout);
		mVersionUpLayout = (RelativeLayout) findViewById(R.id.rl_settings_version_update);
		mCleanCacheLayout = (RelativeLayout) findViewById(R.id.rl_clean_cache);
		mCacheSize = (TextView) findViewById(R.id.tv_cache);
		mLeftLayout = (RelativeLayout) findViewById(R.id.rl_top_left);
	}
	
	private void initViews(){
		mLeftBtn.setBackgroundResource(R.drawable.n_btn_back);
		mTitleTxt.setText(R.string.settings);
		// OnSingleClickListener routes clicks to doOnClick in every listener below.
		mLeftLayout.setOnClickListener(new OnSingleClickListener() {
			
			@Override
			public void doOnClick(View v) {
				onBackPressed();
			}
		});
		/*************点击事件*************/
		mFeedbackLayout.setOnClickListener(new OnSingleClickListener(){
			@Override
			public void doOnClick(View v) {
				startActivity(new Intent(SettingsActivity.this,FeedBackActivity.class));
			}
		});
		mPrintScoreLayout.setOnClickListener(new OnSingleClickListener(){
			@Override
			public void doOnClick(View v) {
			}
		});
		mAboutLayout.setOnClickListener(new OnSingleClickListener(){
			@Override
			public void doOnClick(View v) {
				startActivity(new Intent(SettingsActivity.this,AboutActivity.class));
			}
		});
		
		//判断是否登录
		if(ApplicationContext.mUserInfo.getUserId().length() >0){
			mLoginOutBtn.setVisibility(View.VISIBLE);
		}else{
			mLoginOutBtn.setVisibility(View.GONE);
		}
		
		//版本更新
		mVersionUpLayout.setOnClickListener(new OnSingleClickListener() {
			@Override
			public void doOnClick(View v) {
				//检测是否有最新版本
				new CheckUpdateTask().execute();
			}
		});
		
		mCleanCacheLayout.setOnClickListener(new OnSingleClickListener() {
			@Override
			public void doOnClick(View v) {
				ConfirmDialog confirmDialog = new ConfirmDialog(SettingsActivity.this, 
						new ConfirmDialogListener() {
					@Override
					public void doConfirm(ConfirmDialog dialog) {
						// Clearing runs synchronously on the UI thread between show and dismiss,
						// so the progress dialog is visible at most for the length of clearCache.
						dialog.dismiss();
						ProgressDialog waitDialog = new ProgressDialog(SettingsActivity.this);
						waitDialog.setTitle(R.string.waiting);
						waitDialog.setMessage(getString(R.string.is_cleaning_cache));
						waitDialog.show();
						
						CacheManager.clearCache();
						
						waitDialog.dismiss();
						// The label is set directly instead of re-reading the size; onResume
						// re-reads it the next time the screen comes back.
						mCacheSize.setText("0KB");
					}
				}, "清空所有缓存？");
				// The feature request must come before show, because a window feature cannot be
				// requested once the dialog's content has been created.
				confirmDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				confirmDialog.show();
			}
		});
		
		//退出登录
		mLoginOutBtn.setOnClickListener( new OnSingleClickListener() {
			@Override
			public void doOnClick(View v) {
				final ConfirmDialog confirmDialog = new ConfirmDialog(SettingsActivity.this,
						new ConfirmDialogListener() {
					@Override
					public void doConfirm(ConfirmDialog dialog) {
						// nav : 退出登陆
						AlibabaSDK.getService(LoginService.class).logout(SettingsActivity.this, 
								new LogoutCallback() {
							@Override
							public void onFailure(int code, String message) {
								Toast.makeText(SettingsActivity.this, R.string.fail_lgnout, Toast.LENGTH_SHORT).show();
							}

							@Override
							public void onSuccess() {
								// Runs only after the SDK reports a successful sign-out; on
								// failure the local user info stays as it was.
								mLoginOutBtn.setVisibility(View.GONE);
								// The id, token and name are copied into param before clenUserInfo
								// runs below. The background logout call may run after that clear,
								// so it has to read this snapshot and not the shared user info.
								final BaseParam param = new BaseParam();
								param.setUserId(ApplicationContext.mUserInfo.getUserId());
								param.setToken(ApplicationContext.mUserInfo.getToken());
								param.setTrueName(ApplicationContext.mUserInfo.getUserName());
								// The server logout goes to the shared AsyncTask pool and is not
								// awaited, so its result is ignored and the toast appears whatever
								// it returns.
								AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
									@Override
									public void run() {
										RemoteApi.logout(param);
									}
								});
								ApplicationContext.mUserInfo.clenUserInfo();
								Toast.makeText(SettingsActivity.this, R.string.success_lgnout, Toast.LENGTH_SHORT).show();
							}
						});
						// Dismisses as soon as logout starts, before either SDK callback arrives.
						dialog.dismiss();
					}
				},"您确定要退出吗?");
				confirmDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				confirmDialog.show();
			}
		});
	}
	
	/**
	 * update cache size when reopen activity
	 */
	@Override
	protected void onResume() {
		super.onResume();
		// Integer division by 1000 truncates. For example, 2,500,000 becomes "2500KB" and any
		// value under 1000 shows "0KB".
		mCacheSize.setText(new StringBuilder().append(CacheManager.getCacheSize()/1000L).append("KB").toString());
	}
	
	/**
	 * Runs on the activity's lifecycle and shows a blocking progress dialog from onPreExecute
	 * until onPostExecute.
	 */
	class CheckUpdateTask extends AsyncTask<Void, Void, CheckUpdateResult> {
		private CommonProgressDialog mProgressDialog;
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			mProgressDialog = new CommonProgressDialog(SettingsActivity.this);
			mProgressDialog.setContent("正在检测中...");
			mProgressDialog.show();
		}
		
		@Override
		protected CheckUpdateResult doInBackground(Void... params) {
			CheckUpdateResult result = null;
			// The remote check is skipped when ApplicationContext.mUpdateTask is set. The task
			// then returns null, and onPostExecute only dismisses the progress dialog without
			// showing a toast.
			if (ApplicationContext.mUpdateTask == null) {
				result = RemoteApi.checkAppUpdate();
			}
			return result;
		}

		@Override
		protected void onPostExecute(final CheckUpdateResult result) {
			super.onPostExecute(result);
			mProgressDialog.dismiss();
			// A null or unsuccessful result leaves the screen unchanged apart from closing the
			// progress dialog.
			if (result != null && result.isSuccess() ) {
				final Dialog dialog = new Dialog(SettingsActivity.this,R.style.SelectDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				PackageInfo pi = null;
				try {
					pi = SettingsActivity.this.getApplicationContext()
							.getPackageManager().getPackageInfo(SettingsActivity.this.getApplicationContext().getPackageName(), 0);
				} catch (PackageManager.NameNotFoundException e) {
					e.printStackTrace();
				}
				// The installed version name is compared by result.isNewerThan. If the installed
				// version is equal or newer, or has no name, the user sees the latest-version
				// toast.
				String currentVersion = pi.versionName;
				if (currentVersion != null
						&& result.isNewerThan(currentVersion)) {
					View view = getLayoutInflater().inflate(R.layout.dialog_update, null);
					TextView content = (TextView) view.findViewById(R.id.txt_dialog_content);
					Button btnUpdate = (Button) view.findViewById(R.id.btn_dialog_right);
					Button btnCancel = (Button) view.findViewById(R.id.btn_dialog_left);
					// The dialog's text is replaced only when the server sent content; otherwise
					// the layout's default text stays.
					if(result.getContent()!=null && result.getContent() !=""){
						content.setText(result.getContent());
					}
					btnUpdate.setOnClickListener(new OnSingleClickListener() {
						@Override
						public void doOnClick(View v) {
							((ApplicationContext) getApplicationContext()).updateApk(updateUrl);
							dialog.dismiss();
						}
					});
					
					btnCancel.setOnClickListener(new OnSingleClickListener() {
						@Override
						public void doOnClick(View v) {
							dialog.dismiss();
						}
					});
					dialog.setContentView(view);
					dialog.show();
					// With cancelling disabled, back and outside touches do nothing, so only the
					// two buttons close the dialog.
					dialog.setCancelable(false);
					// Window attributes are changed after show so they override the size the theme
					// applied. The width comes from Settings.DISPLAY_WIDTH and the height wraps
					// the content.
					Window dialogWindow = dialog.getWindow();
					dialogWindow.setGravity(Gravity.CENTER);
					WindowManager.LayoutParams lp = dialogWindow.getAttributes();
					lp.width = Settings.DISPLAY_WIDTH;
					lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
					dialogWindow.setAttributes(lp);
				} else {
					Toast.makeText(SettingsActivity.this, R.string.latest_version, Toast.LENGTH_SHORT).show();
				}
			}
		}
	}
}
