/*
 * Shows one web page inside the app with a close button and a title bar. onCreate wires the close
 * button, turns on JavaScript, installs a client whose onPageFinished copies the page title into
 * the bar, and only then loads the address from getUrl(). Back presses step through the view's
 * history before leaving the screen.
 */
package com.taobao.tianxia.miiee.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.cyterel.lib.view.OnSingleClickListener;
import com.taobao.tianxia.miiee.R;
import com.taobao.tianxia.miiee.base.BaseActivity;

/**
 * Web page screen: loads the address given under INTENT_WEB_URL and shows the page title.
 */
public class WebInfoActivity extends BaseActivity {
	/**
	 * Kept as a field because onBackPressed needs the same view after onCreate.
	 */
	WebView mWebView;

	/** The address to load; BannerDetailActivity reads its own extra. */
	String getUrl() {
		return getIntent().getStringExtra("INTENT_WEB_URL");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_webview);
		// Final so the WebViewClient below can write each finished page's title into it.
		final TextView titleTxt = (TextView) findViewById(R.id.webview_title_txt);
		findViewById(R.id.webview_left_btn).setOnClickListener(new OnSingleClickListener() {
			@Override
			public void doOnClick(View v) {
				finish();
			}
		});
		mWebView = (WebView) findViewById(R.id.webview);
		mWebView.getSettings().setJavaScriptEnabled(true);
		// Links open in this view rather than in a browser.
		mWebView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, String url) {
				titleTxt.setText(view.getTitle());
			}
		});
		// Loading starts after the client is set, so the first page's title is reported too; a
		// missing extra passes null to loadUrl as is.
		mWebView.loadUrl(getUrl());
	}

	@Override
	public void onBackPressed() {
		// Back goes to the previous page inside the view; only at the first page does it close the
		// screen.
		if (mWebView.canGoBack()) {
			mWebView.goBack();
		} else {
			super.onBackPressed();
		}
	}
}
