/*
 * Each instance is bound to one activity at construction and never rebound, so a listener serves
 * only the screen that created it.
 */
package com.ralraren.zhqz.module.user;

import android.view.View;

/**
 * Forwards each click to UserFindpwdActivity.requestPassword with the owning activity.
 */
final class FindpwdClickListener implements View.OnClickListener {
    final UserFindpwdActivity activity;

    FindpwdClickListener(UserFindpwdActivity activity0) {
        super();
        this.activity = activity0;
    }

    @Override
    public final void onClick(View view) {
        UserFindpwdActivity.requestPassword(this.activity);
    }
}
