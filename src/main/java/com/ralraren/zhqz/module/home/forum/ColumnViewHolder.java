package com.ralraren.zhqz.module.home.forum;

import android.widget.TextView;

/**
 * Column view holder. <br/>
 * Keep references to item widgets.
 *
 * @see com.ralraren.zhqz.module.home.forum.ForumColumnAdapter
 */
final class ColumnViewHolder {

    final ForumColumnAdapter adapter;

    TextView titleView;

    /**
     * Keeps the title widget of one column item so it is not looked up again.
     */
    ColumnViewHolder(ForumColumnAdapter adapter) {
        this.adapter = adapter;
    }
}
