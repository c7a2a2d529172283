/*
 * Boots the app in Robolectric the way a launch from the home screen does, and exposes each step
 * as a static helper for the screen tests. serve() must run before any activity makes a request,
 * because it rewrites RemoteApi.baseUrl and the activities' static URLs to point at ContentServer.
 * launchController() then switches off a sandbox flag, runs the launcher activity and advances the
 * main looper past its splash. It builds MenuActivity from the intent the splash started.
 * waitFor() polls by sleeping and then draining the main looper, and stopServer() ends the server
 * after each test in this class.
 */
package com.taobao.tianxia.miiee;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.android.sdksandbox.flags.FakeFeatureFlagsImpl;
import com.android.sdksandbox.flags.FeatureFlagsImpl;
import com.android.sdksandbox.flags.Flags;
import com.c.a.a.net.RemoteApi;
import com.taobao.tianxia.miiee.activity.MenuActivity;
import com.taobao.tianxia.miiee.activity.PointActivity;
import com.taobao.tianxia.miiee.activity.SettingsActivity;
import com.taobao.tianxia.miiee.model.ImageInfo;

import java.io.IOException;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import server.ContentServer;

/**
 * The app's start in Robolectric, its host here (run alone: mvn -B -q test -Dtest=AppStart):
 * starts the content server stand-in, launches the manifest's launcher activity, lets its 2 s
 * splash hand over to MenuActivity and prints what the home tab then shows. The tests reuse
 * serve(), launch() and waitFor().
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

	/** Starts the server, runs the launcher activity through its splash and opens what it starts. */
	public static MenuActivity launch() throws Exception {
		return launchController().get();
	}

	/** Starts the content server stand-in and points the app's addresses at it. */
	public static String serve() throws IOException {
		// The paths appended below have no leading slash, so they rely on the returned base URL
		// ending in one.
		RemoteApi.baseUrl = ContentServer.start();
		MenuActivity.updateUrl = RemoteApi.baseUrl + "mobile/latest.apk";
		SettingsActivity.updateUrl = RemoteApi.baseUrl + "mobile/app_last.apk";
		PointActivity.recordUrl = RemoteApi.baseUrl + "mobile/pointRecord.html";
		return RemoteApi.baseUrl;
	}

	/** launch(), keeping the menu's controller for its later lifecycle steps. */
	public static ActivityController<MenuActivity> launchController() throws Exception {
		serve();
		// The classify tab starts its pages through LocalActivityManager; its launch path asks the
		// SDK sandbox about the intent unless this flag is off, which Robolectric can't answer.
		FakeFeatureFlagsImpl flags = new FakeFeatureFlagsImpl(new FeatureFlagsImpl());
		flags.setFlag(Flags.FLAG_SANDBOX_ACTIVITY_SDK_BASED_CONTEXT, false);
		// Replacing the static FEATURE_FLAGS field makes every later Flags check in this test
		// process read the fake, not only the one on the classify launch path.
		ReflectionHelpers.setStaticField(Flags.class, "FEATURE_FLAGS", flags);
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		// The class comes from the manifest's launch intent, so this follows whichever activity is
		// declared as launcher.
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName())
				.asSubclass(Activity.class);
		Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
		// Moving the looper clock 2 s runs the splash's delayed hand-over; if the splash waited
		// longer, the assertion below would fail.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertTrue(splash.isFinishing());
		Intent next = shadowOf(splash).getNextStartedActivity();
		// setup() takes the menu through create, start and resume until it is visible, so its tabs
		// are built before this returns.
		return Robolectric.buildActivity(MenuActivity.class, next).setup();
	}

	/** Runs the main looper until the condition holds (background tasks post their results there). */
	public static void waitFor(BooleanSupplier condition) throws InterruptedException {
		// The loop allows at most 200 rounds of 50 ms, about 10 s. Each sleep gives background
		// threads time to finish, and idle() then runs what they posted to the main looper. A
		// condition that already holds returns at once.
		for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue("timed out", condition.getAsBoolean());
	}

	@After
	public void stopServer() {
		ContentServer.stop();
	}

	@Test
	public void start() throws Exception {
		MenuActivity menu = launch();
		final GridView grid = (GridView) menu.findViewById(R.id.home_gridview);
		waitFor(() -> grid.getVisibility() == View.VISIBLE && grid.getAdapter().getCount() > 8);
		waitFor(() -> true);
		System.out.println("Screen: " + menu.getClass().getSimpleName() + ", home tab");
		List<ImageInfo> banners = ReflectionHelpers.getStaticField(
				Class.forName("com.taobao.tianxia.miiee.fragment.HomeFragment"), "bannerList");
		for (ImageInfo banner : banners) {
			System.out.println("Banner: " + banner.getImage() + " -> " + banner.getLink());
		}
		ListAdapter adapter = grid.getAdapter();
		for (int i = 0; i < adapter.getCount(); i++) {
			View row = adapter.getView(i, null, grid);
			TextView title = (TextView) row.findViewById(R.id.dress_title);
			// Only cells that have a dress title are printed; cells built without one are skipped.
			if (title != null) {
				TextView price = (TextView) row.findViewById(R.id.dress_total_price);
				TextView likes = (TextView) row.findViewById(R.id.dress_like_count);
				System.out.println("Dress: " + title.getText() + " | " + price.getText() + " | likes " + likes.getText());
			}
		}
	}
}
