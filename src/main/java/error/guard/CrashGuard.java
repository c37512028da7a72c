/*
 * Records objects reported with a throwable and, when the Facebook SDK's automatic app-event
 * logging is on, passes the throwable to its exception analyzer and saves a CrashShield instrument
 * record. Nothing happens until enabled is set.
 */
package error.guard;

import androidx.annotation.NonNull;

import com.facebook.FacebookSdk;

import com.facebook.internal.instrument.ExceptionAnalyzer;

import com.facebook.internal.instrument.InstrumentData;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class CrashGuard {

    public static boolean enabled = false;

    /**
     * Backed by a WeakHashMap, so tracked objects can still be garbage-collected; the set is not
     * synchronized.
     */
    public static final Set<Object> tracked =
            Collections.newSetFromMap(new WeakHashMap<>());

    public static void report(@NonNull Object o, @NonNull Throwable e) {
        if(!enabled){
            return;
        }
        // The object is tracked before the SDK check, so isTracked becomes true even with event
        // logging off.
        tracked.add(o);
        if (FacebookSdk.getAutoLogAppEventsEnabled()) {
            ExceptionAnalyzer.execute(e);
            InstrumentData.Builder.build(e, InstrumentData.Type.CrashShield).save();
        }
    }

    public static boolean isTracked(@NonNull Object o) {
        // This check ignores enabled, so objects tracked earlier stay reported until they are
        // collected.
        return tracked.contains(o);
    }

}
