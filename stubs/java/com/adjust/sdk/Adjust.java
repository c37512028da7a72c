// Stand-in for the Adjust attribution SDK: keeps what the app hands it; sends nothing.
package com.adjust.sdk;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Adjust {
    static AdjustConfig config;
    static final Map<String, String> sessionCallbackParameters = new LinkedHashMap<>();
    static final List<AdjustAdRevenue> adRevenues = new ArrayList<>();

    public static void addSessionCallbackParameter(String key, String value) {
        sessionCallbackParameters.put(key, value);
    }

    /**
     * Only stores the config; Adjust's onCreate starts the SDK with it.
     */
    public static void onCreate(AdjustConfig adjustConfig) {
        config = adjustConfig;
    }

    public static void trackAdRevenue(AdjustAdRevenue adRevenue) {
        adRevenues.add(adRevenue);
    }
}
