package app.prefs

import java.util.concurrent.atomic.AtomicBoolean

// Preference values that can be changed until the flag is set.
class MutablePreferences(val prefsMap: MutableMap<Any?, Any?>, frozen: Boolean) : Preferences() {
    /**
     * An AtomicBoolean lets the flag be set and read from several threads.
     */
    val flag = AtomicBoolean(frozen)
}
