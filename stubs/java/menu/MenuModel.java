package menu;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

/** Thin alias of appcompat's MenuBuilder as the menu handed to the menu callbacks. */
public class MenuModel extends MenuBuilder {
    public MenuModel(Context context) {
        super(context);
    }
}
