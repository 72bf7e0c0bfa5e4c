/*
 * A labelled text field that ActiveRegisterActivity creates once per registration parameter. It
 * inflates its layout into itself, keeps the label and input views, and returns the input with
 * surrounding whitespace removed.
 */
package com.ralraren.zhqz.module.home.active;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralraren.zhqz.R;

public final class FormFieldView extends LinearLayout {
    private TextView labelView;
    private EditText inputView;

    public FormFieldView(Context context) {
        super(context);
        // Inflating with this as root attaches the layout's children directly to this
        // LinearLayout, so the findViewById calls below locate them.
        LayoutInflater.from(getContext()).inflate(R.layout.item_form_field, this);
        labelView = (TextView) findViewById(R.id.label);
        inputView = (EditText) findViewById(R.id.input);
    }

    public final String getInputText() {
        // Trimming here means callers see whitespace-only input as an empty string.
        return inputView.getText().toString().trim();
    }

    public final void setLabel(String label) {
        labelView.setText(label);
    }

}
