/*
 * Pairs a ConstraintLayout root with one nested ConstraintLayout child. Both are fixed at
 * construction, and getRoot returns the outer one.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/// Holds the views of an inflated layout.
public final class ConstraintLayoutBinding implements ViewBinding {
  
  public final ConstraintLayout root;
  
  public final ConstraintLayout child;

  public ConstraintLayoutBinding(ConstraintLayout root, ConstraintLayout child) {
    this.root = root;
    this.child = child;
  }

  @Override
  public View getRoot() {
    return root;
  }

}
