package app.audience;

/** Stand-in for the filter switch maps (R8): filter type index to its case number. */
public final class SwitchMap {
    /** Index 1..4 = less than, greater than, equal, between. */
    public static final int[] numericOperator = {0, 1, 2, 3, 4};
    /** Index 1..6 = regexp, begins with, ends with, partial, exact, in list. */
    public static final int[] stringMatch = {0, 1, 2, 3, 4, 5, 6};
}
