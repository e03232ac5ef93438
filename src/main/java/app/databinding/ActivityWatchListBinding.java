/*
 * Binds activity_watch_list to typed fields: a save button, a progress bar, a list, an
 * HTMLTextView and two included layouts. Each include gets its own nested holder, AdLayoutBinding
 * for the ad view and ToolbarBinding for the toolbar. inflate builds the tree and hands the root
 * to bind. bind checks the six ids in order and constructs the holder only when all are present.
 * Unlike several sibling holders, the root is exposed only through getRootLayout, with no separate
 * container field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmedex.challaninfo.R;
import com.pelmedex.vehicleinfo.view.view.HTMLTextView;

import androidx.viewbinding.ViewBindings;

public final class ActivityWatchListBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdLayoutBinding adLayout;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final HTMLTextView watchListDesc;

  private ActivityWatchListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdLayoutBinding adLayout, @NonNull Button buttonSave,
      @NonNull ToolbarBinding toolbarLayout, @NonNull ProgressBar progress,
      @NonNull RecyclerView recyclerView, @NonNull HTMLTextView watchListDesc) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.buttonSave = buttonSave;
    this.toolbarLayout = toolbarLayout;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.watchListDesc = watchListDesc;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    // Returns the root cast in bind once all lookups have passed.
    return rootView;
  }

  @NonNull
  public static ActivityWatchListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root detached and without LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWatchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides LayoutParams during inflation. Attachment is explicit so that bind
    // always receives the layout root.
    View root = inflater.inflate(R.layout.activity_watch_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWatchListBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      // With no container field, the root is not cast until the holder is built. A wrong root type
      // therefore surfaces only after every child is found, as ClassCastException.
      id = R.id.adLayout;
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      AdLayoutBinding binding_adLayout = AdLayoutBinding.bind(adLayout);

      id = R.id.button_save;
      Button buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      View layout_toolbar = ViewBindings.findChildViewById(rootView, id);
      if (layout_toolbar == null) {
        break missingId;
      }
      // This include is wrapped by ToolbarBinding, not AdToolbarBinding. The view under
      // layout_toolbar must match what ToolbarBinding.bind expects.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(layout_toolbar);

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.watch_list_desc;
      // The assignment casts the found view to HTMLTextView. A view with this id of another type
      // throws ClassCastException.
      HTMLTextView watchListDesc = ViewBindings.findChildViewById(rootView, id);
      if (watchListDesc == null) {
        break missingId;
      }

      // The root cast happens here, after all six lookups.
      return new ActivityWatchListBinding((ConstraintLayout) rootView, binding_adLayout, buttonSave,
          binding_toolbarLayout, progress, recyclerView, watchListDesc);
    }
    // Example: if adLayout and button_save are found but layout_toolbar is not, id equals
    // R.id.layout_toolbar. The exception names that resource, and progress, recyclerView and
    // watch_list_desc are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
