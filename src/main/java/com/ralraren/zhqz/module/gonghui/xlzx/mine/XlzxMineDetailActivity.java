/*
 * Shows one consultation in full and lets the current user act on it. onCreate reads the doctor
 * flag and the intent_entity extra, finds each view, then calls refreshView, which picks sections
 * by isDoctor and status. A doctor's answer is posted to /faq/add_a and handled by AnswerCallback.
 * The asker's rating is sent as a GET to /faq/finish_u and handled by SatisfyCallback. On success,
 * both return RESULT_OK.
 */
package com.ralraren.zhqz.module.gonghui.xlzx.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.ralraren.zhqz.ImageLoaderHolder;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.UserSession;
import com.ralraren.zhqz.prefs.SettingsStore;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.net.RestClient;
import com.ralraren.zhqz.entities.RestEntity;
import com.ralraren.zhqz.entities.XlzxMineEntity;
import com.ralraren.zhqz.media.DialogUtils;
import com.ralraren.zhqz.media.IntentNavigator;
import com.ralraren.zhqz.module.base.BaseActivity;
import com.ralraren.zhqz.views.CustomNetWorkImageView;

import java.util.HashMap;

public class XlzxMineDetailActivity extends BaseActivity {
	private CustomNetWorkImageView avatarView;
	private TextView nameView;
	private TextView rankView;
	private TextView hospitalView;
	private TextView skillView;
	private TextView satisfyView;
	private TextView questionView;
	private TextView answerView;
	private EditText answerInput;
	
	private TextView answerTitleView;
	private TextView questionTitleView;
	
	private LinearLayout replyLayout;
	private Button doctorButton;

	private TextView ratingTitleView;
	
	private Button submitButton;

	LinearLayout satisfyLayout;
	LinearLayout goodLayout;
	LinearLayout badLayout;
	ImageView statusImage;
	private LinearLayout answerLayout;
	
