/*
 * Holds a small settings bean with two string keys and two integers, dis and max, each with a
 * getter and setter. @Keep stops code shrinking from removing or renaming the class.
 */
package com.solvotia.dott.inn.base.utils;

import androidx.annotation.Keep;

@Keep
public final class DoInfo {
    private String ggKey = "YOUR_GG_KEY";
    /**
     * dis starts at 30 and max at 3. The setters do no range checks, so any int, zero or negative
     * included, is stored as given.
     */
    private int dis = 30;
    private int max = 3;
    private String fff = "YOUR_FFF_KEY";

    public final int getDis() {
        return dis;
    }

    public final String getFff() {
        return fff;
    }

    public final String getGgKey() {
        return ggKey;
    }

    public final int getMax() {
        return max;
    }

    public final void setDis(int dis) {
        this.dis = dis;
    }

    public final void setFff(String fff) {
        this.fff = fff;
    }

    public final void setGgKey(String ggKey) {
        this.ggKey = ggKey;
    }

    public final void setMax(int max) {
        this.max = max;
    }
}
