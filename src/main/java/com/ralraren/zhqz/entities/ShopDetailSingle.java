/*
 * A single-result shop record holding sid alongside id, which getShopDetailEntity converts into a
 * ShopDetail for screens that take that type.
 */
package com.ralraren.zhqz.entities;

public class ShopDetailSingle extends BaseSingleResult<ShopDetailSingle> {

    private static final long serialVersionUID = 359616290257799240L;

    public String id;
    public String sid;
    public String shopname;
    public String tels;
    public String address;
    public String lat;
    public String lng;

    public ShopDetailSingle(String id, String sid, String shopname, String tels, String address, String lat, String lng) {
        super();
        this.id = id;
        this.sid = sid;
        this.shopname = shopname;
        this.tels = tels;
        this.address = address;
        this.lat = lat;
        this.lng = lng;
    }

    /**
     * Builds the ShopDetail from id, not sid, so sid is not carried over; the other ShopDetail
     * fields stay null or 0.
     */
    public ShopDetail getShopDetailEntity() {
        return new ShopDetail(id, shopname, tels, address, lat, lng);
    }

}
