package support;

import android.view.Menu;
import android.view.Window;

/**
 * Stand-in for appcompat's package-private AppCompatDelegateImpl as seen by its action-menu
 * presenter callback: the window, and closing the action menu (reported to the window callback
 * as the support action bar's panel, 108).
 */
public class WindowDelegate {
    public final Window window;
    private boolean closing;

    public WindowDelegate(Window window) {
        this.window = window;
    }

    public void closeActionMenu(Menu menu) {
        if (closing) {
            return;
        }
        closing = true;
        // Appcompat also dismisses popups and skips this once destroyed.
        Window.Callback callback = window.getCallback();
        if (callback != null) {
            callback.onPanelClosed(108, menu);
        }
        closing = false;
    }
}
