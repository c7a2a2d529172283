/*
 * Builds a drop-down from layout_price_sort whose two rows share one click listener given by the
 * caller; showPopupWindow opens it under an anchor view or closes it.
 */
package com.taobao.tianxia.miiee.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;

import com.taobao.tianxia.miiee.R;

/**
 * Drop-down under the price tab with the two price orders; the listener gets the tapped row
 * (item_price_sort_high or item_price_sort_low).
 */
public class PriceSortPopupWindow extends PopupWindow {

	public PriceSortPopupWindow(Activity context, View.OnClickListener listener) {
		super(context);
		// The layout is inflated with no parent, so the popup's size comes from the wrap-content
		// width and height set below.
		View view = context.getLayoutInflater().inflate(R.layout.layout_price_sort, null);
		// Nothing here closes the popup after a row is tapped, so the listener has to call dismiss
		// itself if it should close.
		view.findViewById(R.id.item_price_sort_high).setOnClickListener(listener);
		view.findViewById(R.id.item_price_sort_low).setOnClickListener(listener);
		setContentView(view);
		setWidth(LayoutParams.WRAP_CONTENT);
		setHeight(LayoutParams.WRAP_CONTENT);
		// Being focusable and outside-touchable with a non-null transparent background lets a tap
		// outside or Back close the popup.
		setFocusable(true);
		setOutsideTouchable(true);
		setBackgroundDrawable(new ColorDrawable(0));
	}

	/** Shows the popup under the anchor, or closes it when it is showing. */
	public void showPopupWindow(View anchor) {
		if (isShowing()) {
			dismiss();
		} else {
			showAsDropDown(anchor);
		}
	}
}
