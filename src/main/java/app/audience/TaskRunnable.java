/*
 * Runs one of three actions on execute, chosen by kind. Kind 1 records engagement at the current
 * elapsed time and saves a second elapsed reading in settings, kind 0 reschedules the dispatcher's
 * delayed task, and every other kind starts an upload.
 */
package app.audience;

import android.os.SystemClock;

/**
 * One ScheduledTask subclass whose behavior is chosen by kind; the payload's type has to match the
 * kind.
 */
public final class TaskRunnable
extends ScheduledTask {
    public final int kind;
    public final Object payload;

    @Override
    public final void execute() {
        // Case 0 is empty and comes last, so it drops out of the switch into the code after it;
        // default and case 1 both return early.
        switch (this.kind) {
            default: {
                UploadComponent uploader = (UploadComponent)this.payload;
                uploader.checkInitialized();
                uploader.getFilterContext().verbose.log("Starting upload from DelayedRunnable");
                uploader.service.startUpload();
                return;
            }
            case 1: {
                com.google.android.gms.internal.ads.EngagementTimer tracker = (com.google.android.gms.internal.ads.EngagementTimer)this.payload;
                ((HostComponent)tracker.owner).checkThread();
                clock.DefaultClock defaultClock = (clock.DefaultClock)((HostComponent)tracker.owner).getClock();
                defaultClock.getClass();
                // elapsedRealtime is read twice, so the time recorded here and the time saved in
                // settings below can differ slightly.
                tracker.recordEngagement(SystemClock.elapsedRealtime(), false, false);
                DefaultSettings defaultSettings = ((AppHost)((HostComponent)tracker.owner).host).getSettings();
                defaultClock = (clock.DefaultClock)((HostComponent)tracker.owner).getClock();
                defaultClock.getClass();
                defaultSettings.setElapsedTime(SystemClock.elapsedRealtime());
                return;
            }
            case 0: 
        }
        AppManager dispatcher = (AppManager)this.payload;
        if (((AppHost)dispatcher.host).isEnabled()) {
            // Reschedules after 2000 ms only while the host is enabled; otherwise the task just
            // ends.
            dispatcher.delayedTask.schedule(2000L);
        }
    }

    public TaskRunnable(Object object, AppHost host, int n) {
        super(host);
        this.kind = n;
        this.payload = object;
    }
}
