package com.ralraren.zhqz.module.home;

import android.content.DialogInterface;

final class ExitClickListener
    implements android.content.DialogInterface.OnClickListener
{

    ExitClickListener(HomeActivity homeactivity)
    {
        super();
        activity = homeactivity;
    }

    /**
     * Finishes the home activity whichever button index triggers it.
     */
    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        activity.finish();
    }

    final HomeActivity activity;
}
