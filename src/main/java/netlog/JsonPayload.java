package netlog;

import android.util.JsonWriter;
import java.io.IOException;

/** Callback shape of the ads SDK's net-log payload writer: writes its part of a log entry. */
public interface JsonPayload {
    /**
     * An IOException from the writer propagates to the caller.
     */
    void writeParams(JsonWriter jsonWriter) throws IOException;
}
