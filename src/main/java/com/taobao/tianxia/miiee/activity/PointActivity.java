/*
 * Runs a shake-to-draw points screen. A ShakeListener callback checks that a user id and token are
 * stored, then plays an animation, a sound and a vibration, and two seconds later runs
 * LotteryPrizeTask against RemoteApi. The draw result picks one of the dialog variants built by
 * initDialog, and a winning dialog passes the entered account, with the recordId saved from the
 * draw, to RechargetLotteryTask. Without a stored login, LoginActivity starts with request code
 * 200, and onActivityResult then runs LoginTask, which signs the stored name and login time, saves
 * the token, reloads the winner list and restarts shake detection. onDestroy sets mShakeListener
 * to null, and the async callbacks test for that to skip work once the screen is gone.
 */
package com.taobao.tianxia.miiee.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.c.a.a.net.RemoteApi;
import com.c.a.a.util.RequestSigner;
import com.cyterel.lib.view.OnSingleClickListener;
import com.jmg.pullrefresh.lib.view.CommonProgressDialog;
import com.taobao.tianxia.miiee.R;
import com.taobao.tianxia.miiee.app.ApplicationContext;
import com.taobao.tianxia.miiee.base.BaseActivity;
import com.taobao.tianxia.miiee.base.BaseResult;
import com.taobao.tianxia.miiee.common.Constants;
import com.taobao.tianxia.miiee.data.LoginParam;
import com.taobao.tianxia.miiee.data.LotteryPointResult;
import com.taobao.tianxia.miiee.data.PointRecordResult;
import com.taobao.tianxia.miiee.model.PointRecord;
import com.taobao.tianxia.miiee.view.ShakeListener;
import com.taobao.tianxia.miiee.view.ShakeListener.OnShakeListener;

public class PointActivity extends BaseActivity {
	/** The page of the user's draws, asked with the user's id and token. */
	public static String recordUrl = "http://app.points.example/mobile/pointRecord.html";

	private Button mLeftBtn;
	private RelativeLayout mLeftLayout;
	private TextView mTitleTxt;

	// 摇动处理类
	ShakeListener mShakeListener = null;

	/**
	 * Main image, swapped between the closed and open drawables and moved by the tween animation
	 * while a draw runs.
	 */
	ImageView mKacaImageView;
	
	/**
	 * Frame-animation view, visible only between startAnim and cancelAnim.
	 */
	private ImageView mKacaSingoImageView;
	
	// 播放手机震动和音乐变量
	private Vibrator mVibrator;
	
	int playCount  = 0;
	
	/**
	 * Status image, switched among kaca_txt, kaca_txt_b and kaca_txt_o by the draw outcome and by
	 * the record query.
	 */
	ImageView mKacaTxtImageView;
	
	TextView mPrizeTxtView;
	
	/**
	 * Taken from mKacaSingoImageView in initView, so initView must run before startAnim or
	 * cancelAnim.
	 */
	private AnimationDrawable animationDrawable;
	
	private ImageView mRecordImageView;
	
	private void findView() {
		mLeftBtn = (Button) findViewById(R.id.bt_left);
		mLeftLayout = (RelativeLayout) findViewById(R.id.layout_left);
		mTitleTxt = ((TextView) super.findViewById(R.id.tv_custom_title));
		mKacaImageView = (ImageView) findViewById(R.id.iv_kaca);
		mKacaTxtImageView = (ImageView) findViewById(R.id.iv_kaca_message);
		mPrizeTxtView = (TextView) findViewById(R.id.tv_prize_message);
		mKacaSingoImageView = (ImageView) findViewById(R.id.iv_sigo_animation);
		mRecordImageView = (ImageView)findViewById(R.id.iv_recode);
	}
	
	/**
	 * Loaded fresh in startAnim and cancelled in cancelAnim, so cancelAnim relies on startAnim
	 * having run first.
	 */
	private Animation animation = null;
	
	/**
	 * Holds the latest dialog. Every initDialog call replaces it, and the button listeners and the
	 * recharge task dismiss whatever it holds at that moment.
	 */
	Dialog  dialog ;
	
	/**
	 * Set only by a winning draw and sent with the recharge request. It stays 0 until the first
	 * win.
	 */
	int recordId  = 0;
	
	/**
	 * Written by LoginTask in the background and copied into the user info only when the login
	 * check succeeds.
	 */
	String token ;
	
