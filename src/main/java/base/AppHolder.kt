package base

import com.solvotia.dott.inn.base.DoApp

/** Hands out the running Application (DoApp.app). */
object AppHolder {
    /**
     * Read on every access, so it follows whatever DoApp.app holds now.
     */
    val context: DoApp
        get() = DoApp.app
}
