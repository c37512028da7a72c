/*
 * Holds the views of the activity_anim layout so callers reach them through final fields. inflate
 * builds the view tree, finds four children by ID and passes them with the root to the
 * constructor. If any child is absent it throws rather than return a partial binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvotia.dott.in.R;

/// View binding for the activity_anim layout.
public final class AnimActivityBinding implements ViewBinding {
  
  public final ConstraintLayout root;
  
  public final LinearLayout adView;
  
  public final ImageView anim;
  
  public final Toolbar toolbar;
  
  public final TextView tvProgress;

  public AnimActivityBinding(
      ConstraintLayout root,
      LinearLayout adView,
      ImageView anim,
      Toolbar toolbar,
      TextView tvProgress) {
    this.root = root;
    this.adView = adView;
    this.anim = anim;
    this.toolbar = toolbar;
    this.tvProgress = tvProgress;
  }

  
  public static AnimActivityBinding inflate(LayoutInflater inflater) {
    // With no parent and attachToRoot false, the returned root is left detached, and the caller
    // must add it to a window or parent itself.
    View rootView = inflater.inflate(R.layout.activity_anim, null, false);
    // Tracks the ID being looked up, so leaving the labeled block tells which view is missing; for
    // example, a layout without tv_progress exits with id equal to R.id.tv_progress, and its
    // resource name goes into the exception message.
    int id;
    missingId: {
      id = R.id.ad_view;
      LinearLayout adView = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ad_view);
      if (adView == null) {
        break missingId;
      }

      id = R.id.anim;
      ImageView anim = (ImageView) ViewBindings.findChildViewById(rootView, R.id.anim);
      if (anim == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_progress);
      if (tvProgress == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; if the layout's top element is not a
      // ConstraintLayout, this cast throws ClassCastException.
      return new AnimActivityBinding((ConstraintLayout) rootView, adView, anim, toolbar,
          tvProgress);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public View getRoot() {
    return root;
  }

}
