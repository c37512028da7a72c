/*
 * Inflates the activity_menu layout without a parent and wraps it in a HeaderBinding, offered as
 * one shared Function1 reference. Required child views are looked up one after another. The id
 * variable tracks the view being searched, so the first missing view is the one named in the
 * thrown error.
 */
package app.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.HeaderBinding;

import com.solvotia.dott.in.R;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MenuBinding extends FunctionReferenceImpl implements Function1 {
    /**
     * Callers pass this instance around; arity 1 matches the single LayoutInflater argument.
     */
    public static final MenuBinding instance =new MenuBinding(1, HeaderBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/solvotia/dott/inn/databinding/ActivityMenuBinding;", 0);

    public MenuBinding(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object p0) {
        LayoutInflater p02 = (LayoutInflater) p0;
        Intrinsics.checkNotNullParameter(p02, "p0");
        // A null root with attachToRoot false returns the layout's own top view, which must be a
        // ConstraintLayout for the cast at the end.
        View v = ((LayoutInflater) p02).inflate(R.layout.activity_menu, null, false);
        // id is reassigned just before each lookup, so when control falls through to the throw it
        // names the view that was not found.
        int id = R.id.btn_policy;
        TextView textView = (TextView) ViewBindings.findChildViewById(v, R.id.btn_policy);
        if(textView != null) {
            id = R.id.btn_rate;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(v, R.id.btn_rate);
            if(textView2 != null) {
                id = R.id.btn_share;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(v, R.id.btn_share);
                if(textView3 != null) {
                    id = R.id.logo;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(v, R.id.logo);
                    if(imageView != null) {
                        id = R.id.toolbar;
                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(v, R.id.toolbar);
                        if(toolbar != null) {
                            return new HeaderBinding((ConstraintLayout) v, textView, textView2, textView3, toolbar);
                        }
                    }
                }
            }
        }

        // Example: if btn_rate is absent, id still holds R.id.btn_rate and the message ends with
        // that view's full resource name.
        String message = "Missing required view with ID: ".concat(v.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }
}
