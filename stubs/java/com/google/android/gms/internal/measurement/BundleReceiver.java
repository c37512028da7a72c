package com.google.android.gms.internal.measurement;

import android.os.Bundle;

/** Stand-in for the Play-services measurement bundle receiver: gets an answer bundle. */
public interface BundleReceiver {
    void send(Bundle answer);
}
