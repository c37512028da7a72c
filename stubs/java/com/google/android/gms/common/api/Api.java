// Stand-in for the Play-services Api descriptor: its ClientKey names an API and its client builder.
package com.google.android.gms.common.api;

import com.google.android.gms.common.api.HookFactory;
import telemetry.TelemetryClientFactory;

public final class Api {

    public static class ClientKey {
        public final String name;
        public final TelemetryClientFactory clientFactory;
        public final HookFactory clientKey;

        public ClientKey(String name, TelemetryClientFactory clientFactory, HookFactory clientKey) {
            this.name = name;
            this.clientFactory = clientFactory;
            this.clientKey = clientKey;
        }
    }
}
