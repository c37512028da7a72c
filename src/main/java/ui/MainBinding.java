/*
 * Builds the main screen's view binding: invoke inflates R.layout.main with no parent and hands
 * DialogBinding the root, cast to ConstraintLayout, plus eleven child views. Each child comes from
 * find, which ServersBinding also uses, so a layout without any of those ids fails at inflation
 * with a NullPointerException that names the id.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.DialogBinding;

import com.solvotia.dott.in.R;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function1;

/** Inflates the main layout into a DialogBinding. */
public final class MainBinding implements Function1<LayoutInflater, DialogBinding> {
    public static final MainBinding instance = new MainBinding();

    @Override
    public DialogBinding invoke(LayoutInflater inflater) {
        // With a null parent and attachToRoot false the root stays detached until the caller
        // places it.
        View root = inflater.inflate(R.layout.main, null, false);
        return new DialogBinding((ConstraintLayout) root, find(root, R.id.btn_add_5), find(root, R.id.footer),
                find(root, R.id.btn_menu), find(root, R.id.btn_server), find(root, R.id.btn_switch),
                find(root, R.id.image_a), find(root, R.id.image_b), find(root, R.id.image_c),
                find(root, R.id.btn_add_30), find(root, R.id.label_a), find(root, R.id.label_b));
    }

    /** The view with the id below root; a missing one fails with its resource name. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T find(View root, int id) {
        View view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        // The cast is unchecked: a view of another class than the caller's T fails with
        // ClassCastException only where the result is used.
        return (T) view;
    }
}
