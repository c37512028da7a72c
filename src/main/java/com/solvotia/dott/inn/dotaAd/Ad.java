/*
 * Describes one ad slot entry, identified by a fixed tag, with mutable display and click counts, a
 * level string and an ids string.
 */
package com.solvotia.dott.inn.dotaAd;

import androidx.annotation.Keep;

@Keep
public final class Ad {
    private final String tag;
    private int display;
    private int click;
    private String level;
    private String ids;

    public Ad(String tag) {
        // Only the tag is fixed at construction. The other fields start at 15 displays, 3 clicks,
        // level L1 and an empty ids string, and the setters accept any value unchecked.
        this.tag = tag;
        display = 15;
        click = 3;
        level = "L1";
        ids = "";
    }

    public final int getClick() {
        return click;
    }

    public final int getDisplay() {
        return display;
    }

    public final String getIds() {
        return ids;
    }

    public final String getLevel() {
        return level;
    }

    public final String getTag() {
        return tag;
    }

    public final void setClick(int click) {
        this.click = click;
    }

    public final void setDisplay(int display) {
        this.display = display;
    }

    public final void setIds(String ids) {
        this.ids = ids;
    }

    public final void setLevel(String level) {
        this.level = level;
    }
}
