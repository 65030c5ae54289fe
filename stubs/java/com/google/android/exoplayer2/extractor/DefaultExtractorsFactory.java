// Stand-in for ExoPlayer 2's DefaultExtractorsFactory (exoplayer-core not served): every container format the player knows.
package com.google.android.exoplayer2.extractor;

public final class DefaultExtractorsFactory implements ExtractorsFactory {

    public DefaultExtractorsFactory() {
    }
}
