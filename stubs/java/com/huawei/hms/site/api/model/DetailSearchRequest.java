// Stand-in for HMS Site Kit's DetailSearchRequest (HMS site not served): the id of the site whose details are asked for.
package com.huawei.hms.site.api.model;

public class DetailSearchRequest {

    private String siteId;

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }
}
