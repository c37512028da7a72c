package attribution;

import android.content.Context;

import ids.EngineConfig;

/** Stand-in for Facebook's AttributionIdentifiers lookup: no identifiers without a context, else the app's installer. */
public final class Tuner {
    private Tuner() {}

    public static EngineConfig getIdentifiers(Context context) {
        if (context == null) {
            return null;
        }
        return new EngineConfig(context.getPackageManager().getInstallerPackageName(context.getPackageName()));
    }
}
