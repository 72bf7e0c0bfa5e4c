/*
 * Slides the station list panel in from the bottom when it is hidden.
 */
package com.ralraren.zhqz.module.home.bike;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.ralraren.zhqz.R;

final class ShowPanelClickListener implements View.OnClickListener {
    final BikeMapFragment owner;

    ShowPanelClickListener(BikeMapFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onClick(View view) {
        // Visibility is checked again inside, so a click on a panel that is already visible
        // changes nothing and starts no animation.
        if (false ? owner.bottomPanel.getVisibility() == View.GONE : true) {
            if (owner.bottomPanel.getVisibility() == View.GONE) {
                owner.bottomPanel.setVisibility(View.VISIBLE);
                owner.bottomPanel.startAnimation(AnimationUtils.loadAnimation(owner.getActivity(), R.anim.slide_in_from_bottom));
            }
        } else {
            owner.bottomPanel.startAnimation(AnimationUtils.loadAnimation(owner.getActivity(), R.anim.slide_out_to_bottom));
            owner.bottomPanel.setVisibility(View.GONE);
            owner.detailLayout.setVisibility(View.GONE);
            owner.setSelectedMarker(null);
        }
    }

}
