/*
 * Gathers device, locale, session and app-version details into nested JSON, extends that JSON with
 * install-referrer data and package install times, passes string messages to a Unity player class
 * found by reflection, and provides rectangle helpers for choosing a focus target in one of the
 * four View.FOCUS_ directions. buildReferrerJson starts from buildDeviceInfo and adds its keys at
 * the top level. isBetterCandidate depends on isOverlapping and getDistanceGap, and every geometry
 * helper throws IllegalArgumentException for any other direction value. unityPlayer is cached on
 * the object once loaded, so later sends reuse it.
 */
package app.device

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Build
import android.telephony.TelephonyManager
import android.util.Log
import android.view.View
import android.webkit.WebView
import app.base.UserChecker
import com.android.installreferrer.api.ReferrerDetails
import com.solvotia.dott.inn.base.DoApp
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import kotlin.math.abs
import kotlin.math.max
import org.json.JSONObject

object DeviceInfo {
    /**
     * Set by sendUnityMessage on its first successful lookup; reading it before then throws, which
     * is why that method checks isInitialized first.
     */
    lateinit var unityPlayer: Class<*>

    /**
     * Whether rect1 is a better focus candidate than rect2 when moving from source in the given direction.
     */
    fun isBetterCandidate(
        direction: Int,
        source: Rect,
        rect1: Rect,
        rect2: Rect
    ): Boolean {
        // Beam overlap is tested first: rect1 can win only if it overlaps the source beam and
        // rect2 does not, otherwise the result is false.
        val candidate1InSrcBeam = isOverlapping(direction, source, rect1)
        val candidate2InSrcBeam = isOverlapping(direction, source, rect2)
        if (candidate2InSrcBeam || !candidate1InSrcBeam) return false
        // Returns true at once when rect2 reaches past the source's leading edge, e.g. FOCUS_LEFT
        // with source.left 100 and rect2.right 150.
        when (direction) {
            View.FOCUS_LEFT -> {
                if (source.left < rect2.right) return true
            }
            View.FOCUS_UP -> {
                if (source.top < rect2.bottom) return true
            }
            View.FOCUS_RIGHT -> {
                if (source.right > rect2.left) return true
            }
            View.FOCUS_DOWN -> {
                if (source.bottom > rect2.top) return true
            }
            else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
        }
        // Only up and down reach the distance comparison; left and right fall through to true.
        if (direction != View.FOCUS_LEFT && direction != View.FOCUS_RIGHT) {
            val distance1 = getDistanceGap(direction, source, rect1)
            // Distance from source to the far edge of rect2
            val distance2 = when (direction) {
                View.FOCUS_UP -> source.top - rect2.top
                View.FOCUS_DOWN -> rect2.bottom - source.bottom
                View.FOCUS_LEFT -> source.left - rect2.left
                View.FOCUS_RIGHT -> rect2.right - source.right
                else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
            }
            // Example for FOCUS_UP: source.top 200 and rect1.bottom 150 give distance1 50, and
            // rect2.top 100 gives distance2 100, so 50 < 100 is true. max keeps the threshold at
            // least 1, so a zero gap still wins when distance2 is zero or negative.
            return distance1 < max(1, distance2)
        }
        return true
    }
    fun buildDeviceInfo(): JSONObject {
        // The four sections are built separately and then nested under the top-level keys at the
        // end.
        val device = JSONObject().apply {
            put("atrophic", Build.MODEL)
            // A null SIM operator becomes an empty string.
            put("whiplash", (DoApp.appHolder.context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).simOperator.orEmpty())
            put("soiree", "incense")
        }

        val user = JSONObject().apply {
            // Stores the Locale object itself, while the session section keeps only its country
            // code.
            put("ferber", Locale.getDefault())
            put("artifice", UserChecker.getOrCreateUserId())
        }

        val session = JSONObject().apply {
            // rawOffset is in milliseconds and ignores daylight saving.
            put("nov", TimeZone.getDefault().rawOffset)
            put("verve", "")
            put("runaway", Locale.getDefault().country)
            put("boatmen", System.currentTimeMillis())
            put("monad", Build.BRAND.replace(";", ""))
            // A new random UUID on each call, so no two payloads share this value, while the user
            // id is the same in both the user and session sections.
            put("antic", UUID.randomUUID().toString())
            put("pluto", UserChecker.getOrCreateUserId())
            put("agee", DoApp.appHolder.context.packageName)
        }

        val application = JSONObject().apply {
            put("dupe", Build.VERSION.SDK_INT)
            var appVersion = ""
            // A missing package leaves the version as an empty string instead of failing, and a
            // null versionName does the same.
            try {
                appVersion = DoApp.appHolder.context.packageManager.getPackageInfo(DoApp.appHolder.context.packageName, 0).versionName ?: ""
            } catch (ex: PackageManager.NameNotFoundException) {
                ex.printStackTrace()
            }
            put("aida", appVersion)
            put("shaw", Build.VERSION.RELEASE)
            put("terminus", Build.BRAND.replace(";", ""))
        }

        return JSONObject().apply {
            put("holman", device)
            put("summon", user)
            put("gryphon", session)
            put("ordinary", application)
        }
    }

