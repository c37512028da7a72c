package compat;

import androidx.core.view.WindowInsetsCompat;

/**
 * Thin alias of androidx.core.view.WindowInsetsCompat: a copy of the given insets that also
 * exposes its implementation as {@link #impl} (package-private in core).
 */
public class WindowInsetsWrapper extends WindowInsetsCompat {
    public final InsetsImpl impl = new InsetsImpl(this);

    public WindowInsetsWrapper(WindowInsetsCompat insets) {
        super(insets);
    }
}
