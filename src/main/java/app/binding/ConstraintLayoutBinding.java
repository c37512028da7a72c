package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/// Holds the views of an inflated layout.
public final class ConstraintLayoutBinding implements tL_Ov_TkX.Q_jLp_oWX_2 {
  
  public final ConstraintLayout root;
  
  public final ConstraintLayout child;

  /**
   * Both views are stored as given; nothing here checks them for null.
   */
  public ConstraintLayoutBinding(ConstraintLayout root, ConstraintLayout child) {
    this.root = root;
    this.child = child;
  }

  @Override
  public View Q_jLp_oWX() {
    // Returns the outer layout, not the child.
    return root;
  }

}
