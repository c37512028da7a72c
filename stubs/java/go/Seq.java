// Stand-in for gomobile's go.Seq: keeps the application context the Go side would use.
package go;

import android.content.Context;

public abstract class Seq {
    static Context context;

    public static void setContext(Context ctx) {
        // Only stored here; gomobile's Seq also passes the context natively to Go.
        context = ctx;
    }
}
