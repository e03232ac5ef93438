/*
 * Gives typed access to the seven child views of a summary layout whose root is a
 * ConstraintLayout. bind is the only entry point: it looks each view up by id under the given root
 * in a fixed order and stops at the first lookup that returns null. It then turns that id into its
 * resource name and throws NullPointerException naming it. When all seven are found it casts the
 * root and hands everything to the private constructor, so a returned object never holds a null
 * view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelmedex.challaninfo.R;

import androidx.viewbinding.ViewBindings;

/**
 * Holds the seven views of a summary layout. There is no inflate or getRoot here, so the caller
 * inflates the layout and keeps its root.
 */
public final class ChallanSummaryBinding {
  /**
   * Set only from the view given to bind; the cast there throws ClassCastException if the root is
   * not a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChallan;

  @NonNull
  public final ImageView ivParkPlus;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  @NonNull
  public final TextView tvPrice;

  private ChallanSummaryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivChallan,
      @NonNull ImageView ivParkPlus, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2,
      @NonNull TextView tvTitle3, @NonNull TextView tvTitle4, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivChallan = ivChallan;
    this.ivParkPlus = ivParkPlus;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
    this.tvPrice = tvPrice;
  }

  /**
   * Each lookup is typed by its assignment, so a view that has the right id but another class
   * throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static ChallanSummaryBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_challan;
      ImageView ivChallan = ViewBindings.findChildViewById(rootView, id);
      if (ivChallan == null) {
        break missingId;
      }

      id = R.id.iv_park_plus;
      ImageView ivParkPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivParkPlus == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_title4;
      TextView tvTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle4 == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups pass, so a missing child is reported even
      // when the root has the wrong type.
      return new ChallanSummaryBinding((ConstraintLayout) rootView, ivChallan, ivParkPlus, tvTitle1,
          tvTitle2, tvTitle3, tvTitle4, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
