/*
 * Stand-in for the Baidu map SDK's exception (com.baidu.mapapi.navi.BaiduMapAppNotSupportNaviException),
 * which no registry serves: no Baidu Maps app on the device can navigate.
 */
package com.baidu.mapapi.navi;

public class BaiduMapAppNotSupportNaviException extends Exception {

    public BaiduMapAppNotSupportNaviException(String message) {
        super(message);
    }
}
