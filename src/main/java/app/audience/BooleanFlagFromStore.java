/*
 * Supplies a boolean flag through ValueSupplier, reading c4_2.m_HqR_nEt only after a4_2.INSTANCE
 * has been called.
 */
package app.audience;

import com.google.android.gms.internal.measurement.a4_2;
import com.google.android.gms.internal.measurement.c4_2;

import java.util.List;

public final class BooleanFlagFromStore implements ValueSupplier {
    public static final BooleanFlagFromStore INSTANCE = new BooleanFlagFromStore();

    @Override
    public final Object get() {
        // Reading the registry makes sure its class is initialized first.
        List list = FlagRegistry.ALL;
        // The result of this call is discarded; it runs only for its effects.
        a4_2.INSTANCE.get();
        // A null value here throws NullPointerException on unboxing.
        return ((Boolean) c4_2.m_HqR_nEt.get()).booleanValue();
    }
}
