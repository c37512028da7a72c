/*
 * Pairs a SeekBar with its ConstraintLayout root, both fixed at construction. getRoot returns the
 * root, and the seek bar stays reachable through its field.
 */
package app.binding;

import android.view.View;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/// Holds the views of an inflated layout.
public final class SeekBarBinding implements ViewBinding {
  
  public final ConstraintLayout root;
  
  public final SeekBar seekBar;

  public SeekBarBinding(ConstraintLayout root, SeekBar seekBar) {
    this.root = root;
    this.seekBar = seekBar;
  }

  @Override
  public View getRoot() {
    return root;
  }

}
