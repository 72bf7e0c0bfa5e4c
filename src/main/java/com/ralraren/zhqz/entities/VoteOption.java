/*
 * Holds one option of a vote with its text, voter count, percent and whether the current user
 * chose it. isVoted is true only when voted is 1.
 */
package com.ralraren.zhqz.entities;

/**
 * 投票结果
 * 
 */
public class VoteOption {
	public String id;
	public String vote_id;
	public String vote_option;
	public String voters_num;
	public int voted;
	public int percent;

	public boolean isVoted() {
		return 1 == voted;
	}

	@Override
	public String toString() {
		return "VoteOption [id=" + id + ", vote_id=" + vote_id + ", vote_option=" + vote_option + ", voters_num=" + voters_num + ", voted=" + voted + ", percent="
				+ percent + "]";
	}

}
