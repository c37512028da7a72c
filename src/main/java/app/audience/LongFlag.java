package app.audience;

import com.google.android.gms.internal.measurement.p3_2;
import com.google.android.gms.internal.measurement.r3_2;

import java.util.List;

public final class LongFlag implements ValueSupplier {
    public static final LongFlag INSTANCE = new LongFlag();

    @Override
    public final Object get() {
        // Reading the registry makes sure its class is initialized first.
        List list = FlagRegistry.ALL;
        p3_2.INSTANCE.get();
        // Unboxing throws NullPointerException if the stored value is null.
        return ((Long) r3_2.gT_Fy_PwZ.get()).longValue();
    }
}
