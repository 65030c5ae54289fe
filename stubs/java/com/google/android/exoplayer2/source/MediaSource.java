// Stand-in for ExoPlayer 2's MediaSource (exoplayer-core not served): media a player can play.
package com.google.android.exoplayer2.source;

public interface MediaSource {
}
