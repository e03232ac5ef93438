/*
 * Fills a history row's name and number texts from a History record. setHistory stores the record,
 * sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x4. executeBindings
 * takes and clears the bits under the lock, then writes both texts when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.pelmedex.challaninfo.R;
import com.pelmedex.vehicleinfo.model.database.entity.History;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class HistoryItemBindingImpl extends HistoryItemBinding {

  @Nullable
  private static final SparseIntArray sViewIds;
  static {
    sViewIds = new SparseIntArray();
    // Only the options text is mapped by id; slots 1 and 2, the bound number and name views, are
    // filled by mapBindings without an entry here.
    sViewIds.put(R.id.textViewOptions, 3);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  public HistoryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewIds));
  }
  private HistoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 becomes nameText and slot 1 becomes numberText, the reverse of their parameter order.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.nameText.setTag(null);
    this.numberText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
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
  public void setHistory(@Nullable History History) {
    this.mHistory = History;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners of property id 6, the same id that setVariable accepts, before the rebind
    // is scheduled.
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copying and zeroing the flags inside the lock means a setHistory that arrives during the
      // pass sets a fresh bit and gets its own rebind.
      mDirtyFlags = 0;
    }
      History history = mHistory;
      String historyName = null;
      String historyNumber = null;

    // Mask 0x5 covers the record bit 0x1 and the invalidateAll bit 0x4. After construction the
    // flags are 0x4, so 0x4 & 0x5 is nonzero and both texts are written.
    if ((dirtyFlags & 0x5L) != 0 && history != null) {
            historyName = history.getName();
            historyNumber = history.getNumber();
    }
    // With a null record both strings stay null, so both views get null text and the row shows
    // empty text.
    if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, historyName);
            TextViewBindingAdapter.setText(this.numberText, historyNumber);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (6 == variableId) {
      setHistory((History) variable);
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