	int pointCount = 0;
	
	/**
	 * Account field of the most recent winning dialog; RechargetLotteryTask reads its text when
	 * the user taps recharge.
	 */
	EditText mAlipayEditText ;
	
	/**
	 * LOTTERY_PRIZE gets the recharge layout with two buttons. Every other value gets the info
	 * layout with one button whose texts depend on i, and unknown values show the same texts as
	 * LOTTERY_PRIZE_ERROR.
	 */
	final void initDialog(final int i) {
		dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setCanceledOnTouchOutside(false);
		switch (i) {
		case Constants.LOTTERY_PRIZE:
			dialog.setContentView(R.layout.dialog_filet_to_rechargetpoint);
			TextView mTextView = (TextView) dialog
					.findViewById(R.id.tv_prize_message);
			// Relies on pointCount already being set; LotteryPrizeTask assigns it just before this
			// call.
			mTextView.setText("恭喜您，获得" + pointCount + "个集分宝，赶紧充值吧");
			String hint = "请输入正确的支付宝账号";
			SpannableString ss = new SpannableString(hint);
			// The second argument true makes the size 10dp, so the hint has a fixed size whatever
			// the input's own text size is.
			AbsoluteSizeSpan textSize = new AbsoluteSizeSpan(10, true);
			ss.setSpan(textSize, 0, ss.length(),
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			EditText editText = (EditText) dialog
					.findViewById(R.id.et_recharge_point_note);
			editText.setHint(new SpannedString(ss));
			mAlipayEditText = (EditText) dialog
					.findViewById(R.id.et_recharge_point_note);
			((Button) dialog.findViewById(R.id.bt_recharge))
					.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// Each tap starts a new request. The dialog stays open until the
							// result is 100.
							new RechargetLotteryTask().execute();
						}
					});
			((Button) dialog.findViewById(R.id.bt_keep_point))
					.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							dialog.dismiss();
							// Keeping the points closes the dialog and leaves shake detection off.
							mShakeListener.stop();
						}
					});
            break;

           default:
        	dialog.setContentView(R.layout.dialog_to_data_donghua);
			((Button) dialog.findViewById(R.id.bt_i_known))
					.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							dialog.dismiss();
							// After an error the user may shake again; after any other outcome
							// detection stays stopped.
							if (i == Constants.LOTTERY_PRIZE_ERROR) {
								mShakeListener.start();
							} else {
								mShakeListener.stop();
							}
						}
					});
			switch (i) {
			case Constants.LOTTERY_UN_PRIZE:
				((TextView) dialog.findViewById(R.id.tv_data_one))
						.setText("啊哦~遇到外星信号干扰,您的集分宝已被外星人抢走...");
				((TextView) dialog.findViewById(R.id.tv_data_two))
						.setText("明天再来领取吧！记得一定要比外星人早来哦！");
				break;
			case Constants.LOTTERY_RECHARGE_SUCCESS:
				((TextView) dialog.findViewById(R.id.tv_custom_title))
						.setText("充值成功！");
				((TextView) dialog.findViewById(R.id.tv_data_one))
						.setText("运营小二已经在“吭哧~吭哧~”填补明天的库存了...");
				((TextView) dialog.findViewById(R.id.tv_data_two))
						.setText("不要忘记，明天继续来领取哦！");
				break;
			case Constants.LOTTERY_RECHARGE_FAIL:
				((TextView) dialog.findViewById(R.id.tv_data_one))
						.setText("啊哦~遇到外星信号干扰,您的集分宝已被外星人抢走...");
				((TextView) dialog.findViewById(R.id.tv_data_two)).setText(Html
						.fromHtml("亲，不要惊慌！赶紧去我的<font color='red'>集分宝记录</font>页面重新充值吧！"));
				break;
			case Constants.LOTTERY_PRIZE_ERROR:
				((TextView) dialog.findViewById(R.id.tv_data_one))
						.setText("啊哦~遇到外星信号干扰,系统跳转到外星球咯...");
				((TextView) dialog.findViewById(R.id.tv_data_two))
						.setText("再来一次吧！好运在等着你哦！");
				break;
			default:
				((TextView) dialog.findViewById(R.id.tv_data_one))
						.setText("啊哦~遇到外星信号干扰,系统跳转到外星球咯...");
				((TextView) dialog.findViewById(R.id.tv_data_two))
						.setText("再来一次吧！好运在等着你哦！");
				break;
			}
			break;
		}
		// The attributes are read and written back unchanged; only the CENTER gravity alters
		// placement.
		Window dialogWindow = dialog.getWindow();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		dialogWindow.setGravity(Gravity.CENTER);
		dialogWindow.setAttributes(lp);
		dialog.show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_point);
		mVibrator = (Vibrator) getApplication().getSystemService(
				Service.VIBRATOR_SERVICE);
		findView();
		initView();
		// Loads the winner list at once, using whatever user id is stored, even before any login.
		new GetPrizeListTask().execute();
	}

	private void initView() {
		mTitleTxt.setText("摇一摇活动");
		mLeftBtn.setBackgroundResource(R.drawable.back_button);
		mShakeListener = new ShakeListener(PointActivity.this);
		mShakeListener.setOnShakeListener(new OnShakeListener() {
			// 监听到摇一摇开始
			public void onShake() {
				// Stopping first keeps extra shakes during the two-second wait and the request
				// from starting more draws. Detection comes back only through the error dialog's
				// button or a successful login.
				mShakeListener.stop();
				// Both id and token must be non-null and non-empty; otherwise the user is sent to
				// log in.
				if ((ApplicationContext.mUserInfo.getUserId() != null && !ApplicationContext.mUserInfo.getUserId().isEmpty()) && 
						(ApplicationContext.mUserInfo.getToken() != null && !ApplicationContext.mUserInfo.getToken().isEmpty())) {
					mKacaImageView.setImageResource(R.drawable.kaca);
					mKacaTxtImageView.setImageResource(R.drawable.kaca_txt);
					startAnim();
					startVibrato();
					//摇动后延迟两秒再去调接口
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
							new LotteryPrizeTask().execute();
						}
					}, 2000);
				}else{
					// onActivityResult acts on any RESULT_OK with non-null data, whatever the
					// request code.
					startActivityForResult(new Intent(PointActivity.this, LoginActivity.class), 200);
				}
			}
		});
		mRecordImageView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if ((ApplicationContext.mUserInfo.getUserId() != null && !ApplicationContext.mUserInfo.getUserId().isEmpty()) && 
						(ApplicationContext.mUserInfo.getToken() != null && !ApplicationContext.mUserInfo.getToken().isEmpty())) {
				   Intent i = new Intent(PointActivity.this, WebInfoActivity.class);
				   // With user id 42 and token abc this gives recordUrl + "?userId=42&token=abc";
				   // both values are appended as they are.
				   i.putExtra("INTENT_WEB_URL", recordUrl+"?userId="+ApplicationContext.mUserInfo.getUserId()+"&token="+ApplicationContext.mUserInfo.getToken());
				   PointActivity.this.startActivity(i);
				}else {
					startActivityForResult(new Intent(PointActivity.this, LoginActivity.class), 200);
				}
			}
		});
		mLeftLayout.setOnClickListener(new OnSingleClickListener() {
			@Override
			public void doOnClick(View v) {
				onBackPressed();
			}
		});
		// Sets the animation-list resource so that getDrawable returns the AnimationDrawable cast
		// on the next line.
		mKacaSingoImageView.setImageResource(R.anim.sigo_animation);
		animationDrawable = (AnimationDrawable) mKacaSingoImageView.getDrawable();
	}
	
	/**
	 * 开始动画
	 */
	public void startAnim() {
		mKacaSingoImageView.setVisibility(View.VISIBLE);
		animationDrawable.start();
		animation = AnimationUtils.loadAnimation(this,
				R.anim.animation);
		mKacaImageView.startAnimation(animation);
	}
	
	/**
	 * 取消动画
	 */
	public void cancelAnim(boolean isAnimation) {
		mKacaSingoImageView.setVisibility(View.GONE);
		animation.cancel();
		animationDrawable.stop();
		// isAnimation is false only in the re-login branch of LotteryPrizeTask, so no closing
		// sound plays then.
		if (isAnimation) {
			MediaPlayer mMediaPlayer = MediaPlayer.create(this,
					R.raw.animal_close);
			mMediaPlayer.setLooping(false);
			mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				public void onCompletion(MediaPlayer player) {
					// No reference to the player is kept, so it is released when playback ends.
					player.release();
				}
			});
			mMediaPlayer.start();
		}
	}

	/**
	 * 开始振动
	 */
	public void startVibrato() {
		MediaPlayer mMediaPlayer = MediaPlayer.create(this, R.raw.animal_open);
		mMediaPlayer.setLooping(false);
		mMediaPlayer
				.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
					public void onCompletion(MediaPlayer player) {
						if (playCount <= 0) {
							playCount++;
						}
						player.release();
					}
				});
		mMediaPlayer.start();
		// The pattern waits 500 ms, vibrates 200 ms, waits 500 ms and vibrates 200 ms. A repeat
		// index of -1 plays it once.
		mVibrator.vibrate(new long[] { 500, 200, 500, 200 }, -1);
	}

