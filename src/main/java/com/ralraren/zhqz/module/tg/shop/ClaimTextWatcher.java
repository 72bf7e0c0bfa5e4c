/*
 * Enables the claim button only while both the contact name and phone fields hold text; one
 * instance watches both fields.
 */
package com.ralraren.zhqz.module.tg.shop;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.ralraren.zhqz.R;

final class ClaimTextWatcher implements TextWatcher {

	final ShopClaimActivity activity;

	ClaimTextWatcher(ShopClaimActivity activity) {
		this.activity = activity;
	}

	@Override
	public void afterTextChanged(Editable e) {

	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Both fields are read afresh on each change, since s is only the field being edited; for
		// example a name of "A" with an empty phone keeps the button unclickable with the
		// btn_weikaishi image.
		if (!TextUtils.isEmpty(activity.cnameInput.getText().toString())
				&& !TextUtils.isEmpty(activity.phoneInput.getText().toString())) {
			activity.submitButton.setClickable(true);
			activity.submitButton.setImageResource(R.drawable.btn_shijianzhong);
		} else {
			activity.submitButton.setClickable(false);
			activity.submitButton.setImageResource(R.drawable.btn_weikaishi);
		}
	}
}
