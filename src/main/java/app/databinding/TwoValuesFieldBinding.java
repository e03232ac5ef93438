/*
 * Binds the two_values_field layout: an HTMLTextView for the title and a plain TextView for the
 * value, under a ConstraintLayout root. inflate inflates it and passes the root to bind. bind
 * requires title_field, then value_field, and throws a NullPointerException naming the first one
 * missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelmedex.challaninfo.R;
import com.pelmedex.vehicleinfo.view.view.HTMLTextView;

import androidx.viewbinding.ViewBindings;

public final class TwoValuesFieldBinding  {
  private final ConstraintLayout rootView;

  public final HTMLTextView titleField;

  public final TextView valueField;

  private TwoValuesFieldBinding(ConstraintLayout rootView, HTMLTextView titleField,
      TextView valueField) {
    this.rootView = rootView;
    this.titleField = titleField;
    this.valueField = valueField;
  }

  /**
   * The root type is checked by the cast only after both lookups succeed. If both ids are absent,
   * the message names title_field, because it is checked first.
   */
  public static TwoValuesFieldBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.title_field;
      HTMLTextView titleField = ViewBindings.findChildViewById(rootView, id);
      if (titleField == null) {
        break missingId;
      }

      id = R.id.value_field;
      TextView valueField = ViewBindings.findChildViewById(rootView, id);
      if (valueField == null) {
        break missingId;
      }

      return new TwoValuesFieldBinding((ConstraintLayout) rootView, titleField, valueField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * There is no single-argument inflate here, so callers always pass a parent and an attach flag.
   * With true, the root is added by addView rather than by the inflater, and the inflated root is
   * still what reaches bind.
   */
  public static TwoValuesFieldBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.two_values_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
