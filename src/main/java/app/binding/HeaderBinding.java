/*
 * Holds a header layout's three TextViews and Toolbar under a ConstraintLayout root, fixed at
 * construction.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/// Holds the views of an inflated layout.
public final class HeaderBinding implements ViewBinding {
  
  public final ConstraintLayout root;
  
  public final TextView subtitleText;
  
  public final TextView summaryText;
  
  public final Toolbar toolbar;
  
  public final TextView titleText;

  /**
   * Here titleText comes before toolbar, unlike the fields. The three TextViews share a type, so
   * passing them in the wrong order still compiles.
   */
  public HeaderBinding(
      ConstraintLayout root,
      TextView subtitleText,
      TextView summaryText,
      TextView titleText,
      Toolbar toolbar) {
    this.root = root;
    this.subtitleText = subtitleText;
    this.summaryText = summaryText;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  @Override
  public View getRoot() {
    return root;
  }

}
