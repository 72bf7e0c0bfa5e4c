package com.ralraren.zhqz.module.gonghui;

import android.os.Message;

final class NoticeTicker extends Thread {
	final GHFragment fragment;

	NoticeTicker(GHFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void run() {
		// posts the next notice title every 4 seconds, until interrupted
		while (true) {
			// The index is taken modulo the list size, so it keeps cycling as it grows; e.g. index
			// 5 with 3 notices shows notice 2.
			String title = fragment.notices.get(fragment.noticeIndex
					% fragment.notices.size()).title;
			fragment.noticeMessage = new Message();
			// 11 is the only message code NoticeHandler acts on.
			fragment.noticeMessage.what = 11;
			fragment.noticeMessage.obj = title;
			fragment.noticeHandler.sendMessage(fragment.noticeMessage);
			try {
				Thread.sleep(4000L);
			} catch (InterruptedException e) {
				// GHFragment.onDestroy interrupts the ticker: it ends with the fragment.
				return;
			}
			fragment.noticeIndex++;
		}
	}
}
