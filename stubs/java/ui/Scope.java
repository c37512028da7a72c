package ui;

/** Stand-in for appcompat's MenuBuilder as menu callbacks see it: a menu with a root menu, which can be closed. */
public interface Scope {
    Scope getRootMenu();

    void close(boolean closeAllMenus);
}
