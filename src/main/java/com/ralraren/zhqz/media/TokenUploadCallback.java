/*
 * Receives the token upload reply for PushRegistrar; onResult ignores the parsed Base reply, so
 * upload success or failure has no effect.
 */
package com.ralraren.zhqz.media;

import com.ralraren.zhqz.entities.Base;
import com.ralraren.zhqz.net.ResultCallback;

final class TokenUploadCallback extends ResultCallback<Base> {

	final PushRegistrar owner;

	TokenUploadCallback(PushRegistrar pushRegistrar) {
		this.owner = pushRegistrar;
	}

	@Override
	public final void onResult(Base result) {
	}
}
