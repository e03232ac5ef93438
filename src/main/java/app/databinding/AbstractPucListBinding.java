/*
 * Holds the three text views of a PUC list row and the row's bound PUCList, leaving how that value
 * reaches the views to a subclass. PucListItemBinding extends it, storing the value in mPucList
 * and scheduling a rebind from setPucList.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelmedex.vehicleinfo.model.database.entity.PUCList;

public abstract class AbstractPucListBinding extends ViewDataBinding {
    @NonNull
    public final TextView addressText;

    @NonNull
    public final TextView authorisedNameText;

    @NonNull
    public final TextView vehicleTypeText;

    @Bindable
    protected PUCList mPucList;

    protected AbstractPucListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView addressText, TextView authorisedNameText, TextView vehicleTypeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressText = addressText;
        this.authorisedNameText = authorisedNameText;
        this.vehicleTypeText = vehicleTypeText;
    }

    /**
     * Implementations must store the value in mPucList, since getPucList reads only that field.
     */
    public abstract void setPucList(@Nullable PUCList pucList);

    @Nullable
    public PUCList getPucList() {
        return mPucList;
    }
}
