/*
 * Acts on the option picked in a post's manage dialog in ForumListActivity. Choice 0 deletes the
 * post through ForumListDeleteCallback, and choice 1 pins it through ForumListSetTopCallback; both
 * are sent at once. Choices 2 to 6 store an unlock or forbid request for the post's author in the
 * current column into pendingRequest. That request is then sent once with
 * ForumListOptionErrorCallback and cleared.
 */
package com.ralraren.zhqz.module.home.forum;

import android.content.DialogInterface;

import com.android.volley.Request;
import com.ralraren.zhqz.entities.BidList;
import com.ralraren.zhqz.entities.RestEntity;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.net.RestClient;

final class ForumListItemOptionsListener implements DialogInterface.OnClickListener {

    final ForumListActivity activity;

    private final BidList item;
    private final int position;

    ForumListItemOptionsListener(ForumListActivity activity, BidList item, int position) {
        this.activity = activity;
        this.item = item;
        this.position = position;
    }

    @Override public final void onClick(DialogInterface dialog, int which) {
        // The indexes follow the dialog's option list. The moderation choices sit one higher than
        // in CommentOptionsListener because pinning takes index 1 here.
        switch (which) {
            case 0:
                RestClient.getInstance().fetchNoCache(
                        new RestEntity(Request.Method.GET, ApiUrls.getInstance().baseUrl("/lexiang/remove?id=" + item.id)),
                        new ForumListDeleteCallback(this, position));
                break;
            case 1:
                RestClient.getInstance().fetchNoCache(
                        new RestEntity(Request.Method.GET, ApiUrls.getInstance().baseUrl("/lexiang/set_top?id=" + item.id)),
                        new ForumListSetTopCallback(this));
                break;
            case 2:
                activity.pendingRequest =
                        ApiUrls.getInstance().unlockRequest(item.uid, activity.column.id);
                break;
            case 3:
                // Choices 3 to 6 differ only in the string passed as the third argument to
                // forbidRequest.
                activity.pendingRequest = ApiUrls
                        .getInstance().forbidRequest(item.uid, activity.column.id, "1");
                break;
            case 4:
                activity.pendingRequest = ApiUrls
                        .getInstance().forbidRequest(item.uid, activity.column.id, "5");
                break;
            case 5:
                activity.pendingRequest = ApiUrls
                        .getInstance().forbidRequest(item.uid, activity.column.id, "24");
                break;
            case 6:
                activity.pendingRequest = ApiUrls.getInstance()
                        .forbidRequest(item.uid, activity.column.id, "100000");
                break;
            default:
                // Do nothing
                break;
        }
        // Only choices 2 to 6 set pendingRequest. If it is null on entry, choices 0 and 1 skip
        // this second send.
        if (activity.pendingRequest != null) {
            RestClient.getInstance()
                    .fetchNoCache(activity.pendingRequest, new ForumListOptionErrorCallback(this));
        }
        // Clearing the field stops a stored request from being sent again by a later click on
        // choice 0, choice 1 or an unknown index.
        activity.pendingRequest = null;
    }
}
