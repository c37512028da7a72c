package com.google.android.gms.internal.ads;

import android.util.Log;

/** Stand-in for a Play-services ads event sink: logs each event it receives. */
public class r50 implements lg1 {
    @Override
    public void post(Object event) {
        Log.d("Ads", "event " + event);
    }
}
