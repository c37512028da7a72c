package handlers;

import events.Event;

/** Stand-in for the firebase-components event handler. */
public interface EventHandler {
    void handle(Event event);

    static void dispatch(EventHandler handler, Event event) {
        handler.handle(event);
    }
}
