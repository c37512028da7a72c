package config;

import java.util.Map;

/** Stand-in for the firebase-encoders field descriptor: a name and its fixed properties. */
public final class ImmutableConfig {
    public final String name;
    public final Map properties;

    public ImmutableConfig(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }
}
