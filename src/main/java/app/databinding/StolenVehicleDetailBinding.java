/*
 * Binds the activity_stolen_vehicle_detail layout. The ConstraintLayout root holds an ad layout, a
 * toolbar include, a share icon, a scroll view and sixteen RCDetailTwoValuesField rows for the
 * vehicle, FIR and complaint details. inflate inflates the layout and hands its root to bind. bind
 * finds every required id in a fixed order, binds the two includes through AdLayoutBinding and
 * AdToolbarBinding, and throws a NullPointerException naming the first id it fails to find. All
 * views sit in final fields set once, so an instance stays tied to one root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.pelmedex.challaninfo.R;
import com.pelmedex.vehicleinfo.view.view.RCDetailTwoValuesField;

import androidx.viewbinding.ViewBindings;

public final class StolenVehicleDetailBinding {
  private final ConstraintLayout rootView;

  /**
   * Binding of the included ad layout, built from the child with id adLayout.
   */
  public final AdLayoutBinding adLayout;

  /**
   * Each RCDetailTwoValuesField field here is found by the snake_case form of its name, for
   * example firDateTime by fir_date_time.
   */
  public final RCDetailTwoValuesField address;

  public final RCDetailTwoValuesField chasisNo;

  public final RCDetailTwoValuesField complainant;

  public final RCDetailTwoValuesField district;

  public final RCDetailTwoValuesField engineNo;

  public final RCDetailTwoValuesField firDateTime;

  public final RCDetailTwoValuesField firNumber;

  /**
   * Found by id iv_share from rootView, not inside layoutToolbar, so it is independent of the
   * included toolbar's contents.
   */
  public final ImageView shareIcon;

  /**
   * Wraps the include with id layout_toolbar; its adImage, toolbar and title are reached through
   * this field.
   */
  public final AdToolbarBinding layoutToolbar;

  public final RCDetailTwoValuesField makerModel;

  public final RCDetailTwoValuesField phone;

  public final RCDetailTwoValuesField policeStation;

  /**
   * The NestedScrollView with id scrollView. The detail rows are still looked up from rootView, so
   * binding them does not go through this view.
   */
  public final NestedScrollView scrollView;

  public final RCDetailTwoValuesField state;

  public final RCDetailTwoValuesField status;

  public final RCDetailTwoValuesField stolenFrom;

  public final RCDetailTwoValuesField vehicleColor;

  public final RCDetailTwoValuesField vehicleNumber;

  public final RCDetailTwoValuesField vehicleType;

  /**
   * Parameters follow the order in which bind looks the views up, so keep the two in step when
   * adding a view.
   */
  private StolenVehicleDetailBinding(ConstraintLayout rootView, AdLayoutBinding adLayout,
      RCDetailTwoValuesField address, RCDetailTwoValuesField chasisNo,
      RCDetailTwoValuesField complainant, RCDetailTwoValuesField district,
      RCDetailTwoValuesField engineNo, RCDetailTwoValuesField firDateTime,
      RCDetailTwoValuesField firNumber, ImageView shareIcon, AdToolbarBinding layoutToolbar,
      RCDetailTwoValuesField makerModel, RCDetailTwoValuesField phone,
      RCDetailTwoValuesField policeStation, NestedScrollView scrollView,
      RCDetailTwoValuesField state, RCDetailTwoValuesField status,
      RCDetailTwoValuesField stolenFrom, RCDetailTwoValuesField vehicleColor,
      RCDetailTwoValuesField vehicleNumber, RCDetailTwoValuesField vehicleType) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.address = address;
    this.chasisNo = chasisNo;
    this.complainant = complainant;
    this.district = district;
    this.engineNo = engineNo;
    this.firDateTime = firDateTime;
    this.firNumber = firNumber;
    this.shareIcon = shareIcon;
    this.layoutToolbar = layoutToolbar;
    this.makerModel = makerModel;
    this.phone = phone;
    this.policeStation = policeStation;
    this.scrollView = scrollView;
    this.state = state;
    this.status = status;
    this.stolenFrom = stolenFrom;
    this.vehicleColor = vehicleColor;
    this.vehicleNumber = vehicleNumber;
    this.vehicleType = vehicleType;
  }

  /**
   * Returns the ConstraintLayout that bind received as rootView.
   */
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a ConstraintLayout. The cast runs only after all twenty lookups succeed, so
   * missing ids are reported before a wrong root type.
   */
  public static StolenVehicleDetailBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.adLayout;
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      // Binding the nested layout here, before address, means anything AdLayoutBinding.bind raises
      // comes ahead of every later lookup.
      AdLayoutBinding binding_adLayout = AdLayoutBinding.bind(adLayout);

      id = R.id.address;
      RCDetailTwoValuesField address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.chasis_no;
      RCDetailTwoValuesField chasisNo = ViewBindings.findChildViewById(rootView, id);
      if (chasisNo == null) {
        break missingId;
      }

      id = R.id.complainant;
      RCDetailTwoValuesField complainant = ViewBindings.findChildViewById(rootView, id);
      if (complainant == null) {
        break missingId;
      }

      id = R.id.district;
      RCDetailTwoValuesField district = ViewBindings.findChildViewById(rootView, id);
      if (district == null) {
        break missingId;
      }

      id = R.id.engine_no;
      RCDetailTwoValuesField engineNo = ViewBindings.findChildViewById(rootView, id);
      if (engineNo == null) {
        break missingId;
      }

      id = R.id.fir_date_time;
      RCDetailTwoValuesField firDateTime = ViewBindings.findChildViewById(rootView, id);
      if (firDateTime == null) {
        break missingId;
      }

      id = R.id.fir_number;
      RCDetailTwoValuesField firNumber = ViewBindings.findChildViewById(rootView, id);
      if (firNumber == null) {
        break missingId;
      }

      // Example: if both iv_share and phone are absent, the exception names iv_share, since it is
      // checked earlier and bind stops at the first miss.
      id = R.id.iv_share;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Binding the toolbar here, between iv_share and maker_model, means a NullPointerException
      // from AdToolbarBinding.bind for iv_ads, toolbar or tv_title surfaces before maker_model and
      // the later ids are checked.
      AdToolbarBinding binding_layoutToolbar = AdToolbarBinding.bind(layoutToolbar);

      id = R.id.maker_model;
      RCDetailTwoValuesField makerModel = ViewBindings.findChildViewById(rootView, id);
      if (makerModel == null) {
        break missingId;
      }

      id = R.id.phone;
      RCDetailTwoValuesField phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.police_station;
      RCDetailTwoValuesField policeStation = ViewBindings.findChildViewById(rootView, id);
      if (policeStation == null) {
        break missingId;
      }

      // The id is camelCase, unlike the snake_case ids around it; a rename in the layout must use
      // this exact name.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.state;
      RCDetailTwoValuesField state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.status;
      RCDetailTwoValuesField status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.stolen_from;
      RCDetailTwoValuesField stolenFrom = ViewBindings.findChildViewById(rootView, id);
      if (stolenFrom == null) {
        break missingId;
      }

      id = R.id.vehicle_color;
      RCDetailTwoValuesField vehicleColor = ViewBindings.findChildViewById(rootView, id);
      if (vehicleColor == null) {
        break missingId;
      }

      id = R.id.vehicle_number;
      RCDetailTwoValuesField vehicleNumber = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNumber == null) {
        break missingId;
      }

      id = R.id.vehicle_type;
      RCDetailTwoValuesField vehicleType = ViewBindings.findChildViewById(rootView, id);
      if (vehicleType == null) {
        break missingId;
      }

      // Arguments are passed in the constructor's order; swapping two rows of the same type would
      // compile but bind the wrong views.
      return new StolenVehicleDetailBinding((ConstraintLayout) rootView, binding_adLayout, address,
          chasisNo, complainant, district, engineNo, firDateTime, firNumber, shareIcon,
          binding_layoutToolbar, makerModel, phone, policeStation, scrollView, state, status,
          stolenFrom, vehicleColor, vehicleNumber, vehicleType);
    }
    // id holds the last lookup attempted. For example, if vehicle_color is missing, every id
    // before it was found and the message names vehicle_color.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static StolenVehicleDetailBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  public static StolenVehicleDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach set to false and adds the root by hand, so bind always receives the
    // inflated layout rather than the parent.
    View root = inflater.inflate(R.layout.activity_stolen_vehicle_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
