// Stand-in for HMS Site Kit's SearchResultListener (HMS site not served): told the answer of a search, or why there is none.
package com.huawei.hms.site.api;

import com.huawei.hms.site.api.model.SearchStatus;

public interface SearchResultListener<T> {

    void onSearchResult(T result);

    void onSearchError(SearchStatus status);
}
