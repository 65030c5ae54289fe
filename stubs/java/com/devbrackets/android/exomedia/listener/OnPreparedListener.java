// Stand-in for exomedia's OnPreparedListener (exomedia not served): told when a video is ready to play.
package com.devbrackets.android.exomedia.listener;

public interface OnPreparedListener {

    void onPrepared();
}
