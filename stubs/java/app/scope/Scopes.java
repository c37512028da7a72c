package app.scope;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Thin alias of kotlinx.coroutines.Dispatchers.getIO(). */
public final class Scopes {
    public static final CoroutineDispatcher IO = Dispatchers.getIO();

    private Scopes() {}
}
