/*
 * Confirm action for the update dialog: it opens the Version's url with an ACTION_VIEW intent
 * started from the application context, then dismisses the dialog.
 */
package com.ralraren.zhqz.module.home;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.ralraren.zhqz.App;
import com.ralraren.zhqz.entities.Version;

final class UpdateClickListener
    implements android.content.DialogInterface.OnClickListener
{

    UpdateClickListener(UpdateCheckCallback updateCheckCallback, Version version)
    {
        super();
        owner = updateCheckCallback;
        this.version = version;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i)
    {
        // The url comes from the Version captured when the dialog was built, so it matches the
        // version the dialog text described.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(version.url));
        // FLAG_ACTIVITY_NEW_TASK is needed because the start goes through the application context
        // rather than an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        App.getInstance().startActivity(intent);
        dialogInterface.dismiss();
    }

    final UpdateCheckCallback owner;
    private final Version version;
}
