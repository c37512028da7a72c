/*
 * Holds one record per package of settings, counters and timestamps, and guards every access: each
 * accessor, and the constructor, first requires the owner's task queue to be initialized and then
 * checks that the caller is on that queue's thread. Each setter compares the new value with the
 * stored one and ORs the result into changed, so changed turns true on the first real change, and
 * no method in this class sets it back to false. Getters return fields after the same checks.
 * consumePayload reads the payload and then clears it through setPayload, so the clear is tracked
 * as a change too.
 */
package app.audience;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public final class EventRecord {
    /**
     * Supplies the task queue that every accessor checks before it touches any state.
     */
    public final AppHost owner;
    /**
     * Set once at construction, where it is checked to be non-empty; getPackageName only returns
     * it.
     */
    public final String packageName;
    /**
     * Only read here, by getConsented; no method in this class writes it.
     */
    public boolean consented;
    public boolean enabled;
    public String appId;
    public String appVersion;
    public String userId;
    public String name;
    public String category;
    public String payload;
    public String note;
    public long startTime;
    public long endTime;
    public long duration;
    public long sessionStart;
    public long lastEventTime;
    public long eventCount;
    public boolean active;
    public long maxAge;
    public String origin;
    public long minAge;
    public long sampleRate;
    public long createdAt;
    /**
     * Boxed, so it can hold null as well as true or false; getOptedIn returns it unchanged.
     */
    public Boolean optedIn;
    /**
     * Read by getSent; no method in this class writes it.
     */
    public boolean sent;
    /**
     * Dirty flag, set by any setter whose new value differs from the stored one and never cleared
     * by this class.
     */
    public boolean changed;
    public long windowSize;
    public long lastUpdate;
    /**
     * Raw list, replaced only by setLabels, which stores either a fresh copy or null.
     */
    public ArrayList labels;
    public String title;
    public long sessionCount;
    public long flushInterval;
    public long startOffset;
    public long lastSyncTime;
    public long backoffMs;
    public long retryDelay;
    public int schemaVersion;

    public final void setTitle(String string) {
        TaskQueue taskQueue = this.owner.taskQueue;
        AppHost.requireInitialized(taskQueue);
        taskQueue.checkOnThread();
        // TextUtils.isEmpty is true for both null and "", so either is stored as null; calling
        // setTitle("") on a null title compares null with null and leaves changed as it was.
        if (TextUtils.isEmpty(string)) {
            string = null;
        }
        // XOR with true negates the equality result, so changed only becomes true when
        // util.Equality.equal reports the old and new titles as different.
        this.changed |= util.Equality.equal(this.title, string) ^ true;
        this.title = string;
    }

    public final void setStartTime(long l) {
        TaskQueue taskQueue = this.owner.taskQueue;
        AppHost.requireInitialized(taskQueue);
        taskQueue.checkOnThread();
        // For example, with startTime 5, calling setStartTime(5) ORs in false and leaves changed
        // as it was, while setStartTime(6) sets it.
        this.changed |= this.startTime != l;
        this.startTime = l;
    }

    /**
     * Unlike setTitle and setCategory, an empty string is stored as given, so whether moving
     * between "" and null counts as a change depends only on util.Equality.equal.
     */
    public final void setUserId(String string) {
        TaskQueue taskQueue = this.owner.taskQueue;
        AppHost.requireInitialized(taskQueue);
        taskQueue.checkOnThread();
        this.changed |= util.Equality.equal(this.userId, string) ^ true;
        this.userId = string;
    }

    public final Boolean getOptedIn() {
        TaskQueue taskQueue = this.owner.taskQueue;
        AppHost.requireInitialized(taskQueue);
        taskQueue.checkOnThread();
        return this.optedIn;
    }

    public final long getStartTime() {
        TaskQueue taskQueue = this.owner.taskQueue;
        AppHost.requireInitialized(taskQueue);
        taskQueue.checkOnThread();
        return this.startTime;
    }

    public final void setEndTime(long l) {
        TaskQueue taskQueue = this.owner.taskQueue;
        AppHost.requireInitialized(taskQueue);
        taskQueue.checkOnThread();
        this.changed |= this.endTime != l;
        this.endTime = l;
    }

    public final void setAppVersion(String string) {
        TaskQueue taskQueue = this.owner.taskQueue;
        AppHost.requireInitialized(taskQueue);
        taskQueue.checkOnThread();
        this.changed |= util.Equality.equal(this.appVersion, string) ^ true;
        this.appVersion = string;
    }

    public final void setStartOffset(long l) {
        TaskQueue taskQueue = this.owner.taskQueue;
        AppHost.requireInitialized(taskQueue);
        taskQueue.checkOnThread();
        // Same effect as the |= form used by the other setters: an unchanged offset leaves changed
        // untouched.
        boolean bl = this.startOffset != l;
        this.changed = bl | this.changed;
        this.startOffset = l;
    }

    public final long getDuration() {
        TaskQueue taskQueue = this.owner.taskQueue;
        AppHost.requireInitialized(taskQueue);
        taskQueue.checkOnThread();
        return this.duration;
    }

    public final String getUserId() {
        TaskQueue taskQueue = this.owner.taskQueue;
        AppHost.requireInitialized(taskQueue);
        taskQueue.checkOnThread();
        return this.userId;
    }

    public final String getName() {
        TaskQueue taskQueue = this.owner.taskQueue;
        AppHost.requireInitialized(taskQueue);
        taskQueue.checkOnThread();
        return this.name;
    }

    public final String getCategory() {
        TaskQueue taskQueue = this.owner.taskQueue;
        AppHost.requireInitialized(taskQueue);
        taskQueue.checkOnThread();
        return this.category;
    }

    public final void setActive(boolean bl) {
        TaskQueue taskQueue = this.owner.taskQueue;
        AppHost.requireInitialized(taskQueue);
        taskQueue.checkOnThread();
        this.changed |= this.active != bl;
        this.active = bl;
    }

    public final void setEventCount(long l) {
        TaskQueue taskQueue = this.owner.taskQueue;
        AppHost.requireInitialized(taskQueue);
        taskQueue.checkOnThread();
        this.changed |= this.eventCount != l;
        this.eventCount = l;
    }

    public final void setCategory(String string) {
        TaskQueue taskQueue = this.owner.taskQueue;
        AppHost.requireInitialized(taskQueue);
        taskQueue.checkOnThread();
        // The category is normalised the same way as in setTitle, with an empty string turned into
        // null before the comparison.
        if (TextUtils.isEmpty(string)) {
            string = null;
        }
        this.changed |= util.Equality.equal(this.category, string) ^ true;
        this.category = string;
    }

    public final void setSessionStart(long l) {
        TaskQueue taskQueue = this.owner.taskQueue;
        AppHost.requireInitialized(taskQueue);
        taskQueue.checkOnThread();
        this.changed |= this.sessionStart != l;
        this.sessionStart = l;
    }

    public final void setCreatedAt(long l) {
        TaskQueue taskQueue = this.owner.taskQueue;
        AppHost.requireInitialized(taskQueue);
        taskQueue.checkOnThread();
        this.changed |= this.createdAt != l;
        this.createdAt = l;
    }

    public final boolean getSent() {
        TaskQueue taskQueue = this.owner.taskQueue;
        AppHost.requireInitialized(taskQueue);
        taskQueue.checkOnThread();
        return this.sent;
    }

    public final void setName(String string) {
        TaskQueue taskQueue = this.owner.taskQueue;
        AppHost.requireInitialized(taskQueue);
        taskQueue.checkOnThread();
        this.changed |= util.Equality.equal(this.name, string) ^ true;
        this.name = string;
    }

    public final void setLastEventTime(long l) {
        // The argument check runs before the thread checks, so a negative time fails even when
        // called off the queue's thread; zero is accepted.
        boolean bl = l >= 0L;
        checks.Checks.checkArgument(bl);
        TaskQueue taskQueue = this.owner.taskQueue;
        AppHost.requireInitialized(taskQueue);
        taskQueue.checkOnThread();
        this.changed |= this.lastEventTime != l;
        this.lastEventTime = l;
    }

    public final void setOrigin(String string) {
        TaskQueue taskQueue = this.owner.taskQueue;
        AppHost.requireInitialized(taskQueue);
        taskQueue.checkOnThread();
        this.changed |= util.Equality.equal(this.origin, string) ^ true;
        this.origin = string;
    }

    public final void setDuration(long l) {
        TaskQueue taskQueue = this.owner.taskQueue;
        AppHost.requireInitialized(taskQueue);
        taskQueue.checkOnThread();
        boolean bl = this.duration != l;
        this.changed = bl | this.changed;
        this.duration = l;
    }

    public final String getPackageName() {
        TaskQueue taskQueue = this.owner.taskQueue;
        AppHost.requireInitialized(taskQueue);
        taskQueue.checkOnThread();
        return this.packageName;
    }

    public final void setLabels(List list) {
        TaskQueue taskQueue = this.owner.taskQueue;
        AppHost.requireInitialized(taskQueue);
        taskQueue.checkOnThread();
        // Unlike the other setters, this assigns changed = true directly, and it replaces the
        // field only when the two lists differ.
        if (util.Equality.equal(this.labels, list) ^ true) {
            this.changed = true;
            // Stores a copy, so later edits to the caller's list do not alter the record; a null
            // list is stored as null.
            ArrayList arrayList = list == null ? null : new ArrayList(list);
            this.labels = arrayList;
        }
    }

    public final void setMaxAge(long l) {
        TaskQueue taskQueue = this.owner.taskQueue;
        AppHost.requireInitialized(taskQueue);
        taskQueue.checkOnThread();
        this.changed |= this.maxAge != l;
        this.maxAge = l;
    }

    public final void setLastUpdate(long l) {
        TaskQueue taskQueue = this.owner.taskQueue;
        AppHost.requireInitialized(taskQueue);
        taskQueue.checkOnThread();
        this.changed |= this.lastUpdate != l;
        this.lastUpdate = l;
    }

    public final void setPayload(String string) {
        TaskQueue taskQueue = this.owner.taskQueue;
        AppHost.requireInitialized(taskQueue);
        taskQueue.checkOnThread();
        this.changed |= util.Equality.equal(this.payload, string) ^ true;
        this.payload = string;
    }

    public final String getAppVersion() {
        TaskQueue taskQueue = this.owner.taskQueue;
        AppHost.requireInitialized(taskQueue);
        taskQueue.checkOnThread();
        return this.appVersion;
    }

    public final String getTitle() {
        TaskQueue taskQueue = this.owner.taskQueue;
        AppHost.requireInitialized(taskQueue);
        taskQueue.checkOnThread();
        return this.title;
    }

    public final void setMinAge(long l) {
        TaskQueue taskQueue = this.owner.taskQueue;
        AppHost.requireInitialized(taskQueue);
        taskQueue.checkOnThread();
        this.changed |= this.minAge != l;
        this.minAge = l;
    }

    public final void setAppId(String string) {
        TaskQueue taskQueue = this.owner.taskQueue;
        AppHost.requireInitialized(taskQueue);
        taskQueue.checkOnThread();
        this.changed |= util.Equality.equal(this.appId, string) ^ true;
        this.appId = string;
    }

    public final void setWindowSize(long l) {
        TaskQueue taskQueue = this.owner.taskQueue;
        AppHost.requireInitialized(taskQueue);
        taskQueue.checkOnThread();
        this.changed |= this.windowSize != l;
        this.windowSize = l;
    }

    public final void setLastSyncTime(long l) {
        TaskQueue taskQueue = this.owner.taskQueue;
        AppHost.requireInitialized(taskQueue);
        taskQueue.checkOnThread();
        this.changed |= this.lastSyncTime != l;
        this.lastSyncTime = l;
    }

    public final void setSessionCount(long l) {
        TaskQueue taskQueue = this.owner.taskQueue;
        AppHost.requireInitialized(taskQueue);
        taskQueue.checkOnThread();
        this.changed |= this.sessionCount != l;
        this.sessionCount = l;
    }

    public final void setFlushInterval(long l) {
        TaskQueue taskQueue = this.owner.taskQueue;
        AppHost.requireInitialized(taskQueue);
        taskQueue.checkOnThread();
        this.changed |= this.flushInterval != l;
        this.flushInterval = l;
    }

    public final void setSampleRate(long l) {
        TaskQueue taskQueue = this.owner.taskQueue;
        AppHost.requireInitialized(taskQueue);
        taskQueue.checkOnThread();
        this.changed |= this.sampleRate != l;
        this.sampleRate = l;
    }

    /**
     * With payload "x", the first call returns "x", sets payload to null and marks changed. A
     * second call returns null, and its setPayload(null) compares null with null, so nothing
     * changes.
     */
    public final String consumePayload() {
        TaskQueue taskQueue = this.owner.taskQueue;
        AppHost.requireInitialized(taskQueue);
        taskQueue.checkOnThread();
        String string = this.payload;
        // The clear goes through setPayload rather than the field so that the change is recorded
        // in changed.
        this.setPayload(null);
        return string;
    }

    public final boolean getConsented() {
        TaskQueue taskQueue = this.owner.taskQueue;
        AppHost.requireInitialized(taskQueue);
        taskQueue.checkOnThread();
        return this.consented;
    }

    public final void setRetryDelay(long l) {
        TaskQueue taskQueue = this.owner.taskQueue;
        AppHost.requireInitialized(taskQueue);
        taskQueue.checkOnThread();
        this.changed |= this.retryDelay != l;
        this.retryDelay = l;
    }

    public final void setBackoffMs(long l) {
        TaskQueue taskQueue = this.owner.taskQueue;
        AppHost.requireInitialized(taskQueue);
        taskQueue.checkOnThread();
        this.changed |= this.backoffMs != l;
        this.backoffMs = l;
    }

    /**
     * Requires a non-null owner and a non-empty package name; every other field starts at its Java
     * default (zero, false or null), so changed starts false.
     */
    public EventRecord(AppHost owner, String string) {
        checks.Checks.checkNotNull(owner);
        checks.Checks.checkNotEmpty(string);
        this.owner = owner;
        this.packageName = string;
        // The thread check runs after the fields are assigned, so if it throws, the constructor
        // fails and no record is returned.
        TaskQueue taskQueue = owner.taskQueue;
        AppHost.requireInitialized(taskQueue);
        taskQueue.checkOnThread();
    }
}
