// Stand-in for exomedia's OnCompletionListener (exomedia not served): told when a video has played to its end.
package com.devbrackets.android.exomedia.listener;

public interface OnCompletionListener {

    void onCompletion();
}
