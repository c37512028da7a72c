// Stand-in for the Play-services client-telemetry options: the API name sent to the service.
package com.google.android.gms.common.internal;

public class ClientOptions {
    public String apiName;
}
