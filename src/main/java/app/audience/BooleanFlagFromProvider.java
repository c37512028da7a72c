/*
 * Supplies a boolean flag through ValueSupplier, reading w6_2.Q_jLp_oWX only after u6_2.INSTANCE
 * has been called.
 */
package app.audience;

import com.google.android.gms.internal.measurement.u6_2;
import com.google.android.gms.internal.measurement.w6_2;

import java.util.List;

public final class BooleanFlagFromProvider implements ValueSupplier {
    public static final BooleanFlagFromProvider INSTANCE = new BooleanFlagFromProvider();

    @Override
    public final Object get() {
        // Reading the registry makes sure its class is initialized first.
        List list = FlagRegistry.ALL;
        // The result of this call is discarded; it runs only for its effects.
        u6_2.INSTANCE.get();
        // A null value here throws NullPointerException on unboxing.
        return ((Boolean) w6_2.Q_jLp_oWX.get()).booleanValue();
    }
}
