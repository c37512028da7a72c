package com.google.android.gms.internal.measurement;

/** Stand-in for the Play-services measurement numeric filter: comparison type (1 unknown, 2 less, 3 greater, 4 equal, 5 between), value, min, max. */
public final class NumberFilter {
    private final int type;
    private final String value;
    private final String min;
    private final String max;

    public NumberFilter(int type, String value, String min, String max) {
        this.type = type;
        this.value = value;
        this.min = min;
        this.max = max;
    }

    public boolean hasComparisonType() {
        return type != 0;
    }

    public int getComparisonType() {
        return type;
    }

    public boolean hasMinComparisonValue() {
        return min != null;
    }

    public boolean hasMaxComparisonValue() {
        return max != null;
    }

    public boolean hasComparisonValue() {
        return value != null;
    }

    /**
     * An unset bound gives null in this stub, unlike a protobuf-lite getter, which never returns
     * null.
     */
    public String getMinComparisonValue() {
        return min;
    }

    public String getMaxComparisonValue() {
        return max;
    }

    public String getComparisonValue() {
        return value;
    }
}
