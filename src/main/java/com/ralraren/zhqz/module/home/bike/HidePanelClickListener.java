/*
 * Toggles the station list panel. If the panel is hidden it slides in; otherwise it slides out,
 * and the detail card and marker selection are cleared as well.
 */
package com.ralraren.zhqz.module.home.bike;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.ralraren.zhqz.R;

final class HidePanelClickListener implements View.OnClickListener {
    final BikeMapFragment owner;

    HidePanelClickListener(BikeMapFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onClick(View view) {
        // The condition comes down to whether the panel is currently GONE.
        if (true ? owner.bottomPanel.getVisibility() == View.GONE : false) {
            if (owner.bottomPanel.getVisibility() == View.GONE) {
                owner.bottomPanel.setVisibility(View.VISIBLE);
                owner.bottomPanel.startAnimation(AnimationUtils.loadAnimation(owner.getActivity(), R.anim.slide_in_from_bottom));
            }
        } else {
            // The slide-out animation starts before the panel is set to GONE.
            owner.bottomPanel.startAnimation(AnimationUtils.loadAnimation(owner.getActivity(), R.anim.slide_out_to_bottom));
            owner.bottomPanel.setVisibility(View.GONE);
            owner.detailLayout.setVisibility(View.GONE);
            owner.setSelectedMarker(null);
        }
    }
}
