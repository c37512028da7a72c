package com.google.android.gms.internal.ads;

/** Stand-in for a Play-services ads failure event: a message and an error code. */
public class m40 {
    private final String message;
    private final int code;

    public m40(String message, int code) {
        this.message = message;
        this.code = code;
    }

    @Override
    public String toString() {
        return "failed(" + message + ", " + code + ")";
    }
}
