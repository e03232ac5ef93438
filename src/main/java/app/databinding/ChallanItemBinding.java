package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelmedex.vehicleinfo.model.database.entity.ChallanResult;
import com.pelmedex.vehicleinfo.view.view.TwoValuesField;

/**
 * Abstract binding for one challan list item. It holds a reference to each child view and the
 * ChallanResult variable, which subclasses set.
 */
public abstract class ChallanItemBinding extends ViewDataBinding {
  @NonNull
  public final Button btnMoreDetail;

  @NonNull
  public final Button btnPayChallan;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final LinearLayout layoutAmount;

  @NonNull
  public final ConstraintLayout mainItem;

  @NonNull
  public final TextView tvAccusedName;

  @NonNull
  public final TextView tvAccusedNameValue;

  @NonNull
  public final TwoValuesField tvChallanDate;

  @NonNull
  public final TwoValuesField tvFineAmount;

  @NonNull
  public final TextView tvStatus;

  protected ChallanResult mChallanResult;

  /**
   * Stores the already resolved child views. Several arguments share a type, such as the two
   * Buttons, the two ImageViews and the two TwoValuesFields, so swapped arguments would still
   * compile and the wrong views would be wired.
   */
  protected ChallanItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnMoreDetail, Button btnPayChallan, ImageView imgStatus, ImageView ivShare,
      LinearLayout layoutAmount, ConstraintLayout mainItem, TextView tvAccusedName,
      TextView tvAccusedNameValue, TwoValuesField tvChallanDate, TwoValuesField tvFineAmount,
      TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMoreDetail = btnMoreDetail;
    this.btnPayChallan = btnPayChallan;
    this.ivShare = ivShare;
    this.imgStatus = imgStatus;
    this.layoutAmount = layoutAmount;
    this.mainItem = mainItem;
    this.tvAccusedName = tvAccusedName;
    this.tvAccusedNameValue = tvAccusedNameValue;
    this.tvChallanDate = tvChallanDate;
    this.tvFineAmount = tvFineAmount;
    this.tvStatus = tvStatus;
  }

  /**
   * Accepts null. Each subclass decides whether a set triggers a rebind.
   */
  public abstract void setChallanResult(@Nullable ChallanResult challanResult);
}
