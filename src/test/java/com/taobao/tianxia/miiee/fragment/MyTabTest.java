/*
 * Exercises login started from the My tab and the home tab. LoginActivity finishes at once with
 * RESULT_OK, after which the shared user's name is "local user". Its result is delivered to the
 * menu while the menu is stopped, and the app checks the login with the server until a token is
 * stored. After restart the token must equal RequestSigner's signature of the name and login time,
 * and the server must accept the id and token in a real request. Other tests show that entries
 * needing a login first ask for one with their own request codes, and that a failed check clears
 * only the token.
 */
package com.taobao.tianxia.miiee.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.c.a.a.net.RemoteApi;
import com.c.a.a.util.RequestSigner;
import com.taobao.tianxia.miiee.AppStart;
import com.taobao.tianxia.miiee.R;
import com.taobao.tianxia.miiee.activity.LoginActivity;
import com.taobao.tianxia.miiee.activity.MenuActivity;
import com.taobao.tianxia.miiee.activity.MyLoveActivity;
import com.taobao.tianxia.miiee.activity.PointActivity;
import com.taobao.tianxia.miiee.activity.SettingsActivity;
import com.taobao.tianxia.miiee.app.ApplicationContext;
import com.taobao.tianxia.miiee.data.LoginParam;
import com.taobao.tianxia.miiee.model.UserInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import server.ContentServer;

/** The My tab and the login callers (My tab, home tab): sign-in stand-in, then the server check. */
@RunWith(RobolectricTestRunner.class)
public class MyTabTest {
	ActivityController<MenuActivity> controller;
	MenuActivity menu;
	UserInfo user;

	@Before
	public void start() throws Exception {
		controller = AppStart.launchController();
		menu = controller.get();
		// mUserInfo is the app's shared user object, so changes the app makes are seen through
		// this reference.
		user = ApplicationContext.mUserInfo;
	}

	@After
	public void stopServer() {
		ContentServer.stop();
	}

	MyFragment openMyTab() {
		menu.findViewById(R.id.my_layout).performClick();
		menu.getSupportFragmentManager().executePendingTransactions();
		return (MyFragment) menu.getSupportFragmentManager().findFragmentByTag("fragment" + R.id.my_layout);
	}

	/** Runs the login screen the tap started and hands its result back to the menu. */
	void login(int expectedRequestCode) throws Exception {
		IntentForResult started = shadowOf(menu).getNextStartedActivityForResult();
		assertEquals(LoginActivity.class.getName(), started.intent.getComponent().getClassName());
		// Request codes from a support fragment carry the fragment's index in the upper bits;
		// masking with 0xffff keeps the code the fragment used.
		assertEquals(expectedRequestCode, started.requestCode & 0xffff);
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class, started.intent).setup().get();
		assertTrue(login.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
		assertEquals("local user", user.getUserName());
		// The menu is paused and stopped before the result arrives, as it is while the login
		// screen covers it.
		controller.pause().stop();
		shadowOf(menu).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(login).getResultIntent());
		// The server check runs in the background; a non-empty token marks its success.
		AppStart.waitFor(() -> user.getToken() != null && !user.getToken().isEmpty());
		controller.restart().resume();
		assertEquals(RequestSigner.sign("local user", user.getLoginTime()), user.getToken());
		assertEquals(menu.getString(R.string.user_login_success), ShadowToast.getTextOfLatestToast());
		// the server knows the stored user id and token
		LoginParam param = new LoginParam();
		param.setUserId(user.getUserId());
		param.setToken(user.getToken());
		param.setPage("1");
		// A real liked-dresses request with the stored id and token succeeds, so the server
		// accepted them.
		assertTrue(RemoteApi.getLikedDresses(param).isSuccess());
	}

	@Test
	public void myTabLoginIsSignedCheckedAndShown() throws Exception {
		MyFragment my = openMyTab();
		assertEquals(View.VISIBLE, my.mLoginBtn.getVisibility());
		my.mLoginBtn.performClick();
		// The My tab's login button asks with code 345.
		login(345);
		assertEquals(View.GONE, my.mLoginBtn.getVisibility());
		assertEquals("local user", ((TextView) my.getView().findViewById(R.id.user_name)).getText().toString());
	}

	@Test
	public void homeTabLoginIsCheckedToo() throws Exception {
		menu.findViewById(R.id.my_login_btn).performClick();
		// The home tab's login entry asks with code 1.
		login(1);
	}

	@Test
	public void entriesAskForLoginFirstThenOpen() throws Exception {
		MyFragment my = openMyTab();
		View view = my.getView();
		view.findViewById(R.id.my_sign_rlayout).performClick();
		// Without a user id, each entry starts the login screen with its own request code instead
		// of its page.
		assertEquals(200, shadowOf(menu).getNextStartedActivityForResult().requestCode & 0xffff);
		view.findViewById(R.id.my_love_rlayout).performClick();
		assertEquals(309, shadowOf(menu).getNextStartedActivityForResult().requestCode & 0xffff);
		view.findViewById(R.id.my_settings_rlayout).performClick();
		assertEquals(SettingsActivity.class.getName(),
				shadowOf(menu).getNextStartedActivityForResult().intent.getComponent().getClassName());
		// the cart stand-in shows no page and answers unpaid
		shadowOf(menu).clearNextStartedActivities();
		view.findViewById(R.id.my_shop_car_rlayout).performClick();
		// The cart entry starts no activity at all.
		assertNull(shadowOf(menu).getNextStartedActivity());

		// A user id counts as logged in; the pause keeps the next tap from being dropped as a
		// repeat.
		user.setUserId("42");
		Thread.sleep(500);
		view.findViewById(R.id.my_sign_rlayout).performClick();
		assertEquals(PointActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		view.findViewById(R.id.my_love_rlayout).performClick();
		assertEquals(MyLoveActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void failedCheckClearsOnlyTheToken() throws Exception {
		MyFragment my = openMyTab();
		user.setUserId("42");
		user.setToken("stale");
		// A result with no data intent runs no check, so the old token stays.
		my.onActivityResult(345, Activity.RESULT_OK, null);
		assertEquals("stale", user.getToken());
		// the server refuses a login without a name
		my.onActivityResult(345, Activity.RESULT_OK, new Intent());
		AppStart.waitFor(() -> user.getToken().isEmpty());
		assertEquals("42", user.getUserId());
		assertEquals("登录验证失败", ShadowToast.getTextOfLatestToast());
	}
}
