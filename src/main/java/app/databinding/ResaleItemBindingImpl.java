/*
 * Binds a ResaleItem into a row through dirty flags. setResaleItem stores the item, ORs in bit 0x1
 * and requests a rebind, while invalidateAll sets 0x2. executeBindings copies and clears the flags
 * under the lock, then writes the icon and name. setVariable routes variable id 6 to
 * setResaleItem.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmedex.vehicleinfo.model.database.entity.ResaleItem;

/**
 * Binds a ResaleItem (item_resale): its icon onto the image and its name (a string resource id)
 * onto the title. The root ConstraintLayout is itemLayout.
 */
public class ResaleItemBindingImpl extends ResaleItemBinding {
  /**
   * Null because every view is reached through its binding tag, none by id alone.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // 0x1: resaleItem changed, 0x2: everything must be rebound.
  private long mDirtyFlags = -1L;

  public ResaleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Slot 0 is the root, 1 the image, 2 the title and 3 the value text.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ResaleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts must follow the ResaleItemBinding parameter order; valueText in slot 3 is stored but
    // executeBindings never writes it.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    this.imageView.setTag(null);
    this.itemLayout.setTag(null);
    this.titleText.setTag(null);
    this.valueText.setTag(null);
    setRootTag(root);
    // Replaces the initial -1 with 0x2, so a pass is pending even before any item is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs; 0x2 lies inside the 0x3 mask, so a pending item change is still
      // covered.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value, the initial -1 included, counts as pending.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void setResaleItem(@Nullable ResaleItem resaleItem) {
    // Written outside the lock; only the flag update is synchronized.
    this.mResaleItem = resaleItem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (6 == variableId) {
      // A variable of another type throws ClassCastException here.
      setResaleItem((ResaleItem) variable);
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Copying and clearing under the lock lets a setter that runs during the pass set a fresh bit
    // for another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ResaleItem resaleItem = mResaleItem;
    // Flags 0x1 give 0x1 & 0x3 = 0x1, so the views are written; with a null item nothing is
    // written and the views keep their previous icon and title.
    if ((dirtyFlags & 0x3L) != 0 && resaleItem != null) {
      this.imageView.setImageResource(resaleItem.getIcon());
      // getName returns a resource id, so setText(int) looks the string up.
      this.titleText.setText(resaleItem.getName());
    }
  }
}
