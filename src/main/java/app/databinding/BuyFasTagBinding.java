/*
 * Gives typed access to the views of the activity_buy_fasttag layout, rooted at a RelativeLayout.
 * The inflate methods create the layout and hand its root to bind. bind resolves the six required
 * children in a fixed order and turns the two included layouts into ChallanSummaryBinding and
 * AdToolbarBinding objects. It passes everything to the private constructor, and a layout lacking
 * any of these ids yields an exception instead of a partly filled binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import com.pelmedex.challaninfo.R;
import com.pelmedex.vehicleinfo.view.view.HTMLTextView;

public final class BuyFasTagBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBuyFasTag;

  @NonNull
  public final Button copyCoupon;

  @NonNull
  public final RelativeLayout layoutEdt;

  /**
   * Holds the binding of the included layout found at id layout_image, not the view itself, unlike
   * layoutEdt, which is a plain view reference.
   */
  @NonNull
  public final ChallanSummaryBinding layoutImage;

  @NonNull
  public final AdToolbarBinding layoutToolbar;

  @NonNull
  public final HTMLTextView tvMessage;

  private BuyFasTagBinding(@NonNull RelativeLayout rootView, @NonNull Button btnBuyFasTag,
      @NonNull Button copyCoupon, @NonNull RelativeLayout layoutEdt,
      @NonNull ChallanSummaryBinding layoutImage, @NonNull AdToolbarBinding layoutToolbar,
      @NonNull HTMLTextView tvMessage) {
    this.rootView = rootView;
    this.btnBuyFasTag = btnBuyFasTag;
    this.copyCoupon = copyCoupon;
    this.layoutEdt = layoutEdt;
    this.layoutImage = layoutImage;
    this.layoutToolbar = layoutToolbar;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyFasTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root without a parent, so it is neither attached nor given parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyFasTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps attaching under this method's
    // control; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_buy_fasttag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyFasTagBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnBuyFasTag;
      // Lookups run in declaration order, so when several views are missing only the first one,
      // btnBuyFasTag before copyCoupon and so on, is named in the exception.
      Button btnBuyFasTag = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyFasTag == null) {
        break missingId;
      }

      id = R.id.copyCoupon;
      Button copyCoupon = ViewBindings.findChildViewById(rootView, id);
      if (copyCoupon == null) {
        break missingId;
      }

      id = R.id.layoutEdt;
      RelativeLayout layoutEdt = ViewBindings.findChildViewById(rootView, id);
      if (layoutEdt == null) {
        break missingId;
      }

      id = R.id.layout_image;
      View layout_image = ViewBindings.findChildViewById(rootView, id);
      if (layout_image == null) {
        break missingId;
      }
      // The nested binding is created as soon as its container is found, before the remaining ids
      // are checked.
      ChallanSummaryBinding binding_layout_image = ChallanSummaryBinding.bind(layout_image);

      id = R.id.layout_toolbar;
      View layout_toolbar = ViewBindings.findChildViewById(rootView, id);
      if (layout_toolbar == null) {
        break missingId;
      }
      AdToolbarBinding binding_layout_toolbar = AdToolbarBinding.bind(layout_toolbar);

      id = R.id.tv_message;
      HTMLTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; another root type throws
      // ClassCastException here.
      return new BuyFasTagBinding((RelativeLayout) rootView, btnBuyFasTag, copyCoupon, layoutEdt,
          binding_layout_image, binding_layout_toolbar, tvMessage);
    }
    // id still holds the value set just before the failing lookup, which gives the name of the
    // first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
