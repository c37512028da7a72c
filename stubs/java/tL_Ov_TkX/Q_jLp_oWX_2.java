package tL_Ov_TkX;

import android.view.View;

/** Stand-in for androidx.viewbinding.ViewBinding (not served): Q_jLp_oWX() is getRoot(). */
public interface Q_jLp_oWX_2 {
    View Q_jLp_oWX();
}
