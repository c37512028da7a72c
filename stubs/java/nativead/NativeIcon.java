package nativead;

import android.graphics.drawable.Drawable;

/** Stand-in for the ad SDK's native ad image. */
public final class NativeIcon {
    private final Drawable drawable;

    public NativeIcon(Drawable drawable) {
        this.drawable = drawable;
    }

    public Drawable getDrawable() {
        return drawable;
    }
}
