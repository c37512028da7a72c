package events;

import java.util.ArrayList;
import java.util.List;

import ids.EngineConfig;

/** Stand-in for Facebook's SessionEventsState: the events accumulated for one key (giftCardTypeIds). */
public final class EventRecord {
    public final EngineConfig identifiers;
    public final String anonymousAppDeviceGuid;
    public final List<EventItem> giftCardTypeIds = new ArrayList<>();

    public EventRecord(EngineConfig identifiers, String anonymousAppDeviceGuid) {
        this.identifiers = identifiers;
        this.anonymousAppDeviceGuid = anonymousAppDeviceGuid;
    }

    /**
     * Unbounded, unlike Facebook's SessionEventsState, which skips events past a cap.
     */
    public synchronized void addEvent(EventItem event) {
        giftCardTypeIds.add(event);
    }
}
