/*
 * Fills WatchListItemBinding for one row layout. The constructor collects four views through
 * mapBindings, keeps the root privately, and calls invalidateAll. setWatchList stores the row's
 * WatchList and requests a rebind. executeBindings then writes the vehicle number into the text
 * view and the enable value into the switch.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelmedex.challaninfo.R;
import com.pelmedex.vehicleinfo.model.database.entity.WatchList;

public class WatchListItemBindingImpl extends WatchListItemBinding {

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only the delete icon is found by id, into slot 3; slots 0 to 2 come from tags.
    sViewsWithIds.put(R.id.delete, 3);
  }

  /**
   * The layout root from slot 0, kept here because the base class has no field for it.
   */
  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  public WatchListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private WatchListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (androidx.appcompat.widget.SwitchCompat) bindings[2]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the lookup tags on the three tag-found views; deleteIcon, found by id, is left as is.
    this.rootLayout.setTag(null);
    this.vehicleNumber.setTag(null);
    this.enableSwitch.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        // Here the full-rebind bit is 0x4. executeBindings() tests 0x5, which is this bit or the 0x1 set by
        // setWatchList.
        mDirtyFlags = 0x4L;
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
  public void setWatchList(WatchList WatchList) {
    this.mWatchList = WatchList;
    synchronized(this) {
      // Right after construction this makes the flags 0x4 | 0x1 = 0x5, which still triggers a
      // single pass in executeBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String watchListVehicleNumber = null;
    boolean watchListEnable = false;
    com.pelmedex.vehicleinfo.model.database.entity.WatchList watchList = mWatchList;

    // A null WatchList leaves the text null and the switch unchecked, since watchListEnable starts
    // false.
    if ((dirtyFlags & 0x5L) != 0) {



        if (watchList != null) {
          // read watchList.vehicleNumber
          watchListVehicleNumber = watchList.getVehicleNumber();
          // read watchList.enable
          watchListEnable = watchList.getEnable();
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vehicleNumber, watchListVehicleNumber);
      // The switch is only set from the data; nothing here writes a user toggle back into the
      // WatchList.
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.enableSwitch, watchListEnable);
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any other variable id returns false; a non-WatchList value throws ClassCastException.
    if (6 == variableId) {
      setWatchList((WatchList) variable);
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so edits inside a WatchList appear only after setWatchList
    // is called again.
    return false;
  }
}
