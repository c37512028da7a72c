package androidx.coordinatorlayout.widget;

import androidx.core.view.WindowInsetsCompat;

/** Calls CoordinatorLayout's setWindowInsets, which coordinatorlayout 1.1.0 keeps package-private. */
public final class CoordinatorInsets {
    private CoordinatorInsets() {}

    public static WindowInsetsCompat set(CoordinatorLayout layout, WindowInsetsCompat insets) {
        return layout.setWindowInsets(insets);
    }
}
