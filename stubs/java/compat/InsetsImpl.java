package compat;

import androidx.core.view.WindowInsetsCompat;

/** Stand-in for WindowInsetsCompat.Impl (package-private in core): hands on to the public insets. */
public class InsetsImpl {
    private final WindowInsetsCompat insets;

    InsetsImpl(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public boolean isConsumed() {
        return insets.isConsumed();
    }
}
