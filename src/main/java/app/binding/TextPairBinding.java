/*
 * Holds two TextViews inside a LinearLayout root, set once by the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/// Holds the views of an inflated layout.
public final class TextPairBinding implements ViewBinding {
  
  public final LinearLayout root;
  
  public final TextView firstText;
  
  public final TextView secondText;

  /**
   * firstText and secondText share a type, so passing them in the wrong order compiles but swaps
   * which view each field refers to.
   */
  public TextPairBinding(LinearLayout root, TextView firstText, TextView secondText) {
    this.root = root;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  public View getRoot() {
    return root;
  }

}
