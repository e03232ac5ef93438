/*
 * Binds the stolen-vehicle search screen: a ConstraintLayout root with ad and toolbar includes, a
 * number EditText, a LinearLayoutCompat, three icon views and a search button. inflate produces a
 * detached root, adds it to the parent only when attachToParent is true, and passes it to bind.
 * bind checks eight ids in the order written and hands the two include views to
 * AdLayoutBinding.bind and AdToolbarBinding.bind. It throws NullPointerException naming the first
 * missing id. The root is cast and the binding built only after every check passes.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelmedex.challaninfo.R;

import androidx.viewbinding.ViewBindings;

public final class StolenVehicleBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding over the adLayout include; the include's own views are reached through it.
   */
  @NonNull
  public final AdLayoutBinding adLayout;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivOcr;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final LinearLayoutCompat layoutEdt;

  @NonNull
  public final AdToolbarBinding layoutToolbar;

  @NonNull
  public final EditText numberEditText;

  private StolenVehicleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdLayoutBinding adLayout, @NonNull Button btnSearch, @NonNull ImageView ivInfo,
      @NonNull ImageView ivOcr, @NonNull ImageView ivVoice,
      @NonNull LinearLayoutCompat layoutEdt, @NonNull AdToolbarBinding layoutToolbar,
      @NonNull EditText numberEditText) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.btnSearch = btnSearch;
    this.ivInfo = ivInfo;
    this.ivOcr = ivOcr;
    this.ivVoice = ivVoice;
    this.layoutEdt = layoutEdt;
    this.layoutToolbar = layoutToolbar;
    this.numberEditText = numberEditText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind received, not a copy.
    return rootView;
  }

  @NonNull
  public static StolenVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is returned unattached and the inflater builds no layout params
    // for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StolenVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_stolen_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StolenVehicleBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // The ad include is bound first; an error inside AdLayoutBinding.bind surfaces before the
      // search button or icons are checked.
      id = R.id.adLayout;
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      AdLayoutBinding binding_adLayout = AdLayoutBinding.bind(adLayout);

      id = R.id.btnSearch;
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.iv_ocr;
      ImageView ivOcr = ViewBindings.findChildViewById(rootView, id);
      if (ivOcr == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.layoutEdt;
      // Typed as LinearLayoutCompat; a view under this id of another class throws
      // ClassCastException rather than the missing-view error.
      LinearLayoutCompat layoutEdt = ViewBindings.findChildViewById(rootView, id);
      if (layoutEdt == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // The toolbar include is bound only after the first six ids pass, so its failures are
      // reported after theirs.
      AdToolbarBinding binding_layoutToolbar = AdToolbarBinding.bind(layoutToolbar);

      id = R.id.numberEditText;
      EditText numberEditText = ViewBindings.findChildViewById(rootView, id);
      if (numberEditText == null) {
        break missingId;
      }

      return new StolenVehicleBinding((ConstraintLayout) rootView, binding_adLayout, btnSearch,
          ivInfo, ivOcr, ivVoice, layoutEdt, binding_layoutToolbar, numberEditText);
    }
    // Reached only through a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
