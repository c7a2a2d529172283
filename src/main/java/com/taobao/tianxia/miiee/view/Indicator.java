/*
 * Row of dot images that marks one page among count pages. Callers call initData to set the count
 * and the starting index, then initView to build the dots. changeSelect later swaps the on and off
 * images in place without rebuilding.
 */
package com.taobao.tianxia.miiee.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cyterel.lib.util.DensityUtils;
import com.taobao.tianxia.miiee.R;

public class Indicator extends LinearLayout{
	private Context context;

	// 总数
	private int count;

	// 选中的索引
	private int selectIndex = -1;

	public Indicator(Context context) {
		super(context);
		this.context = context;
		initIndicator(context);
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public Indicator(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		this.context = context;
		initIndicator(context);
	}

	public Indicator(Context context, AttributeSet attrs) {
		super(context, attrs);

		this.context = context;
		initIndicator(context);
	}

	// 初始化indicator
	private void initIndicator(Context context) {
		setFocusable(false);
	}

	public void changeSelect(int index) {
		// Out-of-range indices are ignored, and so is every index before initData sets a positive
		// count.
		if (index < 0 || index >= count) {
			return;
		}

		// Expects the first count children to be the ImageViews added by initView; selectIndex is
		// not updated here, so a later initView marks the index from initData again.
		for (int i = 0; i < count; i++) {
			if (i == index) {
				((ImageView) getChildAt(i)).setImageResource(R.drawable.indicate_on);
			} else {
				((ImageView) getChildAt(i)).setImageResource(R.drawable.indicate_off);
			}
		}
	}
	
	/**
	 * 初始化变量数据
	 */
	public void initData(int count, int index) {
		this.count = count;
		this.selectIndex = index;
	}
	
	public void initView(){
		// Earlier dots are cleared first, so a repeated call redraws rather than adds.
		removeAllViews();
		for (int i = 0; i < count; i++) {
			ImageView image = new ImageView(context);

			// Each dot is 9 dp square with a 9 dp left margin, so each takes 18 dp; e.g. 3 dots
			// span 54 dp.
			LayoutParams layoutParams = new LayoutParams(DensityUtils.dp2px(context,9),
					DensityUtils.dp2px(context,9));
			layoutParams.leftMargin = DensityUtils.dp2px(context,9);

			image.setLayoutParams(layoutParams);
			// A selectIndex outside 0..count-1, such as the default -1, leaves every dot off.
			if (i == selectIndex) {
				image.setImageResource(R.drawable.indicate_on);
			} else {
				image.setImageResource(R.drawable.indicate_off);
			}

			addView(image);
		}
	}
}
