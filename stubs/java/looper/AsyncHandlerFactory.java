package looper;

import android.os.Handler;
import android.os.Looper;

import androidx.core.os.HandlerCompat;

/** Thin alias of androidx.core.os.HandlerCompat.createAsync. */
public class AsyncHandlerFactory {
    public static Handler createAsync(Looper looper) {
        return HandlerCompat.createAsync(looper);
    }
}
