package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's future callback: failure (onFailure) or success (onSuccess). */
public interface m31 {
    void onFailure(Throwable th);

    void onSuccess(Object result);
}
