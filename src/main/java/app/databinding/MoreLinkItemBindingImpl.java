/*
 * Keeps a list row's button text in step with the inherited moreLinkItem field, tracking pending
 * work in a bit mask. The constructor takes the two views found by mapBindings, clears their tags
 * and calls invalidateAll. invalidateAll flags work and asks for a rebind. executeBindings then
 * takes and clears the mask under a lock and, when a relevant bit is set, sets the button text
 * from the item's title resource.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmedex.vehicleinfo.model.database.entity.MoreLinkItem;

public class MoreLinkItemBindingImpl extends MoreLinkItemBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, so any mask test passes until the first executeBindings clears
     * it.
     */
    private long dirtyFlags = -1L;

    public MoreLinkItemBindingImpl(DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, null, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen together under the lock, so bits raised while binding runs
        // stay set for the next pass.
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
            this.actionButton.setText(titleRes);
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
            // This replaces the mask rather than ORing into it. 0x2 still passes the 0x3 test in
            // executeBindings, so the text is reapplied.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    static {
        sViewsWithIds = null;
    }

    private MoreLinkItemBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // bindings[1] is passed as the button and bindings[0], the root, as the container layout.
        super(component, root, 0, (Button) bindings[1]
                , (LinearLayout) bindings[0]
                );
        this.actionButton.setTag(null);
        this.linkContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is accepted here, so every call returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
