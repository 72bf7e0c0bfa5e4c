/*
 * Confirmation screen after a comment is posted, showing the given rating, the comment text and a
 * coin message, all taken from the intent extras.
 */
package com.ralraren.zhqz.module.tg;

import android.os.Bundle;
import android.text.Html;
import android.widget.RatingBar;
import android.widget.TextView;

import com.ralraren.zhqz.R;
import com.ralraren.zhqz.module.base.BaseActivity;

public class CommentSuccessActivity extends BaseActivity
{
	private RatingBar ratingBar;
	private TextView messageText;
	private TextView contentText;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_comment_success);

		getTitlebar().setTitle(R.string.comment_success_title);

		messageText = (TextView) findViewById(R.id.tg_comment_success_title);
		contentText = (TextView) findViewById(R.id.tg_comment_success_text);
		ratingBar = (RatingBar) findViewById(R.id.comment_success_ratingbar);

		// The "intent_key_second" value is wrapped in a red font tag before formatting, and
		// Html.fromHtml renders the result with that part coloured.
		String newText = String.format(getString(R.string.comment_coin_format), "<font color='#EB1F20'>" + getIntent().getStringExtra("intent_key_second") + "</font>");
		messageText.setText(Html.fromHtml(newText));

		// The rating falls back to 0 when the extra is missing.
		float ratingCount = getIntent().getFloatExtra("intent_key", 0);
		ratingBar.setRating(ratingCount);

		// The comment text comes from "intent_string".
		contentText.setText(getIntent().getStringExtra("intent_string"));
	}
}
