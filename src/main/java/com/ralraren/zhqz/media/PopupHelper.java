/*
 * Builds a scrollable single-choice list and shows views in a full-width drop-down popup. The
 * popup last shown is kept in a static field so that ChoiceCheckListener can close it through
 * dismissPopup when a choice changes. Only one popup is tracked, and showing another replaces the
 * reference without dismissing the earlier one.
 */
package com.ralraren.zhqz.media;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import com.ralraren.zhqz.R;

public final class PopupHelper {

	/**
	 * Set by showPopup and null until then; it is not cleared on dismissal, so later dismissPopup
	 * calls reach an already closed window.
	 */
	private static PopupWindow popup;

	@SuppressLint("InlinedApi")
	public static ScrollView createChoiceList(Context context, String[] choices, String selectedText, ResultCallback callback) {
		ScrollView scrollView = new ScrollView(context);
		scrollView.setBackgroundResource(R.color.border);
		scrollView.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

		RadioGroup radioGroup = new RadioGroup(context);
		radioGroup.setOrientation(RadioGroup.VERTICAL);
		radioGroup.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		int count = choices.length;
		for (int i = 0; i < count; i++) {
			RadioButton choice = new RadioButton(context);
			// The radio icon is replaced by a transparent drawable, so only text color shows the
			// selection.
			choice.setButtonDrawable(context.getResources().getDrawable(android.R.color.transparent));
			choice.setBackgroundResource(R.color.border);
			choice.setGravity(Gravity.CENTER_VERTICAL);
			choice.setPadding((int) context.getResources().getDimension(R.dimen.padding_large), 0, 0, 0);
			choice.setTextColor(context.getResources().getColor(R.color.choice_item));
			choice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
			choice.setText(choices[i]);
			choice.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, context.getResources().getDimensionPixelSize(R.dimen.choice_height)));
			radioGroup.addView(choice);
		}
		scrollView.addView(radioGroup);

		// Listeners are attached before the preselected button is checked, so that check runs
		// ChoiceCheckListener too. The listener colors the item but skips the callback because the
		// text equals selectedText, and it calls dismissPopup on whatever popup is stored at that
		// moment.
		for (int i = 0; i < choices.length; i++) {
			RadioButton choice = (RadioButton) radioGroup.getChildAt(i);
			choice.setOnCheckedChangeListener(new ChoiceCheckListener(callback, selectedText, choices, i, choice, context));
			if (selectedText.equals(choices[i])) {
				choice.setChecked(true);
			}
		}
		return scrollView;
	}

	public static void dismissPopup() {
		if (popup != null) {
			popup.dismiss();
		}
	}


	@SuppressLint("InlinedApi")
	public static void showPopup(View contentView, View anchor, PopupWindow.OnDismissListener listener) {
		Context context = contentView.getContext();
		FrameLayout parent = new FrameLayout(context);
		parent.addView(contentView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		// Width is the screen width from ScreenUtils and height is a fixed 500 pixels. Focusable
		// is set to true so the popup takes key and touch input.
		popup = new PopupWindow(parent, ScreenUtils.getScreenWidth(context), 500, true);
		popup.setTouchable(true);
		popup.setOutsideTouchable(true);
		// A background drawable, even one without a bitmap, is what lets outside touches dismiss
		// the window on older platform versions.
		popup.setBackgroundDrawable(new BitmapDrawable(context.getResources(), (Bitmap) null));
		popup.setOnDismissListener(listener);
		popup.showAsDropDown(anchor);
	}

}
