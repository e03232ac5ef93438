/*
 * Binds the views of the activity_fuel_price layout to typed fields, so callers reach them without
 * their own id lookups. An instance comes from inflate, which inflates the layout and hands its
 * root to bind, or from bind on an existing root. bind looks up each required child by id and
 * wraps the two included sub-layouts in their own bindings. It throws a NullPointerException
 * naming the first id it cannot find. The fields are final and set once in the private
 * constructor, so an instance stays tied to the one root it was built from.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmedex.challaninfo.R;
import com.tuyenmonkey.mkloader.MKLoader;

import androidx.viewbinding.ViewBindings;

public final class ActivityFuelPriceBinding  {
  private final ConstraintLayout rootView;

  /**
   * Holds the binding of the included ad layout, built by AdLayoutBinding.bind from the child with
   * id adLayout, rather than the raw view.
   */
  public final AdLayoutBinding adLayout;

  public final ImageView addCity;

  /**
   * Wraps the included toolbar through AdToolbarBinding, so its image, toolbar and title are
   * reached as layoutToolbar.adImage, layoutToolbar.toolbar and layoutToolbar.title.
   */
  public final AdToolbarBinding layoutToolbar;

  public final TextView noDataTextView;

  public final MKLoader progressBar;

  public final RecyclerView recyclerView;

  private ActivityFuelPriceBinding(ConstraintLayout rootView, AdLayoutBinding adLayout, ImageView addCity,
      AdToolbarBinding layoutToolbar, TextView noDataTextView, MKLoader progressBar,
      RecyclerView recyclerView) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.addCity = addCity;
    this.layoutToolbar = layoutToolbar;
    this.noDataTextView = noDataTextView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a ConstraintLayout holding all six ids. The cast runs only after every lookup
   * succeeds, so a missing id is reported before a wrong root type would raise ClassCastException.
   */
  public static ActivityFuelPriceBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.adLayout;
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      // The nested layout is bound as soon as its root is found, before add_city and the later ids
      // are checked, so anything AdLayoutBinding.bind raises comes ahead of those checks.
      AdLayoutBinding binding_adLayout = AdLayoutBinding.bind(adLayout);

      id = R.id.add_city;
      ImageView addCity = ViewBindings.findChildViewById(rootView, id);
      if (addCity == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      AdToolbarBinding binding_layoutToolbar = AdToolbarBinding.bind(layoutToolbar);

      id = R.id.noDataTextView;
      TextView noDataTextView = ViewBindings.findChildViewById(rootView, id);
      if (noDataTextView == null) {
        break missingId;
      }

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

      return new ActivityFuelPriceBinding((ConstraintLayout) rootView, binding_adLayout, addCity,
          binding_layoutToolbar, noDataTextView, progressBar, recyclerView);
    }
    // id still holds the lookup that failed. For example, if add_city is absent, the message ends
    // with that resource's full name as returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ActivityFuelPriceBinding inflate(LayoutInflater inflater) {
    // Passes no parent and false, so the root is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  public static ActivityFuelPriceBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attach set to false and attaches by hand afterwards, so the returned
    // root is the inflated layout itself and not the parent that the inflater returns when it
    // attaches.
    View root = inflater.inflate(R.layout.activity_fuel_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
