/*
 * Wraps a coin total, kept as a string, inside a single-result reply.
 */
package com.ralraren.zhqz.entities;

public class AllCoins extends BaseSingleResult<AllCoins>{
	
	private static final long serialVersionUID = -2198577849479181091L;
	public String coins;
	
}
