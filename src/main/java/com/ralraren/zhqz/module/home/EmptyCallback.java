/*
 * A callback whose onResult does nothing, so the reply to a request sent with it never changes any
 * state or screen.
 */
package com.ralraren.zhqz.module.home;

import com.ralraren.zhqz.entities.Base;
import com.ralraren.zhqz.net.ResultCallback;

final class EmptyCallback extends ResultCallback<Base> {
    final HomeSessionManager manager;

    EmptyCallback(HomeSessionManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onResult(Base baseResult) {
    }
}
