package widget;

import android.view.MenuItem;

import ui.Scope;

/** Menu-builder callback of a toolbar: the menu changed mode, or one of its items was selected. */
public interface WidgetCallback {
    void onMenuPrepared(Scope scope);

    /**
     * Called with the selected item of the menu in scope.
     */
    boolean onMenuItemSelected(Scope scope, MenuItem menuItem);
}
