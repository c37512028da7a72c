/*
 * Singleton supplier that touches the flag registry, resolves the p3_2 holder, and returns the
 * long stored in r3_2.gR_HkL_MoY.
 */
package app.audience;

import com.google.android.gms.internal.measurement.p3_2;
import com.google.android.gms.internal.measurement.r3_2;
import com.google.android.gms.internal.measurement.s3_2;

import java.util.List;

public final class LongFlagProvider implements ValueSupplier {
    public static final LongFlagProvider INSTANCE = new LongFlagProvider();

    @Override
    public final Object get() {
        // Reading the registry makes sure it is initialized.
        List list = FlagRegistry.ALL;
        ((r3_2) ((s3_2) p3_2.INSTANCE.get())).getClass();
        // If the stored value is null, unboxing it throws NullPointerException.
        return ((Long) r3_2.gR_HkL_MoY.get()).longValue();
    }
}
