/*
 * Binds activity_verify_otp to typed fields for a code-entry screen: an input, verify and resend
 * buttons, a resend row, an included toolbar and several labels. inflate builds the tree and
 * passes its root to bind. bind walks ten ids in a fixed order, wraps the toolbar include in an
 * AdToolbarBinding and calls the private constructor only after every lookup returns a view. The
 * root also serves as the container field. A missing id stops the walk at that point with a
 * NullPointerException that names it.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelmedex.challaninfo.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityVerifyOtpBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Button verifyButton;

  @NonNull
  public final EditText otpEditText;

  @NonNull
  public final LinearLayoutCompat resendLayout;

  @NonNull
  public final AdToolbarBinding toolbarLayout;

  @NonNull
  public final TextView dontReceiveCodeText;

  @NonNull
  public final TextView editMobileText;

  @NonNull
  public final Button resendButton;

  @NonNull
  public final TextView verifyMessageText;

  @NonNull
  public final TextView verifyOtpText;

  @NonNull
  public final TextView canResendText;

  private ActivityVerifyOtpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull Button verifyButton,
      @NonNull EditText otpEditText, @NonNull LinearLayoutCompat resendLayout,
      @NonNull AdToolbarBinding toolbarLayout, @NonNull TextView dontReceiveCodeText,
      @NonNull TextView editMobileText, @NonNull Button resendButton,
      @NonNull TextView verifyMessageText, @NonNull TextView verifyOtpText,
      @NonNull TextView canResendText) {
    // Only bind reaches this constructor, after all ten lookups succeed, so every @NonNull field
    // here receives a found view.
    this.rootView = rootView;
    this.container = container;
    this.verifyButton = verifyButton;
    this.otpEditText = otpEditText;
    this.resendLayout = resendLayout;
    this.toolbarLayout = toolbarLayout;
    this.dontReceiveCodeText = dontReceiveCodeText;
    this.editMobileText = editMobileText;
    this.resendButton = resendButton;
    this.verifyMessageText = verifyMessageText;
    this.verifyOtpText = verifyOtpText;
    this.canResendText = canResendText;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only shapes LayoutParams. The optional addView below
    // attaches the root, and bind then wraps that root, not the parent.
    View root = inflater.inflate(R.layout.activity_verify_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyOtpBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      // Cast first: a root of another type throws ClassCastException before any child lookup runs.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.btnVerify;
      Button verifyButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyButton == null) {
        break missingId;
      }

      id = R.id.edt_otp;
      EditText otpEditText = ViewBindings.findChildViewById(rootView, id);
      if (otpEditText == null) {
        break missingId;
      }

      id = R.id.layout_resend;
      // findChildViewById is generic, so the declared type becomes a cast at this assignment. A
      // view with this id that is not a LinearLayoutCompat fails with ClassCastException, not the
      // missing-view error.
      LinearLayoutCompat resendLayout = ViewBindings.findChildViewById(rootView, id);
      if (resendLayout == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      View layout_toolbar = ViewBindings.findChildViewById(rootView, id);
      if (layout_toolbar == null) {
        break missingId;
      }
      // The include is found as a plain View and wrapped only after its null check. A missing
      // include is reported as layout_toolbar rather than failing inside AdToolbarBinding.bind.
      AdToolbarBinding binding_toolbarLayout = AdToolbarBinding.bind(layout_toolbar);

      id = R.id.tv_dont_receive_code;
      TextView dontReceiveCodeText = ViewBindings.findChildViewById(rootView, id);
      if (dontReceiveCodeText == null) {
        break missingId;
      }

      id = R.id.tv_edit_mobile;
      TextView editMobileText = ViewBindings.findChildViewById(rootView, id);
      if (editMobileText == null) {
        break missingId;
      }

      id = R.id.tv_resend_otp;
      // The view under tv_resend_otp is held as a Button, so it must be a Button or subclass for
      // this assignment to succeed.
      Button resendButton = ViewBindings.findChildViewById(rootView, id);
      if (resendButton == null) {
        break missingId;
      }

      id = R.id.tv_verify_msg;
      TextView verifyMessageText = ViewBindings.findChildViewById(rootView, id);
      if (verifyMessageText == null) {
        break missingId;
      }

      id = R.id.tv_verify_otp;
      TextView verifyOtpText = ViewBindings.findChildViewById(rootView, id);
      if (verifyOtpText == null) {
        break missingId;
      }

      id = R.id.tv_you_can_resend_otp;
      TextView canResendText = ViewBindings.findChildViewById(rootView, id);
      if (canResendText == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, with the wrapped toolbar holder in place of the
      // raw include view.
      return new ActivityVerifyOtpBinding((ConstraintLayout) rootView, container, verifyButton,
          otpEditText, resendLayout, binding_toolbarLayout, dontReceiveCodeText, editMobileText,
          resendButton, verifyMessageText, verifyOtpText, canResendText);
    }
    // Example: if the first five ids resolve but tv_edit_mobile does not, id equals
    // R.id.tv_edit_mobile here. Later ids such as tv_verify_msg are never looked up, so only the
    // first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
