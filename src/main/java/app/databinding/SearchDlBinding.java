/*
 * Maps the activity_search_dl layout's views to typed fields under a RelativeLayout root. The two
 * inflate overloads produce the root and defer to bind. bind looks up six children in a set order
 * and turns the ad and toolbar includes into AdLayoutBinding and AdToolbarBinding. It stops at the
 * first missing id with an exception that names it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import com.pelmedex.challaninfo.R;

public final class SearchDlBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdLayoutBinding adLayout;

  @NonNull
  public final Button buttonCheckStatus;

  @NonNull
  public final EditText edtDlNumber;

  /**
   * Typed as a TextView, unlike edtDlNumber, so the view at edtDob only needs to be a TextView.
   */
  @NonNull
  public final TextView edtDob;

  @NonNull
  public final AdToolbarBinding layoutToolbar;

  @NonNull
  public final ScrollView scrollView;

  private SearchDlBinding(@NonNull RelativeLayout rootView, @NonNull AdLayoutBinding adLayout,
      @NonNull Button buttonCheckStatus, @NonNull EditText edtDlNumber, @NonNull TextView edtDob,
      @NonNull AdToolbarBinding layoutToolbar, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.buttonCheckStatus = buttonCheckStatus;
    this.edtDlNumber = edtDlNumber;
    this.edtDob = edtDob;
    this.layoutToolbar = layoutToolbar;
    this.scrollView = scrollView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchDlBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent is given and nothing is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchDlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached; with attachToParent true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_search_dl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchDlBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.adLayout;
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      AdLayoutBinding binding_adLayout = AdLayoutBinding.bind(adLayout);

      id = R.id.button_check_status;
      // As with every lookup here, the result is cast to the field's type, so a view of another
      // class under this id raises ClassCastException rather than the missing-view error.
      Button buttonCheckStatus = ViewBindings.findChildViewById(rootView, id);
      if (buttonCheckStatus == null) {
        break missingId;
      }

      id = R.id.edtDlNumber;
      EditText edtDlNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtDlNumber == null) {
        break missingId;
      }

      id = R.id.edtDob;
      TextView edtDob = ViewBindings.findChildViewById(rootView, id);
      if (edtDob == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      View layout_toolbar = ViewBindings.findChildViewById(rootView, id);
      if (layout_toolbar == null) {
        break missingId;
      }
      // The included toolbar is bound right after it is found, before scrollView is checked.
      AdToolbarBinding binding_layout_toolbar = AdToolbarBinding.bind(layout_toolbar);

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout.
      return new SearchDlBinding((RelativeLayout) rootView, binding_adLayout, buttonCheckStatus,
          edtDlNumber, edtDob, binding_layout_toolbar, scrollView);
    }
    // id still holds the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
