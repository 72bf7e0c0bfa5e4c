package com.ralraren.zhqz.entities;

/**
 * List response whose rows are plain Category objects, not CategoryList.
 */
public class CategoryList extends BaseListResult<Category>{
	
	private static final long serialVersionUID = 8373161294896868276L;

}
