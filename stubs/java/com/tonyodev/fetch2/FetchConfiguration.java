// Stand-in for fetch2's FetchConfiguration (fetch2 not served): the namespace, the number of downloads at once and the downloader of a Fetch.
package com.tonyodev.fetch2;

import android.content.Context;

import com.tonyodev.fetch2core.Downloader;

public class FetchConfiguration {

    private final Context context;
    private final String namespace;
    private final int downloadConcurrentLimit;
    private final Downloader httpDownloader;

    private FetchConfiguration(Builder builder) {
        this.context = builder.context;
        this.namespace = builder.namespace;
        this.downloadConcurrentLimit = builder.downloadConcurrentLimit;
        this.httpDownloader = builder.httpDownloader;
    }

    public String getNamespace() {
        return namespace;
    }

    public static class Builder {
        private final Context context;
        private String namespace = "LibGlobalFetchLib";
        private int downloadConcurrentLimit = 1;
        private Downloader httpDownloader;

        public Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        public Builder setNamespace(String namespace) {
            this.namespace = namespace;
            return this;
        }

        public Builder setDownloadConcurrentLimit(int limit) {
            this.downloadConcurrentLimit = limit;
            return this;
        }

        public Builder setHttpDownloader(Downloader downloader) {
            this.httpDownloader = downloader;
            return this;
        }

        public FetchConfiguration build() {
            return new FetchConfiguration(this);
        }
    }
}
