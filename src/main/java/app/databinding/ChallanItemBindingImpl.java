/*
 * Builds the challan item binding from an inflated row by mapping view ids to array slots and
 * handing the views it finds to the base class. A bit set records pending work: construction and
 * invalidateAll mark it, executeBindings clears it, and hasPendingBindings reports whether any bit
 * is left. setChallanResult only stores the item; it neither marks a bit nor requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.pelmedex.challaninfo.R;
import com.pelmedex.vehicleinfo.model.database.entity.ChallanResult;
import com.pelmedex.vehicleinfo.view.view.TwoValuesField;

public class ChallanItemBindingImpl extends ChallanItemBinding {

  /**
   * Maps each view id to its slot in the array that mapBindings fills; slot 0 holds the root
   * layout, so 11 ids need the 12 slots passed below.
   */
  @Nullable
  private static final SparseIntArray sViewIds;
  static {
    sViewIds = new SparseIntArray();
    sViewIds.put(R.id.mainItem, 1);
    sViewIds.put(R.id.tvAccusedName, 2);
    sViewIds.put(R.id.tvAccusedNameValue, 3);
    sViewIds.put(R.id.iv_share, 4);
    sViewIds.put(R.id.tv_status, 5);
    sViewIds.put(R.id.img_status, 6);
    sViewIds.put(R.id.layout_amount, 7);
    sViewIds.put(R.id.tv_challan_date, 8);
    sViewIds.put(R.id.tv_fine_amount, 9);
    sViewIds.put(R.id.btnMoreDetail, 10);
    sViewIds.put(R.id.btnPayChallan, 11);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;

  public ChallanItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewIds));
  }
  /**
   * Each slot is cast to the type the base constructor expects; slot 6 (img_status) goes to
   * statusImage and slot 4 (iv_share) to shareImage, matching the map above.
   */
  private ChallanItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[10]
        , (Button) bindings[11]
        , (ImageView) bindings[6]
        , (ImageView) bindings[4]
        , (LinearLayout) bindings[7]
        , (ConstraintLayout) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TwoValuesField) bindings[8]
        , (TwoValuesField) bindings[9]
        , (TextView) bindings[5]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Registers this binding on the root view, and invalidateAll then schedules the first pass.
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setChallanResult(@Nullable ChallanResult ChallanResult) {
    this.mChallanResult = ChallanResult;
  }

  @Override
  protected void executeBindings() {
    // Nothing is bound from the variable; only the pending flags are cleared.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Variable id 6 is the only id accepted; any other id returns false, which tells the caller
    // this binding has no such variable.
    if (6 == variableId) {
      setChallanResult((com.pelmedex.vehicleinfo.model.database.entity.ChallanResult) variable);
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
