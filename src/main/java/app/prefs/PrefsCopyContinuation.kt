package app.prefs

import app.util.MapUtils
import java.util.Collections

/**
 * Runs this transform on a fresh copy of the given preferences and returns that copy.
 */
suspend fun (suspend (MutablePreferences) -> Unit).copyPreferences(preferences: Preferences): MutablePreferences {
    // The copy is taken from a read-only view, so the transform never changes the source map.
    val copiedPrefs = MapUtils.copyOf(Collections.unmodifiableMap((preferences as MutablePreferences).prefsMap))
    val updatedAction = MutablePreferences(copiedPrefs, false)
    invoke(updatedAction)
    return updatedAction
}
