/*
 * Pairs an id with a title in a list result type, and toString also prints the inherited data,
 * status and info fields.
 */
package com.ralraren.zhqz.entities;

public class IDTitle extends BaseListResult<IDTitle> {

    private static final long serialVersionUID = -7668139318449055310L;

    public String id;
    public String title;

    @Override
    public String toString() {
        return "IDTitle [id=" + id + ", title=" + title + ", d=" + data + ", s=" + status + ", i=" + info + "]";
    }

}
