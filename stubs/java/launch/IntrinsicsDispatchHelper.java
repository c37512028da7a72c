package launch;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** Thin alias of kotlinx.coroutines' launch with defaults (see Launcher). */
public final class IntrinsicsDispatchHelper extends Launcher {
    private IntrinsicsDispatchHelper() {}

    @SuppressWarnings("rawtypes")
    public static Job launchSafely(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        return launch(scope, context, block, defaults);
    }
}
