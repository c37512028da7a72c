package p5;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** Thin alias of Kotlin's kotlin.jvm.internal.Intrinsics (scrambled name); hands on to it. */
public final class pR_HoV_lK_2 {
    private pR_HoV_lK_2() {}

    /** Intrinsics.checkNotNullParameter. */
    public static void lH_Fk_Ymo(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Intrinsics.areEqual. */
    public static boolean gT_Fy_PwZ(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** kotlinx.coroutines CoroutineScope(context) factory. */
    public static CoroutineScope Q_jLp_oWX(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }
}
