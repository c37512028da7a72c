// Stand-in for the Play-services client-telemetry feature table.
package com.google.android.gms.internal.base;

import com.google.android.gms.common.Feature;

public final class ClientTelemetryFeatures {
    public static final Feature startFeatures = new Feature("CLIENT_TELEMETRY", 1L);
    public static final Feature[] apiFeatures = {startFeatures};
}
