/*
 * Declares an activity with no behaviour beyond what BaseActivity gives it.
 */
package com.taobao.tianxia.miiee.activity;

import com.taobao.tianxia.miiee.base.BaseActivity;

public class EmptyActivity extends BaseActivity{
}
