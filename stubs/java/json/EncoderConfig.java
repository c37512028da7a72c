package json;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Firebase's JsonDataEncoderBuilder settings: encoders by class (each an
 * {@link EncoderContext.Encoder}), an optional fallback encoder, and whether null values are left out.
 */
public class EncoderConfig {
    public final Map objectEncoders = new HashMap();
    public final Map valueEncoders = new HashMap();
    public Object fallbackEncoder;
    public boolean ignoreNullValues;
}
