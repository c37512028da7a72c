package com.google.android.gms.internal.measurement;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Stand-in for the analytics SDK's measurement client: runs log tasks and keeps the events. */
public final class MeasurementClient {
    public final List<LogEventTask> logged = new CopyOnWriteArrayList<>();

    public void execute(LogEventTask task) {
        task.run();
    }
}
