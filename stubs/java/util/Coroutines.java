package util;

/** Thin alias of kotlinx.coroutines' launch with defaults (see launch.Launcher). */
public final class Coroutines extends launch.Launcher {
    private Coroutines() {}
}
