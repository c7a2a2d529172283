/*
 * Limits clicks by time, passing one to doOnClick only when enough time has gone by since the last
 * one passed.
 */
package com.cyterel.lib.view;

import android.view.View;

/**
 * Click listener that passes on one click and drops the ones that follow it within
 * MIN_CLICK_INTERVAL, so a double tap does not open a screen twice.
 */
public abstract class OnSingleClickListener implements View.OnClickListener {
	/**
	 * In milliseconds.
	 */
	private static final long MIN_CLICK_INTERVAL = 500;
	private long mLastClickTime;

	public abstract void doOnClick(View v);

	@Override
	public final void onClick(View v) {
		long now = System.currentTimeMillis();
		// Dropped clicks do not move mLastClickTime, so with taps every 300 ms starting at t, the
		// taps at t and t+600 pass and the one at t+300 is dropped. The first click always passes,
		// because mLastClickTime starts at 0.
		if (now - mLastClickTime >= MIN_CLICK_INTERVAL) {
			mLastClickTime = now;
			doOnClick(v);
		}
	}
}
