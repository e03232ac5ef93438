/*
 * Binds the activity_uninstall_survey layout under a ConstraintLayout root: a toolbar, a title and
 * sad-face image, four checkable reason options, a free-text feedback field with its label, and a
 * submit button. inflate inflates the layout and hands its root to bind. bind casts the root,
 * looks up each required id in turn, binds the included toolbar through ToolbarBinding, and throws
 * a NullPointerException naming the first id it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelmedex.challaninfo.R;

import androidx.viewbinding.ViewBindings;

public final class UninstallSurveyBinding  {
  private final ConstraintLayout rootView;

  /**
   * Same object as the root returned by getRoot; both come from rootView in bind.
   */
  public final ConstraintLayout contentLayout;

  /**
   * Found by id button_submit; the field names here often differ from their ids, so check bind
   * before renaming either.
   */
  public final Button submitButton;

  public final EditText editUninstallFeedback;

  /**
   * Found by id ic_sad_face.
   */
  public final ImageView sadFaceIcon;

  /**
   * Uses ToolbarBinding, not AdToolbarBinding, so only a Toolbar is required inside the included
   * layout.
   */
  public final ToolbarBinding layoutToolbar;

  /**
   * The four CheckedTextView fields map to ids named differently from the fields:
   * tv_app_not_working, tv_so_many_notifications, tv_some_thing_else and tv_too_much_ads.
   */
  public final CheckedTextView notWorkingOption;

  public final TextView tvMoreFeedback;

  public final CheckedTextView tooManyNotificationsOption;

  public final CheckedTextView somethingElseOption;

  public final TextView titleText;

  public final CheckedTextView tooMuchAdsOption;

  /**
   * Parameters follow the order in which bind looks the views up; keep both in step when adding a
   * view.
   */
  private UninstallSurveyBinding(ConstraintLayout rootView, ConstraintLayout contentLayout,
      Button submitButton, EditText editUninstallFeedback, ImageView sadFaceIcon, ToolbarBinding layoutToolbar,
      CheckedTextView notWorkingOption, TextView tvMoreFeedback,
      CheckedTextView tooManyNotificationsOption, CheckedTextView somethingElseOption,
      TextView titleText, CheckedTextView tooMuchAdsOption) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.submitButton = submitButton;
    this.editUninstallFeedback = editUninstallFeedback;
    this.sadFaceIcon = sadFaceIcon;
    this.layoutToolbar = layoutToolbar;
    this.notWorkingOption = notWorkingOption;
    this.tvMoreFeedback = tvMoreFeedback;
    this.tooManyNotificationsOption = tooManyNotificationsOption;
    this.somethingElseOption = somethingElseOption;
    this.titleText = titleText;
    this.tooMuchAdsOption = tooMuchAdsOption;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static UninstallSurveyBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type throws ClassCastException
      // before missing ids are checked.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.button_submit;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.edit_uninstall_feedback;
      EditText editUninstallFeedback = ViewBindings.findChildViewById(rootView, id);
      if (editUninstallFeedback == null) {
        break missingId;
      }

      id = R.id.ic_sad_face;
      ImageView sadFaceIcon = ViewBindings.findChildViewById(rootView, id);
      if (sadFaceIcon == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Bound as soon as the include is found, so a missing toolbar id inside it throws from
      // ToolbarBinding.bind before tv_app_not_working and the later ids are checked.
      ToolbarBinding binding_layoutToolbar = ToolbarBinding.bind(layoutToolbar);

      id = R.id.tv_app_not_working;
      CheckedTextView notWorkingOption = ViewBindings.findChildViewById(rootView, id);
      if (notWorkingOption == null) {
        break missingId;
      }

      id = R.id.tv_more_feedback;
      TextView tvMoreFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreFeedback == null) {
        break missingId;
      }

      id = R.id.tv_so_many_notifications;
      CheckedTextView tooManyNotificationsOption = ViewBindings.findChildViewById(rootView, id);
      if (tooManyNotificationsOption == null) {
        break missingId;
      }

      id = R.id.tv_some_thing_else;
      CheckedTextView somethingElseOption = ViewBindings.findChildViewById(rootView, id);
      if (somethingElseOption == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_too_much_ads;
      CheckedTextView tooMuchAdsOption = ViewBindings.findChildViewById(rootView, id);
      if (tooMuchAdsOption == null) {
        break missingId;
      }

      return new UninstallSurveyBinding((ConstraintLayout) rootView, contentLayout, submitButton,
          editUninstallFeedback, sadFaceIcon, binding_layoutToolbar, notWorkingOption, tvMoreFeedback,
          tooManyNotificationsOption, somethingElseOption, titleText, tooMuchAdsOption);
    }
    // Example: if tv_more_feedback and tv_title are both absent, the message names
    // tv_more_feedback, because bind stops at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static UninstallSurveyBinding inflate(LayoutInflater inflater) {
    // Passes no parent and false, so the root is neither attached nor given a parent's layout
    // params.
    return inflate(inflater, null, false);
  }

  public static UninstallSurveyBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach set to false and attaches by hand, so bind always receives the inflated
    // layout itself.
    View root = inflater.inflate(R.layout.activity_uninstall_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
