/*
 * Acts on the option picked in ForumDetailActivity's comment manage dialog. Choice 0 sends a
 * delete request for the comment id at once, and CommentDeleteCallback handles the reply. Choices
 * 1 to 5 store an unlock or forbid request for the comment's author in the activity's
 * pendingRequest. That request is then sent once with CommentOptionErrorCallback and cleared.
 * Other indexes send nothing.
 */
package com.ralraren.zhqz.module.home.forum;

import android.content.DialogInterface;

import com.android.volley.Request;
import com.ralraren.zhqz.entities.CommentList;
import com.ralraren.zhqz.entities.RestEntity;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.net.RestClient;

final class CommentOptionsListener implements DialogInterface.OnClickListener {

    final ForumDetailActivity activity;

    private final CommentList list;
    private final int position;

    CommentOptionsListener(ForumDetailActivity activity, CommentList list, int position) {
        this.activity = activity;
        this.list = list;
        this.position = position;
    }

    @Override public final void onClick(DialogInterface dialog, int which) {
        // The indexes must follow the order of the dialog's option list, since the dialog passes
        // only the index of the tapped option.
        switch (which) {
            case 0:
                RestClient.getInstance().fetchNoCache(
                        new RestEntity(Request.Method.GET, ApiUrls.getInstance().baseUrl("/lexiang/remove_comment?id=" + list.id)),
                        new CommentDeleteCallback(this, position));
                break;
            case 1:
                // Cases 1 to 5 only build pendingRequest for the comment's author in activity.bid's
                // tieba_class_id; one send below serves them all.
                activity.pendingRequest =
                        ApiUrls.getInstance().unlockRequest(list.uid, activity.bid.tieba_class_id);
                break;
            case 2:
                // Choices 2 to 5 differ only in the string passed as the third argument to
                // forbidRequest.
                activity.pendingRequest = ApiUrls
                        .getInstance().forbidRequest(list.uid, activity.bid.tieba_class_id, "1");
                break;
            case 3:
                activity.pendingRequest = ApiUrls
                        .getInstance().forbidRequest(list.uid, activity.bid.tieba_class_id, "5");
                break;
            case 4:
                activity.pendingRequest = ApiUrls
                        .getInstance().forbidRequest(list.uid, activity.bid.tieba_class_id, "24");
                break;
            case 5:
                activity.pendingRequest = ApiUrls.getInstance()
                        .forbidRequest(list.uid, activity.bid.tieba_class_id, "100000");
                break;
            default:
                // Do nothing
                break;
        }
        // Only choices 1 to 5 set pendingRequest here. If it is null on entry, choice 0 or an
        // unknown index skips this second send.
        if (activity.pendingRequest != null) {
            RestClient.getInstance()
                    .fetchNoCache(activity.pendingRequest, new CommentOptionErrorCallback(this));
        }
        // Clearing the field stops a stored request from being sent again by a later click on
        // choice 0 or an unknown index.
        activity.pendingRequest = null;
    }
}
