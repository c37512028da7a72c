package menu;

/** Stand-in for appcompat's MenuBuilder as the menu handed to the menu callbacks: an android.view.Menu. */
public interface MenuModel extends android.view.Menu {
}
