package ui;

/** Stand-in for appcompat's SubMenuBuilder: a menu under a parent (none for a root menu), opened from an item (target). */
public class ScopeImpl implements Scope {
    public final Scope parent;
    public final Object target;
    public boolean closed;

    public ScopeImpl(Scope parent, Object target) {
        this.parent = parent;
        this.target = target;
    }

    @Override
    public Scope getRootMenu() {
        return parent == null ? this : parent.getRootMenu();
    }

    /**
     * Unlike appcompat, notifies no presenters.
     */
    @Override
    public void close(boolean closeAllMenus) {
        closed = true;
    }
}
