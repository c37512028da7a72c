package compat;

import android.view.View;

/** Callback shape of androidx.core's OnApplyWindowInsetsListener, over {@link WindowInsetsWrapper}. */
public interface InsetsListener {
    /**
     * Returns the insets that remain after this listener has applied its part.
     */
    WindowInsetsWrapper applyWindowInsets(View view, WindowInsetsWrapper insets);
}
