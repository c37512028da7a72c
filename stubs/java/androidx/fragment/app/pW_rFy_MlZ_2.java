package androidx.fragment.app;

/** Thin alias of androidx.fragment.app.DialogFragment; W_rFy_MlQ is its (private) dismissInternal, via the public calls. */
public class pW_rFy_MlZ_2 extends DialogFragment {

    public void W_rFy_MlQ(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }
}
