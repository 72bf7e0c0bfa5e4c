/*
 * Handles a loaded station page: it closes the loading dialog, passes the result to the fragment,
 * then redraws every marker and hides the detail card.
 */
package com.ralraren.zhqz.module.home.bike;

import android.view.View;

import com.ralraren.zhqz.entities.BikeList;
import com.ralraren.zhqz.media.DialogUtils;
import com.ralraren.zhqz.net.ResultCallback;

final class BikeListCallback extends ResultCallback<BikeList> {
    final BikeMapFragment owner;

    BikeListCallback(BikeMapFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onResult(BikeList base) {
        DialogUtils.dismissLoadingDialog();
        owner.onDataLoaded(base);

        if (owner.baiduMap != null) {
            // Clearing first keeps markers from an earlier load from stacking with the new set.
            owner.baiduMap.clear();
        }

        if (owner.items != null) {
            new AddMarkersTask(owner).run();
            // The marker click listener is set only when markers were drawn.
            owner.baiduMap.setOnMarkerClickListener(new MarkerClickListener(owner));
        }

        owner.detailLayout.setVisibility(View.GONE);
    }
}
