/*
 * Stands in for the pull-refresh library's CommonProgressDialog: a small dialog with a spinner
 * and a message set by setContent.
 */
package com.jmg.pullrefresh.lib.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class CommonProgressDialog extends Dialog {
	private final TextView mContentTxt;

	public CommonProgressDialog(Context context) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		LinearLayout layout = new LinearLayout(context);
		layout.setPadding(40, 40, 40, 40);
		layout.addView(new ProgressBar(context));
		mContentTxt = new TextView(context);
		mContentTxt.setPadding(30, 0, 0, 0);
		layout.addView(mContentTxt);
		setContentView(layout);
		setCancelable(false);
	}

	public void setContent(String content) {
		mContentTxt.setText(content);
	}
}
