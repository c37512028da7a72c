package app.prefs

/**
 * Applies this transform to the value and sets the flag on the result.
 */
suspend fun (suspend (Preferences) -> Preferences).setFlag(value: Preferences): Preferences {
    val transformed = invoke(value)
    (transformed as MutablePreferences).flag.set(true)
    return transformed
}
