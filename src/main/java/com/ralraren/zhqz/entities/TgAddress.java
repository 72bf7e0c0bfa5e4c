/*
 * Holds one delivery address: recipient, phone, street line, postcode, province, city and district
 * ids and names, and a default flag kept as the string "1" or "0". getString builds a one-line
 * summary, isDefault and setDefault read and write the flag, and toString also prints the
 * inherited data, status and info fields as d, s and i.
 */
package com.ralraren.zhqz.entities;

/**
 * 收货地址对象
 * 
 */
public class TgAddress extends BaseListResult<TgAddress> {
	private static final long serialVersionUID = 5530125849716327788L;

	public String	id;				// :		"1",
	public String	uid;			// :		"object",				用户id	
	public String	addressee;		// :		"object",				收货人				
	public String	mobile;			// :		"object",				收货人联系方式		
	public String	address;		// :		"object",				收货地址 不包含省市	
	public String	zip_code;		// :		"object",				邮编				
	public String	province_id;	// :		"1",					省份id				
	public String	city_id;		// :		"1",					城市id				
	public String	district_id;	// :		"1",					县区id				
	public String	is_default;		// :		"1",					是否默认地址			
	public String	province;		// :		"object",				省份名称				
	public String	city;			// :		"object",				城市名称				
	public String	district;		// :		"object"				县区名称				

	/**
	 * Joins addressee, mobile, address and zip_code with single spaces and leaves out province,
	 * city and district. A null field appears as the text "null": addressee "A", mobile "1",
	 * address "B" and zip_code null give "A 1 B null".
	 */
	public String getString() {
		return new StringBuilder().append(addressee).append(" ").append(mobile).append(" ").append(address).append(" ").append(zip_code).toString();
	}

	/**
	 * Only the exact string "1" counts as default, so "0", null or any other value reads as false.
	 * setDefault writes back "1" or "0", which keeps the two in step.
	 */
	public boolean isDefault() {
		return "1".equals(is_default);
	}

	public void setDefault(boolean isDefault) {
		is_default = isDefault ? "1" : "0";
	}

	@Override
	public String toString() {
		return "TgAddress [id=" + id + ", uid=" + uid + ", addressee=" + addressee + ", mobile=" + mobile + ", address=" + address + ", zip_code=" + zip_code
				+ ", province_id=" + province_id + ", city_id=" + city_id + ", district_id=" + district_id + ", is_default=" + is_default + ", province="
				+ province + ", city=" + city + ", district=" + district + ", d=" + data + ", s=" + status + ", i=" + info + "]";
	}

}
