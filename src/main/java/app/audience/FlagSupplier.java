/*
 * Singleton supplier of one boolean flag: get fetches the x3_2 instance from v3_2.INSTANCE, whose
 * getClass call throws NullPointerException if that instance is null, and then reads
 * x3_2.Q_jLp_oWX.
 */
package app.audience;

import com.google.android.gms.internal.measurement.v3_2;
import com.google.android.gms.internal.measurement.x3_2;
import com.google.android.gms.internal.measurement.y3_2;

import java.util.List;

public final class FlagSupplier
implements ValueSupplier {
    public static final FlagSupplier INSTANCE = new FlagSupplier();

    @Override
    public final Object get() {
        // Reads the registry before the flag is looked up.
        List list = FlagRegistry.ALL;
        ((x3_2) (y3_2) v3_2.INSTANCE.get()).getClass();
        // Unboxing throws if the stored flag is null, and the boolean is boxed again for the
        // Object return type.
        return ((Boolean)x3_2.Q_jLp_oWX.get()).booleanValue();
    }
}
