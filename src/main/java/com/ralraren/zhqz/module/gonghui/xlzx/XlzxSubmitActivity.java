/*
 * Shows one doctor's details above a question form. The doctor arrives as the serializable intent
 * extra intent_entity, and onCreate fills every view from it. The extra must be present, because
 * its fields are dereferenced right away. Pressing submit posts the question to /faq/add_q, and
 * SubmitCallback handles the reply.
 */
package com.ralraren.zhqz.module.gonghui.xlzx;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.Request;
import com.ralraren.zhqz.ImageLoaderHolder;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.net.RestClient;
import com.ralraren.zhqz.entities.RestEntity;
import com.ralraren.zhqz.entities.XlzxDoctor;
import com.ralraren.zhqz.media.DateFormatter;
import com.ralraren.zhqz.media.DialogUtils;
import com.ralraren.zhqz.module.base.BaseActivity;
import com.ralraren.zhqz.views.CustomNetWorkImageView;

import java.util.HashMap;

public class XlzxSubmitActivity extends BaseActivity {

	CustomNetWorkImageView doctorAvatar;
	TextView satisfyView;
	TextView rankView;
	TextView realnameView;
	TextView hospitalView;
	TextView skillView;
	TextView solvedView;
	TextView solvingView;
	TextView lastLoginView;
	EditText questionInput;

	/**
	 * The doctor whose uid is sent as the did field of the question.
	 */
	XlzxDoctor doctor;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_xlzx_submit);
		this.getTitlebar().setTitle("提交咨询");

		this.doctorAvatar = (CustomNetWorkImageView) this
				.findViewById(R.id.detail_item_photo);
		this.realnameView = (TextView) this
				.findViewById(R.id.detail_item_realname);
		this.rankView = (TextView) this.findViewById(R.id.detail_item_rank);
		this.hospitalView = (TextView) this
				.findViewById(R.id.detail_item_hospital);
		this.skillView = (TextView) this.findViewById(R.id.detail_item_skill);
		this.satisfyView = (TextView) this
				.findViewById(R.id.detail_item_satisfy);
		this.solvedView = (TextView) this
				.findViewById(R.id.detail_item_version);
		this.solvingView = (TextView) this.findViewById(R.id.detail_item_views);
		this.lastLoginView = (TextView) this
				.findViewById(R.id.detail_item_time_lastlogin);
		this.questionInput = (EditText) this.findViewById(R.id.question_input);
		this.doctor = (XlzxDoctor) this.getIntent().getSerializableExtra(
				"intent_entity");

		this.doctorAvatar.setDefaultImage(0);
		this.doctorAvatar.setRoundedImageUrl(
				ApiUrls.absoluteUrl(this.doctor.headpic),
				ImageLoaderHolder.getInstance().getImageLoader());
		this.realnameView.setText(this.doctor.realname);
		this.rankView.setText(this.doctor.rank);
		this.hospitalView.setText(this.doctor.hospital);
		this.skillView.setText(this.doctor.skill);
		// Single-line mode is turned off so that a long skill text wraps.
		this.skillView.setSingleLine(false);
		this.solvedView.setText(String.valueOf(this.doctor.solved));
		this.solvingView.setText(String.valueOf(this.doctor.solving));
		this.lastLoginView.setText(DateFormatter.formatDate(
				this.doctor.time_lastlogin, 103));
		this.satisfyView.setText(String.valueOf(this.doctor.doctor_satisfy));
	}

	public void xlzxClickTijiao(View v) {
		switch (v.getId()) {
		case R.id.submit_btn:
			// Only submit_btn is handled; clicks from other views routed here do nothing.
			String question = this.questionInput.getText().toString();
			// Empty text is rejected locally with a toast, and no request is sent. The text is not
			// trimmed, so input made only of spaces passes this check.
			if (TextUtils.isEmpty(question)) {
				this.showToast("请输入要咨询的内容!");
				return;
			}
			// 发送http请求
			DialogUtils.showLoading(this);
			// Posted form fields: did is the doctor's uid, and question is the text exactly as
			// typed.
			HashMap<String, String> params = new HashMap<String, String>();
			params.put("did", this.doctor.uid);
			params.put("question", question);
			RestClient
					.getInstance()
					.fetchNoCache(
							new RestEntity(Request.Method.POST, ApiUrls.getInstance().baseUrl("/faq/add_q"), params), new SubmitCallback(this));

			break;
		}
	}
}
