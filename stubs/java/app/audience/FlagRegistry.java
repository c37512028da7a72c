package app.audience;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Stand-in for the measurement flag registry (GMS): every flag adds itself here when made. */
public final class FlagRegistry {
    public static final List ALL = Collections.synchronizedList(new ArrayList());
    /** How long cached screen parameters stay fresh, in ms. */
    public static final FlagValue screenRefreshInterval = new FlagValue(86400000L);
}
