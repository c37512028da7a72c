// Stand-in for the Play-services task API call and its builder (features, auto-resolve flag, remote call, method key).
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.Feature;

public final class ErrorDialogAction {
    public Feature[] features;
    public boolean enabled = true;
    public Object remoteCall;
    public int methodKey;

    public ErrorDialogAction() {
    }

    public ErrorDialogAction(ErrorDialogAction builder, Feature[] features, boolean enabled, int methodKey) {
        this.remoteCall = builder.remoteCall;
        this.features = features;
        this.enabled = enabled;
        this.methodKey = methodKey;
    }
}
