package com.ralraren.zhqz.views;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

/**
 * Dialog without the platform title; AlertDialogBuilder gives it its own title, message and
 * buttons.
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }
}
