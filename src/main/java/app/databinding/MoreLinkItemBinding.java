package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pelmedex.vehicleinfo.model.database.entity.MoreLinkItem;

/**
 * Base for rows bound to a MoreLinkItem. Subclasses supply setMoreLinkItem, and mMoreLinkItem
 * holds the item for them.
 */
public abstract class MoreLinkItemBinding extends ViewDataBinding {

    protected MoreLinkItem mMoreLinkItem;

    protected MoreLinkItemBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setMoreLinkItem(MoreLinkItem MoreLinkItem);
}
