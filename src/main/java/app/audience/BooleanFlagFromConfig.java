/*
 * Supplies a boolean flag through ValueSupplier, reading l3_2.Q_jLp_oWX only after j3_2.INSTANCE
 * has been called.
 */
package app.audience;

import com.google.android.gms.internal.measurement.j3_2;
import com.google.android.gms.internal.measurement.l3_2;

import java.util.List;

public final class BooleanFlagFromConfig implements ValueSupplier {
    public static final BooleanFlagFromConfig INSTANCE = new BooleanFlagFromConfig();

    @Override
    public final Object get() {
        // Reading the registry makes sure its class is initialized first.
        List list = FlagRegistry.ALL;
        // The result of this call is discarded; it runs only for its effects.
        j3_2.INSTANCE.get();
        // A null value here throws NullPointerException on unboxing.
        return ((Boolean) l3_2.Q_jLp_oWX.get()).booleanValue();
    }
}
