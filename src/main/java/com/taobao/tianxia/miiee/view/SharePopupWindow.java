/*
 * Builds a full-width share sheet: the three share buttons go to the caller's listener, while
 * cancel dismisses the sheet itself. A share tap leaves the sheet open, so the listener decides
 * when to close it.
 */
package com.taobao.tianxia.miiee.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;

import com.cyterel.lib.view.OnSingleClickListener;
import com.taobao.tianxia.miiee.R;

/**
 * Bottom sheet with the share targets; the listener gets the tapped button (btn_share_sina_btn,
 * btn_share_weixin_btn, btn_share_weixinfriend_btn), the cancel button only closes it.
 */
public class SharePopupWindow extends PopupWindow {

	public SharePopupWindow(Activity context, View.OnClickListener listener) {
		super(context);
		View view = context.getLayoutInflater().inflate(R.layout.layout_share_popupwindow, null);
		view.findViewById(R.id.btn_share_sina_btn).setOnClickListener(listener);
		view.findViewById(R.id.btn_share_weixin_btn).setOnClickListener(listener);
		view.findViewById(R.id.btn_share_weixinfriend_btn).setOnClickListener(listener);
		view.findViewById(R.id.cancel_btn).setOnClickListener(new OnSingleClickListener() {
			@Override
			public void doOnClick(View v) {
				dismiss();
			}
		});
		setContentView(view);
		// There is no show method here, so the caller places the sheet with a PopupWindow show
		// call; the animation style applies to that showing.
		setWidth(LayoutParams.MATCH_PARENT);
		setHeight(LayoutParams.WRAP_CONTENT);
		setFocusable(true);
		setAnimationStyle(R.style.popwin_anim_style);
		setBackgroundDrawable(new ColorDrawable(0xB0000000));
	}
}
