package com.google.android.gms.internal.ads;

/** Stand-in for a Play-services ads success event: an event code and the ad response. */
public class wx {
    private final int code;
    private final Object response;

    public wx(int code, adresult.AdResponse response) {
        this.code = code;
        this.response = response;
    }

    @Override
    public String toString() {
        return "loaded(" + code + ", " + response + ")";
    }
}
