/*
 * Scales dp by the display density and rounds to the nearest whole pixel.
 */
package com.cyterel.lib.util;

import android.content.Context;

/**
 * Converts density-independent pixels to screen pixels.
 */
public class DensityUtils {

	public static int dp2px(Context context, float dp) {
		// Adding 0.5 before the cast rounds: 3 dp at density 1.5 gives 4.5, plus 0.5 is 5.0, so 5
		// px.
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
	}
}
