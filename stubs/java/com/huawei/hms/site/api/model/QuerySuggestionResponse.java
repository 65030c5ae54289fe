// Stand-in for HMS Site Kit's QuerySuggestionResponse (HMS site not served): the sites a suggestion search found.
package com.huawei.hms.site.api.model;

import java.util.List;

public class QuerySuggestionResponse {

    private final List<Site> sites;

    public QuerySuggestionResponse(List<Site> sites) {
        this.sites = sites;
    }

    public List<Site> getSites() {
        return sites;
    }
}