    /**
     * Distance between the centers of the two rects along the axis perpendicular to the direction.
     */
    fun getPerpendicularDistance(
        direction: Int,
        srcRect: Rect,
        destRect: Rect
    ): Int {
        val perpendicular1: Int
        val perpendicular2: Int

        when (direction) {
            View.FOCUS_UP, View.FOCUS_DOWN -> {
                // Integer centre, e.g. left 10 and width 31 give 15 + 10 = 25.
                perpendicular1 = srcRect.width() / 2 + srcRect.left
                perpendicular2 = destRect.width() / 2 + destRect.left
            }
            View.FOCUS_LEFT, View.FOCUS_RIGHT -> {
                perpendicular1 = srcRect.height() / 2 + srcRect.top
                perpendicular2 = destRect.height() / 2 + destRect.top
            }
            else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
        }

        // abs makes the result the same whichever rect is passed first.
        return abs(perpendicular1 - perpendicular2)
    }

    fun buildReferrerJson(referrerDetails: ReferrerDetails?): JSONObject {
        // The referrer keys are added to the same object that buildDeviceInfo returns, beside its
        // four nested sections.
        val buildDeviceInfo = buildDeviceInfo()
        buildDeviceInfo.apply {
            put("xerox", "curb")
            put("aircraft", "build/${Build.ID}")
            // A null referrerDetails yields empty strings here and 0L for each timestamp below.
            put("bondsmen", referrerDetails?.installReferrer.orEmpty())
            put("muskegon", referrerDetails?.installVersion.orEmpty())
            // Builds a WebView only to read its default user agent; Android expects WebView
            // construction on the UI thread.
            put("ester", WebView(DoApp.appHolder.context).settings.userAgentString.orEmpty())
            put("ambient", "hazelnut")
            put("seagram", referrerDetails?.referrerClickTimestampSeconds ?: 0L)
            put("mcbride", referrerDetails?.installBeginTimestampSeconds ?: 0L)
            put("gershwin", referrerDetails?.referrerClickTimestampServerSeconds ?: 0L)
            put("rape", referrerDetails?.installBeginTimestampServerSeconds ?: 0L)
            // Unlike buildDeviceInfo, this lookup does not catch NameNotFoundException, so it
            // propagates to the caller.
            val packageInfo = DoApp.appHolder.context.packageManager.getPackageInfo(DoApp.appHolder.context.packageName, 0)
            put("quantico", packageInfo.firstInstallTime)
            put("azalea", packageInfo.lastUpdateTime)
        }
        return buildDeviceInfo
    }

    /**
     * Gap between source and dest along the direction of movement, never negative.
     */
    fun getDistanceGap(
        direction: Int,
        source: Rect,
        dest: Rect
    ): Int
    {
        // Overlap along the axis clamps to 0, e.g. FOCUS_RIGHT with source.right 100 and dest.left
        // 80 gives -20, then 0.
        return when (direction) {
            View.FOCUS_LEFT -> max(0, source.left - dest.right)
            View.FOCUS_UP -> max(0, source.top - dest.bottom)
            View.FOCUS_RIGHT -> max(0, dest.left - source.right)
            View.FOCUS_DOWN -> max(0, dest.top - source.bottom)
            else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
        }
    }

    fun sendUnityMessage(
        method: String,
        message: String
    ) {
        try {
            if (!::unityPlayer.isInitialized) {
                unityPlayer = Class.forName("com.unity3d.player.UnityPlayer")
            }
            val sendMessage = unityPlayer.getMethod(
                "UnitySendMessage",
                String::class.java,
                String::class.java,
                String::class.java
            )
            // UnitySendMessage is static, so the class object passed as receiver is ignored; the
            // target object name is fixed and only method and message vary.
            sendMessage.invoke(unityPlayer, "UnityFacebookSDKPlugin", method, message)
        } catch (ex: Exception) {
            Log.e("s2.gT_Fy_PwZ", "Failed to send message to Unity", ex)
        }
    }

    /**
     * Whether dest overlaps the beam cast from source in the given direction.
     */
    fun isOverlapping(
        direction: Int,
        source: Rect,
        dest: Rect
    ): Boolean {
        return when (direction) {
            View.FOCUS_LEFT, View.FOCUS_RIGHT -> {
                // Horizontal moves test vertical overlap, strictly, so edges that only touch do
                // not count: source top 0 and bottom 100 against dest top 100 gives false.
                dest.bottom > source.top && dest.top < source.bottom
            }
            View.FOCUS_UP, View.FOCUS_DOWN -> {
                dest.right > source.left && dest.left < source.right
            }
            else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
        }
    }

    /**
     * Whether b lies in the given direction from a.
     */
    fun isFullyBeyond(
        direction: Int,
        a: Rect,
        b: Rect
    ): Boolean {
        return when (direction) {
            // For FOCUS_LEFT, b must start left of a, and a must either extend past b's right edge
            // or lie wholly to its right.
            View.FOCUS_LEFT -> (a.right > b.right || a.left >= b.right) && a.left > b.left
            View.FOCUS_RIGHT -> (a.left < b.left || a.right <= b.left) && a.right < b.right
            View.FOCUS_UP -> (a.bottom > b.bottom || a.top >= b.bottom) && a.top > b.top
            View.FOCUS_DOWN -> (a.top < b.top || a.bottom <= b.top) && a.bottom < b.bottom
            else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
        }
    }
}
