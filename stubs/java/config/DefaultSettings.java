package config;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for the ads SDK's flag store: a value put for a flag key, else the key's default. */
public final class DefaultSettings {
    public static final DefaultSettings instance = new DefaultSettings();

    public final Map<Object, Object> flags = new ConcurrentHashMap<Object, Object>() {
        @Override
        public Object get(Object key) {
            Object value = super.get(key);
            return value != null ? value : ((Map.Entry<?, ?>) key).getValue();
        }
    };
}
