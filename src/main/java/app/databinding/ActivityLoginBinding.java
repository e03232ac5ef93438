/*
 * Binds activity_login to typed fields for a mobile-number form: a button, an input field, two
 * labels and an included toolbar wrapped in an AdToolbarBinding. inflate produces the tree and
 * hands its root to bind. bind resolves each id in turn and builds the holder only if every lookup
 * succeeds. The root also fills the container field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelmedex.challaninfo.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityLoginBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final EditText mobileNumberEdit;

  @NonNull
  public final AdToolbarBinding toolbarLayout;

  @NonNull
  public final TextView loginText;

  @NonNull
  public final TextView numberText;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull Button loginButton,
      @NonNull EditText mobileNumberEdit, @NonNull AdToolbarBinding toolbarLayout,
      @NonNull TextView loginText, @NonNull TextView numberText) {
    this.rootView = rootView;
    this.container = container;
    this.loginButton = loginButton;
    this.mobileNumberEdit = mobileNumberEdit;
    this.toolbarLayout = toolbarLayout;
    this.loginText = loginText;
    this.numberText = numberText;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent contributes only LayoutParams. The explicit addView
    // below attaches the root when asked, and the returned holder still wraps the layout root.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      // The root is cast before anything is looked up, so a wrong root type fails with
      // ClassCastException before any id is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.btnLogin;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.edt_mobile_number;
      EditText mobileNumberEdit = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberEdit == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      // The include is fetched as a plain View and wrapped only after the null check. A missing
      // include is therefore reported as layout_toolbar, not as a failure inside
      // AdToolbarBinding.bind.
      View layout_toolbar = ViewBindings.findChildViewById(rootView, id);
      if (layout_toolbar == null) {
        break missingId;
      }
      AdToolbarBinding binding_toolbarLayout = AdToolbarBinding.bind(layout_toolbar);

      id = R.id.tv_login;
      TextView loginText = ViewBindings.findChildViewById(rootView, id);
      if (loginText == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      return new ActivityLoginBinding((ConstraintLayout) rootView, container, loginButton,
          mobileNumberEdit, binding_toolbarLayout, loginText, numberText);
    }
    // Example: if btnLogin and edt_mobile_number exist but layout_toolbar does not, id equals
    // R.id.layout_toolbar here. getResourceName turns it into the package-qualified name used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
