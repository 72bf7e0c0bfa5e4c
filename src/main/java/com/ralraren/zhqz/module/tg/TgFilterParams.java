/*
 * Plain mutable holder for list request fields: position, page, sort type, distance label and
 * category ids.
 */
package com.ralraren.zhqz.module.tg;

public final class TgFilterParams {
    // Request parameters
    public double longitude;
    public double latitude;
    public int page;
    public int sortType;
    public String distanceLabel;
    public String categoryId = "";
    public String subCategoryId = "";
}
