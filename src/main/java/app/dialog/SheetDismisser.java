/*
 * Provides one shared one-argument callback that dismisses the RetryDialogFragment it is given.
 */
package app.dialog;

import androidx.fragment.app.DialogFragment;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class SheetDismisser extends Lambda<Object> implements Function1<Object, Object> {

    public SheetDismisser(int i) {
        // INSTANCE passes 1, since the callback takes a single fragment argument.
        super(i);
    }
    public static final SheetDismisser INSTANCE =new SheetDismisser(1);
    @Override
    public Object invoke(Object p0) {
        // The argument must be a RetryDialogFragment; any other type throws ClassCastException,
        // and null fails the check below.
        DialogFragment p02 = (RetryDialogFragment) p0;
        Intrinsics.checkNotNullParameter(p02, "it");
        // Closes the fragment with a plain dismiss (no state loss); this
        // callback returns unit.
        p02.dismiss();
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
