/*
 * Forwards a click on the children list to CategoryPopup.onChildClicked, passing only the row
 * position.
 */
package com.ralraren.zhqz.module.tg.popup;

import android.view.View;
import android.widget.AdapterView;

final class ChildClickListener implements AdapterView.OnItemClickListener {

    final CategoryPopup popup;

    ChildClickListener(CategoryPopup popup) {
        this.popup = popup;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        popup.onChildClicked(position);
    }
}
