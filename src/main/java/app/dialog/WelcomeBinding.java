/*
 * Supplies the splash screen's binding. It inflates the welcome layout without a parent and pairs
 * its root with the seek bar found inside it.
 */
package app.dialog;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.SeekBarBinding;

import com.solvotia.dott.in.R;

import kotlin.jvm.functions.Function1;

import ui.MainBinding;

/** Inflates the welcome layout into a SeekBarBinding. */
public final class WelcomeBinding implements Function1<LayoutInflater, SeekBarBinding> {
    public static final WelcomeBinding INSTANCE = new WelcomeBinding();

    @Override
    public SeekBarBinding invoke(LayoutInflater inflater) {
        // Inflated detached; BaseActivity.onCreate attaches it with setContentView.
        View root = inflater.inflate(R.layout.welcome, null, false);
        return new SeekBarBinding((ConstraintLayout) root, MainBinding.find(root, R.id.seek_bar));
    }
}
