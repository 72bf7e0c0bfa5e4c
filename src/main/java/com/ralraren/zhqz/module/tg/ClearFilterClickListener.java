/*
 * Click handler that drops the tuan adapter's item limit, redraws the list and hides the clickable
 * layout that was tapped.
 */
package com.ralraren.zhqz.module.tg;

import android.view.View;

import com.ralraren.zhqz.views.ClickableLayout;

final class ClearFilterClickListener implements View.OnClickListener {

    private final TgTuanAdapter adapter;
    private final ClickableLayout layout;
    final TgDetailActivity activity;

    ClearFilterClickListener(TgDetailActivity activity, TgTuanAdapter adapter, ClickableLayout layout) {
        this.activity = activity;
        this.adapter = adapter;
        this.layout = layout;
    }

    @Override
    public final void onClick(View v) {
        // The limit has to change before notifyDataSetChanged so the redraw sees the new value.
        adapter.setLimit(-1);
        adapter.notifyDataSetChanged();
        layout.setVisibility(View.GONE);
    }
}
