package androidx.appcompat.widget;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * Reads ActionMenuView's item-click listener and MenuBuilder callback, which appcompat 1.3.1 keeps
 * package-private with no getters.
 */
public final class ActionMenuCallbacks {
    private ActionMenuCallbacks() {}

    public static ActionMenuView.OnMenuItemClickListener itemClickListener(ActionMenuView view) {
        return view.mOnMenuItemClickListener;
    }

    public static MenuBuilder.Callback menuCallback(ActionMenuView view) {
        return view.mMenuBuilderCallback;
    }
}
