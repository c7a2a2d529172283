/*
 * Grid whose height grows to fit all its rows instead of scrolling, so it can sit inside another
 * scrolling container.
 */
package com.taobao.tianxia.miiee.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class DressCahnnelSceneGridView extends GridView {

	public DressCahnnelSceneGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public DressCahnnelSceneGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public DressCahnnelSceneGridView(Context context) {
		super(context);
	}

	// 让高度按全部内容展开，便于嵌套在滚动视图中
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Integer.MAX_VALUE >> 2 is a large bound that still fits a MeasureSpec's size bits, and
		// AT_MOST lets GridView measure every row up to it.
		int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
	}
}
