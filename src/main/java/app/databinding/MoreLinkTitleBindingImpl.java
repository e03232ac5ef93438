/*
 * Shows a MoreLinkItem's title resource in a single TextView that is itself the layout root.
 * setMoreLinkItem, reached directly or through setVariable with id 6, stores the item, sets bit
 * 0x1 and requests a rebind. invalidateAll sets the mask to 0x2 and also requests one.
 * executeBindings snapshots and clears the mask under a lock. When either bit is set, it reads the
 * title resource from the item and applies it to the TextView.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmedex.vehicleinfo.model.database.entity.MoreLinkItem;

public class MoreLinkTitleBindingImpl extends MoreLinkTitleBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * All bits start set, so the 0x3 test in executeBindings passes until the first binding pass
     * clears them.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final TextView mboundView0;

    public MoreLinkTitleBindingImpl(@NonNull DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 1, null, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and cleared in one locked step, so a flag raised by a concurrent setter
        // is not wiped without being applied.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MoreLinkItem moreLinkItem = this.moreLinkItem;
        int titleRes = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            if (moreLinkItem != null) {
                titleRes = moreLinkItem.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setText(titleRes);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns the mask instead of ORing into it. Because 0x2 lies within the 0x3 test, a
            // full rebind still happens.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setMoreLinkItem(@Nullable MoreLinkItem item) {
        // The item is stored before its flag is raised under the lock. executeBindings takes that
        // lock before reading the field, so a pass that sees the flag also sees this item.
        this.moreLinkItem = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable accepts, so listeners observing that property are told
        // of the change.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    static {
        sViewsWithIds = null;
    }

    private MoreLinkTitleBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        // The root view is the only bound view, which is why mapBindings was asked for a single
        // slot and index 0 is used.
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false without changing state.
        if (6 == variableId) {
            setMoreLinkItem((MoreLinkItem) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
