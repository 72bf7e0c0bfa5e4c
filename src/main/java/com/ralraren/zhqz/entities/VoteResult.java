/*
 * Holds one vote from the user's own vote list, with the same fields as VoteList except the
 * home-page flag. toVoteList converts it so it can be handled as a VoteList.
 */
package com.ralraren.zhqz.entities;

import java.util.ArrayList;

/**
 * “我的投票”返回的数据结果
 * 
 */
public class VoteResult extends BaseSingleResult<VoteResult> {
	private static final long serialVersionUID = -8498598327258438020L;
	public String id;
	public String cid;
	public String vote_title;
	public String vote_intro;
	public String vote_pics;
	public String status;
	public String single;
	public int voted; //是否已被当前用户投 1 为投, 0 为未投
	public int voters_num;
	public ArrayList<VoteOption> options;

	public boolean isFinish() {
		return !"1".equals(status);
	}

	public boolean isVoted() {
		return 1== voted;
	}

	@Override
	public String toString() {
		return "VoteList [id=" + id + ", cid=" + cid + ", vote_title=" + vote_title + ", vote_intro=" + vote_intro + ", vote_pics=" + vote_pics + ", status="
				+ status + ", voted=" + voted + ", voters_num=" + voters_num + ", options=" + options + ", d=" + data + ", s=" + super.status + ", i=" + info + "]";
	}

	/**
	 * Passes the fields in the VoteList constructor's order. options is shared, not copied, and
	 * is_home_page_pic stays null, so isTopShow on the result is false. isFinish and isVoted
	 * follow the same rules as VoteList's.
	 */
	public VoteList toVoteList() {
		return new VoteList(id, cid, vote_title, vote_intro, vote_pics, status, single, voted, voters_num, options);
	}

}
