/*
 * Applies ticker messages to the notice text: for code 11 it replays the notice animation and
 * shows the posted title, and other codes are ignored.
 */
package com.ralraren.zhqz.module.gonghui;

import android.os.Handler;
import android.os.Message;

final class NoticeHandler extends Handler {
	final GHFragment fragment;

	NoticeHandler(GHFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 11:
			this.fragment.noticeText.startAnimation(fragment.noticeAnimation);
			this.fragment.noticeText.setText(msg.obj.toString());
			break;
		}
	}
}
