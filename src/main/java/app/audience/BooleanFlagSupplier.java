/*
 * ValueSupplier whose get reads the Boolean held by c4_2.Q_jLp_oWX and returns it re-boxed;
 * INSTANCE is a shared stateless instance.
 */
package app.audience;

import com.google.android.gms.internal.measurement.a4_2;
import com.google.android.gms.internal.measurement.c4_2;
import com.google.android.gms.internal.measurement.z3_2;

import java.util.List;

public final class BooleanFlagSupplier implements ValueSupplier {

    public static final BooleanFlagSupplier INSTANCE = new BooleanFlagSupplier();

    @Override
    public final Object get() {
        List list = FlagRegistry.ALL;
        // The result of the supplier is only null-checked through getClass, so get throws if it
        // yields null.
        c4_2 flags = (c4_2) ((z3_2) a4_2.INSTANCE.get());
        flags.getClass();
        return Boolean.valueOf(((Boolean) c4_2.Q_jLp_oWX.get()).booleanValue());
    }
}
