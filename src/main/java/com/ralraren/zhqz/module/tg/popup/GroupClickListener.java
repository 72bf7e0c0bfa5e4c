/*
 * Forwards a click on the parents list to CategoryPopup.onGroupClicked, passing only the row
 * position.
 */
package com.ralraren.zhqz.module.tg.popup;

import android.view.View;
import android.widget.AdapterView;

final class GroupClickListener implements AdapterView.OnItemClickListener {

    final CategoryPopup popup;

    GroupClickListener(CategoryPopup popup) {
        this.popup = popup;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        popup.onGroupClicked(position);
    }
}
