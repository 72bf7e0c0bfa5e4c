/*
 * Shows one activity's details and routes its action button. onCreate finds the views and shows a
 * loading dialog, then issues an uncached GET for the activity id. ActiveDetailCallback fills the
 * views and stores the response in detail. ActiveDetailClick reads detail, so it relies on that
 * callback having run with a successful result. From there it either refuses an ended activity,
 * opens the group-buy page, opens the registration form, or shows a toast.
 */
package com.ralraren.zhqz.module.home.active;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.android.volley.Request;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.net.RestClient;
import com.ralraren.zhqz.entities.ActiveDetail;
import com.ralraren.zhqz.entities.ActiveList;
import com.ralraren.zhqz.entities.RestEntity;
import com.ralraren.zhqz.media.DialogUtils;
import com.ralraren.zhqz.media.IntentNavigator;
import com.ralraren.zhqz.module.base.BaseActivity;
import com.ralraren.zhqz.views.CustomWebView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

@SuppressLint("SimpleDateFormat")
public class ActiveDetailActivity extends BaseActivity {
    TextView titleView;
    TextView joinNumView;
    TextView startTimeView;
    TextView endTimeView;
    CustomWebView contentView;
    TextView actionButton;

    // 工具
    SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd");

    // 接口数据
    ActiveDetail detail;

    public void ActiveDetailClick(View view) {
        switch (view.getId()) {
        case R.id.action:
            ArrayList<String> params = detail.params;
            // The ended checks come first, so an ended group-buy or an ended activity with form
            // fields never gets past this branch.
            if (detail.isBmjs() || detail.isHdjs()) {
                showToast("此活动已经结束，请参加其它活动");
            } else if (detail.isTuan()) {
                // A group-buy activity with no group id gets a toast instead of opening the
                // group-buy page with an empty id.
                if (TextUtils.isEmpty(detail.mtuans_id)) {
                    showToast("团购信息有误，请稍后再试");
                } else {
                    IntentNavigator.startTgDetail(this, detail.mtuans_id);
                }
            } else if (params != null && params.size() != 0) {
                Intent intent = new Intent(this, ActiveRegisterActivity.class);
                // The whole detail is passed on because ActiveRegisterActivity needs both params,
                // to build its form, and id, for the submission.
                intent.putExtra("intent_entity", detail);
                startActivity(intent);
            } else {
                showToast("此活动暂时不能报名,请稍后再试");
            }
            break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_active_detail);
        getTitlebar().setTitle("活动详情");

        // 查找View
        titleView = (TextView) findViewById(R.id.name);
        joinNumView = (TextView) findViewById(R.id.join_num);
        startTimeView = (TextView) findViewById(R.id.begin_time);
        endTimeView = (TextView) findViewById(R.id.end_time);
        contentView = (CustomWebView) findViewById(R.id.content);
        actionButton = (TextView) findViewById(R.id.action);

        // 设置数据
        DialogUtils.showLoading(this);
        ActiveList entity = (ActiveList) getIntent().getSerializableExtra("intent_entity");
        // A list entity from the intent takes precedence; without one, the id is read as a plain
        // string under "intent_key", so either caller style reaches the same request.
        String activeId = null == entity ? getIntent().getStringExtra("intent_key") : entity.id;
        RestClient restClient = RestClient.getInstance();
        ApiUrls.getInstance();
        restClient.fetchNoCache(
                new RestEntity(Request.Method.GET, ApiUrls.baseUrl("/qingzhou/activity?id=" + activeId)),
                new ActiveDetailCallback(this));
    }
}
