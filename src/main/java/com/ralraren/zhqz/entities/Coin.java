/*
 * Single-result reply carrying one coin amount as a string.
 */
package com.ralraren.zhqz.entities;

public class Coin extends BaseSingleResult<Coin>{

	private static final long serialVersionUID = 8280666313680754100L;
	
	public String coin;

}
