/*
 * Builds a popup with two choice rows and a cancel row, all set up in the constructor. The
 * constructor inflates the layout, sends clicks on the take-picture and photo rows to the caller's
 * listener, and sets the popup to full width, focusable and animated over a translucent
 * background. The popup closes from the cancel row or from a touch released above the main layout.
 * Showing it is left to the caller through the inherited PopupWindow methods.
 */
package com.taobao.tianxia.miiee.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.cyterel.lib.view.OnSingleClickListener;
import com.taobao.tianxia.miiee.R;

public class ActionPopupWindow extends PopupWindow{
	View mMenuView;
	private RelativeLayout mTakePictureLayout; 
	private RelativeLayout mPhotoLayout; 
	private RelativeLayout mCancleLayout; 
	
	/**
	 * The one listener serves both choice rows, so it must tell them apart by view id
	 * (take_photo_layout or photo_layout); it is never called for the cancel row.
	 */
	public ActionPopupWindow(Activity context,View.OnClickListener listener){
		super(context);
		LayoutInflater inflater = (LayoutInflater) context
	            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	    // Inflated with a null parent, so the root's own layout_* params are dropped and the size
	    // comes from setWidth and setHeight below.
	    mMenuView = inflater.inflate(R.layout.action_popup_layout, null);
	    
	    // 找到对应的布局并设置相关监听事件
	    mTakePictureLayout = (RelativeLayout) mMenuView
	            .findViewById(R.id.take_photo_layout);
	    mPhotoLayout = (RelativeLayout) mMenuView
	            .findViewById(R.id.photo_layout);
	    
	    mCancleLayout = (RelativeLayout) mMenuView.findViewById(R.id.cancel_layout);

	    mTakePictureLayout.setOnClickListener(listener);
	    mPhotoLayout.setOnClickListener(listener);
	    mCancleLayout.setOnClickListener(new OnSingleClickListener() {
			
			@Override
			public void doOnClick(View v) {
				dismiss();
			}
		});

	    this.setContentView(mMenuView);
	    // 设置 弹出窗口 的宽
	    this.setWidth(LayoutParams.MATCH_PARENT);
	    // 设置 弹出窗口 的高
	    this.setHeight(LayoutParams.WRAP_CONTENT);
	    // 设置 弹出窗口 可获取焦点
	    this.setFocusable(true);
	    // 设置 弹出窗口 动画效果
	    this.setAnimationStyle(R.style.popwin_anim_style);
	    // 实例化一个ColorDrawable 其颜色为半透明
	    ColorDrawable dw = new ColorDrawable(0xB0000000);
	    // 设置背景颜色
	    this.setBackgroundDrawable(dw);

	    // 点击内容区域上方时关闭弹出窗口
	    mMenuView.setOnTouchListener(new View.OnTouchListener() {

	        public boolean onTouch(View v, MotionEvent event) {

	            // y is in mMenuView's coordinates and getTop in main_layout's parent's, which
	            // agree when main_layout sits directly in the root; e.g. with its top at 300 px, a
	            // release at y 120 dismisses and one at 450 does not.
	            int height = mMenuView.findViewById(R.id.main_layout).getTop();
	            int y = (int) event.getY();
	            // Only the release is checked, so a press that starts above the panel but ends
	            // inside it keeps the popup open.
	            if (event.getAction() == MotionEvent.ACTION_UP) {
	                if (y < height) {
	                    dismiss();
	                }
	            }
	            // Returning true consumes every touch on the root, including ACTION_DOWN, which is
	            // what lets the later ACTION_UP arrive here.
	            return true;
	        }
	    });
	}
}
