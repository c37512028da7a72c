package app.audience;

import android.os.Bundle;

import java.util.List;

/** Stand-in for the measurement upload controller (GMS): owns the upload components; runs queued work once initialized. */
public class FlagSource {
    public final AppHost context;
    public AppManager manager;
    public ErrorDialogAction dialog;
    public AppConfig appConfig = new AppConfig();
    public NumberValidator storage = new NumberValidator();
    public List pendingTasks;
    public ScheduleStage scheduleStage;
    public UploadTimes uploadTimes;
    public EventFilterStage eventFilterStage;
    public RecordStage recordStage;
    public ReportStage reportStage;
    public NetworkStage networkStage;
    public int createdComponents;
    public int initializedComponents;
    public boolean initialized;
    public int uploadsStarted;

    public FlagSource(AppHost context) {
        this.context = context;
    }

    public static void checkComponent(Object component) {
        if (component == null) {
            throw new IllegalStateException("Upload Component not created");
        }
        if (component instanceof BaseFlag && !((BaseFlag) component).initialized) {
            throw new IllegalStateException("Component not initialized: " + component.getClass());
        }
    }

    public void ensureReady() {
        if (!initialized) {
            throw new IllegalStateException("UploadController is not initialized");
        }
    }

    public TaskQueue getExecutor() {
        return context.taskQueue;
    }

    public ConfigHolder getConfigHolder() {
        return context.config;
    }

    public FilterContext getFilterContext() {
        return context.getFilterContext();
    }

    public Object getClock() {
        return context.clock;
    }

    public void runPendingTasks() {
        getExecutor().checkOnThread();
        while (pendingTasks != null && !pendingTasks.isEmpty()) {
            ((Runnable) pendingTasks.remove(0)).run();
        }
    }

    public void finishInitialization() {
        runPendingTasks();
        startUpload();
    }

    public void startUpload() {
        getExecutor().checkOnThread();
        uploadsStarted++;
    }

    /** Logs an "auto" event for the given app now. */
    public void logEvent(String appId, String name, Bundle params) {
        context.manager.dispatchEvent("auto", name, System.currentTimeMillis(), params, true, true, false, appId);
    }
}
