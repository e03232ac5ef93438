/*
 * Binds the views of the activity_share layout to typed fields. inflate inflates the layout and
 * calls bind. bind finds eight views by id in order and wraps the adLayout and layout_toolbar
 * includes in binding objects. It then returns a new instance, or throws a NullPointerException
 * naming the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelmedex.challaninfo.R;
import com.pelmedex.vehicleinfo.view.view.HTMLTextView;
import com.tuyenmonkey.mkloader.MKLoader;

import androidx.viewbinding.ViewBindings;

public final class ShareBinding {
  private final ConstraintLayout rootView;

  public final AdLayoutBinding adLayout;

  public final Button btnShare;

  /**
   * Unlike DlDetailBinding and ExamBinding, this binds the include under the same id
   * layout_toolbar with ToolbarBinding, not AdToolbarBinding.
   */
  public final ToolbarBinding toolbar;

  /**
   * Typed as MKLoader rather than a platform ProgressBar.
   */
  public final MKLoader progressBar;

  public final TextView tvClickToCopy;

  /**
   * Looked up by R.id.tvShare, not by an id matching the field name.
   */
  public final HTMLTextView shareText;

  public final TextView tvShareUrl;

  /**
   * Bound from R.id.tv_total_shares.
   */
  public final HTMLTextView tvTotalShares;

  private ShareBinding(ConstraintLayout rootView, AdLayoutBinding adLayout,
      Button btnShare, ToolbarBinding toolbar, MKLoader progressBar,
      TextView tvClickToCopy, HTMLTextView shareText,
      TextView tvShareUrl, HTMLTextView tvTotalShares) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.btnShare = btnShare;
    this.toolbar = toolbar;
    this.progressBar = progressBar;
    this.tvClickToCopy = tvClickToCopy;
    this.shareText = shareText;
    this.tvShareUrl = tvShareUrl;
    this.tvTotalShares = tvTotalShares;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ShareBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ShareBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the returned root is the layout's own view. addView below
    // attaches it and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ShareBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A break from any lookup leaves id on the missing view, so the message names the first one in
    // this order; later views are not checked.
    missingId: {
      id = R.id.adLayout;
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      AdLayoutBinding binding_adLayout = AdLayoutBinding.bind(adLayout);

      id = R.id.btnShare;
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // bind receives the include's root view found above, and the field stores the resulting
      // ToolbarBinding, not the view.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.progressBar;
      MKLoader progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvClickToCopy;
      TextView tvClickToCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvClickToCopy == null) {
        break missingId;
      }

      id = R.id.tvShare;
      HTMLTextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.tvShareUrl;
      TextView tvShareUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvShareUrl == null) {
        break missingId;
      }

      id = R.id.tv_total_shares;
      HTMLTextView tvTotalShares = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalShares == null) {
        break missingId;
      }

      // shareText and tvTotalShares are both HTMLTextView, and tvClickToCopy and tvShareUrl
      // are both TextView. Swapping either pair compiles but binds the wrong view.
      return new ShareBinding((ConstraintLayout) rootView, binding_adLayout, btnShare,
          binding_toolbar, progressBar, tvClickToCopy, shareText, tvShareUrl, tvTotalShares);
    }
    // getResourceName turns the int id into its package:id/name form for the message; for example,
    // a missing tvShareUrl view is reported under that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
