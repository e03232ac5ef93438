/*
 * Binds the views of the activity_exam layout to typed fields. inflate inflates the layout and
 * calls bind. bind finds seven required views by id in order and wraps the adLayout and
 * layout_toolbar includes in their own binding objects. It then returns a new instance, or throws
 * a NullPointerException naming the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.pelmedex.challaninfo.R;

import androidx.viewbinding.ViewBindings;

public final class ExamBinding {
  private final ConstraintLayout rootView;

  public final AdLayoutBinding adLayout;

  /**
   * Bound from R.id.correctTextView; wrongText likewise comes from R.id.wrongTextView.
   */
  public final TextView correctText;

  /**
   * Binding built with AdToolbarBinding.bind from the include with id layout_toolbar, not the raw
   * view.
   */
  public final AdToolbarBinding toolbar;

  public final Button nextButton;

  public final ViewPager pager;

  /**
   * A platform ProgressBar here, unlike the MKLoader used by other screens.
   */
  public final ProgressBar progressBar;

  public final TextView wrongText;

  private ExamBinding(ConstraintLayout rootView, AdLayoutBinding adLayout,
      TextView correctText, AdToolbarBinding toolbar, Button nextButton,
      ViewPager pager, ProgressBar progressBar, TextView wrongText) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.correctText = correctText;
    this.toolbar = toolbar;
    this.nextButton = nextButton;
    this.pager = pager;
    this.progressBar = progressBar;
    this.wrongText = wrongText;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ExamBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ExamBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than the parent.
    // Attaching is done by addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ExamBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A failed lookup breaks out with id still set, so the throw names exactly the first missing
    // view; views later in the order are not checked.
    missingId: {
      id = R.id.adLayout;
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      AdLayoutBinding binding_adLayout = AdLayoutBinding.bind(adLayout);

      id = R.id.correctTextView;
      TextView correctText = ViewBindings.findChildViewById(rootView, id);
      if (correctText == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      AdToolbarBinding binding_toolbar = AdToolbarBinding.bind(toolbar);

      id = R.id.nextButton;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.wrongTextView;
      TextView wrongText = ViewBindings.findChildViewById(rootView, id);
      if (wrongText == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so a layout with a different root type throws
      // ClassCastException here.
      return new ExamBinding((ConstraintLayout) rootView, binding_adLayout, correctText,
          binding_toolbar, nextButton, pager, progressBar, wrongText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
