/*
 * List fragment with a sliding-menu titlebar. initTitlebar reads the fragment's view, so it works
 * only once onCreateView has returned. It sets the title, wires the left button to the main menu
 * and wires the right button to the secondary menu.
 */
package com.ralraren.zhqz.module.base;

import android.view.View.OnClickListener;

import com.ralraren.zhqz.R;
import com.ralraren.zhqz.entities.BaseListResult;
import com.ralraren.zhqz.views.ActionTitlebar;

public abstract class TitledLazyFragment<T extends BaseListResult<T>> extends
		LazyListFragment<T> {

	protected ActionTitlebar titlebar;

	protected final void initTitlebar(String title) {
		OnClickListener rightClickListener = new SecondaryMenuClickListener(
				this);

		titlebar = (ActionTitlebar) getView().findViewById(R.id.slidingmenu_titlebar);
		titlebar.setTitle(title);
		titlebar.setLeftButton(R.drawable.titlebar_left_image, new MenuClickListener(this));
		titlebar.setRightButton(R.drawable.titlebar_right_icon_user, rightClickListener);
	}
}
