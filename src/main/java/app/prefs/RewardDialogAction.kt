package app.prefs

import java.util.concurrent.atomic.AtomicBoolean

// Preference values that can be changed until the flag is set.
class RewardDialogAction(val prefsMap: MutableMap<Any?, Any?>, frozen: Boolean) : Wrapper() {
    val flag = AtomicBoolean(frozen)
}
