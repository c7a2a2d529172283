/*
 * Gives WebInfoActivity the address to load, read from the intent that started the screen.
 */
package com.taobao.tianxia.miiee.activity;

/**
 * A detail banner's page: the web page screen for the address given under INTENTURL.
 */
public class BannerDetailActivity extends WebInfoActivity {

	@Override
	String getUrl() {
		// Null when the extra is absent.
		return getIntent().getStringExtra("INTENTURL");
	}
}
