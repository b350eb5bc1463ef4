/*
 * Stand-in for AndroidEventBus (org.simple.eventbus), which no registry serves: the thread on which
 * a @Subscriber method receives its event.
 */
package org.simple.eventbus;

public enum ThreadMode {
    /** The main (UI) thread: at once when posted there, else handed to the main looper. */
    MAIN,
    /** The thread that posts the event. */
    POST,
    /** A background thread of the bus. */
    ASYNC
}
