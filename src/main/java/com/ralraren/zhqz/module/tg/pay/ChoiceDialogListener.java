/*
 * Copies the entry picked in a choice dialog into the receiver field of the submit page.
 */
package com.ralraren.zhqz.module.tg.pay;

import android.content.DialogInterface;

final class ChoiceDialogListener implements DialogInterface.OnClickListener {

	final PayOrderSubmitActivity activity;
	private final String[] choices;

	ChoiceDialogListener(PayOrderSubmitActivity activity, String[] choices) {
		this.activity = activity;
		this.choices = choices;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// which indexes the array given to the constructor, so it must be in the same order the
		// dialog lists.
		activity.receiverView.setText(choices[which]);
	}
}
