/*
 * Fills the home item views from a HomeItem. setItem and invalidateAll mark bits in dirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock and, when the
 * item bit or the full-rebind bit is set, copies the item's icon and title into the views. The
 * constructor ends with invalidateAll, so the first pass always runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmedex.vehicleinfo.model.database.entity.HomeItem;
import com.pelmedex.vehicleinfo.view.view.HTMLTextView;

public class HomeItemBindingImpl extends HomeItemBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final CardView cardView;

  // 0x1: item changed, 0x4: everything must be rebound.
  private long dirtyFlags = -1L;

  public HomeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills three slots from the tagged views, read back as the card root at 0, the
    // icon at 1 and the title at 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private HomeItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (HTMLTextView) bindings[2]
        );
    this.iconView.setTag(null);
    this.titleView.setTag(null);
    this.cardView = (CardView) bindings[0];
    this.cardView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        // 0x4 falls inside the 0x5 mask that executeBindings tests, so the next pass rebinds the
        // views whatever other bits were set.
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags under the lock means a setItem arriving during this pass sets
      // a bit for the next pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String itemTitleView = null;
    int itemIcon = 0;
    HomeItem item = mItem;

    if ((dirtyFlags & 0x5L) != 0) {
        // With a null item the views are still updated, with image resource 0 and null text.
        if (item != null) {
          // read item.title
          itemTitleView = item.getTitle();
          // read item.icon
          itemIcon = item.getIcon();
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {
        this.iconView.setImageResource(itemIcon);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemTitleView);
    }
  }

  @Override
  public void setItem(@Nullable HomeItem Item) {
    this.mItem = Item;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only variable id 6, the same id setItem reports, is accepted; a value of another type throws
    // ClassCastException in the cast.
    if (6 == variableId) {
      setItem((HomeItem) variable);
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
