/*
 * Receives the detail response started by ActiveDetailActivity and writes it straight into that
 * activity's fields and views. On success it stores the entity, shows the name and join count, and
 * fills the start and end labels. Each label shows either "ended" text or a month-day date. It
 * sets the button caption by whether the activity is a group-buy and loads the HTML content. On
 * failure it shows the server message and closes the activity.
 */
package com.ralraren.zhqz.module.home.active;

import com.ralraren.zhqz.net.ResultCallback;
import com.ralraren.zhqz.entities.ActiveDetail;
import com.ralraren.zhqz.media.DialogUtils;

import java.util.Date;

final class ActiveDetailCallback extends ResultCallback<ActiveDetail> {
    final ActiveDetailActivity activity;

    ActiveDetailCallback(ActiveDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(ActiveDetail result) {
        // The loading dialog opened in onCreate is dismissed before branching, so it closes on
        // both success and failure.
        DialogUtils.dismissLoadingDialog();
        if (result.success()) {
            // Stored before anything else so that ActiveDetailClick can route the button once the
            // screen is filled.
            activity.detail = result.data;
            activity.titleView.setText(activity.detail.name);
            activity.joinNumView.setText(activity.detail.join_num);
            if (activity.detail.isBmjs()) {
                activity.startTimeView.setText("已结束");
            } else {
                // 时间格式化：1408462800 to 08-20
                activity.startTimeView.setText(activity.dateFormat.format(new Date(Long
                        .parseLong(activity.detail.is_open) * 1000)));
                activity.startTimeView.setTextColor(0xff135c55);
            }
            if (activity.detail.isHdjs()) {
                activity.endTimeView.setText("已结束");
                activity.endTimeView.setTextColor(0xff9a9a9a);
            } else {
                // 时间格式化：1408462800 to 08-20
                activity.endTimeView.setText(activity.dateFormat.format(new Date(Long
                        .parseLong(activity.detail.end_time) * 1000)));
                activity.endTimeView.setTextColor(0xff135c55);
            }
            // The same group-buy test that ActiveDetailClick uses picks the caption, so the label
            // matches what a tap will do.
            activity.actionButton.setText(activity.detail.isTuan() ? "我要购买" : "我要报名");
            // 设置活动内容
            activity.contentView.loadContent(18, 25, activity.detail.content);
        } else {
            activity.showToast(result.message());
            // Closing on failure avoids leaving an unfilled screen whose button would act on a
            // null detail.
            activity.finish();
        }

    }
}
