/*
 * Bundles a RecyclerView and a Toolbar under a ConstraintLayout root. getRoot returns that root
 * for attaching to the screen.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/// Holds the views of an inflated layout.
public final class RecyclerToolbarBinding implements ViewBinding {
  
  public final ConstraintLayout root;
  
  public final RecyclerView recyclerView;
  
  public final Toolbar toolbar;

  /**
   * Arguments go in field order, recyclerView before toolbar.
   */
  public RecyclerToolbarBinding(ConstraintLayout root, RecyclerView recyclerView,
      Toolbar toolbar) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  public View getRoot() {
    return root;
  }

}
