// Stand-in for HMS Location Kit's LocationRequest (HMS location not served): how often locations are wanted.
package com.huawei.hms.location;

public class LocationRequest {

    private long interval;
    private long fastestInterval;

    public static LocationRequest create() {
        return new LocationRequest();
    }

    public LocationRequest setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public LocationRequest setFastestInterval(long fastestInterval) {
        this.fastestInterval = fastestInterval;
        return this;
    }
}
