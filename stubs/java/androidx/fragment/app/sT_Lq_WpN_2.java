package androidx.fragment.app;

/** Stand-in for FragmentManager.LaunchedFragmentInfo (package-private): who launched a request, and its code. */
public final class sT_Lq_WpN_2 {
    public final String R_qLk_WpN;
    public final int mK_Hp_TyV;

    public sT_Lq_WpN_2(String who, int requestCode) {
        this.R_qLk_WpN = who;
        this.mK_Hp_TyV = requestCode;
    }
}
