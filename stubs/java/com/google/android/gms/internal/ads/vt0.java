package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK's ad error (code and message). */
public class vt0 {
    public final int code;
    public final String message;

    public vt0(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
