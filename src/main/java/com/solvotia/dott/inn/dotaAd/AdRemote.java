/*
 * Holds ad settings as a bean: overall display and click numbers, defaulting to 60 and 15, plus
 * the list of per-slot Ad entries.
 */
package com.solvotia.dott.inn.dotaAd;

import androidx.annotation.Keep;

import java.util.List;

import kotlin.collections.CollectionsKt;

@Keep
public final class AdRemote {
    private int display = 60;
    private int click = 15;
    /**
     * Starts as an empty immutable list, so getAds returns null only if setAds was given null.
     */
    private List<Ad> ads = CollectionsKt.emptyList();

    public final List<Ad> getAds() {
        return ads;
    }

    public final int getClick() {
        return click;
    }

    public final int getDisplay() {
        return display;
    }

    public final void setAds(List<Ad> ads) {
        this.ads = ads;
    }

    public final void setClick(int click) {
        this.click = click;
    }

    public final void setDisplay(int display) {
        this.display = display;
    }
}
