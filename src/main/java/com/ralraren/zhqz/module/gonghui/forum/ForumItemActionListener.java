/*
 * Carries out the action a forum manager picks from a post's dialog, chosen by the clicked button
 * index. Index 0 removes the post and index 1 pins it; each request is sent at once with its own
 * callback. Indices 2 to 6 instead store a request on the activity's shared pendingRequest field.
 * That request is then sent with ForumMessageCallback, which only shows the server's message, and
 * the field is cleared.
 */
package com.ralraren.zhqz.module.gonghui.forum;

import android.content.DialogInterface;

import com.android.volley.Request;
import com.ralraren.zhqz.entities.BidList;
import com.ralraren.zhqz.entities.RestEntity;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.net.RestClient;

final class ForumItemActionListener implements DialogInterface.OnClickListener {
    final GHForumListActivity activity;
    private final BidList bidList;
    private final int position;

    ForumItemActionListener(GHForumListActivity forumlistactivity, BidList bidlist, int i) {
        this.activity = forumlistactivity;
        this.bidList = bidlist;
        this.position = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int button) {
        switch (button) {
            default:
                break;

            case 0:
                // The position is captured now so ForumRemoveCallback can drop the same row from
                // the activity's items once the server confirms.
                RestClient.getInstance().fetchNoCache(new RestEntity(Request.Method.GET, ApiUrls.getInstance().baseUrl((new StringBuilder()).append("/gh_forum/remove?id=").append(this.bidList.id).toString())), new ForumRemoveCallback(this, this.position));
                break;

            case 1:
                RestClient.getInstance().fetchNoCache(new RestEntity(Request.Method.GET, ApiUrls.getInstance().baseUrl((new StringBuilder()).append("/gh_forum/set_top?id=").append(this.bidList.id).toString())), new ForumSetTopCallback(this));
                break;

            case 2:
                this.activity.pendingRequest = ApiUrls.getInstance().forumUnlockRequest(this.bidList.uid, this.activity.column.id);
                break;

            case 3:
                // Indices 3 to 6 differ only in the third argument passed with the post author's
                // uid and the current column id.
                this.activity.pendingRequest = ApiUrls.getInstance().forumForbidRequest(this.bidList.uid, this.activity.column.id, "1");
                break;

            case 4:
                this.activity.pendingRequest = ApiUrls.getInstance().forumForbidRequest(this.bidList.uid, this.activity.column.id, "5");
                break;

            case 5:
                this.activity.pendingRequest = ApiUrls.getInstance().forumForbidRequest(this.bidList.uid, this.activity.column.id, "24");
                break;

            case 6:
                this.activity.pendingRequest = ApiUrls.getInstance().forumForbidRequest(this.bidList.uid, this.activity.column.id, "100000");
                break;
        }
        // Indices 0 and 1 do not set the field, so if it was null before this click, nothing extra
        // is sent here.
        if (this.activity.pendingRequest != null)
            RestClient.getInstance().fetchNoCache(this.activity.pendingRequest, new ForumMessageCallback(this));
        // Clearing here keeps a stored request from being sent again when a later click picks
        // remove or pin.
        this.activity.pendingRequest = null;
    }
}
