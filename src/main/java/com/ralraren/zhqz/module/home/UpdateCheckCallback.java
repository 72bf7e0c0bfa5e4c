/*
 * Handles an update-check response. The loading dialog is closed first, then a success offers the
 * new version in a confirm dialog whose confirm action is an UpdateClickListener carrying that
 * Version.
 */
package com.ralraren.zhqz.module.home;

import android.app.Activity;
import android.widget.Toast;

import com.ralraren.zhqz.App;
import com.ralraren.zhqz.net.ResultCallback;
import com.ralraren.zhqz.media.DialogUtils;
import com.ralraren.zhqz.entities.Version;

final class UpdateCheckCallback extends ResultCallback<Version>
{

    UpdateCheckCallback(Activity activity, boolean flag)
    {
        super();
        this.activity = activity;
        showErrorToast = flag;
    }

    @Override
    public final void onResult(Version base)
    {
        // Dismissed before either branch, so the loading dialog closes whether the check succeeds
        // or fails.
        DialogUtils.dismissLoadingDialog();
        if(base.success())
        {
            Version latest = base.data;
            DialogUtils.showConfirmDialog(activity, "\u53D1\u73B0\u65B0\u7248\u672C", (new StringBuilder("\u6700\u65B0\u7248\u672C\uFF1A")).append(latest.version).append("\n").append("\u6700\u65B0\u5185\u5BB9\uFF1A\n").append(latest.content).toString(), "\u7ACB\u5373\u66F4\u65B0", "\u4EE5\u540E\u518D\u8BF4", new UpdateClickListener(this, latest));
            return;
        }
        // A failure shows its message only when the flag was set at construction; otherwise it
        // passes silently.
        if(showErrorToast)
            Toast.makeText(App.getInstance(), base.message(), Toast.LENGTH_SHORT).show();
    }

    private final Activity activity;
    private final boolean showErrorToast;
}
