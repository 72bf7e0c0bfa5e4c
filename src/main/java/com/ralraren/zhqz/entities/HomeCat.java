/*
 * Holds one home category entry, built either from parsed data or through the constructor, with
 * children forming a nested tree of the same type that toString prints recursively.
 */
package com.ralraren.zhqz.entities;

import java.util.ArrayList;

public class HomeCat extends BaseListResult<HomeCat> {

	private static final long serialVersionUID = -2233939364649107800L;

	public String id;

	public String title;

	public String intro;

	public String link;

	public String pic;

	public String spec_id;

	public ArrayList<HomeCat> children;

	public int picRes;

	/**
	 * Fills only id, title, link and picRes; intro, pic, spec_id and children stay null.
	 */
	public HomeCat(String id, String title, String link, int resId) {
		super();
		this.id = id;
		this.title = title;
		this.link = link;
		picRes = resId;
	}

	@Override
	public String toString() {
		return "HomeCat [id=" + id + ", title=" + title + ", intro=" + intro
				+ ", link=" + link + ", pic=" + pic + ", spec_id=" + spec_id
				+ ", children=" + children + ", picRes=" + picRes + ", d="
				+ data + ", s=" + status + ", i=" + info + "]";
	}

}
