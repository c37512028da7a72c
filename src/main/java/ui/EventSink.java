package ui;

/** Presenter callback of a popup menu: a menu closed, or a sub-menu is about to open. */
public interface EventSink {
    /**
     * Called after a menu in scope has closed.
     */
    void dispatchStateChange(Scope scope, boolean allMenusAreClosing);

    /**
     * Called when a sub-menu in scope is about to open.
     */
    boolean isNestedFragment(Scope scope);
}
