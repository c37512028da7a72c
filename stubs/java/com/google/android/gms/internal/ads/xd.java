package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.AbstractMap;
import java.util.Map;

/**
 * Stand-in for the ads SDK's flag definitions: each flag is a key (name -> default value) read
 * through a flag store such as config.DefaultSettings.instance.flags.
 */
public final class xd {
    /** Whether a failed signal-collection webview init is retried. */
    public static final Map.Entry<String, Object> x6 = new AbstractMap.SimpleImmutableEntry<>("webview_retry_enabled", Boolean.TRUE);
    /** How many webview init retries are made. */
    public static final Map.Entry<String, Object> y6 = new AbstractMap.SimpleImmutableEntry<>("webview_retry_limit", 3);
    /** Whether banner query info is generated on a background executor. */
    public static final Map.Entry<String, Object> I7 = new AbstractMap.SimpleImmutableEntry<>("banner_query_in_background", Boolean.FALSE);

    private xd() {}

    /** Flag init for a context: the stand-in's values live in the flag store, so nothing is loaded. */
    public static void initialize(Context context) {
    }
}