//抽奖摇晃接口
	class LotteryPrizeTask extends AsyncTask<Void, Void, LotteryPointResult> {
		protected void onPostExecute(LotteryPointResult pr) {
			super.onPostExecute(pr);
			if (mShakeListener == null) {
				return; // the screen is gone
			}
			boolean isAnimation = true;
			// A draw counts only when the code is 100 and recordId is positive. For example, code
			// 100 with recordId 7 and pointCount 0 shows LOTTERY_UN_PRIZE, and pointCount 5 shows
			// the recharge dialog.
			if (pr != null && pr.getCode() == 100 && pr.getRecordId() > 0) {
				if (pr.getPointCount() > 0) {
					pointCount = pr.getPointCount();
					 recordId = pr.getRecordId();
					initDialog(Constants.LOTTERY_PRIZE);
				} else {
					initDialog(Constants.LOTTERY_UN_PRIZE);
				}
				mKacaImageView.setImageResource(R.drawable.kaca_open);
				mKacaTxtImageView.setImageResource(R.drawable.kaca_txt_b);
			} else if (pr != null && pr.getCode() == 233) {
				 ApplicationContext.mUserInfo.clenUserInfo();
				 startActivityForResult(new Intent(PointActivity.this, LoginActivity.class), 200);
			     isAnimation = false;
			} else {
				// A null result or any other code shows the error dialog, whose button restarts
				// shake detection.
				initDialog(Constants.LOTTERY_PRIZE_ERROR);
				mKacaImageView.setImageResource(R.drawable.kaca_open);
				mKacaTxtImageView.setImageResource(R.drawable.kaca_txt_o);
			}
			// The animation always stops here; the closing sound plays only when isAnimation is
			// true.
			cancelAnim(isAnimation);
		}

		@Override
		protected LotteryPointResult doInBackground(Void... params) {
			return RemoteApi.pullLottery(ApplicationContext.mUserInfo.getUserId(), ApplicationContext.mUserInfo.getToken());
		}

	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (data != null) {
			if (resultCode == Activity.RESULT_OK) {
				new LoginTask().execute();
	        }
		} 
	}
	
	class LoginTask extends AsyncTask<Void, Void, BaseResult>{
		private CommonProgressDialog mProgressDialog;
		
		@Override 
		protected void onPreExecute() {
			super.onPreExecute();
			mProgressDialog = new CommonProgressDialog(PointActivity.this);
			mProgressDialog.setContent("正在载入中...");
			mProgressDialog.show();
		}
		
		@Override
		protected BaseResult doInBackground(Void... params) {
			LoginParam lp = new LoginParam();
			lp.setTrueName(ApplicationContext.mUserInfo.getUserName());
	    	lp.setTimestamp(ApplicationContext.mUserInfo.getLoginTime());
	    	lp.setImage(ApplicationContext.mUserInfo.getUserIcon());
	    	// The signature of the stored name and login time becomes the token sent to
	    	// checkLogin.
	    	String sign = RequestSigner.sign(ApplicationContext.mUserInfo.getUserName(), ApplicationContext.mUserInfo.getLoginTime());
	    	lp.setToken(sign);
	    	token = lp.getToken();
			return RemoteApi.checkLogin(lp);
		}
		
		@Override
		protected void onPostExecute(BaseResult result) {
			super.onPostExecute(result);
			mProgressDialog.dismiss();
			if (result != null) {
				if (result.isSuccess()) {
					ApplicationContext.mUserInfo.setUserId(result.getUserId());
					Toast.makeText(PointActivity.this, R.string.toast_login_successed, Toast.LENGTH_SHORT).show();
					ApplicationContext.mUserInfo.setToken(token);
					// Reloads the winner list with the new user id and re-enables shaking.
					new GetPrizeListTask().execute();
					mShakeListener.start();
				} else {
					Toast.makeText(PointActivity.this, "登录失败", Toast.LENGTH_SHORT).show();
				}
			}
		}
	}
	
	
	class GetPrizeListTask extends AsyncTask<Void, Void, PointRecordResult>{
		protected PointRecordResult doInBackground(Void... params) {
			return RemoteApi.getPointRecords(ApplicationContext.mUserInfo.getUserId());
		}

		protected void onPostExecute(PointRecordResult prr) {
			super.onPostExecute(prr);
			if (prr != null && mShakeListener != null) { // not when the screen is gone
				// When isPull is false the status image becomes kaca_txt_b and detection stops.
				// When it is true only the image changes.
				if (prr.isPull()) {
					mKacaTxtImageView.setImageResource(R.drawable.kaca_txt_o);
				} else {
					mKacaTxtImageView.setImageResource(R.drawable.kaca_txt_b);
					mShakeListener.stop();
				}
				 StringBuilder sb = new StringBuilder();
				if (prr.getRecordList() != null && prr.getRecordList().size() > 0) {
					 // Every entry after the first gets a leading space, so two records give
					 // "A获得5个集分宝 B获得3个集分宝". Nicks are HTML-encoded, and a null nick becomes the
					 // text "null".
					 boolean  isFirst = true;
					 for(PointRecord  pr:prr.getRecordList()) {
						 if(isFirst){
							 sb.append("<font color='red'>").append(TextUtils.htmlEncode(String.valueOf(pr.getUserNick()))).append("</font>获得")
							 .append("<font color='red'>"+pr.getPointCount()+"</font>").append("个集分宝");
							 isFirst = false;
						 }else {
							 sb.append(" <font color='red'>").append(TextUtils.htmlEncode(String.valueOf(pr.getUserNick()))).append("</font>获得")
							 .append("<font color='red'>"+pr.getPointCount()+"</font>").append("个集分宝");
						 }
					 }
					 mPrizeTxtView.setText(Html.fromHtml(sb.toString()));
				}else {
					mPrizeTxtView.setText("暂无中奖用户！");
				}
			}
		}
	}

