/*
 * Collects a key and an optional property map, then build() copies them into an ImmutableConfig;
 * the map is created lazily on the first putProperty call.
 */
package app.audience;

import config.ImmutableConfig;
import configkeys.ConfigKey;
import configkeys.ConfigValue;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ConfigBuilder {
    public Map properties;
    public String key;

    public ConfigBuilder() {
    }

    public ConfigBuilder(String str, int mode) {
        // Both branches leave the key set and properties null, so mode changes nothing observable.
        if (mode != 1) {
            this.key = str;
            return;
        }
        this.properties = null;
        this.key = str;
    }

    public final void putProperty(ConfigValue configValue) {
        if (this.properties == null) {
            this.properties = new HashMap();
        }
        // Every value goes under the single ConfigKey.class key, so each call replaces the
        // previous one.
        this.properties.put(ConfigKey.class, configValue);
    }

    public final ImmutableConfig build() {
        return new ImmutableConfig(this.key, this.properties == null ? Collections.emptyMap() : Collections.unmodifiableMap(new HashMap(this.properties)));
    }
}
