/*
 * Drives the app's start path under Robolectric against a local content server, which is stopped
 * after every test. With no active network, the splash hands off to the no-network screen, whose
 * button restarts the splash only once a network is back. The update check shows a dialog whose
 * accept button closes it, and the application's single update task downloads the package and then
 * asks to install it; on a bad download it deletes the file and toasts instead. holdTasks and
 * tasksDone rely on AsyncTask.execute running tasks one at a time, so a test can block the queue
 * or drain it around lifecycle events.
 */
package com.taobao.tianxia.miiee.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Looper;
import android.widget.TextView;

import com.c.a.a.net.RemoteApi;
import com.taobao.tianxia.miiee.AppStart;
import com.taobao.tianxia.miiee.R;
import com.taobao.tianxia.miiee.app.ApplicationContext;
import com.taobao.tianxia.miiee.common.Settings;

import java.io.File;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.zip.ZipFile;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import server.ContentServer;

/** The start: no-network screen and its retry, the update check, the package download. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@After
	public void stopServer() {
		ContentServer.stop();
	}

	@Test
	public void noNetworkScreenRetriesTheStart() throws Exception {
		ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// The current network is kept so it can be restored for the retry; setting null makes the
		// splash see no connection.
		NetworkInfo connected = network.getActiveNetworkInfo();
		shadowOf(network).setActiveNetworkInfo(null);
		Activity splash = Robolectric.buildActivity(LoadingActivity.class).setup().get();
		// Two seconds of main-looper time let the splash's posted work run before its next
		// activity is read.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(NoWifiActivity.class.getName(), next.getComponent().getClassName());

		NoWifiActivity noWifi = Robolectric.buildActivity(NoWifiActivity.class, next).setup().get();
		assertEquals(noWifi.getString(R.string.load_no_wifi1), ShadowToast.getTextOfLatestToast());
		// The screen already toasted when it was created; resetting proves the next toast comes
		// from the click itself.
		ShadowToast.reset();
		noWifi.findViewById(R.id.first_btn).performClick();
		assertEquals(noWifi.getString(R.string.load_no_wifi1), ShadowToast.getTextOfLatestToast());
		// While the network is still missing, the retry toasts again and starts nothing.
		assertNull(shadowOf(noWifi).getNextStartedActivity());

		shadowOf(network).setActiveNetworkInfo(connected);
		// A real half-second gap separates the two taps, as the other tests here do before
		// repeating a tap.
		Thread.sleep(500);
		noWifi.findViewById(R.id.first_btn).performClick();
		assertEquals(LoadingActivity.class.getName(), shadowOf(noWifi).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void startOffersTheNewerVersionAndDownloadsIt() throws Exception {
		AppStart.launch();
		// The dialog's text must match the content field of the server's version file, checked
		// again inside the package below.
		AppStart.waitFor(() -> ShadowDialog.getLatestDialog() != null);
		Dialog update = ShadowDialog.getLatestDialog();
		assertEquals("新增场景搭配，优化图片加载速度。", ((TextView) update.findViewById(R.id.textView2)).getText().toString());
		update.findViewById(R.id.thread_ok).performClick();
		assertFalse(update.isShowing());

		ApplicationContext app = (ApplicationContext) RuntimeEnvironment.getApplication();
		// mUpdateTask is static, so holding it shows whether a second updateApk call replaces the
		// running task.
		AsyncTask<Void, Void, Boolean> task = ApplicationContext.mUpdateTask;
		assertNotNull(task);
		app.updateApk(RemoteApi.baseUrl + "mobile/other.apk");
		// A call made while a download runs keeps the same task, so only one download runs at a
		// time.
		assertSame(task, ApplicationContext.mUpdateTask);
		// The field returns to null when the task ends, whether it succeeded or failed.
		AppStart.waitFor(() -> ApplicationContext.mUpdateTask == null);
		// Opening the saved file as a zip and reading its version.json proves a whole, readable
		// package was written.
		try (ZipFile apk = new ZipFile(Settings.APK_SAVE)) {
			assertEquals("{\"version\":\"2.1.0\",\"content\":\"新增场景搭配，优化图片加载速度。\"}",
					new String(apk.getInputStream(apk.getEntry("assets/version.json")).readAllBytes(), "UTF-8"));
		}
		Intent install = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals("application/vnd.android.package-archive", install.getType());
		assertEquals(new File(Settings.APK_SAVE).getPath(), install.getData().getPath());

		// a failed download keeps no file and says so
		ShadowToast.reset();
		app.updateApk(RemoteApi.baseUrl + "mobile/latest.txt");
		// Both conditions are awaited, so neither the cleared task nor the toast is checked before
		// the other has happened.
		AppStart.waitFor(() -> ApplicationContext.mUpdateTask == null && ShadowToast.getTextOfLatestToast() != null);
		assertEquals(app.getString(R.string.mito_http_no_network), ShadowToast.getTextOfLatestToast());
		// The failed download leaves nothing at APK_SAVE, so the package saved earlier is gone as
		// well.
		assertFalse(new File(Settings.APK_SAVE).exists());
	}

	@Test
	public void startOffersNoOlderVersionNorOnAClosedMenu() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		// Version 10.0 is newer than the server's 2.1.0, so the check offers nothing.
		shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "10.0";
		AppStart.launch();
		tasksDone();
		assertNull(ShadowDialog.getLatestDialog()); // the server's 2.1.0 is older
		// 1.0 is older, but the menu closes before the check answers
		shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0";
		// The blocking task queues ahead of the launch's version check, so the check cannot answer
		// until the menu has been destroyed.
		CountDownLatch held = holdTasks();
		AppStart.launchController().pause().stop().destroy();
		// Only after destroy is the queue released; tasksDone then waits until the check's result
		// has been posted.
		held.countDown();
		tasksDone();
		assertNull(ShadowDialog.getLatestDialog());
	}

	/** Holds the background tasks started after it (they run one at a time) until counted down. */
	static CountDownLatch holdTasks() {
		final CountDownLatch held = new CountDownLatch(1);
		// Any task executed after this one waits behind it until the latch drops; an interrupt
		// also ends the wait.
		new AsyncTask<Void, Void, Void>() {
			@Override
			protected Void doInBackground(Void... params) {
				try {
					held.await();
				} catch (InterruptedException e) {
				}
				return null;
			}
		}.execute();
		return held;
	}

	/** Waits until the background tasks started before it have posted their results. */
	static void tasksDone() throws InterruptedException {
		// An empty task queued last can finish only after every earlier task. Its status becomes
		// FINISHED only once its result is handed back on the main thread, after the results of
		// the earlier tasks.
		final AsyncTask<Void, Void, Void> last = new AsyncTask<Void, Void, Void>() {
			@Override
			protected Void doInBackground(Void... params) {
				return null;
			}
		}.execute();
		AppStart.waitFor(() -> last.getStatus() == AsyncTask.Status.FINISHED);
	}
}
