/*
 * Base class for screen tests: before each test it points RemoteApi at a freshly started content
 * server, and after each test it stops that server. It also provides the tap and text helpers the
 * subclasses share.
 */
package com.taobao.tianxia.miiee.activity;

import android.view.View;
import android.widget.TextView;

import com.c.a.a.net.RemoteApi;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.ContentServer;

/** Runs each screen test against a fresh content server stand-in. */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {

	@Before
	public void startServer() throws Exception {
		// baseUrl is static, so every screen in the test uses the address set here.
		RemoteApi.baseUrl = ContentServer.start();
	}

	@After
	public void stopServer() {
		ContentServer.stop();
	}

	static void tap(View view) throws InterruptedException {
		Thread.sleep(500); // the app's click listeners drop repeats within 500 ms
		view.performClick();
	}

	static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}
}
