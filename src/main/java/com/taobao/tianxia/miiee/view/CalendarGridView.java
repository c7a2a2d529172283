/*
 * Grid built in code for a calendar-style layout: seven columns with one-pixel gaps over a gray
 * background, so the background shows through the gaps as grid lines.
 */
package com.taobao.tianxia.miiee.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.taobao.tianxia.miiee.R;

public class CalendarGridView extends GridView {

	public CalendarGridView(Context context) {
		super(context);
		setGirdView();
	}

	private void setGirdView() {
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		// LinearLayout params, so this grid is meant to be added to a LinearLayout.
		this.setLayoutParams(params);
		this.setNumColumns(7);
		this.setGravity(Gravity.CENTER_VERTICAL);
		this.setVerticalSpacing(1);//设置垂直间距
		this.setHorizontalSpacing(1);//设置水平间距
		this.setBackgroundColor(getResources().getColor(R.color.gray_line));//设置背景颜色
	}
}
