// Stand-in for ExoPlayer 2's ExtractorsFactory (exoplayer-core not served): which container formats a media file may be in.
package com.google.android.exoplayer2.extractor;

public interface ExtractorsFactory {
}
