package app.prefs

import app.util.MapUtils
import java.util.Collections

/**
 * Runs this transform on a fresh copy of the given preferences and returns that copy.
 */
suspend fun (suspend (RewardDialogAction) -> Unit).copyPreferences(wrapper: Wrapper): RewardDialogAction {
    val copiedPrefs = MapUtils.copyOf(Collections.unmodifiableMap((wrapper as RewardDialogAction).prefsMap))
    val updatedAction = RewardDialogAction(copiedPrefs, false)
    invoke(updatedAction)
    return updatedAction
}
