/*
 * Builds the drop-down for the search title: the inflated layout's item and dress rows both call
 * the caller's listener, and showPopupWindow toggles it below an anchor. A row tap does not close
 * the popup, so the listener has to dismiss it.
 */
package com.taobao.tianxia.miiee.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;

import com.taobao.tianxia.miiee.R;

/**
 * Drop-down of the search title that picks what is searched; the listener gets the tapped row
 * (item or dress).
 */
public class SearchPopupwindow extends PopupWindow {

	public SearchPopupwindow(Activity context, View.OnClickListener listener) {
		super(context);
		View view = context.getLayoutInflater().inflate(R.layout.layout_top_popupwindow, null);
		view.findViewById(R.id.item).setOnClickListener(listener);
		view.findViewById(R.id.dress).setOnClickListener(listener);
		setContentView(view);
		setWidth(LayoutParams.WRAP_CONTENT);
		setHeight(LayoutParams.WRAP_CONTENT);
		setFocusable(true);
		setOutsideTouchable(true);
		setBackgroundDrawable(new ColorDrawable(0));
	}

	/** Shows the popup under the anchor, or closes it when it is showing. */
	public void showPopupWindow(View anchor) {
		// A second call while it shows closes it, so one anchor handler both opens and closes.
		if (isShowing()) {
			dismiss();
		} else {
			showAsDropDown(anchor);
		}
	}
}
