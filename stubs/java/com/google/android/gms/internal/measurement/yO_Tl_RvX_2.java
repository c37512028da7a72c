package com.google.android.gms.internal.measurement;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Stand-in for the analytics SDK's measurement client: runs log tasks and keeps the events. */
public final class yO_Tl_RvX_2 {
    public final List<W_qLk_MyX_2> logged = new CopyOnWriteArrayList<>();

    public void pR_HoV_lK(W_qLk_MyX_2 task) {
        task.run();
    }
}
