/*
 * ViewPager for use inside another scrolling parent. It stops the parent from intercepting its
 * touches, takes every event for itself, and reports a tap with almost no movement to an optional
 * listener. The press position is kept in downP and compared with curP on move and release.
 */
package com.taobao.tianxia.miiee.view;

import android.content.Context;
import android.graphics.PointF;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class ChildViewPager extends ViewPager {

	PointF downP = new PointF();  
    PointF curP = new PointF();  
	OnSingleTouchListener onSingleTouchListener;
	
	public interface OnSingleTouchListener {
		public void onSingleTouch();
	}
	
	public ChildViewPager(Context context) {
		super(context);
	}

	public ChildViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Requested on every dispatched event, so the parent does not take over the gesture
		// whatever its direction.
		getParent().requestDisallowInterceptTouchEvent(true);
		return super.dispatchTouchEvent(ev);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent arg0) {
		// Intercepting everything sends all touches, even those over page children, to
		// onTouchEvent here, so children get no clicks and taps are reported through onSingleTouch
		// instead.
		return true;
	}

	/**
	 * Public, so it can also be triggered directly; with no listener set it does nothing.
	 */
	public void onSingleTouch() {
		if (onSingleTouchListener != null) {
			onSingleTouchListener.onSingleTouch();
		}

	}
	
	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		   curP.x = ev.getX();
           curP.y = ev.getY();

           if (ev.getAction() == MotionEvent.ACTION_DOWN) {
               // 记录按下的位置
               downP.x = ev.getX();
               downP.y = ev.getY();
           }

           if (ev.getAction() == MotionEvent.ACTION_MOVE) {
               int trrownX = (int)(downP.x-curP.x);
               int trrownY = (int)(downP.y-curP.y);
               if(Math.abs(trrownX)>Math.abs(trrownY)){
                   getParent().requestDisallowInterceptTouchEvent(true);
               }
           }
           
           if (ev.getAction() == MotionEvent.ACTION_UP) {
        	   int trrownX = (int)(downP.x-curP.x);
               int trrownY = (int)(downP.y-curP.y);
               // e.g. down at (100,100) and up at (106,108) gives sqrt(36+64) = 10, which counts
               // as a tap, and that up event is then not passed to ViewPager.
               double length = Math.sqrt(trrownX*trrownX+trrownY*trrownY);
               // 移动距离很小时视为单击
               if(length<=10){
            	   onSingleTouch();
            	   return true;
               }
           }

           return super.onTouchEvent(ev);
	}
	
	public void setOnSingleTouchListener(OnSingleTouchListener onSingleTouchListener){
		this.onSingleTouchListener = onSingleTouchListener;
	}


}
