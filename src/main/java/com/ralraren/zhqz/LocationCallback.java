package com.ralraren.zhqz;

import com.baidu.location.BDLocation;

/**
 * Receives the fixes of LocationHelper's client.
 */
public interface LocationCallback {

    void onLocationReceived(BDLocation location);
}
