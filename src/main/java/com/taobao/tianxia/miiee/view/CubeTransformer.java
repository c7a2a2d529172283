/*
 * ViewPager calls transformPage for each page with its offset from the centre, and the page's
 * pivot and Y rotation are set from that offset.
 */
package com.taobao.tianxia.miiee.view;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Turns the pages like the faces of a cube: each page rotates about its edge next to the
 * neighbouring page, up to 90 degrees.
 */
public class CubeTransformer implements ViewPager.PageTransformer {

	@Override
	public void transformPage(View page, float position) {
		// A page a full width or more away is reset to no rotation, so it does not keep its last
		// angle.
		if (position <= -1 || position >= 1) {
			page.setRotationY(0);
			return;
		}
		// At position -0.5 the page pivots on its right edge and turns -45 degrees, while at 0.5
		// it pivots on its left edge and turns 45.
		page.setPivotX(position < 0 ? page.getWidth() : 0);
		page.setPivotY(page.getHeight() * 0.5f);
		page.setRotationY(90f * position);
	}
}
