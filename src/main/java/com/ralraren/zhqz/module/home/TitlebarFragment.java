/*
 * A base for content fragments inside the home activities. It finds the titlebar in the fragment's
 * layout and either hides it or sets a title and two buttons, the left opening the left menu and
 * the right opening the secondary menu. Each setup method calls getView, so it must run after the
 * view exists, and the layout must contain a titlebar view.
 */
package com.ralraren.zhqz.module.home;

import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.ralraren.zhqz.R;
import com.ralraren.zhqz.views.ActionTitlebar;

public abstract class TitlebarFragment extends Fragment {
    protected abstract void setupViews();

    protected ActionTitlebar titlebar;

    public final void showToast(String msg) {
        // Null or empty messages are dropped, so callers can pass a message that may be missing.
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    protected final void setupTitlebar() {
        titlebar = (ActionTitlebar) getView().findViewById(R.id.titlebar);
        titlebar.setDefaultTitle();
        titlebar.setLeftButton(R.drawable.ic_action_menu, new MenuLeftDefaultClickListener(this));
        titlebar.setRightButton(R.drawable.ic_action_search, new SecondaryMenuRightClickListener(this));
    }

    protected final void setupTitlebarWithTitle(String titleString) {
        titlebar = (ActionTitlebar) getView().findViewById(R.id.titlebar);
        titlebar.setTitle(titleString);
        titlebar.setLeftButton(R.drawable.ic_action_menu, new MenuLeftClickListener(this));
        titlebar.setRightButton(R.drawable.ic_action_search, new SecondaryMenuLeftClickListener(this));
    }

    protected final void hideTitlebar() {
        titlebar = (ActionTitlebar) getView().findViewById(R.id.titlebar);
        titlebar.setVisibility(View.GONE);
    }
}
