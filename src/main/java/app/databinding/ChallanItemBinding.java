/*
 * Holds the views of one challan list item and the ChallanResult shown in it, as a data-binding
 * base built from an inflated layout. A subclass finds each view, passes them all to the
 * constructor and implements the setter that stores the item. The getter then returns whatever
 * that setter last stored.
 */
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

public abstract class ChallanItemBinding extends ViewDataBinding {
  @NonNull
  public final Button btnMoreDetail;

  @NonNull
  public final Button btnPayChallan;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final LinearLayout layoutAmount;

  @NonNull
  public final ConstraintLayout mainItem;

  @NonNull
  public final TextView accusedNameLabel;

  @NonNull
  public final TextView accusedNameValue;

  @NonNull
  public final TwoValuesField tvChallanDate;

  @NonNull
  public final TwoValuesField tvFineAmount;

  @NonNull
  public final TextView statusText;

  /**
   * Written only by the subclass setter; it is null until a result is set, and getChallanResult
   * returns it unchanged.
   */
  protected ChallanResult mChallanResult;

  /**
   * Each view argument goes to the field of the same name, so two views of one type given in
   * swapped order would still compile but leave each field pointing at the other view.
   */
  protected ChallanItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnMoreDetail, Button btnPayChallan, ImageView statusImage, ImageView shareImage,
      LinearLayout layoutAmount, ConstraintLayout mainItem, TextView accusedNameLabel,
      TextView accusedNameValue, TwoValuesField tvChallanDate, TwoValuesField tvFineAmount,
      TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMoreDetail = btnMoreDetail;
    this.btnPayChallan = btnPayChallan;
    this.shareImage = shareImage;
    this.statusImage = statusImage;
    this.layoutAmount = layoutAmount;
    this.mainItem = mainItem;
    this.accusedNameLabel = accusedNameLabel;
    this.accusedNameValue = accusedNameValue;
    this.tvChallanDate = tvChallanDate;
    this.tvFineAmount = tvFineAmount;
    this.statusText = statusText;
  }

  public abstract void setChallanResult(@Nullable ChallanResult challanResult);

  @Nullable
  public ChallanResult getChallanResult() {
    return mChallanResult;
  }
}
