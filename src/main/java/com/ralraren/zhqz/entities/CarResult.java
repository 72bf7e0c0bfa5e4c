/*
 * One list-reply entry pairing a vehicle type name with its id.
 */
package com.ralraren.zhqz.entities;

public class CarResult extends BaseListResult<CarResult> {

	private static final long serialVersionUID = -79044314657799183L;

	public String car;// 对应汽车类型

	public String id;

	@Override
	public String toString() {
		return "CarResult [car=" + car + ", id=" + id + ", d=" + data + ", s="
				+ status + ", i=" + info + "]";
	}

}
