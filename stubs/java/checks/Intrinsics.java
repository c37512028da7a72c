package checks;

/** Thin alias of kotlin.jvm.internal.Intrinsics (same as runtime.Intrinsics). */
public final class Intrinsics extends runtime.Intrinsics {
    private Intrinsics() {}
}
