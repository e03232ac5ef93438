/*
 * Wraps an already inflated layout whose root is a ConstraintLayout and holds its loader, list and
 * empty-state text view as final fields. The only way to get an instance is bind, which checks
 * each required child in a fixed order. It throws a NullPointerException naming the first id it
 * cannot find. The root itself is stored twice: privately as rootView and publicly as layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.pelmedex.challaninfo.R;
import com.tuyenmonkey.mkloader.MKLoader;

public final class NoDataRecyclerBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout layout;

  public final MKLoader progressBar;

  public final RecyclerView recyclerView;

  public final TextView tvNoDataFound;

  private NoDataRecyclerBinding(ConstraintLayout rootView,
      ConstraintLayout layout, MKLoader progressBar,
      RecyclerView recyclerView, TextView tvNoDataFound) {
    this.rootView = rootView;
    this.layout = layout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.tvNoDataFound = tvNoDataFound;
  }

  public static NoDataRecyclerBinding bind(View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when every child exists.
      ConstraintLayout layout = (ConstraintLayout) rootView;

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

      // The field is tvNoDataFound but the layout id is tv_no_data_found. The error message shows the
      // id.
      id = R.id.tv_no_data_found;
      TextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      return new NoDataRecyclerBinding((ConstraintLayout) rootView, layout, progressBar,
          recyclerView, tvNoDataFound);
    }
    // id still holds the lookup that returned null, so only the earliest missing id is reported;
    // getResourceName renders it in package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
