/*
 * Singleton supplier of one boolean flag: it touches the flag registry, resolves the o6_2 holder,
 * then returns the value stored in q6_2.Q_jLp_oWX.
 */
package app.audience;

import com.google.android.gms.internal.measurement.n6_2;
import com.google.android.gms.internal.measurement.o6_2;
import com.google.android.gms.internal.measurement.q6_2;

import java.util.List;

public final class BooleanFlagProviderB implements ValueSupplier {
    public static final BooleanFlagProviderB INSTANCE = new BooleanFlagProviderB();

    @Override
    public final Object get() {
        // Reading the registry makes sure it is initialized.
        List list = FlagRegistry.ALL;
        ((q6_2) ((n6_2) o6_2.INSTANCE.get())).getClass();
        // If the stored value is null, unboxing it throws NullPointerException.
        return ((Boolean) q6_2.Q_jLp_oWX.get()).booleanValue();
    }
}
