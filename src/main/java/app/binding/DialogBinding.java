/*
 * Holds the views of a dialog layout: a ConstraintLayout root with rows, images, labels and a
 * panel, stored in final fields. Most fields are named after buttons, while the constructor
 * parameters describe their position, so the constructor maps one naming onto the other.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/// Holds the views of an inflated layout.
public final class DialogBinding implements ViewBinding {
  
  public final ConstraintLayout root;
  
  public final LinearLayout btnAdd5;
  
  public final LinearLayout footerRow;
  
  public final ImageView btnMenu;
  
  public final ImageView imageA;
  
  public final ImageView imageB;
  
  public final ImageView imageC;
  
  public final TextView firstLabel;
  
  public final TextView labelB;
  
  public final LinearLayout btnServer;
  
  public final ConstraintLayout btnSwitch;
  
  public final LinearLayout btnAdd30;

  /**
   * Parameter names differ from the fields they fill: bottomRow goes to btnAdd5, middleRow to
   * btnServer, topRow to btnAdd30, panel to btnSwitch, icon to btnMenu, and the image and label
   * parameters go to imageA to imageC and firstLabel and labelB. Callers must pass arguments by
   * this position.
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
    this.root = root;
    this.btnAdd5 = bottomRow;
    this.footerRow = footerRow;
    this.btnMenu = icon;
    this.imageA = firstImage;
    this.imageB = secondImage;
    this.imageC = thirdImage;
    this.firstLabel = firstLabel;
    this.labelB = secondLabel;
    this.btnServer = middleRow;
    this.btnSwitch = panel;
    this.btnAdd30 = topRow;
  }

  @Override
  public View getRoot() {
    return root;
  }

}
