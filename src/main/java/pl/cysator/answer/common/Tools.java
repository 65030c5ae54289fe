/*
 * A static helper that picks a Snackbar duration from the length of the message.
 */
package pl.cysator.answer.common;

import com.google.android.material.snackbar.Snackbar;

/**
 * Small helpers shared by the views.
 */
public class Tools {

    /**
     * Messages longer than this many characters stay on screen longer.
     */
    private static final int SHORT_MESSAGE_MAX_LENGTH = 50;

    private Tools() {
    }

    /**
     * How long a snackbar shows the message: longer messages get the long duration.
     */
    public static int getMessageSnackbarDuration(String message) {
        // A null message counts as short: 50 characters give LENGTH_SHORT, 51 give LENGTH_LONG.
        if (message != null && message.length() > SHORT_MESSAGE_MAX_LENGTH) {
            return Snackbar.LENGTH_LONG;
        }
        return Snackbar.LENGTH_SHORT;
    }
}
