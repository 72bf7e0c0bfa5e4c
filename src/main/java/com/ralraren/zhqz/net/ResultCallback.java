/*
 * Receives a parsed response; subclass it with a concrete T so RestClient can read T from the
 * generic superclass.
 */
package com.ralraren.zhqz.net;

import com.ralraren.zhqz.entities.Base;

public abstract class ResultCallback<T extends Base> {

    public abstract void onResult(T result);

}
