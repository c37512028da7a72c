package e1;

import android.content.Context;
import androidx.core.content.ContextCompat;

/** Thin alias of androidx.core.content.ContextCompat: X_uKv_LzO is checkSelfPermission. */
public final class Q_jLp_oWX_2 extends ContextCompat {
    private Q_jLp_oWX_2() {}

    public static int X_uKv_LzO(Context context, String permission) {
        return checkSelfPermission(context, permission);
    }
}
