/*
 * Single result typed on String, adding no fields of its own.
 */
package com.ralraren.zhqz.entities;

public class PayYinlianOrderId extends BaseSingleResult<String> {

    private static final long serialVersionUID = 5194427126302567389L;

}
