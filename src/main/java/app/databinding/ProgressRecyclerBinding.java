/*
 * Holds the loader and list views found under a given root. An instance is built only through
 * bind, which throws a NullPointerException naming the first required id it cannot find. Unlike
 * the empty-state variant, it keeps no text view and no public copy of the root.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.pelmedex.challaninfo.R;
import com.tuyenmonkey.mkloader.MKLoader;

public final class ProgressRecyclerBinding {
  private final ConstraintLayout rootView;

  public final MKLoader progressBar;

  public final RecyclerView recyclerView;

  private ProgressRecyclerBinding(ConstraintLayout rootView,
      MKLoader progressBar, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  public static ProgressRecyclerBinding bind(View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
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

      // The root is cast only after both children are found, so a root of another type with both
      // children fails with ClassCastException, while one missing a child gets the missing-id
      // error instead.
      return new ProgressRecyclerBinding((ConstraintLayout) rootView, progressBar, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
