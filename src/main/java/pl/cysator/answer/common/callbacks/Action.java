/*
 * A generic callback with one argument, usable as a Java lambda target.
 */
package pl.cysator.answer.common.callbacks;

/**
 * A callback with one argument.
 */
public interface Action<T> {
    void onAction(T value);
}
