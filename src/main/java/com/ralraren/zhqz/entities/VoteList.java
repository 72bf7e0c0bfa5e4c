/*
 * Holds one vote: ids, title, intro, pictures, status, home-page flag, single-choice flag, whether
 * the current user voted, voter count and the option list. VoteResult.toVoteList builds one
 * through the constructor, and the boolean checks read the string and int flags.
 */
package com.ralraren.zhqz.entities;

import java.util.ArrayList;

/**
 * 投票
 * 
 */
public class VoteList extends BaseListResult<VoteList> {
	private static final long serialVersionUID = -8498598327258438020L;
	public String id;
	public String cid;
	public String vote_title;
	public String vote_intro;
	public String vote_pics;
	public String status;
	/**
	 * The constructor does not set this field, so a VoteList made by VoteResult.toVoteList has it
	 * null and isTopShow returns false.
	 */
	public String is_home_page_pic;
	public String single;
	public int voted; // 是否已被当前用户投
	public int voters_num;
	public ArrayList<VoteOption> options;

	/**
	 * Stores options as the same list object it is given, not a copy.
	 */
	public VoteList(String id, String cid, String vote_title, String vote_intro, String vote_pics, String status, String single, int voted, int voters_num,
			ArrayList<VoteOption> options) {
		super();
		this.id = id;
		this.cid = cid;
		this.vote_title = vote_title;
		this.vote_intro = vote_intro;
		this.vote_pics = vote_pics;
		this.status = status;
		this.single = single;
		this.voted = voted;
		this.voters_num = voters_num;
		this.options = options;
	}

	/**
	 * Finished unless status is exactly "1", so null counts as finished. This status hides the
	 * inherited one, which toString prints as s.
	 */
	public boolean isFinish() {
		return !"1".equals(status);
	}

	public boolean isSingle() {
		return "1".equals(single);
	}

	public boolean isTopShow() {
		return "1".equals(is_home_page_pic);
	}

	public boolean isVoted() {
		return 1 == voted;
	}

	@Override
	public String toString() {
		return "VoteList [id=" + id + ", cid=" + cid + ", vote_title=" + vote_title + ", vote_intro=" + vote_intro + ", vote_pics=" + vote_pics + ", status="
				+ status + ", single=" + single + ", is_home_page_pic=" + is_home_page_pic + ", voted=" + voted + ", voters_num=" + voters_num + ", options="
				+ options + ", d=" + data + ", s=" + super.status + ", i=" + info + "]";
	}

}
