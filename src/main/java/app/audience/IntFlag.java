package app.audience;

import com.google.android.gms.internal.measurement.p3_2;
import com.google.android.gms.internal.measurement.r3_2;

import java.util.List;

public final class IntFlag implements ValueSupplier {
    public static final IntFlag INSTANCE = new IntFlag();

    @Override
    public final Object get() {
        // Reading the registry makes sure its class is initialized first.
        List list = FlagRegistry.ALL;
        p3_2.INSTANCE.get();
        // The cast to int keeps only the low 32 bits, so 4294967297L becomes 1.
        return (int) ((Long) r3_2.Q_yXk_TlM.get()).longValue();
    }
}