	/**
	 * Read once in onCreate; refreshView uses this value instead of checking the session again.
	 */
	boolean isDoctor;
	/**
	 * Must be present in the intent, because refreshView dereferences it at once. Its status
	 * selects the layout: "0", "1" or any other value.
	 */
	XlzxMineEntity entity;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_xlzx_detail);
		
		UserSession.refresh();
		this.isDoctor = SettingsStore.getInstance().getUser().isDoctor();
		this.entity = (XlzxMineEntity) this.getIntent().getSerializableExtra("intent_entity");
		this.getTitlebar().setTitle("详情");
		
		this.avatarView = (CustomNetWorkImageView) this.findViewById(R.id.detail_item_photo);
		this.nameView = (TextView) this.findViewById(R.id.detail_item_realname);
		this.rankView = (TextView) this.findViewById(R.id.detail_item_rank);
		this.hospitalView = (TextView) this.findViewById(R.id.detail_item_hospital);
		this.skillView = (TextView) this.findViewById(R.id.detail_item_skill);
		this.satisfyView = (TextView) this.findViewById(R.id.detail_item_satisfy);
		this.satisfyLayout = (LinearLayout) this.findViewById(R.id.detail_satisfy_layout);
		
		this.questionView = (TextView) this.findViewById(R.id.question_view);
		this.answerTitleView = (TextView) this.findViewById(R.id.answert_title);
		this.answerInput = (EditText) this.findViewById(R.id.answer_input);
		this.answerView = (TextView) this.findViewById(R.id.answer_view);
		this.answerLayout = (LinearLayout) this.findViewById(R.id.answer_layout);
		this.goodLayout = (LinearLayout) this.findViewById(R.id.answer_good_layout);
		this.badLayout = (LinearLayout) this.findViewById(R.id.answer_bad_layout);
		this.statusImage = (ImageView) this.findViewById(R.id.answer_bg);
		
		this.submitButton = (Button)this.findViewById(R.id.submit_button);
		
		this.questionTitleView = (TextView)this.findViewById(R.id.question_title);
		
		this.replyLayout = (LinearLayout)this.findViewById(R.id.reply_btn_layout);
		
		this.ratingTitleView = (TextView)this.findViewById(R.id.rate_title_view);
		
		this.doctorButton = (Button)this.findViewById(R.id.doctor_button);
		// Must run after the view fields are assigned, because refreshView dereferences them.
		this.refreshView();
	}
	
	/**
	 * Only shows or hides sections relative to the defaults in activity_xlzx_detail. A status "0"
	 * view for a non-doctor, for example, changes nothing but answerLayout.
	 */
	final void refreshView()
	{
		this.avatarView.setDefaultImage(0);
		this.avatarView.setRoundedImageUrl(
				ApiUrls.absoluteUrl(this.entity.headpic),
				ImageLoaderHolder.getInstance().getImageLoader());
		this.nameView.setText(this.entity.realname);
		this.rankView.setText(this.entity.rank);
		this.hospitalView.setText(this.entity.hospital);
		this.skillView.setText(this.entity.skill);
		this.skillView.setSingleLine(false);
		this.satisfyView.setText(String.valueOf(this.entity.doctor_satisfy));
		// The satisfaction count is filled in, but its row is always hidden on this screen.
		this.satisfyLayout.setVisibility(View.GONE);
		
		this.questionView.setText(this.entity.question);
		
		this.answerView.setMovementMethod(ScrollingMovementMethod.getInstance());
		this.questionView.setMovementMethod(ScrollingMovementMethod.getInstance());
		if(this.isDoctor)
		{
			this.answerTitleView.setText("我的回答");
			this.questionTitleView.setText("用户提问");
		}
		// Status "0": a doctor gets the answer input and submit button, and the answer section is
		// hidden for everyone.
		if("0".equals(this.entity.status))
		{
			if(this.isDoctor)
			{
				this.answerInput.setVisibility(View.VISIBLE);
				this.answerView.setVisibility(View.GONE);
				this.submitButton.setVisibility(View.VISIBLE);
			}
			this.answerLayout.setVisibility(View.GONE);
		}
		else if("1".equals(this.entity.status))
		{
			this.answerLayout.setVisibility(View.VISIBLE);
			this.answerView.setText(this.entity.answer);
			if(this.isDoctor)
			{
				this.replyLayout.setVisibility(View.VISIBLE);
				this.doctorButton.setVisibility(View.GONE);
			}
			else
			{
				this.goodLayout.setVisibility(View.VISIBLE);
			}
			this.badLayout.setVisibility(View.GONE);
		}
		else
		{
			if(this.isDoctor)
			{
				this.ratingTitleView.setText("用户评价：");
				this.doctorButton.setVisibility(View.GONE);
			}
			this.answerLayout.setVisibility(View.VISIBLE);
			this.answerView.setText(this.entity.answer);
			this.goodLayout.setVisibility(View.GONE);
			this.badLayout.setVisibility(View.VISIBLE);
			this.statusImage.setImageResource(this.entity.isGood() ? R.drawable.xlzx_xiaolian_img : R.drawable.xlzx_kuxiaolian_img);
		}
	}
	
	/**
	 * The rating travels as query parameters. For entity id 42 and a good rating, the path is
	 * /faq/finish_u?id=42&satisfy=1.
	 */
	private void submitSatisfy(final String satisfy)
	{
		DialogUtils.showLoading(this);
		RestClient
				.getInstance()
				.fetchNoCache(
						new RestEntity(Request.Method.GET, ApiUrls.getInstance().baseUrl(
								"/faq/finish_u?id="+this.entity.id+"&satisfy="+satisfy)), new SatisfyCallback(this));
	}
	
	public void ZixunInfoClick(View v) {
		switch (v.getId()) {
		case R.id.submit_button:
			// The answer is trimmed, so input made only of spaces is rejected with a toast and
			// nothing is sent.
			final String answer = this.answerInput.getText().toString().trim();
			if(TextUtils.isEmpty(answer))
			{
				this.showToast("请输入要回复的内容");
			}
			else
			{
			// Posted fields: id is the consultation's id, and answer is the trimmed text.
			DialogUtils.showLoading(this);
			HashMap<String, String> params = new HashMap<String, String>();
			params.put("id", this.entity.id);
			params.put("answer", answer);
			RestClient
					.getInstance()
					.fetchNoCache(
							new RestEntity(Request.Method.POST, ApiUrls.getInstance().baseUrl("/faq/add_a"), params), new AnswerCallback(this));
			}
			break;
		case R.id.good_button:
			this.submitSatisfy("1");
			break;
		case R.id.bad_button:
			this.submitSatisfy("0");
			break;
		case R.id.doctor_button:
			// When the entity carries no doctor, only a toast is shown instead of opening the
			// question form.
			if(this.entity.doctor != null)
			{
				IntentNavigator.startXlzxSubmit(this,
						this.entity.doctor);
			}
			else
			{
				this.showToast("医生数据有误,请稍候再试");
			}
			break;
		}
	}
}
