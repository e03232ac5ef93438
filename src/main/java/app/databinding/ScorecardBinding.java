/*
 * Exposes the views of the activity_scorecard layout as final fields. inflate creates the layout
 * and forwards its root to bind. bind finds five required children in order, wraps the included ad
 * and toolbar layouts in their own binding types, and constructs the object. A missing child ends
 * in an exception naming its id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.pelmedex.challaninfo.R;

public final class ScorecardBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdLayoutBinding adLayout;

  @NonNull
  public final Button homeButton;

  @NonNull
  public final AdToolbarBinding layoutToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button tryAgainButton;

  private ScorecardBinding(@NonNull ConstraintLayout rootView, @NonNull AdLayoutBinding adLayout,
      @NonNull Button homeButton, @NonNull AdToolbarBinding layoutToolbar,
      @NonNull RecyclerView recyclerView, @NonNull Button tryAgainButton) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.homeButton = homeButton;
    this.layoutToolbar = layoutToolbar;
    this.recyclerView = recyclerView;
    this.tryAgainButton = tryAgainButton;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScorecardBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScorecardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the view is added here, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_scorecard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScorecardBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.adLayout;
      // Children are checked in the order adLayout, homeButton, layout_toolbar, recyclerView,
      // tryAgainButton, and the first absent one is the one reported.
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      // The nested binding is built as soon as its container is found, before later ids are
      // checked.
      AdLayoutBinding binding_adLayout = AdLayoutBinding.bind(adLayout);

      id = R.id.homeButton;
      Button homeButton = ViewBindings.findChildViewById(rootView, id);
      if (homeButton == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      View layout_toolbar = ViewBindings.findChildViewById(rootView, id);
      if (layout_toolbar == null) {
        break missingId;
      }
      AdToolbarBinding binding_layout_toolbar = AdToolbarBinding.bind(layout_toolbar);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tryAgainButton;
      Button tryAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainButton == null) {
        break missingId;
      }

      // Needs a ConstraintLayout root; other root types throw ClassCastException here.
      return new ScorecardBinding((ConstraintLayout) rootView, binding_adLayout, homeButton,
          binding_layout_toolbar, recyclerView, tryAgainButton);
    }
    // getResourceName gives the package-qualified name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
