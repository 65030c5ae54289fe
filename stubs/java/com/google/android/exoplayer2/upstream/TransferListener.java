// Stand-in for ExoPlayer 2's TransferListener (exoplayer-core not served): told of data transfers; the app passes none.
package com.google.android.exoplayer2.upstream;

public interface TransferListener {
}
