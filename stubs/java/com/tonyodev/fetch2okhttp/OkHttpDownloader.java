// Stand-in for fetch2okhttp's OkHttpDownloader (fetch2okhttp not served): downloads through the OkHttp client (served) it is given.
package com.tonyodev.fetch2okhttp;

import com.tonyodev.fetch2core.Downloader;

import okhttp3.OkHttpClient;

public class OkHttpDownloader implements Downloader {

    private final OkHttpClient client;

    public OkHttpDownloader(OkHttpClient client) {
        this.client = client;
    }

}
