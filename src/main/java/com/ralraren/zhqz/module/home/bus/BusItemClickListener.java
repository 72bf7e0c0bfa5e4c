/*
 * Opens the detail picture of a tapped bus entry in an image viewer.
 */
package com.ralraren.zhqz.module.home.bus;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.ralraren.zhqz.entities.BusEntity;
import com.ralraren.zhqz.media.IntentNavigator;
import com.ralraren.zhqz.net.ApiUrls;

final class BusItemClickListener implements AdapterView.OnItemClickListener {
    final BusListFragment fragment;

    BusItemClickListener(BusListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The list position is first converted with getItemPosition; then the entry's detail_pic
        // is passed through ApiUrls.absoluteUrl before going to IntentNavigator.startTouchImage.
        position = fragment.getItemPosition(position);
        final BusEntity bus = fragment.items.get(position);
        IntentNavigator.startTouchImage((Context) fragment.getActivity(), ApiUrls.getInstance().absoluteUrl(bus.detail_pic));
    }

}
