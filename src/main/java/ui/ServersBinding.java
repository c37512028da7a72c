/*
 * Builds the servers screen's binding: invoke inflates R.layout.servers with no parent and wraps
 * the ConstraintLayout root with its recycler_view and toolbar children. Both lookups go through
 * MainBinding.find, so a missing id throws a NullPointerException naming it.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.RecyclerToolbarBinding;

import com.solvotia.dott.in.R;

import kotlin.jvm.functions.Function1;

/** Inflates the servers layout into a RecyclerToolbarBinding. */
public final class ServersBinding implements Function1<LayoutInflater, RecyclerToolbarBinding> {
    public static final ServersBinding instance = new ServersBinding();

    @Override
    public RecyclerToolbarBinding invoke(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.servers, null, false);
        return new RecyclerToolbarBinding((ConstraintLayout) root, MainBinding.find(root, R.id.recycler_view),
                MainBinding.find(root, R.id.toolbar));
    }
}
