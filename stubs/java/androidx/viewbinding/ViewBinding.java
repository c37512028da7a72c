package androidx.viewbinding;

import android.view.View;

/** Stand-in for androidx.viewbinding.ViewBinding (that library is not served here): a binding's root view. */
public interface ViewBinding {
    View getRoot();
}
