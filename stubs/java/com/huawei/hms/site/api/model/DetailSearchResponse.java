// Stand-in for HMS Site Kit's DetailSearchResponse (HMS site not served): the site a detail search found.
package com.huawei.hms.site.api.model;

public class DetailSearchResponse {

    /**
     * Never set, so always null here, whereas HMS's response carries the site found.
     */
    private Site site;

    public Site getSite() {
        return site;
    }
}
