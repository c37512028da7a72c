package androidx.activity;

import app.audience.ServiceStartTask;
import app.audience.SessionTracker;

/** Stand-in for an R8-merged runnable (not in androidx.activity): kind 24 counts the engagement time up to the app going to the background. */
public final class nT_Kr_oQY_2 implements Runnable {
    public final int kind;
    public final Object target;

    public nT_Kr_oQY_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 24) {
            ServiceStartTask task = (ServiceStartTask) target;
            ((SessionTracker) task.host.component).engagementTimer.m_HqR_nEt(task.timestamp, false, false);
        }
    }
}
