/*
 * Inflates or binds the PUC detail screen layout and exposes its search box, loader, list and two
 * included sub-layouts as typed fields. inflate always inflates without attaching and then hands
 * the root to bind. bind resolves each child by id in a fixed order, wraps the included ad and
 * toolbar layouts in their own bindings, and throws a NullPointerException naming the first
 * missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.pelmedex.challaninfo.R;
import com.tuyenmonkey.mkloader.MKLoader;

public final class PucDetailBinding {
  private final ConstraintLayout rootView;

  public final AdLayoutBinding adLayout;

  public final EditText searchEdit;

  public final AdToolbarBinding toolbarLayout;

  public final MKLoader progressBar;

  public final RecyclerView recyclerView;

  private PucDetailBinding(ConstraintLayout rootView, AdLayoutBinding adLayout,
      EditText searchEdit, AdToolbarBinding toolbarLayout,
      MKLoader progressBar, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.searchEdit = searchEdit;
    this.toolbarLayout = toolbarLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static PucDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach false and adding the view afterwards still lets the parent supply layout
   * params during inflation. parent must be non-null when attachToParent is true, since addView is
   * called on it; the one-argument form passes a null parent, so the root gets no parent layout
   * params.
   */
  public static PucDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_puc_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PucDetailBinding bind(View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.adLayout;
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      // The included layout is bound right away, so anything AdLayoutBinding.bind throws surfaces
      // before the remaining ids are checked.
      AdLayoutBinding binding__adLayout = AdLayoutBinding.bind(adLayout);

      // The field is searchEdit but the id is edtSearch; likewise toolbarLayout comes from
      // layout_toolbar. The error message shows the id.
      id = R.id.edtSearch;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      AdToolbarBinding binding__layoutToolbar = AdToolbarBinding.bind(layoutToolbar);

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

      return new PucDetailBinding((ConstraintLayout) rootView, binding__adLayout, searchEdit,
          binding__layoutToolbar, progressBar, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
