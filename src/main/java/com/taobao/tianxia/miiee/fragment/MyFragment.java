/*
 * Account screen that shows the stored user's icon and name, a login button, and rows opening
 * PointActivity, MyLoveActivity, the cart and SettingsActivity. onInitView needs findViews to bind
 * the widgets before initViews attaches the handlers. The points and MyLoveActivity rows need a
 * non-empty user id in the shared ApplicationContext.mUserInfo; without one they open
 * LoginActivity for a result instead. A RESULT_OK return with data runs LoginTask, which checks
 * the login off the UI thread and, on success, stores the returned user id and the signed token.
 * onResume redraws the header from that same shared object.
 */
package com.taobao.tianxia.miiee.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.sdk.android.AlibabaSDK;
import com.alibaba.sdk.android.trade.CartService;
import com.alibaba.sdk.android.trade.callback.TradeProcessCallback;
import com.alibaba.sdk.android.trade.model.TradeResult;
import com.c.a.a.net.RemoteApi;
import com.c.a.a.util.RequestSigner;
import com.cyterel.lib.view.OnSingleClickListener;
import com.jmg.pullrefresh.lib.view.CommonProgressDialog;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.taobao.tianxia.miiee.R;
import com.taobao.tianxia.miiee.activity.LoginActivity;
import com.taobao.tianxia.miiee.activity.MenuActivity;
import com.taobao.tianxia.miiee.activity.MyLoveActivity;
import com.taobao.tianxia.miiee.activity.PointActivity;
import com.taobao.tianxia.miiee.activity.SettingsActivity;
import com.taobao.tianxia.miiee.app.ApplicationContext;
import com.taobao.tianxia.miiee.base.BaseFragment;
import com.taobao.tianxia.miiee.base.BaseResult;
import com.taobao.tianxia.miiee.common.Settings;
import com.taobao.tianxia.miiee.data.LoginParam;

public class MyFragment extends BaseFragment {

	public static String TAG = MyFragment.class.getName();
	private View mView;
	private ImageView mMyUserIconImg;
	private TextView mUserNameTxt;
	Button mLoginBtn;
	private RelativeLayout mMySignInLayout, mMyLoveLayout, mMyShopCarLayout,
			mMySettingsLayout;
	/**
	 * Host activity captured in onAttach. It is the Context for every intent, the progress dialog,
	 * the toasts and the cart.
	 */
	MenuActivity mMenuActivity;
	/**
	 * Signed token written in LoginTask.doInBackground and read back in onPostExecute, so the
	 * value saved on success is the one that was sent.
	 */
	String token;

	@Override
	public void onAttach(Activity activity) {
		// The cast throws ClassCastException if the fragment is attached to any activity other
		// than MenuActivity.
		mMenuActivity = (MenuActivity) getActivity();
		super.onAttach(activity);
	}

	@Override
	public View onInitView(LayoutInflater inflater, ViewGroup container) {
		mView = inflater.inflate(R.layout.user_interface, container, false);
		findViews(mView);
		initViews();
		return mView;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// requestCode is not checked, so any screen this fragment started, settings included,
		// triggers a login check when it returns RESULT_OK with a non-null Intent.
		if (data != null && resultCode == mMenuActivity.RESULT_OK) {
			LoginTask task = new LoginTask();
			task.execute();
		}
	}

	private void findViews(View view) {
		mMyUserIconImg = (ImageView) view.findViewById(R.id.user_icon);
		mLoginBtn = (Button) view.findViewById(R.id.login_btn);
		mUserNameTxt = (TextView) view.findViewById(R.id.user_name);
		mMySignInLayout = (RelativeLayout) view
				.findViewById(R.id.my_sign_rlayout);
		mMyLoveLayout = (RelativeLayout) view.findViewById(R.id.my_love_rlayout);
		mMyShopCarLayout = (RelativeLayout) view
				.findViewById(R.id.my_shop_car_rlayout);
		mMySettingsLayout = (RelativeLayout) view
				.findViewById(R.id.my_settings_rlayout);

	}

