package util;

import java.util.Objects;

/** Stand-in for the Play-services Objects.equal: null-safe equality. */
public final class Equality {
    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