//充值接口
	class RechargetLotteryTask extends AsyncTask<Void, Void, Integer>{
		protected Integer doInBackground(Void... params) {
			// Sends the entered account with the user id, the token and the recordId of the last
			// win.
			return RemoteApi.rechargePoint(ApplicationContext.mUserInfo.getUserId(), ApplicationContext.mUserInfo.getToken(), mAlipayEditText.getText().toString(), recordId);
		}

		protected void onPostExecute(Integer result) {
			super.onPostExecute(result);
			if (result != null) {
				// On 100 the winning dialog is closed and the success dialog is shown. Codes 190
				// and 105 only show a toast and leave the winning dialog open for another try.
				// Other codes and null show the same generic toast.
				if (result == 100) {
					dialog.dismiss();
					initDialog(Constants.LOTTERY_RECHARGE_SUCCESS);
				} else if (result == 190) {
					Toast.makeText(PointActivity.this, "支付宝账号不存在！", Toast.LENGTH_SHORT).show();
				} else if (result == 105) {
					Toast.makeText(PointActivity.this, "当前账户未与充值账号关联！", Toast.LENGTH_SHORT).show();
				} else {
					Toast.makeText(PointActivity.this, "系统出错，请稍后再试！", Toast.LENGTH_SHORT).show();
				}
			} else {
				Toast.makeText(PointActivity.this, "系统出错，请稍后再试！", Toast.LENGTH_SHORT).show();
			}
		}
	}
	
	@Override
	protected void onDestroy() {
		if (animation != null) {
			animation = null;
		}
		// Setting the listener to null is the signal that LotteryPrizeTask and GetPrizeListTask
		// check before touching the views.
		if (mShakeListener != null) {
			mShakeListener.stop();
			mShakeListener = null;
		}
		if (mVibrator != null) {
			mVibrator = null;
		}
		if (animationDrawable != null) {
			animationDrawable = null;
		}
		super.onDestroy();
	}

}
