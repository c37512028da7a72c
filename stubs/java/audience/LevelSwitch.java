package audience;

/**
 * Stand-in for the measurement log-level switch map (R8): level ordinal 1..5 to its case,
 * 1 critical, 2 error, 3 warning, 4 info, 5 verbose.
 */
public final class LevelSwitch {
    public static final int[] levels = {1, 2, 3, 4, 5};
}
