package app.util;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapUtils {
    private MapUtils() {
    }

    /** A changeable copy of map, in its order. */
    public static Map copyOf(Map map) {
        // Later changes to map do not show in the returned copy.
        return new LinkedHashMap(map);
    }
}
