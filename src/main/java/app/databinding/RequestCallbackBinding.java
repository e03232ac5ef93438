/*
 * Binds the request-callback screen's views to typed fields. inflate creates the layout and hands
 * its root to bind, which looks up each required child by id and wraps the included toolbar in its
 * own binding. The object is built only when every child is present; otherwise bind throws, naming
 * the first missing id. The fields are set once, in the private constructor, so a binding comes
 * only from inflate or bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelmedex.challaninfo.R;

import androidx.viewbinding.ViewBindings;

public final class RequestCallbackBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button renewButton;

  @NonNull
  public final Button renewNowButton;

  @NonNull
  public final EditText edtPhoneNumber;

  @NonNull
  public final EditText edtVehicleNumber;

  @NonNull
  public final ImageView ivDigit;

  @NonNull
  public final ImageView ivHdfcArgo;

  @NonNull
  public final ImageView ivIciciLombard;

  @NonNull
  public final ImageView ivIfcoTokoi;

  @NonNull
  public final ImageView ivTataAig;

  /**
   * A nested binding for the included toolbar layout rather than a view; the toolbar's own views
   * are reached through it.
   */
  @NonNull
  public final ToolbarBinding layoutToolbar;

  @NonNull
  public final TextView tvPartner;

  private RequestCallbackBinding(@NonNull ConstraintLayout rootView, @NonNull Button renewButton,
      @NonNull Button renewNowButton, @NonNull EditText edtPhoneNumber,
      @NonNull EditText edtVehicleNumber, @NonNull ImageView ivDigit, @NonNull ImageView ivHdfcArgo,
      @NonNull ImageView ivIciciLombard, @NonNull ImageView ivIfcoTokoi,
      @NonNull ImageView ivTataAig, @NonNull ToolbarBinding layoutToolbar,
      @NonNull TextView tvPartner) {
    this.rootView = rootView;
    this.renewButton = renewButton;
    this.renewNowButton = renewNowButton;
    this.edtPhoneNumber = edtPhoneNumber;
    this.edtVehicleNumber = edtVehicleNumber;
    this.ivDigit = ivDigit;
    this.ivHdfcArgo = ivHdfcArgo;
    this.ivIciciLombard = ivIciciLombard;
    this.ivIfcoTokoi = ivIfcoTokoi;
    this.ivTataAig = ivTataAig;
    this.layoutToolbar = layoutToolbar;
    this.tvPartner = tvPartner;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RequestCallbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RequestCallbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so bind receives the layout's own root; a given parent only
    // supplies layout parameters. With attachToParent true, the root is added afterwards, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_request_callback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequestCallbackBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by id.
    int id;
    // The labeled block is left by break at the first missing view, so id still holds that view's
    // resource id when the error is built.
    missingId: {
      id = R.id.btnRenew;
      Button renewButton = ViewBindings.findChildViewById(rootView, id);
      if (renewButton == null) {
        break missingId;
      }

      id = R.id.btnRenewNow;
      Button renewNowButton = ViewBindings.findChildViewById(rootView, id);
      if (renewNowButton == null) {
        break missingId;
      }

      id = R.id.edt_phone_number;
      EditText edtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtPhoneNumber == null) {
        break missingId;
      }

      id = R.id.edt_vehicle_number;
      EditText edtVehicleNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtVehicleNumber == null) {
        break missingId;
      }

      id = R.id.iv_digit;
      ImageView ivDigit = ViewBindings.findChildViewById(rootView, id);
      if (ivDigit == null) {
        break missingId;
      }

      id = R.id.iv_hdfc_argo;
      ImageView ivHdfcArgo = ViewBindings.findChildViewById(rootView, id);
      if (ivHdfcArgo == null) {
        break missingId;
      }

      id = R.id.iv_icici_lombard;
      ImageView ivIciciLombard = ViewBindings.findChildViewById(rootView, id);
      if (ivIciciLombard == null) {
        break missingId;
      }

      id = R.id.iv_ifco_tokoi;
      ImageView ivIfcoTokoi = ViewBindings.findChildViewById(rootView, id);
      if (ivIfcoTokoi == null) {
        break missingId;
      }

      id = R.id.iv_tata_aig;
      ImageView ivTataAig = ViewBindings.findChildViewById(rootView, id);
      if (ivTataAig == null) {
        break missingId;
      }

      // The toolbar is fetched as a plain View and then wrapped, because the field holds its
      // nested binding; the wrapping happens before tv_partner is checked.
      id = R.id.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_layoutToolbar = ToolbarBinding.bind(layoutToolbar);

      id = R.id.tv_partner;
      TextView tvPartner = ViewBindings.findChildViewById(rootView, id);
      if (tvPartner == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast requires the inflated root to be
      // a ConstraintLayout.
      return new RequestCallbackBinding((ConstraintLayout) rootView, renewButton, renewNowButton,
          edtPhoneNumber, edtVehicleNumber, ivDigit, ivHdfcArgo, ivIciciLombard, ivIfcoTokoi,
          ivTataAig, binding_layoutToolbar, tvPartner);
    }
    // getResourceName returns the name in package:id/entry form. For example, if only
    // edt_phone_number is absent, the message ends with id/edt_phone_number and no later view is
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
