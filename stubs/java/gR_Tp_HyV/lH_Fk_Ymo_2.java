package gR_Tp_HyV;

import android.view.View;
import android.view.ViewGroup;

/** Stand-in for androidx.viewbinding.ViewBindings (not served): R_pKm_WzL is findChildViewById. */
public final class lH_Fk_Ymo_2 {
    private lH_Fk_Ymo_2() {}

    /** Looks the id up below each direct child of rootView (not on rootView itself); null if absent. */
    public static View R_pKm_WzL(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
