/*
 * Opens one of three targets for MenuActivity, picked by index: 0 views the app's store page, 1
 * shares that page's URL through a chooser titled R.string.share, and the rest open the URL in
 * R.string.policy_url. The store URL is built from the running package name, so it follows the
 * application id.
 */
package ui;

import android.content.Intent;
import android.net.Uri;

import com.solvotia.dott.in.R;
import com.solvotia.dott.inn.pages.MenuActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The menu rows: 0 rate (the app's store page), 1 share (a link to it), 2 the privacy policy. */
public final class MenuClickAction implements Function0<Object> {
    public final MenuActivity activity;
    public final int index;

    public MenuClickAction(MenuActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public Object invoke() {
        String storePage = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
        if (index == 0) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storePage)));
        } else if (index == 1) {
            // ACTION_SEND with text/plain carries the URL as EXTRA_TEXT; the chooser asks for the
            // target app each time.
            Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, storePage);
            activity.startActivity(Intent.createChooser(send, activity.getString(R.string.share)));
        } else {
            // Any index other than 0 and 1 lands here, not just 2.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.policy_url))));
        }
        return Unit.INSTANCE;
    }
}
