// Stand-in for Braze's IValueCallback (Braze SDK not served): receives a value Braze looked up.
package com.braze.events;

public interface IValueCallback<T> {

    void onSuccess(T value);
}
