package events;

/** Stand-in for Facebook's AppEvent: one logged app event. */
public final class EventItem {
    public final String name;

    public EventItem(String name) {
        this.name = name;
    }
}
