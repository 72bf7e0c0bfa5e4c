/*
 * Receives the column list for ForumColumnFragment and always dismisses the loading dialog first.
 * On success it stores the data in the fragment's columns and gives the same list to the adapter.
 * Otherwise it shows the reply message.
 */
package com.ralraren.zhqz.module.home.forum;

import com.ralraren.zhqz.entities.ForumColumn;
import com.ralraren.zhqz.net.ResultCallback;
import com.ralraren.zhqz.media.DialogUtils;

final class ForumColumnCallback extends ResultCallback<ForumColumn> {

    final ForumColumnFragment fragment;

    ForumColumnCallback(ForumColumnFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void onResult(ForumColumn result) {
        // Stop loading
        DialogUtils.dismissLoadingDialog();
        // Handle result
        if (result.success()) {
            // Init columns
            fragment.columns = result.data;
            // The adapter and ForumColumnClickListener use this one list, so a tapped grid
            // position picks the column shown in that cell.
            fragment.adapter.setItems(fragment.columns);
        } else {
            // Show toast message
            fragment.showToast(result.message());
        }
    }
}
