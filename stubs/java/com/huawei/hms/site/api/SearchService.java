// Stand-in for HMS Site Kit's SearchService (HMS site not served): a place search with the API key it was made with.
package com.huawei.hms.site.api;

public class SearchService {

    private final String apiKey;

    SearchService(String apiKey) {
        this.apiKey = apiKey;
    }
}
