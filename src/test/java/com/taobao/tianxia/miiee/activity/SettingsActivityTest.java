/*
 * Tests the settings screen reached from the My tab. Each test starts from a freshly launched menu
 * and stops the content server afterwards. The version check loops over installed version names
 * against the server's version. The other tests cover the picture cache size and its clearing,
 * logout reaching the server, the feedback form's checks and submission, and the about screen's
 * back button.
 */
package com.taobao.tianxia.miiee.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.c.a.a.net.RemoteApi;
import com.taobao.tianxia.miiee.AppStart;
import com.taobao.tianxia.miiee.R;
import com.taobao.tianxia.miiee.app.ApplicationContext;
import com.taobao.tianxia.miiee.common.Settings;
import com.taobao.tianxia.miiee.data.LoginParam;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.ContentServer;

/** Settings from the My tab: version check, cache, logout, and the feedback and about screens. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
	MenuActivity menu;

	@Before
	public void start() throws Exception {
		menu = AppStart.launch();
	}

	@After
	public void stopServer() {
		ContentServer.stop();
	}

	SettingsActivity open() {
		menu.findViewById(R.id.my_layout).performClick();
		menu.getSupportFragmentManager().executePendingTransactions();
		menu.findViewById(R.id.my_settings_rlayout).performClick();
		return Robolectric.buildActivity(SettingsActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();
	}

	/** The installed version against the server's 2.1.0: an update is offered only when that is newer. */
	@Test
	public void versionCheckOffersOnlyANewerVersion() throws Exception {
		SettingsActivity settings = open();
		// Versions compare part by part as numbers, not as text: 2.0.9 is older than 2.1.0, 2.1
		// counts as equal, and 10.0 is newer even though it sorts first as a string. Only 1.0 and
		// 2.0.9 get the update dialog.
		for (String installed : new String[] { "1.0", "2.0.9", "2.1", "2.1.0", "2.2", "10.0" }) {
			// Changes the version name the package manager reports, so each click sees the next
			// value.
			shadowOf(settings.getPackageManager()).getInternalMutablePackageInfo(settings.getPackageName()).versionName = installed;
			// The last dialog is remembered and the toast reset so the wait can tell this round's
			// result from the previous one's.
			Dialog before = ShadowDialog.getLatestDialog();
			ShadowToast.reset();
			settings.findViewById(R.id.rl_settings_version_update).performClick();
			// Waits for either outcome: a toast, or a new dialog that has a content text view.
			AppStart.waitFor(() -> ShadowToast.getTextOfLatestToast() != null || ShadowDialog.getLatestDialog() != before
					&& ShadowDialog.getLatestDialog().findViewById(R.id.txt_dialog_content) != null);
			if (installed.equals("1.0") || installed.equals("2.0.9")) {
				Dialog update = ShadowDialog.getLatestDialog();
				assertTrue(update.isShowing());
				assertEquals("新增场景搭配，优化图片加载速度。",
						((TextView) update.findViewById(R.id.txt_dialog_content)).getText().toString());
				update.findViewById(R.id.btn_dialog_left).performClick();
				assertFalse(update.isShowing());
			} else {
				assertEquals(settings.getString(R.string.latest_version), ShadowToast.getTextOfLatestToast());
			}
			// Clears the 500 ms repeat-click guard before the next round.
			Thread.sleep(500);
		}
	}

	@Test
	public void cacheSizeIsShownAndCleared() throws Exception {
		File cached = new File(Settings.PIC_PATH, "a/b.jpg");
		cached.getParentFile().mkdirs();
		// The file sits in a nested folder, so clearing has to reach subfolders. Its 6000 bytes
		// are shown as 6KB.
		Files.write(cached.toPath(), new byte[6000]);
		SettingsActivity settings = open();
		assertEquals("6KB", settings.mCacheSize.getText().toString());
		settings.findViewById(R.id.rl_clean_cache).performClick();
		// Clearing asks for confirmation, and the size text drops to 0KB as soon as it is
		// confirmed.
		ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();
		assertEquals("0KB", settings.mCacheSize.getText().toString());
		assertFalse(cached.exists());
	}

	@Test
	public void logoutEndsTheSessionOnTheServer() throws Exception {
		LoginParam param = MyLoveActivityTest.loginAs("leaver");
		// The page is set so the liked-dresses call can show whether the session is still
		// accepted.
		param.setPage("1");
		SettingsActivity settings = open();
		assertEquals(View.VISIBLE, settings.mLoginOutBtn.getVisibility());
		settings.mLoginOutBtn.performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();
		// the server hears of it without the main thread's help
		for (int i = 0; i < 100 && RemoteApi.getLikedDresses(param).isSuccess(); i++) {
			Thread.sleep(50);
		}
		assertFalse(RemoteApi.getLikedDresses(param).isSuccess());
		// Only after the looper is idled do the button, the user id and the toast reflect the
		// logout.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.GONE, settings.mLoginOutBtn.getVisibility());
		assertEquals("", ApplicationContext.mUserInfo.getUserId());
		assertEquals(settings.getString(R.string.success_lgnout), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void feedbackChecksContentAndPhoneThenSubmits() throws Exception {
		SettingsActivity settings = open();
		settings.findViewById(R.id.rl_settings_feedback).performClick();
		final FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class,
				shadowOf(settings).getNextStartedActivity()).setup().get();
		// the phone rule: length first, then the leading 1
		String[][] phones = { { "2", "tip_disabled_cell" }, { "23800138000", "tip_disabled_cellstart" } };
		// A 1-digit number fails the length check, an 11-digit number starting with 2 fails the
		// prefix check, and 13800138000 passes both. Each case's toast string is looked up by
		// name.
		for (String[] phone : phones) {
			feedback.mPhoneText.setText(phone[0]);
			assertFalse(feedback.checkPhoneIsTrue());
			assertEquals(feedback.getString(feedback.getResources().getIdentifier(phone[1], "string",
					feedback.getPackageName())), ShadowToast.getTextOfLatestToast());
		}
		feedback.mPhoneText.setText("13800138000");
		assertTrue(feedback.checkPhoneIsTrue());

		View commit = feedback.findViewById(R.id.activity_feedback_commit);
		// With no text, the form is refused on the device before anything is sent.
		commit.performClick();
		assertEquals(feedback.getString(R.string.networkrequest_submit_feedback_empty), ShadowToast.getTextOfLatestToast());
		// phone left out; the server refuses a blank text
		feedback.mPhoneText.setText("");
		feedback.mFeedbackText.setText("   ");
		// The sleeps clear the repeat-click guard between submissions.
		Thread.sleep(500);
		commit.performClick();
		AppStart.waitFor(() -> feedback.getString(R.string.networkrequest_submit_feedback_failure)
				.equals(ShadowToast.getTextOfLatestToast()));
		feedback.mPhoneText.setText("13800138000");
		feedback.mFeedbackText.setText("图片加载快一点");
		Thread.sleep(500);
		commit.performClick();
		// A successful submission finishes the screen and leaves the success toast.
		AppStart.waitFor(() -> feedback.isFinishing());
		assertEquals(feedback.getString(R.string.networkrequest_submit_feedback_success), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aboutOpensAndGoesBack() {
		SettingsActivity settings = open();
		settings.findViewById(R.id.rl_settings_about).performClick();
		AboutActivity about = Robolectric.buildActivity(AboutActivity.class,
				shadowOf(settings).getNextStartedActivity()).setup().get();
		assertEquals(about.getString(R.string.title_about),
				((TextView) about.findViewById(R.id.title_txt)).getText().toString());
		// The left title area acts as back and finishes the screen.
		about.findViewById(R.id.left_layout).performClick();
		assertTrue(about.isFinishing());
	}
}
