package com.ralraren.zhqz.media;

import com.ralraren.zhqz.entities.Base;
import com.ralraren.zhqz.net.RestCallback;

final class TokenUploadCallback extends RestCallback<Base> {

	final PushRegistrar owner;

	TokenUploadCallback(PushRegistrar pushRegistrar) {
		this.owner = pushRegistrar;
	}

	@Override
	public final void onResult(Base result) {
	}
}
