/*
 * Abstract base for a row with an action button and a link container. It holds the bound
 * MoreLinkItem in a protected field for subclasses to read when they bind.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelmedex.vehicleinfo.model.database.entity.MoreLinkItem;

public abstract class MoreLinkItemBinding extends ViewDataBinding {

    /**
     * Hands the binding component, root and local field count to ViewDataBinding before storing
     * the two views.
     */
    protected MoreLinkItemBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull Button actionButton, @NonNull LinearLayout linkContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.linkContainer = linkContainer;
    }

    public final Button actionButton;
    public final LinearLayout linkContainer;
    protected MoreLinkItem moreLinkItem;

}
