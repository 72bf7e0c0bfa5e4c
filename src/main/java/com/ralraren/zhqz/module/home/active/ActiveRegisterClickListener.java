/*
 * Checks and submits the registration form. It walks the fields in container order, stopping at
 * the first empty one with a prompt naming it. Otherwise it builds one HTML-style text of
 * "label：value<br/>" lines. It then shows the loading dialog and POSTs the activity id and that
 * text. ActiveRegisterCallback dismisses the dialog.
 */
package com.ralraren.zhqz.module.home.active;

import android.text.TextUtils;
import android.view.View;

import com.android.volley.Request;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.net.RestClient;
import com.ralraren.zhqz.entities.RestEntity;
import com.ralraren.zhqz.media.DialogUtils;

import java.util.HashMap;

final class ActiveRegisterClickListener implements View.OnClickListener {
    final ActiveRegisterActivity activity;

    ActiveRegisterClickListener(ActiveRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        final int numFields = activity.formContainer.getChildCount();
        FormFieldView formFieldView;
        final StringBuffer postData = new StringBuffer();
        // Child i is read against params.get(i), relying on ActiveRegisterActivity having added
        // exactly one field per param in order.
        for (int i = 0; i < numFields; i++) {
            formFieldView = (FormFieldView) activity.formContainer.getChildAt(i);
            String inputText = formFieldView.getInputText();
            String label = activity.activeDetail.params.get(i);
            // Input is already trimmed, so a field holding only spaces counts as empty and stops
            // the submission here.
            if (TextUtils.isEmpty(inputText)) {
                activity.showToast("请输入 " + activity.activeDetail.params.get(i));
                return;
            } else {
                // For labels "姓名" and "电话" with inputs "A" and "1", postData becomes
                // "姓名：A<br/>电话：1<br/>".
                postData.append(label + "：" + inputText + "<br/>");
            }
        }
        // The loading dialog opens only after every field passes, because an early return above
        // has no callback to dismiss it.
        DialogUtils.showLoading(activity);
        RestClient restClient = RestClient.getInstance();
        ApiUrls.getInstance();
        String activityId = activity.activeDetail.id;
        HashMap<String, String> params = new HashMap<>();
        params.put("activity_id", activityId);
        params.put("post_data", postData.toString());
        restClient.fetchNoCache(
                new RestEntity(Request.Method.POST, ApiUrls.baseUrl("/qingzhou/activity_post"), params),
                new ActiveRegisterCallback(activity));

    }
}
