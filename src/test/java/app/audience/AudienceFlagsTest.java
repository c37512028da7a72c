/*
 * Checks small audience helpers against what they wrap. Each flag supplier returns its flag's
 * current value, ConfigBuilder carries its name and property into the built config,
 * CounterIncrementTask adds exactly one to SharedCounter, and AppIdExtractor reads the app id out
 * of an EventDescriptor.
 */
package app.audience;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.android.gms.internal.measurement.c4_2;
import com.google.android.gms.internal.measurement.SharedCounter;
import com.google.android.gms.internal.measurement.r3_2;

import org.junit.Test;

import config.ImmutableConfig;
import configkeys.ConfigKey;
import configkeys.ConfigValue;

public class AudienceFlagsTest {
    @Test
    public void suppliersReturnTheirFlagValues() {
        assertEquals(c4_2.Q_jLp_oWX.get(), BooleanFlagSupplier.INSTANCE.get());
        assertEquals(r3_2.gR_HkL_MoY.get(), LongFlagProvider.INSTANCE.get());
        Object old = r3_2.Q_yXk_TlM.value;
        // 4294967297 is 2^32 + 1, so keeping the low 32 bits leaves 1.
        r3_2.Q_yXk_TlM.value = 4294967297L;
        try {
            // The long flag is cut to an int.
            assertEquals(1, IntFlag.INSTANCE.get());
        } finally {
            // The flag is static, so its old value is put back even when the assertion fails.
            r3_2.Q_yXk_TlM.value = old;
        }
    }

    @Test
    public void builderCounterAndExtractor() {
        ConfigValue first = new ConfigValue() { };
        ConfigBuilder builder = new ConfigBuilder("field", 0);
        builder.putProperty(first);
        ImmutableConfig built = builder.build();
        assertEquals("field", built.name);
        // The property is stored under ConfigKey.class.
        assertSame(first, built.properties.get(ConfigKey.class));

        int before = SharedCounter.COUNT.get();
        CounterIncrementTask.INSTANCE.run();
        assertEquals(before + 1, SharedCounter.COUNT.get());

        assertEquals("com.example", AppIdExtractor.INSTANCE.apply(new EventDescriptor("com.example")));
    }
}
