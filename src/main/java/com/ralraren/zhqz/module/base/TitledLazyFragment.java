package com.ralraren.zhqz.module.base;

import android.view.View.OnClickListener;

import com.ralraren.zhqz.R;
import com.ralraren.zhqz.entities.BaseListResult;
import com.ralraren.zhqz.views.ActionTitlebar;

public abstract class TitledLazyFragment<T extends BaseListResult<T>> extends
		LazyListFragment<T> {

	protected ActionTitlebar titlebar;

	/**
	 * Call only once the view exists. The left button opens the sliding menu and the right button
	 * opens the secondary menu.
	 */
	protected final void initTitlebar(String paramString) {
		OnClickListener rightClickListener = new SecondaryMenuClickListener(
				this);

		titlebar = (ActionTitlebar) getView().findViewById(R.id.slidingmenu_titlebar);
		titlebar.setTitle(paramString);
		titlebar.setLeftButton(2130838057, new MenuClickListener(this));
		titlebar.setRightButton(2130838060, rightClickListener);
	}
}
