/*
 * Bundles a ConstraintLayout row that holds a CheckedTextView and three ImageViews, set once by
 * the constructor and reached through final fields.
 */
package app.binding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/// Holds the views of an inflated layout.
public final class CheckableItemBinding implements ViewBinding {
  
  public final ConstraintLayout root;
  
  public final CheckedTextView checkedText;
  
  public final ImageView iconCenter;
  
  public final ImageView iconLeft;
  
  public final ImageView iconRight;

  /**
   * The CheckedTextView comes last here but first among the fields, and the three icons share one
   * type, so swapped arguments still compile.
   */
  public CheckableItemBinding(
      ConstraintLayout root,
      ImageView iconCenter,
      ImageView iconLeft,
      ImageView iconRight,
      CheckedTextView checkedText) {
    this.root = root;
    this.checkedText = checkedText;
    this.iconCenter = iconCenter;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
  }

  @Override
  public View getRoot() {
    return root;
  }

}
