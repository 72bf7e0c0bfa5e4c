/*
 * Base for the app's Sherlock fragment activities. During creation it replaces the action bar's
 * standard title with a full-size ActionTitlebar custom view and initializes ShareSDK. It also
 * gives subclasses short toast helpers.
 */
package com.ralraren.zhqz.module.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import cn.sharesdk.framework.ShareSDK;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.ralraren.zhqz.views.ActionTitlebar;

public class BaseActivity extends SherlockFragmentActivity {

    /**
     * Stays null when the activity has no support action bar, so getTitlebar returns null there.
     */
    public ActionTitlebar titlebar;

    public final ActionTitlebar getTitlebar() {
        return titlebar;
    }

    public final void showToast(int resId) {
        showToast(getString(resId));
    }

    public final void showToast(String message) {
        // Null or empty text is dropped without a toast, so the resource overload also shows
        // nothing for an empty string.
        if (!TextUtils.isEmpty(message))
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        if (getSupportActionBar() != null) {
            // The title is cleared before the custom view goes in and applied again from
            // the title saved here once titlebar exists.
            CharSequence title = getTitle();
            setTitle(null);
            titlebar = new ActionTitlebar(this);

            ActionBar.LayoutParams lp = new ActionBar.LayoutParams(
                    ActionBar.LayoutParams.MATCH_PARENT,
                    ActionBar.LayoutParams.MATCH_PARENT, Gravity.FILL);
            // MATCH_PARENT with Gravity.FILL stretches the titlebar over the whole bar; hiding the
            // home icon and enabling custom display leave it as the only content.
            getSupportActionBar().setCustomView(titlebar, lp);
            getSupportActionBar().setDisplayShowHomeEnabled(false);
            getSupportActionBar().setDisplayShowCustomEnabled(true);
            setTitle(title);
        }
        // Runs on every creation of every subclass, whether or not an action bar exists.
        ShareSDK.initSDK(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
