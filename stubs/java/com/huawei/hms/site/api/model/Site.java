// Stand-in for HMS Site Kit's Site (HMS site not served): a place with its id, name and position.
package com.huawei.hms.site.api.model;

public class Site {

    /**
     * Never set here, so every getter gives null, whereas HMS's sites from a search carry their
     * values.
     */
    private String siteId;
    private String name;
    private Coordinate location;

    public String getSiteId() {
        return siteId;
    }

    public String getName() {
        return name;
    }

    public Coordinate getLocation() {
        return location;
    }
}
