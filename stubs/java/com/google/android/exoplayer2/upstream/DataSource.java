// Stand-in for ExoPlayer 2's DataSource (exoplayer-core not served): where media bytes come from.
package com.google.android.exoplayer2.upstream;

public interface DataSource {

    interface Factory {
    }
}
