/*
 * Acts on the item chosen in the comment management dialog built by CommentLongClickListener. Item
 * 0 sends a removal request, and RemoveCommentCallback drops the comment at the stored data index.
 * Items 1 to 5 build an unlock or forbid request for the comment's author into the activity's
 * pendingRequest. That request is sent with ActionResultCallback, and the field is then cleared.
 */
package com.ralraren.zhqz.module.gonghui.forum;

import android.content.DialogInterface;

import com.android.volley.Request;
import com.ralraren.zhqz.entities.CommentList;
import com.ralraren.zhqz.entities.RestEntity;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.net.RestClient;

final class CommentActionListener implements DialogInterface.OnClickListener {
    final GHForumDetailActivity activity;
    private final CommentList comment;
    private final int position;

    CommentActionListener(GHForumDetailActivity activity, CommentList comment, int position) {
        this.activity = activity;
        this.comment = comment;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // which is the index of the tapped entry in the comment_controller array, so these cases
        // must follow that array's order.
        switch (which) {
            case 0:
                //删除当前评论
                RestClient.getInstance().fetchNoCache(new RestEntity(Request.Method.GET, ApiUrls.getInstance().baseUrl("/gh_forum/remove_comment?id=" + comment.id)),
                        new RemoveCommentCallback(this, position));
                break;
            case 1:
                // Unlock and forbid act on the comment's author, in the post's column from bidList.
                activity.pendingRequest = ApiUrls.getInstance().forumUnlockRequest(comment.uid, activity.bidList.tieba_class_id);
                break;
            case 2:
                // Cases 2 to 5 differ only in the last string, which is passed along as given.
                activity.pendingRequest = ApiUrls.getInstance().forumForbidRequest(comment.uid, activity.bidList.tieba_class_id, "1");
                break;
            case 3:
                activity.pendingRequest = ApiUrls.getInstance().forumForbidRequest(comment.uid, activity.bidList.tieba_class_id, "5");
                break;
            case 4:
                activity.pendingRequest = ApiUrls.getInstance().forumForbidRequest(comment.uid, activity.bidList.tieba_class_id, "24");
                break;
            case 5:
                activity.pendingRequest = ApiUrls.getInstance().forumForbidRequest(comment.uid, activity.bidList.tieba_class_id, "100000");
                break;
            default:
                break;
        }
        // Only cases 1 to 5 set pendingRequest. Case 0 sends its own request, and it finds the
        // field null because the field is reset after every click, so a removal is never sent
        // twice.
        if (activity.pendingRequest != null) {
            RestClient.getInstance().fetchNoCache(activity.pendingRequest, new ActionResultCallback(this));
        }
        // Clearing the field means a later click that sets nothing, such as case 0 or an unknown
        // index, cannot resend the previous request.
        activity.pendingRequest = null;
    }
}
