/*
 * Binds the splash screen, whose ConstraintLayout root holds an accept button, two HTML text views
 * and a plain bottom text. inflate builds the root detached, attaches it only on request, then
 * calls bind. bind checks the four ids in order and throws NullPointerException naming the first
 * absent one; otherwise it casts the root and stores all four views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelmedex.challaninfo.R;
import com.pelmedex.vehicleinfo.view.view.HTMLTextView;

import androidx.viewbinding.ViewBindings;

public final class SplashBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAccept;

  /**
   * Typed as HTMLTextView, so the view under privacy_policy must be that class or a subclass, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final HTMLTextView privacyPolicy;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final HTMLTextView tvMessage;

  private SplashBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAccept,
      @NonNull HTMLTextView privacyPolicy, @NonNull TextView tvBottom,
      @NonNull HTMLTextView tvMessage) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.privacyPolicy = privacyPolicy;
    this.tvBottom = tvBottom;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached in both cases; addView does the attaching, and throws NullPointerException
    // if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // Checked first, so when several ids are missing the message names this one.
      id = R.id.btnAccept;
      Button btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      HTMLTextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_message;
      HTMLTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The cast runs after all four lookups, so a missing view is reported before a wrong root
      // type.
      return new SplashBinding((ConstraintLayout) rootView, btnAccept, privacyPolicy, tvBottom,
          tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
