/*
 * Binds the views of the activity_dl_detail layout to typed fields so callers need no
 * findViewById. Either inflate overload inflates that layout and passes the root to bind. bind
 * looks up each required view by id in a fixed order, wraps the two included layouts (adLayout,
 * layout_toolbar) in their own binding objects, and builds the instance through the private
 * constructor. The first id not found ends the lookup and becomes a NullPointerException naming
 * that id, so bind never returns a partly filled binding. All fields are final and set once, and
 * the binding holds no other state.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.pelmedex.challaninfo.R;
import com.pelmedex.vehicleinfo.view.view.RCDetailTwoValuesField;
import com.tuyenmonkey.mkloader.MKLoader;

import androidx.viewbinding.ViewBindings;

public final class DlDetailBinding {
  private final ConstraintLayout rootView;

  /**
   * Holds the binding object built from the included view with id adLayout, not the view itself;
   * the views inside the include are reached through that object's own fields.
   */
  public final AdLayoutBinding adLayout;

  public final RCDetailTwoValuesField bloodGroup;

  /**
   * Looked up by R.id.button_check_challan. Several field names here differ from their ids, so
   * check bind before renaming either.
   */
  public final Button checkChallanButton;

  public final RCDetailTwoValuesField dateOfBirth;

  public final RCDetailTwoValuesField dateOfIssue;

  public final RCDetailTwoValuesField gender;

  /**
   * Bound from R.id.iv_share.
   */
  public final ImageView shareIcon;

  public final ImageView ivUser;

  public final LinearLayout layoutLicenceTypes;

  /**
   * Binding built with AdToolbarBinding.bind from the include whose id is layout_toolbar.
   */
  public final AdToolbarBinding toolbar;

  public final RCDetailTwoValuesField licenceNumber;

  public final RCDetailTwoValuesField licenceStatus;

  public final RCDetailTwoValuesField licenceValidity;

  public final RCDetailTwoValuesField ownerName;

  /**
   * Typed as MKLoader rather than a platform ProgressBar.
   */
  public final MKLoader progressBar;

  public final RCDetailTwoValuesField rtoName;

  public final NestedScrollView scrollView;

  public final RCDetailTwoValuesField state;

  /**
   * Parameters arrive in field order. Many share the type RCDetailTwoValuesField, so swapping two
   * of them compiles but binds the wrong view.
   */
  private DlDetailBinding(ConstraintLayout rootView, AdLayoutBinding adLayout,
      RCDetailTwoValuesField bloodGroup, Button checkChallanButton,
      RCDetailTwoValuesField dateOfBirth, RCDetailTwoValuesField dateOfIssue,
      RCDetailTwoValuesField gender, ImageView shareIcon,
      ImageView ivUser, LinearLayout layoutLicenceTypes,
      AdToolbarBinding toolbar, RCDetailTwoValuesField licenceNumber,
      RCDetailTwoValuesField licenceStatus,
      RCDetailTwoValuesField licenceValidity, RCDetailTwoValuesField ownerName,
      MKLoader progressBar, RCDetailTwoValuesField rtoName,
      NestedScrollView scrollView, RCDetailTwoValuesField state) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.bloodGroup = bloodGroup;
    this.checkChallanButton = checkChallanButton;
    this.dateOfBirth = dateOfBirth;
    this.dateOfIssue = dateOfIssue;
    this.gender = gender;
    this.shareIcon = shareIcon;
    this.ivUser = ivUser;
    this.layoutLicenceTypes = layoutLicenceTypes;
    this.toolbar = toolbar;
    this.licenceNumber = licenceNumber;
    this.licenceStatus = licenceStatus;
    this.licenceValidity = licenceValidity;
    this.ownerName = ownerName;
    this.progressBar = progressBar;
    this.rtoName = rtoName;
    this.scrollView = scrollView;
    this.state = state;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the layout root's layout_ attributes are not resolved against any
   * parent and the view is left unattached.
   */
  public static DlDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DlDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching. With true, inflate would return the parent
    // itself, and bind would then search the wrong root. The parent is still used to build the
    // root's layout params.
    View root = inflater.inflate(R.layout.activity_dl_detail, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DlDetailBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each lookup can jump past the constructor call with break. The only way out of this block
    // without a break is the return, so the code after it runs only on a miss.
    missingId: {
      id = R.id.adLayout;
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      // The include's root view, found by the include id, is handed to AdLayoutBinding.bind, and
      // the result replaces the raw view in the field.
      AdLayoutBinding binding_adLayout = AdLayoutBinding.bind(adLayout);

      id = R.id.blood_group;
      // findChildViewById returns null when the id is absent. Its result is cast to the declared
      // local type, so a view of another class under this id throws ClassCastException instead.
      RCDetailTwoValuesField bloodGroup = ViewBindings.findChildViewById(rootView, id);
      if (bloodGroup == null) {
        break missingId;
      }

      id = R.id.button_check_challan;
      Button checkChallanButton = ViewBindings.findChildViewById(rootView, id);
      if (checkChallanButton == null) {
        break missingId;
      }

      id = R.id.date_of_birth;
      RCDetailTwoValuesField dateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirth == null) {
        break missingId;
      }

      id = R.id.date_of_issue;
      RCDetailTwoValuesField dateOfIssue = ViewBindings.findChildViewById(rootView, id);
      if (dateOfIssue == null) {
        break missingId;
      }

      id = R.id.gender;
      RCDetailTwoValuesField gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.iv_user;
      ImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.layout_licence_types;
      LinearLayout layoutLicenceTypes = ViewBindings.findChildViewById(rootView, id);
      if (layoutLicenceTypes == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      AdToolbarBinding binding_toolbar = AdToolbarBinding.bind(toolbar);

      id = R.id.licence_number;
      RCDetailTwoValuesField licenceNumber = ViewBindings.findChildViewById(rootView, id);
      if (licenceNumber == null) {
        break missingId;
      }

      id = R.id.licence_status;
      RCDetailTwoValuesField licenceStatus = ViewBindings.findChildViewById(rootView, id);
      if (licenceStatus == null) {
        break missingId;
      }

      id = R.id.licence_validity;
      RCDetailTwoValuesField licenceValidity = ViewBindings.findChildViewById(rootView, id);
      if (licenceValidity == null) {
        break missingId;
      }

      id = R.id.owner_name;
      RCDetailTwoValuesField ownerName = ViewBindings.findChildViewById(rootView, id);
      if (ownerName == null) {
        break missingId;
      }

      id = R.id.progressBar;
      MKLoader progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rto_name;
      RCDetailTwoValuesField rtoName = ViewBindings.findChildViewById(rootView, id);
      if (rtoName == null) {
        break missingId;
      }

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

      // Casts the layout root to ConstraintLayout, so a layout whose root is another type fails
      // here with ClassCastException.
      return new DlDetailBinding((ConstraintLayout) rootView, binding_adLayout, bloodGroup,
          checkChallanButton, dateOfBirth, dateOfIssue, gender, shareIcon, ivUser,
          layoutLicenceTypes, binding_toolbar, licenceNumber, licenceStatus, licenceValidity,
          ownerName, progressBar, rtoName, scrollView, state);
    }
    // Reached only after a break, with id still holding the failed lookup. For example, a missing
    // blood_group view yields a message ending in the resource name in package:id/name form,
    // ending in id/blood_group.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
