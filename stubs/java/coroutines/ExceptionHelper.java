package coroutines;

/** Thin alias of kotlinx.coroutines' launch with defaults (see launch.Launcher). */
public final class ExceptionHelper extends launch.Launcher {
    private ExceptionHelper() {}
}
