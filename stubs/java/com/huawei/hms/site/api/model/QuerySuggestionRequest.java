// Stand-in for HMS Site Kit's QuerySuggestionRequest (HMS site not served): the text typed so far and the country to suggest places in.
package com.huawei.hms.site.api.model;

public class QuerySuggestionRequest {

    private String query;
    private String countryCode;

    public void setQuery(String query) {
        this.query = query;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }
}
