/*
 * Merges one page of the coin log into the activity. A refresh on page 0 replaces integralParent,
 * and any other page appends its coinlog to the existing list. The header, total and adapter are
 * then redrawn.
 */
package com.ralraren.zhqz.module.usercenter;

import com.ralraren.zhqz.entities.Base;
import com.ralraren.zhqz.entities.Integral;
import com.ralraren.zhqz.entities.IntegralParent;
import com.ralraren.zhqz.media.DialogUtils;
import com.ralraren.zhqz.net.ResultCallback;

import java.util.ArrayList;

final class IntegralCallback extends ResultCallback<IntegralParent> {

    final MineIntegralActivity activity;

    IntegralCallback(MineIntegralActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(IntegralParent result) {
        DialogUtils.dismissLoadingDialog();
        if (result.success()) {
            final IntegralParent data = result.data;
            final ArrayList<Integral> coinlog = data.coinlog;
            if (activity.pageIndex == 0 && activity.isRefresh) {
                activity.integralParent = data;
            } else {
                if (coinlog != null) {
                    activity.integralParent.coinlog.addAll(coinlog);
                }
            }
            MineIntegralActivity.updateHeader(activity);
            activity.totalView.setText(activity.integralParent.allcoin);
            activity.adapter.setItems(activity.integralParent.coinlog);
            activity.listView.onRefreshComplete();
        } else {
            activity.showToast(result.message());
            // A failed load-more steps pageIndex back, from 2 to 1 for example, so the next
            // pull-up asks for the same page. Refreshes and page 0 are left unchanged.
            if (!activity.isRefresh && activity.pageIndex > 0) {
                activity.pageIndex--;
            }
            activity.listView.onRefreshComplete();
        }
    }
}
