// Stand-in for HMS Site Kit's SearchService (HMS site not served): a place search with the API key it was made with. The Site Kit server can't be had here, so this service knows no site: a suggestion search finds nothing and a detail search fails as not found; each answer reaches its listener on the main thread, as the kit's do.
package com.huawei.hms.site.api;

import android.os.Handler;
import android.os.Looper;

import com.huawei.hms.site.api.model.DetailSearchRequest;
import com.huawei.hms.site.api.model.DetailSearchResponse;
import com.huawei.hms.site.api.model.QuerySuggestionRequest;
import com.huawei.hms.site.api.model.QuerySuggestionResponse;
import com.huawei.hms.site.api.model.SearchStatus;

import java.util.Collections;

public class SearchService {

    private final String apiKey;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    SearchService(String apiKey) {
        this.apiKey = apiKey;
    }

    public void querySuggestion(QuerySuggestionRequest request, SearchResultListener<QuerySuggestionResponse> listener) {
        mainHandler.post(() -> listener.onSearchResult(new QuerySuggestionResponse(Collections.emptyList())));
    }

    public void detailSearch(DetailSearchRequest request, SearchResultListener<DetailSearchResponse> listener) {
        mainHandler.post(() -> listener.onSearchError(new SearchStatus("NOT_FOUND: no site with the id " + request.getSiteId())));
    }
}
