package com.google.android.gms.internal.ads;

import java.util.AbstractMap;
import java.util.Map;

import config.DefaultSettings;

/**
 * Stand-in for a Play-services ads flag (background query-info loading): like the xd flags, its
 * key is read through the flag store (config.DefaultSettings), off by default.
 */
public class ze {
    public static final ze queryInfoInBackground = new ze(new AbstractMap.SimpleImmutableEntry<>("query_info_in_background", Boolean.FALSE));

    public final Map.Entry<String, Object> key;

    private ze(Map.Entry<String, Object> key) {
        this.key = key;
    }

    public Object get() {
        return DefaultSettings.instance.flags.get(key);
    }
}
