/*
 * Copies the agreement checkbox state into the register activity's agreed flag on every change, so
 * the flag always holds the box's last reported state.
 */
package com.ralraren.zhqz.module.user;

import android.widget.CompoundButton;

final class AgreeCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final UserRegisterActivity activity;

    AgreeCheckedListener(UserRegisterActivity activity0) {
        super();
        this.activity = activity0;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        this.activity.agreed = isChecked;
    }
}
