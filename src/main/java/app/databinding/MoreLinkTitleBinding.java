package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pelmedex.vehicleinfo.model.database.entity.MoreLinkItem;

/**
 * Base for rows bound to a MoreLinkItem. Subclasses supply setMoreLinkItem, and moreLinkItem
 * holds the item for them.
 */
public abstract class MoreLinkTitleBinding extends ViewDataBinding {

    protected MoreLinkItem moreLinkItem;

    protected MoreLinkTitleBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setMoreLinkItem(MoreLinkItem MoreLinkItem);
}
