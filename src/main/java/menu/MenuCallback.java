package menu;

import android.view.MenuItem;

/** Callback shape of appcompat's MenuBuilder.Callback (onMenuItemSelected / onMenuModeChange). */
public interface MenuCallback {
    /**
     * Returns true when the item's selection was handled.
     */
    boolean onMenuItemClick(MenuModel menu, MenuItem menuItem);

    void setMenu(MenuModel menu);
}
