/*
 * Tests the points screen, where shaking the phone draws a prize through the server. start
 * registers an accelerometer with the shadow sensor manager and gives both raw sounds a 300 ms
 * media entry so they can play. It also records every media player created in sounds, then
 * launches the menu. open reaches the screen from the My tab and waits until the winners line is
 * filled. shake feeds two accelerometer readings, checks that the screen stops listening, then
 * advances the main looper two seconds so work delayed after the shake runs.
 */
package com.taobao.tianxia.miiee.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.Vibrator;
import android.text.TextUtils;
import android.widget.TextView;

import com.c.a.a.net.RemoteApi;
import com.taobao.tianxia.miiee.AppStart;
import com.taobao.tianxia.miiee.R;
import com.taobao.tianxia.miiee.app.ApplicationContext;
import com.taobao.tianxia.miiee.data.LoginParam;

import java.net.URL;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import server.ContentServer;

/** Points: shake, draw, prize/no-prize/error dialogs, recharge codes, winners, records, login. */
@RunWith(RobolectricTestRunner.class)
public class PointActivityTest {
	MenuActivity menu;
	SensorManager sensors;
	/**
	 * Kept from open so a test can end the screen's lifecycle later.
	 */
	ActivityController<PointActivity> controller;
	/**
	 * Filled in creation order by the create listener, which lets tests check which sound played
	 * first.
	 */
	final List<ShadowMediaPlayer> sounds = new ArrayList<ShadowMediaPlayer>();

