package types;

/** Stand-in for an R8-unboxed filter enum: type number 1..7 to its ordinal (unknown types to 0). */
public final class MatchType {
    public static int indexOf(int type) {
        return type >= 1 && type <= 7 ? type - 1 : 0;
    }
}
