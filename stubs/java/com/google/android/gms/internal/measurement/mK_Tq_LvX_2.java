package com.google.android.gms.internal.measurement;

import android.os.Bundle;

/** Stand-in for the Play-services measurement bundle receiver: gets an answer bundle. */
public interface mK_Tq_LvX_2 {
    void send(Bundle answer);
}
