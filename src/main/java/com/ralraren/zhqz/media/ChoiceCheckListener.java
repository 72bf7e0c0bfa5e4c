/*
 * Reacts to one radio button in a choice list built by PopupHelper. Any check change closes the
 * stored popup and recolors the button, and a newly checked choice is reported unless it equals
 * the preselected text.
 */
package com.ralraren.zhqz.media;

import android.content.Context;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.ralraren.zhqz.R;

final class ChoiceCheckListener implements CompoundButton.OnCheckedChangeListener {

	private final ResultCallback callback;
	private final String selectedText;
	private final String[] choices;
	private final int index;
	private final RadioButton choice;
	private final Context context;

	ChoiceCheckListener(ResultCallback callback, String selectedText, String[] choices, int index, RadioButton choice, Context context) {
		this.callback = callback;
		this.selectedText = selectedText;
		this.choices = choices;
		this.index = index;
		this.choice = choice;
		this.context = context;
	}

	@Override
	public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
		PopupHelper.dismissPopup();
		int textColor = R.color.choice_item;
		if (isChecked) {
			textColor = R.color.app_main_color;
			// The equality check keeps both the initial setChecked on the preselected item and
			// re-picking that item from firing the callback with its index and text.
			if (callback != null && isChecked && !selectedText.equals(choices[index])) {
				callback.onResult(index, choices[index]);
			}
		}
		// A button being unchecked falls back to the default choice color, so the highlight
		// follows the current check.
		choice.setTextColor(context.getResources().getColor(textColor));
	}
}
