/*
 * Callback to which BaseListActivity forwards every status flag and message.
 */
package com.ralraren.zhqz.module.base;

public interface StatusListener
{
	public void showStatus(int flag, String message);
}
