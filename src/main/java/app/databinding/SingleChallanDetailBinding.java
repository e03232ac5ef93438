/*
 * Binds the single challan detail screen. Its ConstraintLayout root holds ad and toolbar includes,
 * a scroll view with a card, status and photo views, labelled value fields and an MKLoader
 * progress view. inflate creates the root detached, adds it to the parent only when attachToParent
 * is true, and hands it to bind. bind looks up twenty-two ids under the root in a fixed order and
 * passes the two include views to their own bindings. On the first null lookup it throws
 * NullPointerException with that id's resource name. Only when all pass does it cast the root and
 * call the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelmedex.challaninfo.R;
import com.pelmedex.vehicleinfo.view.view.TwoValuesField;
import com.tuyenmonkey.mkloader.MKLoader;

import androidx.viewbinding.ViewBindings;

/**
 * Each public field is final and non-null once built, since the constructor is private and reached
 * only from bind after every lookup has succeeded.
 */
public final class SingleChallanDetailBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding, not a View; the include's own views are reached through it.
   */
  @NonNull
  public final AdLayoutBinding adLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final ImageView ivChallanPhoto;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout layoutChallan;

  @NonNull
  public final AdToolbarBinding layoutToolbar;

  @NonNull
  public final ConstraintLayout mainItem;

  @NonNull
  public final MKLoader progressBar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvAccusedName;

  @NonNull
  public final TextView tvAccusedNameValue;

  /**
   * Eight of the fields share the TwoValuesField type, so the compiler cannot catch two of them
   * being swapped in the constructor call at the end of bind.
   */
  @NonNull
  public final TwoValuesField tvChallanDate;

  @NonNull
  public final TwoValuesField tvChallanNumber;

  @NonNull
  public final TextView tvChallanPhoto;

  @NonNull
  public final TwoValuesField tvChallanPlace;

  @NonNull
  public final TwoValuesField tvChallanState;

  @NonNull
  public final TwoValuesField tvChallanStatus;

  @NonNull
  public final TwoValuesField tvFineAmount;

  @NonNull
  public final TwoValuesField tvOffenceName;

  @NonNull
  public final TwoValuesField tvRtoName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Arguments are positional and many share a type, so their order here must match bind's return
   * statement field for field.
   */
  private SingleChallanDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdLayoutBinding adLayout, @NonNull CardView cardView, @NonNull ImageView imgStatus,
      @NonNull ImageView ivChallanPhoto, @NonNull ImageView ivShare,
      @NonNull LinearLayout layoutChallan, @NonNull AdToolbarBinding layoutToolbar,
      @NonNull ConstraintLayout mainItem, @NonNull MKLoader progressBar,
      @NonNull ScrollView scrollView, @NonNull TextView tvAccusedName,
      @NonNull TextView tvAccusedNameValue, @NonNull TwoValuesField tvChallanDate,
      @NonNull TwoValuesField tvChallanNumber, @NonNull TextView tvChallanPhoto,
      @NonNull TwoValuesField tvChallanPlace, @NonNull TwoValuesField tvChallanState,
      @NonNull TwoValuesField tvChallanStatus, @NonNull TwoValuesField tvFineAmount,
      @NonNull TwoValuesField tvOffenceName, @NonNull TwoValuesField tvRtoName,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.cardView = cardView;
    this.imgStatus = imgStatus;
    this.ivChallanPhoto = ivChallanPhoto;
    this.ivShare = ivShare;
    this.layoutChallan = layoutChallan;
    this.layoutToolbar = layoutToolbar;
    this.mainItem = mainItem;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.tvAccusedName = tvAccusedName;
    this.tvAccusedNameValue = tvAccusedNameValue;
    this.tvChallanDate = tvChallanDate;
    this.tvChallanNumber = tvChallanNumber;
    this.tvChallanPhoto = tvChallanPhoto;
    this.tvChallanPlace = tvChallanPlace;
    this.tvChallanState = tvChallanState;
    this.tvChallanStatus = tvChallanStatus;
    this.tvFineAmount = tvFineAmount;
    this.tvOffenceName = tvOffenceName;
    this.tvRtoName = tvRtoName;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleChallanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root comes back unattached and without layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleChallanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when attaching, and addView below does the attach; with
    // attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_single_challlan_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleChallanDetailBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order written, and only the first missing id is reported: if both
      // adLayout and tv_status were absent, the message names adLayout.
      id = R.id.adLayout;
      // findChildViewById searches the root's children in order and returns the first match, so a
      // duplicate id resolves to the earliest child subtree that holds it.
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      // AdLayoutBinding.bind checks the include's own children and may throw before the rest of
      // this screen is checked.
      AdLayoutBinding binding_adLayout = AdLayoutBinding.bind(adLayout);

      id = R.id.cardView;
      // A view that has this id but is not a CardView throws ClassCastException here, not the
      // missing-view error, because the generic result is cast on assignment.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.img_status;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.ivChallanPhoto;
      ImageView ivChallanPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivChallanPhoto == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.layout_challan;
      LinearLayout layoutChallan = ViewBindings.findChildViewById(rootView, id);
      if (layoutChallan == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      // Found as a plain View and wrapped by AdToolbarBinding.bind, so a broken toolbar include is
      // reported only after the first six ids pass.
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      AdToolbarBinding binding_layoutToolbar = AdToolbarBinding.bind(layoutToolbar);

      id = R.id.mainItem;
      ConstraintLayout mainItem = ViewBindings.findChildViewById(rootView, id);
      if (mainItem == null) {
        break missingId;
      }

      id = R.id.progressBar;
      MKLoader progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // tvAccusedName and tvAccusedNameValue are two separate TextViews, unlike the TwoValuesField
      // views looked up after them.
      id = R.id.tvAccusedName;
      TextView tvAccusedName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccusedName == null) {
        break missingId;
      }

      id = R.id.tvAccusedNameValue;
      TextView tvAccusedNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAccusedNameValue == null) {
        break missingId;
      }

      id = R.id.tvChallanDate;
      TwoValuesField tvChallanDate = ViewBindings.findChildViewById(rootView, id);
      if (tvChallanDate == null) {
        break missingId;
      }

      id = R.id.tvChallanNumber;
      TwoValuesField tvChallanNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvChallanNumber == null) {
        break missingId;
      }

      id = R.id.tvChallanPhoto;
      TextView tvChallanPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvChallanPhoto == null) {
        break missingId;
      }

      id = R.id.tvChallanPlace;
      TwoValuesField tvChallanPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvChallanPlace == null) {
        break missingId;
      }

      id = R.id.tvChallanState;
      TwoValuesField tvChallanState = ViewBindings.findChildViewById(rootView, id);
      if (tvChallanState == null) {
        break missingId;
      }

      id = R.id.tvChallanStatus;
      TwoValuesField tvChallanStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvChallanStatus == null) {
        break missingId;
      }

      id = R.id.tvFineAmount;
      TwoValuesField tvFineAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvFineAmount == null) {
        break missingId;
      }

      id = R.id.tvOffenceName;
      TwoValuesField tvOffenceName = ViewBindings.findChildViewById(rootView, id);
      if (tvOffenceName == null) {
        break missingId;
      }

      id = R.id.tvRtoName;
      TwoValuesField tvRtoName = ViewBindings.findChildViewById(rootView, id);
      if (tvRtoName == null) {
        break missingId;
      }

      // The last id checked; reaching the return below means all twenty-two lookups succeeded.
      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root is cast only now, so a root of the wrong type is reported only after every child
      // was found.
      return new SingleChallanDetailBinding((ConstraintLayout) rootView, binding_adLayout, cardView,
          imgStatus, ivChallanPhoto, ivShare, layoutChallan, binding_layoutToolbar, mainItem,
          progressBar, scrollView, tvAccusedName, tvAccusedNameValue, tvChallanDate,
          tvChallanNumber, tvChallanPhoto, tvChallanPlace, tvChallanState, tvChallanStatus,
          tvFineAmount, tvOffenceName, tvRtoName, tvStatus);
    }
    // getResourceName gives the package:type/entry form, so the message names the id as written in
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
