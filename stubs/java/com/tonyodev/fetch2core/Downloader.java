// Stand-in for fetch2's Downloader (fetch2 not served): what fetches a download's bytes.
package com.tonyodev.fetch2core;

public interface Downloader {
}
