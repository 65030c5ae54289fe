// Stand-in for HMS Site Kit's SearchServiceFactory (HMS site not served): makes a SearchService for an API key.
package com.huawei.hms.site.api;

import android.content.Context;

public final class SearchServiceFactory {

    private SearchServiceFactory() {
    }

    public static SearchService create(Context context, String apiKey) {
        return new SearchService(apiKey);
    }
}
