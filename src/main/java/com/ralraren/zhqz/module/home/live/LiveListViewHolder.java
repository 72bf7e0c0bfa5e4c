/*
 * Keeps a live list row's title and time views for LiveVideoListAdapter to rebind.
 */
package com.ralraren.zhqz.module.home.live;

import android.widget.TextView;

final class LiveListViewHolder {
    TextView title;
    TextView time;
    final LiveVideoListAdapter owner;

    LiveListViewHolder(LiveVideoListAdapter owner) {
        this.owner = owner;
    }
}
