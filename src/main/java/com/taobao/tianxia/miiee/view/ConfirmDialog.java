/*
 * Two-button confirmation dialog with an optional title. The constructor only stores the listener
 * and the title text. onCreate builds the views and wires both buttons to onClick, which passes
 * confirm to the listener and dismisses on cancel.
 */
package com.taobao.tianxia.miiee.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.taobao.tianxia.miiee.R;

public class ConfirmDialog extends Dialog implements View.OnClickListener{
	
	private ConfirmDialogListener mListener;
	private String mTitleText;
    private TextView mTitleView;
    private Button mConfirmBtn;
    private Button mCancelBtn;
	
	public ConfirmDialog(Context context, ConfirmDialogListener listener,String titleText) {
		super(context,R.style.FullHeightDialog);
		mListener = listener;
		mTitleText = titleText;
	}
	
	public void onClick(View v){
		switch (v.getId()) {
		case R.id.confirm_btn:
			// Confirm does not dismiss; the listener gets the dialog so it can close it itself.
			// The listener given to the constructor must be non-null.
			mListener.doConfirm(this);
			break;
		case R.id.cancel_btn:
			dismiss();
			break;
		default:
			break;
		}
	}
	
	public interface ConfirmDialogListener {

		public void doConfirm(ConfirmDialog confirmDialog);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.confirm_dialog_layout);

		mTitleView = (TextView) findViewById(R.id.title_tv);
		mConfirmBtn = (Button) findViewById(R.id.confirm_btn);
		mCancelBtn = (Button) findViewById(R.id.cancel_btn);

		mConfirmBtn.setOnClickListener(this);
		mCancelBtn.setOnClickListener(this);
		
		// With a null title the layout's own text stays; the stored title is applied only here,
		// when the dialog is first created.
		if(mTitleText != null){
			mTitleView.setText(mTitleText);
		}
	}
}
