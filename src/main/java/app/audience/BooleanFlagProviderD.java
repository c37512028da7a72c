/*
 * Singleton supplier of one boolean flag: it touches the flag registry, resolves the k5_2 holder,
 * then returns the value stored in m5_2.Q_jLp_oWX.
 */
package app.audience;

import com.google.android.gms.internal.measurement.j5_2;
import com.google.android.gms.internal.measurement.k5_2;
import com.google.android.gms.internal.measurement.m5_2;

import java.util.List;

public final class BooleanFlagProviderD implements ValueSupplier {
    public static final BooleanFlagProviderD INSTANCE = new BooleanFlagProviderD();

    @Override
    public final Object get() {
        // Reading the registry makes sure it is initialized.
        List list = FlagRegistry.ALL;
        ((m5_2) ((j5_2) k5_2.INSTANCE.get())).getClass();
        // If the stored value is null, unboxing it throws NullPointerException.
        return ((Boolean) m5_2.Q_jLp_oWX.get()).booleanValue();
    }
}
