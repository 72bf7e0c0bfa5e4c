package com.ralraren.zhqz.entities;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 违章查询结果: the outer object carries s/i, the inner result carries the plate and its records.
 */
public class IllegalEntity extends Base {

	private static final long serialVersionUID = 3177829025390712241L;

	public IllegalEntity result;
	public String error;
	public String msg;
	/**
	 * Hides the inherited status; "2" means no result.
	 */
	public String status;
	public String hphm;
	public ArrayList<ViolationCar> lists;

	public boolean isError(String error) {
		return error != null && error.length() > 0 && !"0".equals(error);
	}

	public static class ViolationCar implements Serializable {

		private static final long serialVersionUID = -3514719310546375820L;

		public String date;
		public String area;
		public String act;
		public String handled;
		public String money;
		public String fen;

		public boolean isHandled(String handled) {
			return "1".equals(handled);
		}
	}
}
