package com.google.android.gms.measurement.internal;

import app.audience.AppHost;

/** Stand-in for the Play-services measurement dynamite service: the host it serves. */
public class AppMeasurementDynamiteService {
    public final AppHost host;

    public AppMeasurementDynamiteService(AppHost host) {
        this.host = host;
    }
}
