// Stand-in for HMS's CommonStatusCodes (HMS base not served): status codes shared by the HMS kits.
package com.huawei.hms.common.api;

public final class CommonStatusCodes {
    public static final int RESOLUTION_REQUIRED = 6;
    public static final int NETWORK_ERROR = 7;

    private CommonStatusCodes() {
    }
}
