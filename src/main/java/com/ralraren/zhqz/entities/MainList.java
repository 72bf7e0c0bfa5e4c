/*
 * Titled group of InfoVoteList items in a list result, so each item carries both vote and article
 * fields.
 */
package com.ralraren.zhqz.entities;

import java.util.ArrayList;

public class MainList extends BaseListResult<MainList> {

    private static final long serialVersionUID = 7163546120431657184L;

    public String title;
    public ArrayList<InfoVoteList> items;

    @Override
    public String toString() {
        return "MainList [title=" + title + ", items=" + items + ", d=" + data + ", s=" + status + ", i=" + info + "]";
    }

}
