/*
 * Gives typed access to the ad toolbar's three children, an image, a toolbar and a title, found
 * under an AppBarLayout root. Only bind creates instances; there is no inflate or getRoot here.
 * ActivityFuelPriceBinding and StolenVehicleDetailBinding reach it through their layoutToolbar
 * field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.pelmedex.challaninfo.R;
import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBindings;

public final class AdToolbarBinding  {
  private final AppBarLayout rootView;

  public final ImageView adImage;

  public final Toolbar toolbar;

  public final TextView title;

  private AdToolbarBinding(AppBarLayout rootView, ImageView adImage, Toolbar toolbar, TextView title) {
    this.rootView = rootView;
    this.adImage = adImage;
    this.toolbar = toolbar;
    this.title = title;
  }

  /**
   * The ids are checked in the order iv_ads, toolbar, tv_title. The root is cast to AppBarLayout
   * only once all three are found, so a missing id is reported before a wrong root type.
   */
  public static AdToolbarBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_ads;
      ImageView adImage = ViewBindings.findChildViewById(rootView, id);
      if (adImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new AdToolbarBinding((AppBarLayout) rootView, adImage, toolbar, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
