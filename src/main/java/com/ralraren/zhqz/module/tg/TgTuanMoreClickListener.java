/*
 * Expands one shop's nested deal list by setting its adapter's limit to -1, then hides that row's
 * more button until the row is bound again.
 */
package com.ralraren.zhqz.module.tg;

import android.view.View;

final class TgTuanMoreClickListener implements View.OnClickListener {
    final TgShopViewHolder holder;
    private final TgTuanAdapter adapter;

    TgTuanMoreClickListener(TgShopViewHolder holder, TgTuanAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        adapter.setLimit(-1);
        adapter.notifyDataSetChanged();
        holder.moreButton.setVisibility(View.GONE);
    }
}
