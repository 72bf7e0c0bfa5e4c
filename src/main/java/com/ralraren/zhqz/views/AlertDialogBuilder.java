/*
 * Collects the title, message, button texts and listeners through chained setters; create() then
 * inflates the dialog layout and binds them to a new CustomDialog. An empty title or message hides
 * its view, and a null button text hides that button. Each shown button gets a ButtonClickListener
 * that hands the dialog and BUTTON_POSITIVE or BUTTON_NEGATIVE to the given listener. Every
 * create() builds a fresh dialog from the values set so far.
 */
package com.ralraren.zhqz.views;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ralraren.zhqz.R;

/**
 * Builds a CustomDialog with a title, a message and up to two buttons. A button click goes to
 * its listener, which decides whether the dialog closes; a button without a listener closes it.
 */
public class AlertDialogBuilder {

    /**
     * Used both as the dialog's context and as the source of the layout inflater.
     */
    private final Activity activity;
    private String title;
    private String message;
    private String positiveText;
    private String negativeText;
    private DialogInterface.OnClickListener positiveListener;
    private DialogInterface.OnClickListener negativeListener;

    public AlertDialogBuilder(Activity activity) {
        this.activity = activity;
    }

    public AlertDialogBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public AlertDialogBuilder setMessage(String message) {
        this.message = message;
        return this;
    }

    /**
     * Only a null text hides the button; an empty string still shows it.
     */
    public AlertDialogBuilder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
        positiveText = text;
        positiveListener = listener;
        return this;
    }

    public AlertDialogBuilder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
        negativeText = text;
        negativeListener = listener;
        return this;
    }

    public CustomDialog create() {
        CustomDialog dialog = new CustomDialog(activity);
        // Inflated without a parent; setContentView attaches it to the dialog's window.
        View layout = LayoutInflater.from(activity).inflate(R.layout.dialog_normal_layout, null);
        setText((TextView) layout.findViewById(R.id.dialog_title), title);
        setText((TextView) layout.findViewById(R.id.dialog_message), message);
        bindButton(dialog, (Button) layout.findViewById(R.id.dialog_positive), positiveText, positiveListener,
                DialogInterface.BUTTON_POSITIVE);
        bindButton(dialog, (Button) layout.findViewById(R.id.dialog_negative), negativeText, negativeListener,
                DialogInterface.BUTTON_NEGATIVE);
        dialog.setContentView(layout);
        return dialog;
    }

    private static void setText(TextView view, String text) {
        // TextUtils.isEmpty is true for both null and "", so setMessage("") hides the message
        // view.
        if (TextUtils.isEmpty(text)) {
            view.setVisibility(View.GONE);
        } else {
            view.setText(text);
        }
    }

    private static void bindButton(CustomDialog dialog, Button button, String text,
            DialogInterface.OnClickListener listener, int which) {
        // A null text hides the button and binds no listener to it.
        if (text == null) {
            button.setVisibility(View.GONE);
            return;
        }
        button.setText(text);
        button.setOnClickListener(new ButtonClickListener(dialog, listener, which));
    }

    /**
     * Turns a view click into a DialogInterface callback that carries the dialog and the button
     * constant.
     */
    private static final class ButtonClickListener implements View.OnClickListener {
        private final CustomDialog dialog;
        private final DialogInterface.OnClickListener listener;
        private final int which;

        ButtonClickListener(CustomDialog dialog, DialogInterface.OnClickListener listener, int which) {
            this.dialog = dialog;
            this.listener = listener;
            this.which = which;
        }

        @Override
        public void onClick(View v) {
            // A listener receives the dialog and has to dismiss it itself if the dialog should
            // close.
            if (listener != null) {
                listener.onClick(dialog, which);
            } else {
                dialog.dismiss();
            }
        }
    }
}
