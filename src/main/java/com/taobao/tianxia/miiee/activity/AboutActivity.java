/*
 * Shows the about screen. It inflates the layout, turns the top bar's left button into a back
 * icon, and sets the title to the about string. A click anywhere on the left area then acts like
 * the back key.
 */
package com.taobao.tianxia.miiee.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyterel.lib.view.OnSingleClickListener;
import com.taobao.tianxia.miiee.R;
import com.taobao.tianxia.miiee.base.BaseActivity;

public class AboutActivity extends BaseActivity{

	private RelativeLayout mLeftLayout;
	private Button mLeftBtn;
	private TextView mTitleTxt;

	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_about);

		mLeftBtn = (Button) findViewById(R.id.left_btn);
		mTitleTxt = (TextView) findViewById(R.id.title_txt);
		mLeftLayout = (RelativeLayout) findViewById(R.id.left_layout);

		mLeftBtn.setBackgroundResource(R.drawable.top_back_icon);
		mTitleTxt.setText(R.string.title_about);

		// The listener sits on the surrounding layout, not on the button, so a tap anywhere in the
		// left area goes back.
		mLeftLayout.setOnClickListener(new OnSingleClickListener(){
			@Override
			public void doOnClick(View v){
				onBackPressed();
			}
		});

	}
}
