package scope;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleKt;
import kotlinx.coroutines.CoroutineScope;

/** Thin alias of lifecycle-runtime-ktx's Lifecycle.coroutineScope (LifecycleKt.getCoroutineScope). */
public class LifecycleScopes {
    protected LifecycleScopes() {}

    public static CoroutineScope scopeOf(Lifecycle lifecycle) {
        return LifecycleKt.getCoroutineScope(lifecycle);
    }
}
