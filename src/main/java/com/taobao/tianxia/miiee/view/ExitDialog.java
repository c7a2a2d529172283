/*
 * Plain Dialog with no added behaviour; callers set it up like any Dialog.
 */
package com.taobao.tianxia.miiee.view;

import android.app.Dialog;
import android.content.Context;

public class ExitDialog extends Dialog {

	public ExitDialog(Context context) {
		super(context);
	}
}
