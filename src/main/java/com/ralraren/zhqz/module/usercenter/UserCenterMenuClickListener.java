/*
 * Routes taps on the user-center menu by the link string of the tapped HomeCat. "1" opens
 * MineCouponsActivity, "2" MineIntegralActivity, "3" GiftMineActivity, "4" MineCollectActivity and
 * "5" MineOrderActivity.
 */
package com.ralraren.zhqz.module.usercenter;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ralraren.zhqz.entities.HomeCat;

import java.util.ArrayList;

final class UserCenterMenuClickListener implements AdapterView.OnItemClickListener {

    final UserCenterActivity activity;
    /**
     * Untyped list indexed directly by tap position, so it must line up with the rows; each
     * element is cast to HomeCat.
     */
    private final ArrayList list;

    UserCenterMenuClickListener(UserCenterActivity activity, ArrayList list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        final String link = ((HomeCat) list.get(position)).link;
        // Any other link value, including null, opens nothing.
        if ("1".equals(link)) {
            activity.startActivity(new Intent(activity, MineCouponsActivity.class));
        } else if ("2".equals(link)) {
            activity.startActivity(new Intent(activity, MineIntegralActivity.class));
        } else if ("3".equals(link)) {
            activity.startActivity(new Intent(activity, GiftMineActivity.class));
        } else if ("4".equals(link)) {
            activity.startActivity(new Intent(activity, MineCollectActivity.class));
        } else if ("5".equals(link)) {
            activity.startActivity(new Intent(activity, MineOrderActivity.class));
        }
    }
}
