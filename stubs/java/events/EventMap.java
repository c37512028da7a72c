package events;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for Facebook's PersistedEvents: stored events per key. */
public final class EventMap {
    public final Map<TokenKey, List<EventItem>> events = new HashMap<>();
}
