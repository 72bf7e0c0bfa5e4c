/*
 * Opens the comment manage dialog for a long-pressed row on the detail page, after mapping the
 * list position through getItemPosition.
 */
package com.ralraren.zhqz.module.home.forum;

import android.view.View;
import android.widget.AdapterView;

final class ForumDetailItemLongClickListener implements AdapterView.OnItemLongClickListener {

    final ForumDetailActivity activity;

    ForumDetailItemLongClickListener(ForumDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // Get position
        int pos = activity.getItemPosition(position);
        // A negative mapped position opens no dialog. Returning true consumes the long press in
        // both cases.
        if (pos >= 0) {
            activity.showManageDialog(pos);
        }
        return true;
    }
}
