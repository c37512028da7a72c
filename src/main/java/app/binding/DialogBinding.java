package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/// Holds the views of an inflated layout.
public final class DialogBinding implements tL_Ov_TkX.Q_jLp_oWX_2 {
  
  public final ConstraintLayout root;
  
  public final LinearLayout bottomRow;
  
  public final LinearLayout footerRow;
  
  public final ImageView icon;
  
  public final ImageView firstImage;
  
  public final ImageView secondImage;
  
  public final ImageView thirdImage;
  
  public final TextView firstLabel;
  
  public final TextView secondLabel;
  
  public final LinearLayout middleRow;
  
  public final ConstraintLayout panel;
  
  public final LinearLayout topRow;

  /**
   * Parameter order is mostly alphabetical by field name and not the field order, so positional
   * arguments must follow this signature.
   */
  public DialogBinding(
      ConstraintLayout root,
      LinearLayout bottomRow,
      LinearLayout footerRow,
      ImageView icon,
      LinearLayout middleRow,
      ConstraintLayout panel,
      ImageView firstImage,
      ImageView secondImage,
      ImageView thirdImage,
      LinearLayout topRow,
      TextView firstLabel,
      TextView secondLabel) {
    // Each field is assigned by name, so no view is swapped even though the parameters are
    // reordered.
    this.root = root;
    this.bottomRow = bottomRow;
    this.footerRow = footerRow;
    this.icon = icon;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.middleRow = middleRow;
    this.panel = panel;
    this.topRow = topRow;
  }

  @Override
  public View Q_jLp_oWX() {
    // Returns the outer layout; panel is a separate nested ConstraintLayout.
    return root;
  }

}
