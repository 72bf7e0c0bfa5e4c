/*
 * Installed by ForumListAdminCallback when the user manages the column. A long press opens the
 * manage dialog for the mapped item position and consumes the event.
 */
package com.ralraren.zhqz.module.home.forum;

import android.view.View;
import android.widget.AdapterView;

final class ForumListItemLongClickListener implements AdapterView.OnItemLongClickListener {

    final ForumListAdminCallback callback;

    ForumListItemLongClickListener(ForumListAdminCallback callback) {
        this.callback = callback;
    }

    @Override
    public final boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        callback.activity.showManageDialog(callback.activity.getItemPosition(position));
        return true;
    }
}
