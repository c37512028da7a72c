package app.util;

import android.util.Log;

import java.util.Collections;
import java.util.List;

import kotlin.ResultKt;

public final class ResultUtils {

    /**
     * A one-element read-only list (Kotlin's listOf(element)).
     */
    public static List singleton(Object element) {
        return Collections.singletonList(element);
    }

    /**
     * Rethrows the exception a coroutine was resumed with (Kotlin's Result.throwOnFailure).
     */
    public static void throwOnFailure(Object result) {
        // Returns normally for a success value; throws the stored exception for a failure.
        ResultKt.throwOnFailure(result);
    }

    /**
     * Logs a failure instead of throwing it.
     */
    public static void logError(Throwable th) {
        // String.valueOf turns a null message into "null", because Log.e needs text.
        Log.e("ResultUtils", String.valueOf(th.getMessage()), th);
    }
}
