/*
 * Routes Fragment.onCreateView to onInitView, dropping the saved state, so a subclass builds its
 * view from the inflater and container alone; without an override the fragment has no view.
 */
package com.taobao.tianxia.miiee.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the menu tabs: a tab builds its view in onInitView.
 */
public class BaseFragment extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return onInitView(inflater, container);
	}

	public View onInitView(LayoutInflater inflater, ViewGroup container) {
		return null;
	}
}
