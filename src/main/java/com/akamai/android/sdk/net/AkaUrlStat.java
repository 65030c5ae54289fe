/*
 * Holds the outcome of one HTTP request for a URL: status code and reason phrase, the connection,
 * any exception, timings, content size, timestamp and start time. It has no logic of its own; the
 * fields are public and mutable, so callers fill and read them directly.
 */
package com.akamai.android.sdk.net;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.akamai.android.annotations.AkamaiInternal;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Date;

/**
 * Captures the HTTP response statistics for the given URL
 */
@AkamaiInternal
public class AkaUrlStat {

    @Keep
    @AkamaiInternal
    public URL mUrl;

    @Keep
    @AkamaiInternal
    public int mResponseCode;

    @Keep
    @AkamaiInternal
    public HttpURLConnection mConnection;

    @Keep
    @AkamaiInternal
    public Exception mException;

    @Keep
    @AkamaiInternal
    public int mDuration;

    @Keep
    @AkamaiInternal
    public int mTtfb;

    @Keep
    @AkamaiInternal
    public long mContentSize;

    @Keep
    @AkamaiInternal
    public Date mTimeStamp;

    @Keep
    @AkamaiInternal
    public String mReasonPhrase;

    @AkamaiInternal
    @Keep
    public long mStartTime;

    @Override
    @NonNull
    public String toString() {
        // Every field except mException is printed; null fields print as "null" through string
        // concatenation, and the reason phrase is wrapped in single quotes.
        return "AkaUrlStat{" +
                "mUrl=" + mUrl +
                ", mResponseCode=" + mResponseCode +
                ", mConnection=" + mConnection +
                ", mDuration=" + mDuration +
                ", mTtfb=" + mTtfb +
                ", mContentSize=" + mContentSize +
                ", mTimeStamp=" + mTimeStamp +
                ", mReasonPhrase='" + mReasonPhrase + '\'' +
                ", mStartTime=" + mStartTime +
                '}';
    }
}
