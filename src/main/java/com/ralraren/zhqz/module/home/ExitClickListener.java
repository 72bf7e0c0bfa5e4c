/*
 * Dialog button handler that finishes the given HomeActivity; the button index is not checked, so
 * any button it is attached to closes the screen.
 */
package com.ralraren.zhqz.module.home;

import android.content.DialogInterface;

final class ExitClickListener
    implements android.content.DialogInterface.OnClickListener
{

    ExitClickListener(HomeActivity homeActivity)
    {
        super();
        activity = homeActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i)
    {
        activity.finish();
    }

    final HomeActivity activity;
}