	private void initViews() {
		mLoginBtn.setOnClickListener(new OnSingleClickListener() {

			@Override
			public void doOnClick(View v) {
				Intent loginIntent = new Intent(mMenuActivity,
						LoginActivity.class);
				startActivityForResult(loginIntent, 345);
			}
		});

		mMySignInLayout.setOnClickListener(new OnSingleClickListener() {

			@Override
			public void doOnClick(View v) {
				// TextUtils.isEmpty treats null and "" alike, so either one means no logged-in
				// user, and the row opens LoginActivity instead.
				if (!TextUtils.isEmpty(ApplicationContext.mUserInfo.getUserId())) {
					Intent pointInfoIntent = new Intent(mMenuActivity,
							PointActivity.class);
					startActivity(pointInfoIntent);
				} else {
					Intent loginIntent = new Intent(mMenuActivity,
							LoginActivity.class);
					startActivityForResult(loginIntent, 200);
				}
			}
		});

		mMyLoveLayout.setOnClickListener(new OnSingleClickListener() {

			@Override
			public void doOnClick(View v) {
				if (!TextUtils.isEmpty(ApplicationContext.mUserInfo.getUserId())) {
					Intent myLoveIntent = new Intent(mMenuActivity,
							MyLoveActivity.class);
					startActivity(myLoveIntent);
				} else {
					Intent loginIntent = new Intent(mMenuActivity,
							LoginActivity.class);
					startActivityForResult(loginIntent, 309);
				}
			}
		});

		mMyShopCarLayout.setOnClickListener(new OnSingleClickListener() {

			@Override
			public void doOnClick(View v) {
				CartService cartService = AlibabaSDK
						.getService(CartService.class);
				// Both callbacks are empty, so a payment success or failure reported from the cart
				// changes nothing on this screen.
				cartService.showCart(mMenuActivity, new TradeProcessCallback() {
					@Override
					public void onPaySuccess(TradeResult tradeResult) {
					}

					@Override
					public void onFailure(int errorCode, String msg) {
					}
				});
			}
		});

		mMySettingsLayout.setOnClickListener(new OnSingleClickListener() {

			@Override
			public void doOnClick(View v) {
				Intent settingsIntent = new Intent(mMenuActivity,
						SettingsActivity.class);
				startActivityForResult(settingsIntent, 1001);
			}
		});

	}

	/**
	 * Re-reads the shared user info on every resume, so values changed while another screen was in
	 * front show up here.
	 */
	@Override
	public void onResume() {
		super.onResume();
		if (!TextUtils.isEmpty(ApplicationContext.mUserInfo.getUserIcon())) {
			ImageLoader.getInstance().displayImage(
					ApplicationContext.mUserInfo.getUserIcon(), mMyUserIconImg,
					Settings.circleOptions);
		} else {
			mMyUserIconImg.setImageResource(R.drawable.my_icon);
		}

		if (!TextUtils.isEmpty(ApplicationContext.mUserInfo.getUserName())) {
			mUserNameTxt.setText(ApplicationContext.mUserInfo.getUserName());
		} else {
			// Clears the label so a previous user's name does not stay after the stored name
			// becomes empty.
			mUserNameTxt.setText("");
		}
		if (!TextUtils.isEmpty(ApplicationContext.mUserInfo.getUserId()))
			mLoginBtn.setVisibility(View.GONE);
		else {
			mLoginBtn.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Runs the login check. onPreExecute shows a progress dialog, doInBackground builds a
	 * LoginParam from mUserInfo and calls RemoteApi.checkLogin, and onPostExecute dismisses the
	 * dialog and applies the result.
	 */
	class LoginTask extends AsyncTask<Void, Void, BaseResult> {
		private CommonProgressDialog mProgressDialog;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			mProgressDialog = new CommonProgressDialog(mMenuActivity);
			mProgressDialog.setContent("正在载入中...");
			mProgressDialog.show();
		}

		@Override
		protected BaseResult doInBackground(Void... params) {
			LoginParam param = new LoginParam();
			param.setTrueName(ApplicationContext.mUserInfo.getUserName());
			param.setTimestamp(ApplicationContext.mUserInfo.getLoginTime());
			param.setImage(ApplicationContext.mUserInfo.getUserIcon());
			// The token comes from RequestSigner.sign over the stored user name and login time. It
			// is copied to the outer token field so onPostExecute can save it.
			param.setToken(RequestSigner.sign(ApplicationContext.mUserInfo.getUserName(),
					ApplicationContext.mUserInfo.getLoginTime()));
			token = param.getToken();
			return RemoteApi.checkLogin(param);
		}

		@Override
		protected void onPostExecute(BaseResult result) {
			super.onPostExecute(result);
			mProgressDialog.dismiss();
			// A null result only dismisses the dialog: no toast is shown, and the stored id and
			// token stay unchanged.
			if (result != null) {
				if (result.isSuccess()) {
					mLoginBtn.setVisibility(View.GONE);
					// Only the user id comes from the server; the token saved is the locally
					// signed one.
					ApplicationContext.mUserInfo.setUserId(result.getUserId());
					ApplicationContext.mUserInfo.setToken(token);
					Toast.makeText(mMenuActivity, R.string.user_login_success,
							Toast.LENGTH_SHORT).show();
					Log.d(TAG, "===登录成功===");
				} else {
					// On rejection the stored token is blanked but the user id is left as it was,
					// and the server's error text is shown in a toast.
					ApplicationContext.mUserInfo.setToken("");
					Toast.makeText(mMenuActivity, result.getError(), Toast.LENGTH_SHORT).show();
				}
			}
		}
	}

}
