package com.akamai.mpulse.android;

import android.content.Context;

import com.akamai.mpulse.core.MPulseException;

import java.lang.ref.WeakReference;

/**
 * The MPulse Android toolkit makes use of static methods, which means the developer using
 * the library does not need to maintain a reference to the MPContext object.  However,
 * there are times when the Android library will require a Context object, particularly
 * around cases such as collecting demographics data.
 * <p>
 * This class is a singleton that stores a weak reference to an Android Context object.
 */
public class MPContext {
    /**
     * There is one shared instance. Later initialization replaces only its context and never the
     * object itself.
     */
    private static MPContext s_instance;
    private static final Object s_lock = new Object();
    private WeakReference<Context> _context;

    private MPContext(Context context) {
        this.setContext(context);
    }

    /**
     * A repeated call swaps the held context on the existing instance, so callers already holding
     * the returned object see the new context.
     */
    public static MPContext initializeWithContext(Context context) {
        synchronized (s_lock) {
            if (s_instance == null) {
                s_instance = new MPContext(context);
            }
            else {
                s_instance.setContext(context);
            }
        }

        return s_instance;
    }

    /**
     * This throws instead of creating an instance, because no Context is available here.
     * initializeWithContext must run first.
     */
    public static MPContext sharedInstance() {
        synchronized (s_lock) {
            if (s_instance == null) {
                throw new MPulseException("MPulseException.MPContextNotInitialized");
            }

            return s_instance;
        }
    }

    /**
     * This returns null once the Context has been garbage collected. The weak reference does not
     * keep an Activity alive.
     */
    public Context getContext() {
        synchronized (s_lock) {
            if (_context == null) {
                return null;
            }

            return _context.get();
        }
    }

    public void setContext(Context context) {
        synchronized (s_lock) {
            _context = new WeakReference<Context>(context);
        }
    }
}
