/*
 * Binds a row layout with a copy icon, a title text and an HTML value field. inflate always
 * inflates without attaching, adds the root to the parent itself when asked, and then calls bind.
 * bind checks the three child ids in order and throws NullPointerException naming the first one
 * missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelmedex.challaninfo.R;
import com.pelmedex.vehicleinfo.view.view.HTMLTextView;

import androidx.viewbinding.ViewBindings;

public final class DetailTwoValuesFieldBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final TextView titleField;

  @NonNull
  public final HTMLTextView valueField;

  private DetailTwoValuesFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCopy, @NonNull TextView titleField,
      @NonNull HTMLTextView valueField) {
    this.rootView = rootView;
    this.ivCopy = ivCopy;
    this.titleField = titleField;
    this.valueField = valueField;
  }

  @NonNull
  public static DetailTwoValuesFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still lets the inflater build layout params from parent, and
    // attaching is left to the next step; if attachToParent is true and parent is null, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.rc_detail_two_values_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailTwoValuesFieldBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_copy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.title_field;
      TextView titleField = ViewBindings.findChildViewById(rootView, id);
      if (titleField == null) {
        break missingId;
      }

      id = R.id.value_field;
      HTMLTextView valueField = ViewBindings.findChildViewById(rootView, id);
      if (valueField == null) {
        break missingId;
      }

      // Casting here, after the lookups, throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new DetailTwoValuesFieldBinding((ConstraintLayout) rootView, ivCopy, titleField,
          valueField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
