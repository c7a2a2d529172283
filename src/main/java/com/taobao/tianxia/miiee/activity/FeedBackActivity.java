/*
 * Collects feedback text and an optional phone number, checks them, and starts a FeedBackTask that
 * submits them. onCreate sets the layout, then findViews binds the widgets and initViews attaches
 * the back and commit handlers. initViews must run after findViews because it uses the bound
 * fields. The feedback and phone fields are package-visible so that FeedBackTask can read them.
 */
package com.taobao.tianxia.miiee.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cyterel.lib.view.OnSingleClickListener;
import com.jmg.pullrefresh.lib.view.ClearEditText;
import com.taobao.tianxia.miiee.R;
import com.taobao.tianxia.miiee.base.BaseActivity;

public class FeedBackActivity extends BaseActivity {
	private Button mLeftBtn, mCommitBtn;
	private TextView mTitleTxt;
	private RelativeLayout mLeftLayout;
	EditText mFeedbackText;
	ClearEditText mPhoneText;

	/**
	 * Returns true only for a trimmed entry of exactly 11 characters that begins with "1".
	 * Otherwise it shows the toast for the first check that fails and returns false. For example,
	 * a ten-digit entry fails the length check, and an eleven-digit entry starting with "2" fails
	 * the prefix check.
	 */
	final boolean checkPhoneIsTrue() {
		if (mPhoneText.getText().toString().trim().length() != 11) {
			Toast.makeText(this, R.string.tip_disabled_cell, Toast.LENGTH_SHORT)
					.show();
		} else if (!mPhoneText.getText().toString().trim().startsWith("1")) {
			Toast.makeText(this, R.string.tip_disabled_cellstart,
					Toast.LENGTH_SHORT).show();
		} else if (TextUtils.isEmpty(mPhoneText.getText().toString().trim())) {
			Toast.makeText(this, R.string.tip_input_cell, Toast.LENGTH_SHORT)
					.show();
		} else {
			return true;
		}
		return false;
	}

	/**
	 * Looks up IDs in the layout set in onCreate, so it must run after setContentView.
	 */
	private void findViews() {
		mLeftBtn = (Button) findViewById(R.id.head_left_btn);
		mTitleTxt = (TextView) findViewById(R.id.head_txtview_title);
		mFeedbackText = (EditText) findViewById(R.id.activity_feeback_content);
		mPhoneText = (ClearEditText) findViewById(R.id.activity_feedback_phone);
		mCommitBtn = (Button) findViewById(R.id.activity_feedback_commit);
		mLeftLayout = (RelativeLayout) findViewById(R.id.head_left_layout);
	}

	private void initViews() {
		mLeftBtn.setBackgroundResource(R.drawable.head_back_btn_selector);
		mTitleTxt.setText(R.string.activity_feedback_title);
		mLeftLayout.setOnClickListener(new OnSingleClickListener() {

			@Override
			public void doOnClick(View v) {
				onBackPressed();
			}
		});

		mCommitBtn.setOnClickListener(new OnSingleClickListener() {

			@Override
			public void doOnClick(View v) {
				// Feedback text is required and the phone is optional. The phone is tested here
				// without trimming, so an all-space entry still reaches checkPhoneIsTrue, trims to
				// length 0 and is rejected by its length check.
				if (!TextUtils.isEmpty(mFeedbackText.getText().toString())) {
					if (!TextUtils.isEmpty(mPhoneText.getText().toString())) {
						if(checkPhoneIsTrue()) {
							new FeedBackTask(FeedBackActivity.this).execute();
						}
					} else {
						// With no phone there is nothing to check, and the task sends an empty
						// mobile.
						new FeedBackTask(FeedBackActivity.this).execute();
					}
				} else {
					Toast.makeText(FeedBackActivity.this,
							R.string.networkrequest_submit_feedback_empty,
							Toast.LENGTH_SHORT).show();
				}
			}
		});
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before findViews looks up its IDs.
		setContentView(R.layout.activity_miiee_feedback);
		findViews();
		initViews();
	}
}
