/*
 * Binds the search screen's root ConstraintLayout to its loader, list and search field. inflate
 * builds the layout and hands it to bind, which looks up each child by id and fails on the first
 * one that is absent. Callers keep the result and reach the views through its public fields.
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

/**
 * View binding for R.layout.activity_search_rto_detail: the search field, the RTO office list and
 * its loader.
 */
public final class SearchRtoDetailBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MKLoader progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchEdit;

  private SearchRtoDetailBinding(@NonNull ConstraintLayout rootView, @NonNull MKLoader progressBar,
      @NonNull RecyclerView recyclerView, @NonNull EditText searchEdit) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.searchEdit = searchEdit;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchRtoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchRtoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view itself, so bind receives the layout's own root.
    // With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_search_rto_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchRtoDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the view that was not found. For
    // example, a layout without edtSearch reports that id.
    missingId: {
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

      id = R.id.edtSearch;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new SearchRtoDetailBinding((ConstraintLayout) rootView, progressBar, recyclerView,
          searchEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
