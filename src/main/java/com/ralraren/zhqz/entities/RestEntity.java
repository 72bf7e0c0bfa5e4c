/*
 * Describes one request as a method code, url, optional request map and optional response class;
 * every constructor chains down to RestEntity(String), so url is always assigned and method keeps
 * its default 0 unless an int is given.
 */
package com.ralraren.zhqz.entities;

import java.io.Serializable;
import java.util.Map;

public class RestEntity implements Serializable {

    private static final long serialVersionUID = 5911309472155706739L;

    public int method = 0;
    public String url;
    public Map<String, String> requestData;
    /**
     * Raw Class, so the T of each constructor only constrains the argument; null when no class is
     * passed.
     */
    public Class clientClass;

    public RestEntity(int method, String url) {
        this(url);
        this.method = method;
    }

    public <T> RestEntity(int method, String url, Class<T> clientClass) {
        this(method, url);
        this.clientClass = clientClass;
    }

    public <T> RestEntity(int method, String url, Map<String, String> requestData) {
        this(method, url);
        this.requestData = requestData;
    }

    public <T> RestEntity(int method, String url, Map<String, String> requestData, Class<T> clientClass) {
        this(method, url, clientClass);
        this.requestData = requestData;
    }

    public RestEntity(String url) {
        this.url = url;
    }

    public <T> RestEntity(String url, Class<T> clientClass) {
        this(url);
        this.clientClass = clientClass;
    }

}
