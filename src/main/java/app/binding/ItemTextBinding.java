/*
 * Binds a LinearLayout row with a title, a detail TextView and an icon. getRoot returns the
 * LinearLayout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/// Holds the views of an inflated layout.
public final class ItemTextBinding implements ViewBinding {
  
  public final LinearLayout root;
  
  public final TextView detailText;
  
  public final ImageView iconImage;
  
  public final TextView titleText;

  /**
   * detailText comes before titleText and both are TextViews, so passing them in the wrong order
   * compiles but sends each text to the other view.
   */
  public ItemTextBinding(
      LinearLayout root,
      TextView detailText,
      ImageView iconImage,
      TextView titleText) {
    this.root = root;
    this.detailText = detailText;
    this.iconImage = iconImage;
    this.titleText = titleText;
  }

  @Override
  public View getRoot() {
    return root;
  }

}
