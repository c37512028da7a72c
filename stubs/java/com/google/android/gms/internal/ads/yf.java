package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK's native ad options value; the stand-in loader ignores it. */
public final class yf {
    public yf(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages,
              int adChoicesPlacement, Object videoOptions, boolean customMuteThisAd, int mediaAspectRatio,
              int swipeGestureDirection, boolean customClickGesture, int extra) {}
}
