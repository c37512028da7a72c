package app.dialog;

/** A dialog that SheetDismisser closes. */
public class RetryDialogFragment extends androidx.fragment.app.pW_rFy_MlZ_2 {
}
