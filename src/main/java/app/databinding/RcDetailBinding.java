/*
 * Binds the vehicle registration detail screen: a collapsing app bar with toolbar and image, four
 * action buttons, an included ad layout and a long list of RCDetailTwoValuesField rows. inflate
 * always inflates without attaching and passes the root to bind. bind looks up every child by id
 * in a fixed order, wraps the ad include in AdLayoutBinding, and throws a NullPointerException
 * naming the first id it cannot find. On success every view is stored in a public final field, and
 * getRoot returns the root cast to ConstraintLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import com.pelmedex.challaninfo.R;
import com.pelmedex.vehicleinfo.view.view.RCDetailTwoValuesField;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class RcDetailBinding {
  private final ConstraintLayout rootView;

  /**
   * This is not a view but the binding of the included ad layout, created inside bind before the
   * later lookups run.
   */
  public final AdLayoutBinding adLayout;

  /**
   * appBar holds the CollapsingToolbarLayout and appBarLayout holds the AppBarLayout; the names do
   * not follow the types, so check the declared type before using either.
   */
  public final CollapsingToolbarLayout appBar;

  public final AppBarLayout appBarLayout;

  /**
   * checkChallanButton is looked up by id button_check_challan and resaleValueButton by
   * button_resale_value; the other two buttons keep the id's words in the same order.
   */
  public final Button checkChallanButton;

  public final Button buttonPucExpire;

  public final Button buttonRenewInsurance;

  public final Button resaleValueButton;

  /**
   * Each RCDetailTwoValuesField row is found by an id made of the field name's words in snake
   * case, for example insurance_upto for insuranceUpto; chasisNo keeps the spelling of its id
   * chasis_no.
   */
  public final RCDetailTwoValuesField chasisNo;

  public final RCDetailTwoValuesField engineCapacity;

  public final RCDetailTwoValuesField engineNo;

  public final RCDetailTwoValuesField financier;

  public final RCDetailTwoValuesField fitnessUpto;

  public final RCDetailTwoValuesField fuelNorms;

  public final RCDetailTwoValuesField fuelType;

  public final RCDetailTwoValuesField insuranceCompany;

  public final RCDetailTwoValuesField insurancePolicy;

  public final RCDetailTwoValuesField insuranceUpto;

  public final ImageView ivImage;

  /**
   * The field spelling differs from its id layoutCordinator; a missing-view error shows the id
   * spelling.
   */
  public final CoordinatorLayout layoutCoordinator;

  public final RCDetailTwoValuesField maker;

  public final RCDetailTwoValuesField model;

  public final RCDetailTwoValuesField ownerName;

  public final RCDetailTwoValuesField pollutionCertificateNo;

  public final RCDetailTwoValuesField pollutionCertificateValidUpto;

  public final RCDetailTwoValuesField registrationAuthority;

  public final RCDetailTwoValuesField registrationDate;

  public final RCDetailTwoValuesField seatingCapacity;

  public final RCDetailTwoValuesField state;

  public final RCDetailTwoValuesField taxPaidUpto;

  /**
   * This is the androidx appcompat Toolbar, so a layout using the platform android.widget.Toolbar
   * under this id fails with ClassCastException in bind.
   */
  public final Toolbar toolbar;

  public final RCDetailTwoValuesField vehicleAge;

  public final RCDetailTwoValuesField vehicleBlacklistStatus;

  public final RCDetailTwoValuesField vehicleClassBodyType;

  public final RCDetailTwoValuesField vehicleColor;

  public final RCDetailTwoValuesField vehicleOwnerShip;

  public final RCDetailTwoValuesField vehicleRcStatus;

  public final RCDetailTwoValuesField vehicleSleepingCap;

  public final RCDetailTwoValuesField vehicleStandingCapacity;

  public final RCDetailTwoValuesField vehicleUnloadedWeight;

  public final RCDetailTwoValuesField vehicleWheelBase;

  /**
   * Arguments are positional and most share the type RCDetailTwoValuesField. Swapping two in the
   * call inside bind still compiles but puts rows in the wrong fields, so keep this list and that
   * call in the same order.
   */
  private RcDetailBinding(ConstraintLayout rootView, AdLayoutBinding adLayout,
      CollapsingToolbarLayout appBar, AppBarLayout appBarLayout,
      Button checkChallanButton, Button buttonPucExpire,
      Button buttonRenewInsurance, Button resaleValueButton,
      RCDetailTwoValuesField chasisNo, RCDetailTwoValuesField engineCapacity,
      RCDetailTwoValuesField engineNo, RCDetailTwoValuesField financier,
      RCDetailTwoValuesField fitnessUpto, RCDetailTwoValuesField fuelNorms,
      RCDetailTwoValuesField fuelType, RCDetailTwoValuesField insuranceCompany,
      RCDetailTwoValuesField insurancePolicy, RCDetailTwoValuesField insuranceUpto,
      ImageView ivImage, CoordinatorLayout layoutCoordinator,
      RCDetailTwoValuesField maker, RCDetailTwoValuesField model,
      RCDetailTwoValuesField ownerName,
      RCDetailTwoValuesField pollutionCertificateNo,
      RCDetailTwoValuesField pollutionCertificateValidUpto,
      RCDetailTwoValuesField registrationAuthority,
      RCDetailTwoValuesField registrationDate,
      RCDetailTwoValuesField seatingCapacity, RCDetailTwoValuesField state,
      RCDetailTwoValuesField taxPaidUpto, Toolbar toolbar,
      RCDetailTwoValuesField vehicleAge,
      RCDetailTwoValuesField vehicleBlacklistStatus,
      RCDetailTwoValuesField vehicleClassBodyType,
      RCDetailTwoValuesField vehicleColor,
      RCDetailTwoValuesField vehicleOwnerShip,
      RCDetailTwoValuesField vehicleRcStatus,
      RCDetailTwoValuesField vehicleSleepingCap,
      RCDetailTwoValuesField vehicleStandingCapacity,
      RCDetailTwoValuesField vehicleUnloadedWeight,
      RCDetailTwoValuesField vehicleWheelBase) {
    // Plain assignment with no checks; bind has already ensured every argument is non-null.
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.appBar = appBar;
    this.appBarLayout = appBarLayout;
    this.checkChallanButton = checkChallanButton;
    this.buttonPucExpire = buttonPucExpire;
    this.buttonRenewInsurance = buttonRenewInsurance;
    this.resaleValueButton = resaleValueButton;
    this.chasisNo = chasisNo;
    this.engineCapacity = engineCapacity;
    this.engineNo = engineNo;
    this.financier = financier;
    this.fitnessUpto = fitnessUpto;
    this.fuelNorms = fuelNorms;
    this.fuelType = fuelType;
    this.insuranceCompany = insuranceCompany;
    this.insurancePolicy = insurancePolicy;
    this.insuranceUpto = insuranceUpto;
    this.ivImage = ivImage;
    this.layoutCoordinator = layoutCoordinator;
    this.maker = maker;
    this.model = model;
    this.ownerName = ownerName;
    this.pollutionCertificateNo = pollutionCertificateNo;
    this.pollutionCertificateValidUpto = pollutionCertificateValidUpto;
    this.registrationAuthority = registrationAuthority;
    this.registrationDate = registrationDate;
    this.seatingCapacity = seatingCapacity;
    this.state = state;
    this.taxPaidUpto = taxPaidUpto;
    this.toolbar = toolbar;
    this.vehicleAge = vehicleAge;
    this.vehicleBlacklistStatus = vehicleBlacklistStatus;
    this.vehicleClassBodyType = vehicleClassBodyType;
    this.vehicleColor = vehicleColor;
    this.vehicleOwnerShip = vehicleOwnerShip;
    this.vehicleRcStatus = vehicleRcStatus;
    this.vehicleSleepingCap = vehicleSleepingCap;
    this.vehicleStandingCapacity = vehicleStandingCapacity;
    this.vehicleUnloadedWeight = vehicleUnloadedWeight;
    this.vehicleWheelBase = vehicleWheelBase;
  }

  /**
   * Returns the same object bind received, after its cast to ConstraintLayout.
   */
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * For callers with no parent: the root is inflated without parent layout params and left
   * unattached.
   */
  public static RcDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach false and adding afterwards still gives the root the parent's layout
   * params. attachToParent true needs a non-null parent, since addView is called on it.
   */
  public static RcDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_rc_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in this order and stop at the first null, so when several views are missing only
   * the earliest id appears in the message. The root is cast to ConstraintLayout only after all of
   * them succeed.
   */
  public static RcDetailBinding bind(View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.adLayout;
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      // Binding the include here means a failure inside AdLayoutBinding.bind surfaces before
      // appBar and the rest are checked.
      AdLayoutBinding binding__adLayout = AdLayoutBinding.bind(adLayout);

      id = R.id.appBar;
      CollapsingToolbarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // appBarLayout is checked after appBar, so a layout lacking both reports appBar.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // The four buttons are all required; a layout lacking, say, button_puc_expire fails with
      // that id even though button_check_challan was found.
      id = R.id.button_check_challan;
      Button checkChallanButton = ViewBindings.findChildViewById(rootView, id);
      if (checkChallanButton == null) {
        break missingId;
      }

      id = R.id.button_puc_expire;
      Button buttonPucExpire = ViewBindings.findChildViewById(rootView, id);
      if (buttonPucExpire == null) {
        break missingId;
      }

      id = R.id.button_renew_insurance;
      Button buttonRenewInsurance = ViewBindings.findChildViewById(rootView, id);
      if (buttonRenewInsurance == null) {
        break missingId;
      }

      id = R.id.button_resale_value;
      Button resaleValueButton = ViewBindings.findChildViewById(rootView, id);
      if (resaleValueButton == null) {
        break missingId;
      }

      // The detail rows start here. Each one is required, so a layout that drops any single row
      // fails binding as a whole rather than leaving that field null.
      id = R.id.chasis_no;
      RCDetailTwoValuesField chasisNo = ViewBindings.findChildViewById(rootView, id);
      if (chasisNo == null) {
        break missingId;
      }

      id = R.id.engine_capacity;
      RCDetailTwoValuesField engineCapacity = ViewBindings.findChildViewById(rootView, id);
      if (engineCapacity == null) {
        break missingId;
      }

      id = R.id.engine_no;
      RCDetailTwoValuesField engineNo = ViewBindings.findChildViewById(rootView, id);
      if (engineNo == null) {
        break missingId;
      }

      id = R.id.financier;
      RCDetailTwoValuesField financier = ViewBindings.findChildViewById(rootView, id);
      if (financier == null) {
        break missingId;
      }

      id = R.id.fitness_upto;
      RCDetailTwoValuesField fitnessUpto = ViewBindings.findChildViewById(rootView, id);
      if (fitnessUpto == null) {
        break missingId;
      }

      id = R.id.fuel_norms;
      RCDetailTwoValuesField fuelNorms = ViewBindings.findChildViewById(rootView, id);
      if (fuelNorms == null) {
        break missingId;
      }

      id = R.id.fuel_type;
      RCDetailTwoValuesField fuelType = ViewBindings.findChildViewById(rootView, id);
      if (fuelType == null) {
        break missingId;
      }

      id = R.id.insurance_company;
      RCDetailTwoValuesField insuranceCompany = ViewBindings.findChildViewById(rootView, id);
      if (insuranceCompany == null) {
        break missingId;
      }

      id = R.id.insurance_policy;
      RCDetailTwoValuesField insurancePolicy = ViewBindings.findChildViewById(rootView, id);
      if (insurancePolicy == null) {
        break missingId;
      }

      id = R.id.insurance_upto;
      RCDetailTwoValuesField insuranceUpto = ViewBindings.findChildViewById(rootView, id);
      if (insuranceUpto == null) {
        break missingId;
      }

      // Checks run in alphabetical id order rather than screen structure, so the image and
      // coordinator are checked between insurance_upto and maker.
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.layoutCordinator;
      CoordinatorLayout layoutCordinator = ViewBindings.findChildViewById(rootView, id);
      if (layoutCordinator == null) {
        break missingId;
      }

      id = R.id.maker;
      RCDetailTwoValuesField maker = ViewBindings.findChildViewById(rootView, id);
      if (maker == null) {
        break missingId;
      }

      id = R.id.model;
      RCDetailTwoValuesField model = ViewBindings.findChildViewById(rootView, id);
      if (model == null) {
        break missingId;
      }

      id = R.id.owner_name;
      RCDetailTwoValuesField ownerName = ViewBindings.findChildViewById(rootView, id);
      if (ownerName == null) {
        break missingId;
      }

      id = R.id.pollution_certificate_no;
      RCDetailTwoValuesField pollutionCertificateNo = ViewBindings.findChildViewById(rootView, id);
      if (pollutionCertificateNo == null) {
        break missingId;
      }

      id = R.id.pollution_certificate_valid_upto;
      RCDetailTwoValuesField pollutionCertificateValidUpto = ViewBindings.findChildViewById(rootView, id);
      if (pollutionCertificateValidUpto == null) {
        break missingId;
      }

      id = R.id.registration_authority;
      RCDetailTwoValuesField registrationAuthority = ViewBindings.findChildViewById(rootView, id);
      if (registrationAuthority == null) {
        break missingId;
      }

      id = R.id.registration_date;
      RCDetailTwoValuesField registrationDate = ViewBindings.findChildViewById(rootView, id);
      if (registrationDate == null) {
        break missingId;
      }

      id = R.id.seating_capacity;
      RCDetailTwoValuesField seatingCapacity = ViewBindings.findChildViewById(rootView, id);
      if (seatingCapacity == null) {
        break missingId;
      }

      id = R.id.state;
      RCDetailTwoValuesField state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.tax_paid_upto;
      RCDetailTwoValuesField taxPaidUpto = ViewBindings.findChildViewById(rootView, id);
      if (taxPaidUpto == null) {
        break missingId;
      }

      // The toolbar is checked after tax_paid_upto and before the vehicle_ rows, so a layout
      // missing both the toolbar and vehicle_age reports toolbar.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vehicle_age;
      RCDetailTwoValuesField vehicleAge = ViewBindings.findChildViewById(rootView, id);
      if (vehicleAge == null) {
        break missingId;
      }

      id = R.id.vehicle_blacklist_status;
      RCDetailTwoValuesField vehicleBlacklistStatus = ViewBindings.findChildViewById(rootView, id);
      if (vehicleBlacklistStatus == null) {
        break missingId;
      }

      id = R.id.vehicle_class_body_type;
      RCDetailTwoValuesField vehicleClassBodyType = ViewBindings.findChildViewById(rootView, id);
      if (vehicleClassBodyType == null) {
        break missingId;
      }

      id = R.id.vehicle_color;
      RCDetailTwoValuesField vehicleColor = ViewBindings.findChildViewById(rootView, id);
      if (vehicleColor == null) {
        break missingId;
      }

      id = R.id.vehicle_owner_ship;
      RCDetailTwoValuesField vehicleOwnerShip = ViewBindings.findChildViewById(rootView, id);
      if (vehicleOwnerShip == null) {
        break missingId;
      }

      id = R.id.vehicle_rc_status;
      RCDetailTwoValuesField vehicleRcStatus = ViewBindings.findChildViewById(rootView, id);
      if (vehicleRcStatus == null) {
        break missingId;
      }

      // The id is shortened to vehicle_sleeping_cap while the standing row's id spells out
      // capacity; match these spellings exactly when editing the layout, or bind fails with this
      // id.
      id = R.id.vehicle_sleeping_cap;
      RCDetailTwoValuesField vehicleSleepingCap = ViewBindings.findChildViewById(rootView, id);
      if (vehicleSleepingCap == null) {
        break missingId;
      }

      id = R.id.vehicle_standing_capacity;
      RCDetailTwoValuesField vehicleStandingCapacity = ViewBindings.findChildViewById(rootView, id);
      if (vehicleStandingCapacity == null) {
        break missingId;
      }

      id = R.id.vehicle_unloaded_weight;
      RCDetailTwoValuesField vehicleUnloadedWeight = ViewBindings.findChildViewById(rootView, id);
      if (vehicleUnloadedWeight == null) {
        break missingId;
      }

      id = R.id.vehicle_wheel_base;
      RCDetailTwoValuesField vehicleWheelBase = ViewBindings.findChildViewById(rootView, id);
      if (vehicleWheelBase == null) {
        break missingId;
      }

      // This is reached only when every lookup succeeded, so no field of the new binding is null;
      // the local layoutCordinator goes into the layoutCoordinator field here.
      return new RcDetailBinding((ConstraintLayout) rootView, binding__adLayout, appBar,
          appBarLayout, checkChallanButton, buttonPucExpire, buttonRenewInsurance,
          resaleValueButton, chasisNo, engineCapacity, engineNo, financier, fitnessUpto, fuelNorms,
          fuelType, insuranceCompany, insurancePolicy, insuranceUpto, ivImage, layoutCordinator,
          maker, model, ownerName, pollutionCertificateNo, pollutionCertificateValidUpto,
          registrationAuthority, registrationDate, seatingCapacity, state, taxPaidUpto, toolbar,
          vehicleAge, vehicleBlacklistStatus, vehicleClassBodyType, vehicleColor, vehicleOwnerShip,
          vehicleRcStatus, vehicleSleepingCap, vehicleStandingCapacity, vehicleUnloadedWeight,
          vehicleWheelBase);
    }
    // id still holds the id of the failed lookup, and getResourceName renders it as
    // package:id/name; for example, the message names vehicle_wheel_base if only the last row is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
