/*
 * Singleton supplier that touches the flag registry, resolves the p3_2 holder, and returns the
 * long in r3_2.t_OcL_PvX as an Integer.
 */
package app.audience;

import com.google.android.gms.internal.measurement.p3_2;
import com.google.android.gms.internal.measurement.r3_2;
import com.google.android.gms.internal.measurement.s3_2;

import java.util.List;

public final class IntFlagProvider implements ValueSupplier {
    public static final IntFlagProvider INSTANCE = new IntFlagProvider();

    @Override
    public final Object get() {
        // Reading the registry makes sure it is initialized.
        List list = FlagRegistry.ALL;
        ((r3_2) ((s3_2) p3_2.INSTANCE.get())).getClass();
        // The int cast keeps only the low 32 bits: 2147483648 becomes -2147483648.
        return Integer.valueOf((int) ((Long) r3_2.t_OcL_PvX.get()).longValue());
    }
}
