/*
 * Click handler that opens the secondary sliding menu. It casts the fragment's host to
 * HomeActivity, so it needs that activity as host.
 */
package com.ralraren.zhqz.module.base;

import android.view.View;

import com.ralraren.zhqz.module.home.HomeActivity;

final class SecondaryMenuClickListener implements View.OnClickListener {
	final TitledLazyFragment fragment;

	SecondaryMenuClickListener(TitledLazyFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		((HomeActivity) fragment.getActivity()).getSlidingMenu().showSecondaryMenu();
	}
}
