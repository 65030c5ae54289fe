// Stand-in for Braze's IEventSubscriber (Braze SDK not served): receives the events subscribed to.
package com.braze.events;

public interface IEventSubscriber<T> {

    void trigger(T event);
}
