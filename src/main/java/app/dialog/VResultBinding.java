/*
 * Inflates the activity_v_result layout and wraps its root and eleven required child views in a
 * CardLayoutBinding. This is exposed as a shared one-argument Function1 reference that callers
 * invoke with a LayoutInflater. Views are looked up in a fixed order, each check nested inside the
 * previous one. i4 is updated before every lookup, so the first absent view stops the chain and is
 * the one named in the thrown NullPointerException.
 */
package app.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.CardLayoutBinding;

import com.solvotia.dott.in.R;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class VResultBinding extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared single instance with arity 1: the one argument is the LayoutInflater passed to
     * invoke.
     */
    public static final VResultBinding instance =new VResultBinding(1, CardLayoutBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/solvotia/dott/inn/databinding/ActivityVResultBinding;", 0);

    public VResultBinding(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object p0) {
        LayoutInflater p02 = (LayoutInflater) p0;
        Intrinsics.checkNotNullParameter(p02, "p0");
        // A null root with attachToRoot false gives a detached tree whose top view becomes the
        // binding root; it must be a ConstraintLayout or the cast at the end throws
        // ClassCastException.
        View i = ((LayoutInflater) p02).inflate(R.layout.activity_v_result, null, false);
        // i4 starts at the first id, so it already names the right view if the very first lookup
        // fails.
        int i4=R.id.ad_view;
        // findChildViewById searches below the root and returns null when the id is absent, which
        // sends control straight to the throw.
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(i, R.id.ad_view);
        if(linearLayout != null) {
            i4 = R.id.btn_add_30;
            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(i, R.id.btn_add_30);
            if(linearLayout2 != null) {
                i4 = R.id.btn_add_5;
                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(i, R.id.btn_add_5);
                if(linearLayout3 != null) {
                    i4 = R.id.iv_result;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(i, R.id.iv_result);
                    if(imageView != null) {
                        i4 = R.id.iv_server;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(i, R.id.iv_server);
                        if(imageView2 != null) {
                            i4 = R.id.layout_fail;
                            // layout_fail is expected to be a CardView while layout_suc is a
                            // LinearLayout; a view with the right id but another class throws
                            // ClassCastException here rather than the missing-view error.
                            CardView cardView = (CardView) ViewBindings.findChildViewById(i, R.id.layout_fail);
                            if(cardView != null) {
                                i4 = R.id.layout_suc;
                                LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(i, R.id.layout_suc);
                                if(linearLayout4 != null) {
                                    i4 = R.id.toolbar;
                                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(i, R.id.toolbar);
                                    if(toolbar != null) {
                                        i4 = R.id.tv_left;
                                        TextView textView = (TextView) ViewBindings.findChildViewById(i, R.id.tv_left);
                                        if(textView != null) {
                                            i4 = R.id.tv_result;
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(i, R.id.tv_result);
                                            if(textView2 != null) {
                                                i4 = R.id.tv_server;
                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(i, R.id.tv_server);
                                                if(textView3 != null) {
                                                    // Arguments follow the lookup order: the root, then
                                                    // the eleven views from ad_view through tv_server.
                                                    return new CardLayoutBinding((ConstraintLayout) i, linearLayout, linearLayout2, linearLayout3, imageView, imageView2, cardView, linearLayout4, toolbar, textView, textView2, textView3);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Example: if toolbar is missing, the chain stops after layout_suc with i4 equal to
        // R.id.toolbar, and the message ends with that id's full resource name.
        String message = "Missing required view with ID: ".concat(i.getResources().getResourceName(i4));
        throw new NullPointerException(message);
    }
}
