package scopes;

/** Thin alias of lifecycle-runtime-ktx's Lifecycle.coroutineScope (see scope.LifecycleScopes). */
public final class LifecycleScopes extends scope.LifecycleScopes {
    private LifecycleScopes() {}
}