	@Before
	public void start() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
		// sendShake looks this sensor up through getDefaultSensor; without it there would be no
		// sensor to send events from.
		shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
		for (int sound : new int[] { R.raw.animal_open, R.raw.animal_close }) {
			// Keyed by the resource URI of each sound, so a player created from that raw resource
			// finds a 300 ms duration and no preparation delay.
			ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://"
					+ app.getPackageName() + "/" + sound), new ShadowMediaPlayer.MediaInfo(300, 0));
		}
		ShadowMediaPlayer.setCreateListener((player, shadow) -> sounds.add(shadow));
		menu = AppStart.launch();
	}

	@After
	public void stopServer() {
		ContentServer.stop();
	}

	PointActivity open() throws Exception {
		menu.findViewById(R.id.my_layout).performClick();
		menu.getSupportFragmentManager().executePendingTransactions();
		menu.findViewById(R.id.my_sign_rlayout).performClick();
		controller = Robolectric.buildActivity(PointActivity.class, shadowOf(menu).getNextStartedActivity());
		final PointActivity point = controller.setup().get();
		// An empty winners line means the screen's first request has not answered yet.
		AppStart.waitFor(() -> point.mPrizeTxtView.getText().length() > 0);
		return point;
	}

	void shake(PointActivity point) throws Exception {
		// The listener is registered before the shake and removed right after it, so a second
		// shake cannot start another draw while one is running.
		assertTrue(shadowOf(sensors).hasListener(point.mShakeListener));
		sendShake();
		assertFalse(shadowOf(sensors).hasListener(point.mShakeListener));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
	}

	void sendShake() throws Exception {
		Sensor accelerometer = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		// Sends a resting reading, then one with large x and y values 100 ms later, each with a
		// fresh timestamp. The jump between the two readings is what the screen's listener
		// receives.
		for (float x : new float[] { 0, 200 }) {
			shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
					.setSensor(accelerometer).setValues(new float[] { x, x, 9.8f })
					.setTimestamp(System.nanoTime()).build());
			Thread.sleep(100);
		}
	}

	void recharge(Dialog prize, String toast) throws Exception {
		prize.findViewById(R.id.bt_recharge).performClick();
		// The recharge answer arrives after the click returns, so the toast is polled rather than
		// read at once.
		AppStart.waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
	}

	String text(Dialog dialog, int id) {
		return ((TextView) dialog.findViewById(id)).getText().toString();
	}

	@Test
	public void shakeWinsAndRechargeAnswersEachCode() throws Exception {
		MyLoveActivityTest.loginAs("shaker");
		final PointActivity point = open();
		assertEquals("暂无中奖用户！", point.mPrizeTxtView.getText().toString());
		shake(point);
		Vibrator vibrator = (Vibrator) point.getSystemService(Context.VIBRATOR_SERVICE);
		// An accepted shake produces this vibration pattern and the two sounds, open before close.
		assertArrayEquals(new long[] { 500, 200, 500, 200 }, shadowOf(vibrator).getPattern());
		AppStart.waitFor(() -> point.dialog != null && point.dialog.isShowing());
		final Dialog prize = point.dialog;
		assertEquals("恭喜您，获得5个集分宝，赶紧充值吧", text(prize, R.id.tv_prize_message));
		assertEquals(R.raw.animal_open, sounds.get(0).getSourceResId());
		assertEquals(R.raw.animal_close, sounds.get(1).getSourceResId());

		// The recharge taps cover each answer in turn: a malformed account, a record this user
		// does not own, success, and a record already paid out.
		point.mAlipayEditText.setText("abc");
		recharge(prize, "支付宝账号不存在！");
		int recordId = point.recordId;
		point.recordId = 99; // no draw of this user
		point.mAlipayEditText.setText("13800138000");
		recharge(prize, "当前账户未与充值账号关联！");
		// Restoring the real record id makes the next tap succeed. The success dialog replaces the
		// prize dialog, which is how the wait detects it.
		point.recordId = recordId;
		prize.findViewById(R.id.bt_recharge).performClick();
		AppStart.waitFor(() -> point.dialog != prize);
		assertEquals("充值成功！", text(point.dialog, R.id.tv_custom_title));
		// the record is paid out: any other code
		recharge(prize, "系统出错，请稍后再试！");
	}

	@Test
	public void winnersLineThenNoPrizeDialog() throws Exception {
		LoginParam first = MyLoveActivityTest.loginAs("first");
		// The first user draws directly through RemoteApi, so the second user's screen opens with
		// a winners line. The second user's draw then gets the no-prize dialog.
		assertEquals(5, RemoteApi.pullLottery(first.getUserId(), first.getToken()).getPointCount());
		MyLoveActivityTest.loginAs("second");
		final PointActivity point = open();
		assertEquals("first获得5个集分宝", point.mPrizeTxtView.getText().toString());
		shake(point);
		AppStart.waitFor(() -> point.dialog != null && point.dialog.isShowing());
		assertEquals("啊哦~遇到外星信号干扰,您的集分宝已被外星人抢走...", text(point.dialog, R.id.tv_data_one));
		// Dismissing the no-prize dialog leaves the listener unregistered, unlike the error dialog
		// below.
		point.dialog.findViewById(R.id.bt_i_known).performClick();
		assertFalse(shadowOf(sensors).hasListener(point.mShakeListener));
	}

	@Test
	public void failedDrawShowsTheErrorDialogAndShakingGoesOn() throws Exception {
		MyLoveActivityTest.loginAs("unlucky");
		final PointActivity point = open();
		// Appending to the base URL breaks every later request, including the draw.
		RemoteApi.baseUrl += "gone/";
		shake(point);
		AppStart.waitFor(() -> point.dialog != null && point.dialog.isShowing());
		assertEquals("再来一次吧！好运在等着你哦！", text(point.dialog, R.id.tv_data_two));
		point.dialog.findViewById(R.id.bt_i_known).performClick();
		// After the error dialog the listener is back, so the user can shake again.
		assertTrue(shadowOf(sensors).hasListener(point.mShakeListener));
		// a shake after the screen is gone does nothing
		controller.pause().stop().destroy();
		sendShake();
		// After destroy no listener remains, so the shake sent afterwards reaches nothing.
		assertTrue(shadowOf(sensors).getListeners().isEmpty());
	}

	@Test
	public void answersAfterLeavingAreDropped() throws Exception {
		LoginParam drawn = MyLoveActivityTest.loginAs("drawn");
		RemoteApi.pullLottery(drawn.getUserId(), drawn.getToken());
		// The latch from StartTest.holdTasks is released only after the screen is destroyed, so
		// the records request answers a screen that is already gone. The test has no assertion; it
		// passes if those late answers do not fail.
		CountDownLatch held = StartTest.holdTasks();
		Robolectric.buildActivity(PointActivity.class).setup().pause().stop().destroy();
		held.countDown();
		StartTest.tasksDone(); // the records of a user who drew today
		MyLoveActivityTest.loginAs("quick");
		final PointActivity point = open();
		// Same for the draw: the screen is closed while the draw request is still pending.
		shake(point);
		controller.pause().stop().destroy();
		StartTest.tasksDone(); // the draw
	}

	@Test
	public void expiredLoginLogsInFirstThenRecordsPage() throws Exception {
		MyLoveActivityTest.loginAs("expired");
		// With AppStart.serve called after loginAs, the shake's draw ends with the stored user id
		// cleared and the login screen started.
		AppStart.serve();
		final PointActivity point = open();
		shake(point);
		AppStart.waitFor(() -> ApplicationContext.mUserInfo.getUserId().isEmpty());
		Intent login = shadowOf(point).getNextStartedActivity();
		assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
		// While logged out, the records button also leads to the login screen.
		point.findViewById(R.id.iv_recode).performClick();
		assertEquals(LoginActivity.class.getName(), shadowOf(point).getNextStartedActivity().getComponent().getClassName());

		Activity done = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
		// The login screen's own result is fed back to the point screen, which stores the new
		// token and shows the success toast. A second shake then draws normally.
		shadowOf(point).receiveResult(login, Activity.RESULT_OK, shadowOf(done).getResultIntent());
		AppStart.waitFor(() -> !TextUtils.isEmpty(ApplicationContext.mUserInfo.getToken()));
		assertEquals(point.getString(R.string.toast_login_successed), ShadowToast.getTextOfLatestToast());
		shake(point);
		AppStart.waitFor(() -> point.dialog != null && point.dialog.isShowing());

		// the records page lists the draw just made
		point.findViewById(R.id.iv_recode).performClick();
		Intent records = shadowOf(point).getNextStartedActivity();
		WebInfoActivity web = Robolectric.buildActivity(WebInfoActivity.class, records).setup().get();
		// Downloads the page the web view loaded and checks it for a row with today's date and the
		// 5-point prize.
		String page = new String(new URL(shadowOf(web.mWebView).getLastLoadedUrl()).openStream().readAllBytes(), "UTF-8");
		assertTrue(page, page.contains("<tr><td>" + LocalDate.now() + "</td><td>5个集分宝</td></tr>"));
	}
}
