/*
 * Binds a TrafficSigns item to its row by writing the title text; the image view is only
 * collected, and no data is bound to it. setTrafficSign records a dirty bit and requests a rebind.
 * executeBindings later snapshots and clears the flags, then updates the title when that bit or
 * the full-rebind bit is set. setVariable exposes the same setter under variable id 6.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelmedex.challaninfo.R;
import com.pelmedex.vehicleinfo.model.database.entity.TrafficSigns;

public class TrafficSignsItemBindingImpl extends TrafficSignsItemBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps signImageView to slot 2, so mapBindings places the image view there by its id, and
        // the constructor reads it as bindings[2].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.signImageView, 2);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    // dirty flags: 0x1 trafficSign, 0x4 full rebind
    private long mDirtyFlags = -1L;

    public TrafficSignsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates three slots: 0 for the root layout, 1 for titleText and 2 for signImage.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private TrafficSignsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            ,(ImageView) bindings[2]
            ,(TextView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // signImage gets no setTag(null) here, because it was placed through sViewsWithIds.
        this.titleText.setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setTrafficSign(@Nullable TrafficSigns trafficSign) {
        this.mTrafficSign = trafficSign;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TrafficSigns trafficSign = mTrafficSign;
        String trafficSignTitle = null;

        // With a null trafficSign the title stays null, so the text view is cleared of whatever it
        // held.
        if ((dirtyFlags & 0x5L) != 0) {
                if (trafficSign != null) {
                    // read trafficSign.title
                    trafficSignTitle = trafficSign.getTitle();
                }
        }
        // The first bind after construction writes the title even if setTrafficSign was never
        // called, which leaves null text.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, trafficSignTitle);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (6 == variableId) {
            setTrafficSign((TrafficSigns) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
