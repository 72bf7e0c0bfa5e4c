package com.ralraren.zhqz.module.tg;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.android.volley.Request;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.entities.RestEntity;
import com.ralraren.zhqz.module.base.BaseActivity;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.net.RestClient;
import com.ralraren.zhqz.views.ClickableLayout;

import java.util.HashMap;

/**
 * Form for posting a star rating and a text comment on a tuan item (type 101) or a shop (type
 * 102). onCreate reads the target id and type from the intent, picks the title and hint by type,
 * starts the rating at 4 and attaches the text watcher. The submit handler builds a POST to the
 * endpoint matching the type and hands it to CommentSubmitCallback.
 */
public class CommentActivity extends BaseActivity
{
	EditText commentInput;
	RatingBar ratingBar;
	TextView ratingTip;
	ClickableLayout submitLayout;

	String targetId;
	/**
	 * Only 101 and 102 are acted on; the "intent_type" extra overrides this default.
	 */
	private int targetType = 101;

	TextWatcher textWatcher = new CommentTextWatcher(this);

	/**
	 * Only the submit layout's id is handled. An empty or null comment shows a tip and sends
	 * nothing.
	 */
	public void PaySuccessClick(View v)
	{
		switch (v.getId())
		{
		case R.id.tg_comment_submit_layout:
		{
			String comment = commentInput.getText().toString();
			if (TextUtils.isEmpty(comment))
			{
				showToast(R.string.tip_comment_empty);
				break;
			}

			RestEntity request = null;

			// For 101 the order id from "intent_string" is sent as tuanid and targetId as mtid.
			if (targetType == 101)
			{
				String orderId = getIntent().getStringExtra("intent_string");

				ApiUrls.getInstance();
				String mtid = targetId;
				// The rating goes as its float text, so four stars is sent as "4.0".
				String ps = String.valueOf(ratingBar.getRating());
				String comments = comment;

				HashMap<String, String> params = new HashMap<String, String>();
				params.put("tuanid", orderId);
				params.put("mtid", mtid);
				params.put("rating", ps);
				params.put("comment", comments);

				request = new RestEntity(Request.Method.POST, ApiUrls.urlWithFlag("/user/sub_tuan_comment.r", true), params);
			}
			else if (targetType == 102)
			{
				ApiUrls.getInstance();
				String shopId = targetId;
				String ps = String.valueOf(ratingBar.getRating());
				String comments = comment;

				HashMap<String, String> params = new HashMap<String, String>();
				params.put("shopid", shopId);
				params.put("rating", ps);
				params.put("comment", comments);

				request = new RestEntity(Request.Method.POST, ApiUrls.urlWithFlag("/user/sub_shop_comment.r", true), params);
			}

			RestClient.getInstance().fetchNoCache(request, new CommentSubmitCallback(this));

			break;
		}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_comment);

		targetId = getIntent().getStringExtra("intent_key");
		targetType = getIntent().getIntExtra("intent_type", 101);

		// finish() only schedules closing, so the rest of onCreate still runs and builds the
		// views.
		if (TextUtils.isEmpty(targetId))
		{
			showToast(R.string.tip_missing_target);
			finish();
		}

		// Title and hint are chosen by the same type test the submit handler uses.
		int titleResId = 0;
		if (targetType == 101)
		{
			titleResId = R.string.tg_comment_title;
		}
		else if (targetType == 102)
		{
			titleResId = R.string.shop_comment_title;
		}

		getTitlebar().setTitle(titleResId);

		ratingBar = (RatingBar) findViewById(R.id.tg_comment_ratingbar);
		commentInput = (EditText) findViewById(R.id.tg_comment_input_text);
		submitLayout = (ClickableLayout) findViewById(R.id.tg_comment_submit_layout);
		ratingTip = (TextView) findViewById(R.id.tg_comment_rating_tip);

		// An untouched bar therefore submits "4.0".
		ratingBar.setRating(4.0f);

		if (targetType == 101)
		{
			commentInput.setHint(R.string.comment_hint_tuan);
		}
		else if (targetType == 102)
		{
			commentInput.setHint(R.string.comment_hint_shop);
		}

		commentInput.addTextChangedListener(textWatcher);
	}
}
