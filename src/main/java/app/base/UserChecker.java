package app.base;

import android.content.SharedPreferences;

import app.ads.AdTracker;

import com.solvotia.dott.inn.base.DoApp;
import com.solvotia.dott.inn.dotaAd.Ad;

import java.util.UUID;

/**
 * The user: a persistent id and a level ("L1", "L2", ...; a new user is "L1"). A feature or ad
 * that needs level "Ln" is open to users of level n or higher.
 */
public final class UserChecker {
    /**
     * Mode 0 is MODE_PRIVATE. The prefs are opened when the class loads, so the app must exist by
     * then.
     */
    public static final SharedPreferences prefs = DoApp.Companion.getApp().getSharedPreferences("user", 0);

    private UserChecker() {
    }

    public static String getOrCreateUserId() {
        String id = prefs.getString("user_id", null);
        // The id is made once and then kept under "user_id".
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("user_id", id).apply();
        }
        return id;
    }

    public static boolean hasLevel(String level) {
        // Example: hasLevel("L2") is true for a stored "L3" (2 <= 3) and false for "L1". An
        // unreadable stored level ranks MAX_VALUE, so every level passes against it.
        return rank(level) <= rank(prefs.getString("level", "L1"));
    }

    /** The remote config of the disconnect interstitial, whose level opens the ad path. */
    public static Ad resolveLevel() {
        return adConfig("I_DIS");
    }

    /** The remote config of the connect interstitial, whose level opens the auto-connect. */
    public static Ad resolveAccess() {
        return adConfig("I_CON");
    }

    private static Ad adConfig(String tag) {
        for (Ad ad : AdTracker.adRemote.getAds()) {
            if (tag.equals(ad.getTag())) {
                return ad;
            }
        }
        // An unknown tag yields a new Ad with that tag, never null.
        return new Ad(tag);
    }

    // An unreadable level ranks above every user, so it never passes.
    private static int rank(String level) {
        try {
            // A null level throws NullPointerException, which is a RuntimeException, so it also
            // ranks MAX_VALUE.
            return Integer.parseInt(level.substring(1));
        } catch (RuntimeException e) {
            return Integer.MAX_VALUE;
        }
    }
}
