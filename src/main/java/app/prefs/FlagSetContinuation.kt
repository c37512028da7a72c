package app.prefs

/**
 * Applies this transform to the value and sets the flag on the result.
 */
suspend fun (suspend (Wrapper) -> Wrapper).setFlag(value: Wrapper): Wrapper {
    val transformed = invoke(value)
    (transformed as RewardDialogAction).flag.set(true)
    return transformed
}
