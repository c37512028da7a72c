/*
 * Singleton supplier of one boolean flag: it touches the flag registry, resolves the r5_2 holder,
 * then returns the value stored in t5_2.X_uKv_LzO.
 */
package app.audience;

import com.google.android.gms.internal.measurement.r5_2;
import com.google.android.gms.internal.measurement.t5_2;
import com.google.android.gms.internal.measurement.u5_2;

import java.util.List;

public final class BooleanFlagProviderC implements ValueSupplier {
    public static final BooleanFlagProviderC INSTANCE = new BooleanFlagProviderC();

    @Override
    public final Object get() {
        // Reading the registry makes sure it is initialized.
        List list = FlagRegistry.ALL;
        ((t5_2) ((u5_2) r5_2.INSTANCE.get())).getClass();
        // If the stored value is null, unboxing it throws NullPointerException.
        return ((Boolean) t5_2.X_uKv_LzO.get()).booleanValue();
    }
}
