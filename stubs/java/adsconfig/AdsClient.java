package adsconfig;

import java.util.Map;

import config.DefaultSettings;

/** Thin alias of the ads flag store (config.DefaultSettings): the same flags map. */
public class AdsClient {
    public static final AdsClient instance = new AdsClient();

    public final Map<Object, Object> flags = DefaultSettings.instance.flags;
}
