package com.ralraren.zhqz.entities;

/**
 * List response of carousel ads whose d holds the rows. Positions, types and link types stay as
 * raw string codes, with no helper methods here.
 */
public class CarouseInfo extends BaseListResult<CarouseInfo> {

	private static final long serialVersionUID = -9011727633259175290L;
	
	/**
		id // 广告id
		ad_pos // 广告位置
		ad_title // 广告标题
		ad_pic // 图片地址
		ad_code // 广告代码
		addtime // 添加时间
		ad_type // 广告类型
		ad_url // 广告跳转链接
		ad_url_type // 链接模块跳转类型
	 */
	
	public String id;
	public String ad_pos;
	public String ad_title;
	public String ad_pic;
	public String ad_code;
	public String addtime;
	public String ad_type;
	public String ad_url;
	public String ad_url_type;
	
	@Override
	public String toString() {
		return "CarouseInfo [id=" + id + ", ad_pos=" + ad_pos + ", ad_title="
				+ ad_title + ", ad_pic=" + ad_pic + ", ad_code=" + ad_code
				+ ", addtime=" + addtime + ", ad_type=" + ad_type + ", ad_url="
				+ ad_url + ", ad_url_type=" + ad_url_type + ", d=" + data
				+ ", s=" + status + ", i=" + info + "]";
	}
	
}
