/*
 * Binds the resale-detail screen's views to typed fields, including two included layouts that are
 * wrapped in their own bindings. bind checks each required child by id in a fixed order and
 * returns a binding only when all sixteen are found; the first absent one stops the search and is
 * reported by resource name. inflate produces the layout and passes its root to bind, and getRoot
 * returns that root for display.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.pelmedex.challaninfo.R;

import androidx.viewbinding.ViewBindings;

public final class ResaleDetailBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding of the included layout with id adLayout, built as soon as that view is found.
   */
  @NonNull
  public final AdLayoutBinding adLayout;

  @NonNull
  public final TextView carNameText;

  @NonNull
  public final ImageView ivVehicle;

  @NonNull
  public final LinearLayout layoutResaleValue;

  /**
   * Binding of the include with id layout_toolbar, kept under the name toolbar.
   */
  @NonNull
  public final AdToolbarBinding toolbar;

  /**
   * A NestedScrollView, unlike the plain ScrollView that ResaleInputBinding holds.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The excellent, fair, good and very good texts come from ids tv_exellent, tv_fair, tv_good and
   * tv_very_good.
   */
  @NonNull
  public final TextView excellentText;

  @NonNull
  public final TextView fairText;

  @NonNull
  public final TextView goodText;

  @NonNull
  public final TextView tvKmDriven;

  @NonNull
  public final TextView kmDrivenValueText;

  @NonNull
  public final TextView resaleValueText;

  @NonNull
  public final TextView tvVehicleCondition;

  @NonNull
  public final TextView veryGoodText;

  @NonNull
  public final TextView tvYearMake;

  @NonNull
  public final TextView yearMakeValueText;

  /**
   * Most parameters are TextViews, so the call in bind must list them in exactly this order;
   * swapping two would compile but point each field at the other's view.
   */
  private ResaleDetailBinding(@NonNull ConstraintLayout rootView, @NonNull AdLayoutBinding adLayout,
      @NonNull TextView carNameText, @NonNull ImageView ivVehicle,
      @NonNull LinearLayout layoutResaleValue, @NonNull AdToolbarBinding toolbar,
      @NonNull NestedScrollView scrollView, @NonNull TextView excellentText, @NonNull TextView fairText,
      @NonNull TextView goodText, @NonNull TextView tvKmDriven, @NonNull TextView kmDrivenValueText,
      @NonNull TextView resaleValueText, @NonNull TextView tvVehicleCondition,
      @NonNull TextView veryGoodText, @NonNull TextView tvYearMake,
      @NonNull TextView yearMakeValueText) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.carNameText = carNameText;
    this.ivVehicle = ivVehicle;
    this.layoutResaleValue = layoutResaleValue;
    this.toolbar = toolbar;
    this.scrollView = scrollView;
    this.excellentText = excellentText;
    this.fairText = fairText;
    this.goodText = goodText;
    this.tvKmDriven = tvKmDriven;
    this.kmDrivenValueText = kmDrivenValueText;
    this.resaleValueText = resaleValueText;
    this.tvVehicleCondition = tvVehicleCondition;
    this.veryGoodText = veryGoodText;
    this.tvYearMake = tvYearMake;
    this.yearMakeValueText = yearMakeValueText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResaleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResaleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned root is the layout's own root, which bind
    // casts to ConstraintLayout. Attaching happens afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_resale_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResaleDetailBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by id.
    int id;
    missingId: {
      id = R.id.adLayout;
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      // Built right after its view is found, so AdLayoutBinding.bind runs before car_name and the
      // later views are checked.
      AdLayoutBinding binding_adLayout = AdLayoutBinding.bind(adLayout);

      id = R.id.car_name;
      TextView carNameText = ViewBindings.findChildViewById(rootView, id);
      if (carNameText == null) {
        break missingId;
      }

      id = R.id.iv_vehicle;
      ImageView ivVehicle = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicle == null) {
        break missingId;
      }

      id = R.id.layout_resale_value;
      LinearLayout layoutResaleValue = ViewBindings.findChildViewById(rootView, id);
      if (layoutResaleValue == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The view is looked up under layout_toolbar and wrapped as an AdToolbarBinding, the same
      // pair that ResaleInputBinding uses.
      AdToolbarBinding binding_layoutToolbar = AdToolbarBinding.bind(toolbar);

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_exellent;
      TextView excellentText = ViewBindings.findChildViewById(rootView, id);
      if (excellentText == null) {
        break missingId;
      }

      id = R.id.tv_fair;
      TextView fairText = ViewBindings.findChildViewById(rootView, id);
      if (fairText == null) {
        break missingId;
      }

      id = R.id.tv_good;
      TextView goodText = ViewBindings.findChildViewById(rootView, id);
      if (goodText == null) {
        break missingId;
      }

      id = R.id.tv_km_driven;
      TextView tvKmDriven = ViewBindings.findChildViewById(rootView, id);
      if (tvKmDriven == null) {
        break missingId;
      }

      id = R.id.tv_km_driven_value;
      TextView kmDrivenValueText = ViewBindings.findChildViewById(rootView, id);
      if (kmDrivenValueText == null) {
        break missingId;
      }

      id = R.id.tv_resale_value;
      TextView resaleValueText = ViewBindings.findChildViewById(rootView, id);
      if (resaleValueText == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_condition;
      TextView tvVehicleCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleCondition == null) {
        break missingId;
      }

      id = R.id.tv_very_good;
      TextView veryGoodText = ViewBindings.findChildViewById(rootView, id);
      if (veryGoodText == null) {
        break missingId;
      }

      id = R.id.tv_year_make;
      TextView tvYearMake = ViewBindings.findChildViewById(rootView, id);
      if (tvYearMake == null) {
        break missingId;
      }

      id = R.id.tv_year_make_value;
      TextView yearMakeValueText = ViewBindings.findChildViewById(rootView, id);
      if (yearMakeValueText == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; rootView must be the ConstraintLayout
      // root, or the cast throws ClassCastException.
      return new ResaleDetailBinding((ConstraintLayout) rootView, binding_adLayout, carNameText,
          ivVehicle, layoutResaleValue, binding_layoutToolbar, scrollView, excellentText, fairText,
          goodText, tvKmDriven, kmDrivenValueText, resaleValueText, tvVehicleCondition, veryGoodText,
          tvYearMake, yearMakeValueText);
    }
    // Worked case: if only tv_fair is absent, the seven earlier lookups pass and id is left as
    // R.id.tv_fair, so the message ends with id/tv_fair.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
