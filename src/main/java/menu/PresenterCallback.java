package menu;

/** Callback shape of appcompat's MenuPresenter.Callback (onCloseMenu / onOpenSubMenu). */
public interface PresenterCallback {
    void onMenuChanged(MenuModel menu, boolean allMenusAreClosing);

    /**
     * Returns true when this callback handled the submenu opening.
     */
    boolean openMenu(MenuModel menu);
}
