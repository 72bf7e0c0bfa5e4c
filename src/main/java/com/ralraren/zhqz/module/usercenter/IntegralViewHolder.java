/*
 * Holds one coin log row's background layout and its four text views, plus its adapter, for reuse
 * through the row's tag.
 */
package com.ralraren.zhqz.module.usercenter;

import android.widget.LinearLayout;
import android.widget.TextView;

final class IntegralViewHolder {

    LinearLayout layout;
    TextView title;
    TextView time;
    TextView type;
    TextView num;

    final IntegralAdapter adapter;

    IntegralViewHolder(IntegralAdapter adapter) {
        this.adapter = adapter;
    }
}
