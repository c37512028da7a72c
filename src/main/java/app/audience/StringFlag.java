package app.audience;

import com.google.android.gms.internal.measurement.p3_2;
import com.google.android.gms.internal.measurement.r3_2;

import java.util.List;

public final class StringFlag implements ValueSupplier {
    public static final StringFlag INSTANCE = new StringFlag();

    @Override
    public final Object get() {
        // Reading the registry makes sure its class is initialized first.
        List list = FlagRegistry.ALL;
        p3_2.INSTANCE.get();
        // The cast keeps null, so callers may receive null here.
        return (String) r3_2.lH_Fk_Ymo.get();
    }
}
