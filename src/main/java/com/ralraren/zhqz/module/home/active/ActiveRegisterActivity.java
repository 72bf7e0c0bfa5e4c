/*
 * Builds a registration form from the ActiveDetail passed in under "intent_entity". There is one
 * labelled FormFieldView per entry in params, added in list order. The submit button hands the
 * form to ActiveRegisterClickListener. That listener pairs child i of formContainer with
 * params.get(i), so nothing else may be added to the container.
 */
package com.ralraren.zhqz.module.home.active;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralraren.zhqz.R;
import com.ralraren.zhqz.entities.ActiveDetail;
import com.ralraren.zhqz.module.base.BaseActivity;

public class ActiveRegisterActivity extends BaseActivity {
    LinearLayout formContainer;
    TextView submitButton;

    ActiveDetail activeDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_active_register);
        getTitlebar().setTitle("活动报名");

        // 查找View
        formContainer = (LinearLayout) findViewById(R.id.form);
        submitButton = (TextView) findViewById(R.id.action);
        // 设置数据
        // 初始化表单
        activeDetail = (ActiveDetail) getIntent().getSerializableExtra("intent_entity");
        // Order matters: the child index of each field is the index used to read its label back on
        // submit.
        for (String s : activeDetail.params) {
            FormFieldView formFieldView = new FormFieldView(this);
            formFieldView.setLabel(s);
            formContainer.addView(formFieldView);
        }
        submitButton.setOnClickListener(new ActiveRegisterClickListener(this));

    }

}
