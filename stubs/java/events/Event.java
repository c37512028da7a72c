package events;

/** Stand-in for the firebase-components event: a payload published to handlers. */
public class Event {
    public final Object payload;

    public Event(Object payload) {
        this.payload = payload;
    }
}
