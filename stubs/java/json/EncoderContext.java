package json;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.Map;

/**
 * Stand-in for Firebase's JsonValueObjectEncoderContext: writes a value as JSON. Strings, numbers,
 * booleans, maps, collections and arrays are written directly; other objects through the encoder
 * registered for their class (object encoders inside braces, value encoders as a single value),
 * else the fallback encoder.
 */
public class EncoderContext {
    /** An object or value encoder: writes {@code value} through {@code context}. */
    public interface Encoder {
        void encode(Object value, EncoderContext context) throws IOException;
    }

    public final JsonWriter jsonWriter;
    private final Map objectEncoders;
    private final Map valueEncoders;
    private final Object fallbackEncoder;
    private final boolean ignoreNullValues;

    public EncoderContext(Writer writer, Map objectEncoders, Map valueEncoders, Object fallbackEncoder, boolean ignoreNullValues) {
        this.jsonWriter = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    /** Writes a named field of the object being encoded. */
    public EncoderContext add(String name, Object value) throws IOException {
        if (value == null && ignoreNullValues) {
            return this;
        }
        jsonWriter.name(name);
        return encode(value);
    }

    public EncoderContext encode(Object value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
        } else if (value instanceof Number) {
            jsonWriter.value((Number) value);
        } else if (value instanceof Boolean) {
            jsonWriter.value((Boolean) value);
        } else if (value instanceof CharSequence || value instanceof Enum) {
            jsonWriter.value(value.toString());
        } else if (value instanceof Map) {
            jsonWriter.beginObject();
            for (Object o : ((Map) value).entrySet()) {
                Map.Entry entry = (Map.Entry) o;
                // Keys of any type go through String.valueOf; Firebase's context accepts only
                // String keys and throws EncodingException otherwise.
                add(String.valueOf(entry.getKey()), entry.getValue());
            }
            jsonWriter.endObject();
        } else if (value instanceof Collection || value instanceof Object[]) {
            jsonWriter.beginArray();
            for (Object item : value instanceof Collection ? (Collection) value : java.util.Arrays.asList((Object[]) value)) {
                encode(item);
            }
            jsonWriter.endArray();
        } else if (objectEncoders.containsKey(value.getClass())) {
            jsonWriter.beginObject();
            ((Encoder) objectEncoders.get(value.getClass())).encode(value, this);
            jsonWriter.endObject();
        } else if (valueEncoders.containsKey(value.getClass())) {
            ((Encoder) valueEncoders.get(value.getClass())).encode(value, this);
        } else if (fallbackEncoder != null) {
            ((Encoder) fallbackEncoder).encode(value, this);
        } else {
            // Primitive arrays such as byte[] land here; Firebase's context writes them itself,
            // byte[] as Base64.
            throw new IOException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
        }
        return this;
    }

    public void close() throws IOException {
        jsonWriter.flush();
    }
}
