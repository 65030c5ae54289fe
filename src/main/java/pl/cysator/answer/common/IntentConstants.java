/*
 * Holds request codes as constants; the private constructor keeps the class from being
 * instantiated.
 */
package pl.cysator.answer.common;

/**
 * Request codes shared by the screens that start activities for a result.
 */
public final class IntentConstants {

    /**
     * The system dialog that asks to turn the location on.
     */
    public static final int GPS_REQUEST_CODE = 1001;

    private IntentConstants() {
    }
}
