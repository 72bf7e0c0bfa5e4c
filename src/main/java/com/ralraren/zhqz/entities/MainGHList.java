/*
 * Groups three InfoResult lists (pics, notice, articles) and a HomeCat models list in one single
 * result; toString labels articles as "articls" and also prints the inherited fields.
 */
package com.ralraren.zhqz.entities;

import java.util.ArrayList;

public class MainGHList extends BaseSingleResult<MainGHList> {

    private static final long serialVersionUID = 9080144462476857814L;

    public ArrayList<InfoResult> pics;
    public ArrayList<HomeCat> models;
    public ArrayList<InfoResult> notice;
    public ArrayList<InfoResult> articles;

    @Override
    public String toString() {
        return "MainGHList [pics=" + pics + ", models=" + models + ", notice=" + notice + ", articls=" + articles
                + ", d=" + data + ", s=" + status + ", i=" + info + "]";
    }

}
