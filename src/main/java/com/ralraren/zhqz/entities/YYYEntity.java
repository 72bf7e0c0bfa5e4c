/*
 * Result entity that adds a content type code and an id; each of the three predicates tests type
 * against one code, and toString also prints the inherited data, status and info fields.
 */
package com.ralraren.zhqz.entities;

public class YYYEntity extends BaseSingleResult<YYYEntity> {

	private static final long serialVersionUID = 7751948392530656625L;
	public int type;//内容类型 1 积分兑换 3团购 4 活动
    public int id;

	public boolean isJifenduihuan(){
		return 1==type;
	}
	public boolean isTuangou(){
		return 3==type;
	}
	public boolean isHuodong(){
		return 4==type;
	}

    @Override
    public String toString() {
        return "YYYEntity [type=" + type + ", id=" + id + ", d=" + data + ", s="
                + status + ", i=" + info + "]";
    }
    
    
}
