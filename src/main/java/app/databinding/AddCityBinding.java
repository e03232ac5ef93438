/*
 * Wraps the views of the activity_add_city layout in typed fields. Callers either inflate the
 * layout through one of the two inflate methods or pass an already inflated root to bind. bind
 * looks up each required child, binds the two included layouts through their own binding classes,
 * and builds the instance. Every field is final and set once in the private constructor, so an
 * instance can only come from bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.pelmedex.challaninfo.R;
import com.tuyenmonkey.mkloader.MKLoader;

public final class AddCityBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdLayoutBinding adLayout;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final AdToolbarBinding layoutToolbar;

  @NonNull
  public final MKLoader progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  private AddCityBinding(@NonNull ConstraintLayout rootView, @NonNull AdLayoutBinding adLayout,
      @NonNull EditText edtSearch, @NonNull AdToolbarBinding layoutToolbar,
      @NonNull MKLoader progressBar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.edtSearch = edtSearch;
    this.layoutToolbar = layoutToolbar;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false, so the root is
    // created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets the inflater use parent for layout parameters without
    // adding the view; the explicit addView below does the attaching. When attachToParent is true,
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_add_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddCityBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.adLayout;
      // findChildViewById searches below rootView, and a null result for any required id stops the
      // lookups at the first missing one.
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      AdLayoutBinding binding_adLayout = AdLayoutBinding.bind(adLayout);

      id = R.id.edtSearch;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      View layout_toolbar = ViewBindings.findChildViewById(rootView, id);
      if (layout_toolbar == null) {
        break missingId;
      }
      AdToolbarBinding binding_layout_toolbar = AdToolbarBinding.bind(layout_toolbar);

      id = R.id.progressBar;
      MKLoader progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with ClassCastException rather than the missing-view error.
      return new AddCityBinding((ConstraintLayout) rootView, binding_adLayout, edtSearch,
          binding_layout_toolbar, progressBar, recyclerView);
    }
    // Reached only through a break, so id holds the first id that was not found; getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
