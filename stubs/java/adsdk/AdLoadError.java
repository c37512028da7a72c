package adsdk;

import com.google.android.gms.internal.ads.vt0;

/** Stand-in for the ad SDK's load error (code 3 = no fill). */
public class AdLoadError extends vt0 {
    public AdLoadError(int code, String message) {
        super(code, message);
    }
}
