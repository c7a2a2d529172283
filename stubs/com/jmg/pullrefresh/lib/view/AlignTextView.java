/*
 * Stands in for the pull-refresh library's AlignTextView (a justified text view): a plain
 * TextView.
 */
package com.jmg.pullrefresh.lib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class AlignTextView extends TextView {

	public AlignTextView(Context context) {
		super(context);
	}

	public AlignTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
