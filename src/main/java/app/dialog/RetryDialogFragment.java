package app.dialog;

import androidx.fragment.app.DialogFragment;

/** A dialog that SheetDismisser closes. */
public class RetryDialogFragment extends DialogFragment {
}
