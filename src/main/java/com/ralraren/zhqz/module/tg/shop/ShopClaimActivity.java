/*
 * Lets a merchant send a claim for a shop passed in the intent. onCreate reads the shop, shows its
 * name and keeps the submit button unclickable; ClaimTextWatcher then enables it once both contact
 * fields have text, and ShopClaimClick sends the claim as a GET request that ClaimCallback
 * answers.
 */
package com.ralraren.zhqz.module.tg.shop;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.Request;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.entities.RestEntity;
import com.ralraren.zhqz.entities.ShopDetail;
import com.ralraren.zhqz.module.base.BaseActivity;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.net.RestClient;

/**
 * Activity for merchant to claim that current shop belongs to him
 */
public class ShopClaimActivity extends BaseActivity {

	TextView shopNameView;
	EditText cnameInput;
	EditText phoneInput;
	ImageView submitButton;
	/**
	 * Passed in as the serializable intent_entity extra; when it is null the page ends at once.
	 */
	ShopDetail shop;

	/*
	 * Check whether both edit texts are not empty
	 */
	TextWatcher textWatcher = new ClaimTextWatcher(this);

	/**
	 * Bound to the claim button, which stays unclickable until ClaimTextWatcher sees both fields
	 * filled. Field text is encoded into the query.
	 */
	public void ShopClaimClick(View v) {
		switch (v.getId()) {
		case R.id.shop_claim:
			RestClient.getInstance().fetchNoCache(new RestEntity(Request.Method.GET, ApiUrls.getInstance()
					.urlWithFlag("/user/shop_auth.r", true) + "&shopid=" + shop.id + "&cname="
					+ Uri.encode(cnameInput.getText().toString()) + "&phone=" + Uri.encode(phoneInput.getText().toString())),
					new ClaimCallback(this));
			break;
		default:
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_shop_claim);

		getTitlebar().setTitle(R.string.shop_claim__title);

		shopNameView = (TextView) findViewById(R.id.claim_shop_name);
		cnameInput = (EditText) findViewById(R.id.claim_cname);
		phoneInput = (EditText) findViewById(R.id.claim_phone);
		submitButton = (ImageView) findViewById(R.id.shop_claim);

		shop = (ShopDetail) getIntent().getSerializableExtra("intent_entity");
		// Without a shop there is no id to claim, so the page shows an error toast and closes.
		if (null == shop) {
			showToast(R.string.shop_obj_is_null);
			finish();
		} else {
			shopNameView.setText(shop.shopname);
			// Starts unclickable because both fields begin empty and the watcher only runs on a
			// text change.
			submitButton.setClickable(false);
			cnameInput.addTextChangedListener(textWatcher);
			phoneInput.addTextChangedListener(textWatcher);
		}
	}
}
