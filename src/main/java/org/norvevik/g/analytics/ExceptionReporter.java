/*
 * An uncaught-exception handler whose only state sits in its XObject base, either wrapped around
 * an XBox or built with a null base. The tracker-based constructor ignores its tracker, original
 * handler and context, and every method, uncaughtException included, throws RuntimeException, so
 * the handler never forwards to the handler it was given.
 */
package org.norvevik.g.analytics;

import android.content.Context;

import org.norvevik.g.utils.XBox;
import org.norvevik.g.utils.XObject;

public class ExceptionReporter extends XObject implements Thread.UncaughtExceptionHandler {

    public ExceptionReporter(XBox from) {
        super(from);
    }

    public ExceptionReporter(Tracker tracker, Thread.UncaughtExceptionHandler originalHandler, Context context) {
        super(null);
    }

    public static ExceptionReporter dynamicCast(Object object) {
        throw new RuntimeException("Not Supported");
    }

    public static boolean isInstance(Object object) {
        throw new RuntimeException("Not Supported");
    }

    public ExceptionParser getExceptionParser() {
        throw new RuntimeException("Not Supported");
    }

    public void setExceptionParser(ExceptionParser exceptionParser) {
        throw new RuntimeException("Not Supported");
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        throw new RuntimeException("Not Supported");
    }
}
