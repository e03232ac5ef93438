/*
 * Keeps a language row's title in step with its LanguageItem through data binding's dirty-flag
 * cycle. setItem, or setVariable with id 6, stores the item, marks bit 0 and asks for a rebind;
 * invalidateAll sets bit 1. executeBindings takes and clears the flags under the lock and, if
 * either bit was set, writes the item's name resource into titleView. hasPendingBindings reports
 * whether any flag is still waiting.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelmedex.vehicleinfo.model.database.entity.LanguageItem;

public class LanguageItemBindingImpl extends LanguageItemBinding  {

    private static final SparseIntArray sViewsWithIds = null;

    // bit 0: item changed, bit 1: everything needs rebinding
    private long mDirtyFlags = -1L;

    public LanguageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for two slots; the private constructor takes slot 0 as cardView and
        // slot 1 as titleView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private LanguageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (TextView) bindings[1]
            );
        this.cardView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Starting with a full rebind makes the first executeBindings set the title even if
        // setItem is never called; in that case the name stays 0.
        invalidateAll();
    }

    /**
     * Replaces any pending flags with the full-rebind bit alone. The 0x3 mask in executeBindings still covers
     * the item.
     */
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
            return false;
        }
    }

    @Override
    public void setItem(LanguageItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies 6, the same id that setVariable accepts, so observers of the item property hear
        // of the change.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setItem arriving during the text update
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LanguageItem Item = mItem;
        // Example: after setItem alone the flags are 0x1, and after invalidateAll they are 0x2;
        // either one ANDed with 0x3 is nonzero, so the title is rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            int Itemname = 0;
            if (Item != null) {
                // getName returns an int, so setText treats it as a string resource id, not
                // literal text.
                Itemname = Item.getName();
            }

            this.titleView.setText(Itemname);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (6 == variableId) {
            setItem((LanguageItem) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding registers no observable fields; the constructor
        // passes 0 as the local field count.
        return false;
    }
}
