package dialogs;

import android.view.View;

/** Accessibility action on a swipe-dismissable view; true when the view was dismissed. */
public interface AdDialogAction {
    /**
     * view is the one the accessibility action was performed on.
     */
    boolean onViewSwiped(View view);
}
