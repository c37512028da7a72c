/*
 * Supplies a boolean flag through ValueSupplier, reading g5_2.gT_Fy_PwZ only after e5_2.INSTANCE
 * has been called.
 */
package app.audience;

import com.google.android.gms.internal.measurement.e5_2;
import com.google.android.gms.internal.measurement.g5_2;

import java.util.List;

public final class BooleanFlagFromGate implements ValueSupplier {
    public static final BooleanFlagFromGate INSTANCE = new BooleanFlagFromGate();

    @Override
    public final Object get() {
        // Reading the registry makes sure its class is initialized first.
        List list = FlagRegistry.ALL;
        // The result of this call is discarded; it runs only for its effects.
        e5_2.INSTANCE.get();
        // A null value here throws NullPointerException on unboxing.
        return ((Boolean) g5_2.gT_Fy_PwZ.get()).booleanValue();
    }
}
