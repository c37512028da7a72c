package core;

import android.content.Context;

import com.facebook.FacebookSdk;

/** Stand-in for FacebookSdk's application context: the SDK's own once it is initialized, else the one set here. */
public final class SdkContext {
    public static volatile Context applicationContext;

    private SdkContext() {}

    public static Context getApplicationContext() {
        return FacebookSdk.isInitialized() ? FacebookSdk.getApplicationContext() : applicationContext;
    }
}
