/*
 * Groups the twelve views of a card layout, counting the ConstraintLayout root, into final fields
 * set once by the constructor. These are a card, a header, body and footer, and their text, image
 * and toolbar children. getRoot hands back the root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/// Holds the views of an inflated layout.
public final class CardLayoutBinding implements ViewBinding {
  
  public final ConstraintLayout root;
  
  public final LinearLayout body;
  
  public final CardView card;
  
  public final LinearLayout container;
  
  public final TextView description;
  
  public final LinearLayout footer;
  
  public final LinearLayout header;
  
  public final ImageView icon;
  
  public final Toolbar toolbar;
  
  public final TextView subtitle;
  
  public final TextView title;
  
  public final ImageView thumbnail;

  /**
   * Parameters follow a different order from the fields: body, container, footer, icon, thumbnail,
   * card, header, toolbar, description, subtitle, title. The four LinearLayouts, two ImageViews
   * and three TextViews can be swapped without a compile error, so callers must follow this order
   * exactly.
   */
  public CardLayoutBinding(
      ConstraintLayout root,
      LinearLayout body,
      LinearLayout container,
      LinearLayout footer,
      ImageView icon,
      ImageView thumbnail,
      CardView card,
      LinearLayout header,
      Toolbar toolbar,
      TextView description,
      TextView subtitle,
      TextView title) {
    this.root = root;
    this.body = body;
    this.card = card;
    this.container = container;
    this.description = description;
    this.footer = footer;
    this.header = header;
    this.icon = icon;
    this.toolbar = toolbar;
    this.subtitle = subtitle;
    this.title = title;
    this.thumbnail = thumbnail;
  }

  @Override
  public View getRoot() {
    return root;
  }

}
