/*
 * Binds one History entry to a row rooted at a ConstraintLayout. setHistory or setVariable store
 * the entry, set a dirty bit and request a rebind, and executeBindings then writes the entry's
 * name and number into two TextViews. The bits in mDirtyFlags are shared between these paths under
 * a lock on this object. The profile image and options view are located but never written here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelmedex.challaninfo.R;

public class HistoryBindingImpl extends HistoryBinding  {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views without a binding tag are found by id: profile_image goes to slot 3 and
        // textViewOptions to slot 4 of the five-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile_image, 3);
        sViewsWithIds.put(R.id.textViewOptions, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private HistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.pelmedex.vehicleinfo.view.view.CircleImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The root is kept here only to clear its tag; the base class has no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the tag-located views get their tags cleared; the two id-located views keep theirs.
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.number.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // invalidateAll uses 0x4, so the rebind mask is 0x5: history (0x1) plus 0x4.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public void setHistory(@Nullable com.pelmedex.vehicleinfo.model.database.entity.History History) {
        this.mHistory = History;
        synchronized(this) {
            // Bit 0x1 is OR-ed in, so it accumulates with any pending invalidateAll bit until the
            // next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 6 is the only one accepted; other ids return false and leave the binding unchanged.
        if (6 == variableId) {
            setHistory((com.pelmedex.vehicleinfo.model.database.entity.History) variable);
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock makes changes that arrive during the pass
            // schedule a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelmedex.vehicleinfo.model.database.entity.History history = this.mHistory;
        java.lang.String number1 = null;
        java.lang.String name1 = null;

        if ((dirtyFlags & 0x5L) != 0) {

                // A null history sets both texts to null, since name1 and number1 keep their
                // initial null.
                if (history != null) {
                    // read history.name
                    name1 = history.getName();
                    // read history.number
                    number1 = history.getNumber();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, name1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.number, number1);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): history
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
