/*
 * Singleton supplier of one boolean flag: it touches the flag registry, resolves the j6_2 holder,
 * then returns the value stored in l6_2.Q_jLp_oWX.
 */
package app.audience;

import com.google.android.gms.internal.measurement.j6_2;
import com.google.android.gms.internal.measurement.l6_2;
import com.google.android.gms.internal.measurement.m6_2;

import java.util.List;

public final class BooleanFlagProviderA implements ValueSupplier {
    public static final BooleanFlagProviderA INSTANCE = new BooleanFlagProviderA();

    @Override
    public final Object get() {
        // Reading the registry makes sure it is initialized.
        List list = FlagRegistry.ALL;
        ((l6_2) ((m6_2) j6_2.INSTANCE.get())).getClass();
        // If the stored value is null, unboxing it throws NullPointerException.
        return ((Boolean) l6_2.Q_jLp_oWX.get()).booleanValue();
    }
}
