/*
 * Shows an RtoDetail's district and state as HTML-formatted text. setRtoDetail or setVariable
 * store the object, set bit 0x1 and request a rebind. executeBindings reads both strings, parses
 * them with Html.fromHtml and sets them on two TextViews. The dirty flags are read and written
 * under a lock on this object, and the constructor's invalidateAll guarantees one initial pass.
 */
package app.databinding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelmedex.challaninfo.R;

public class RtoDetailBindingImpl extends RtoDetailBinding  {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // show_detail has no binding tag, so it is found by id and stored in slot 3 of the four.
        sViewsWithIds.put(R.id.show_detail, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RtoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private RtoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared only on the tag-located views; show_detail, found by id, keeps its tag.
        this.district.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.state.setTag(null);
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
    public void setRtoDetail(@Nullable com.pelmedex.vehicleinfo.model.database.entity.RtoDetail RtoDetail) {
        this.rtoDetail = RtoDetail;
        synchronized(this) {
            // OR-ing keeps any pending invalidateAll bit alongside the new one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, replacing the initial all-ones value with the single bit
            // that the executeBindings mask 0x3 checks.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing together means that a setter racing with this pass leaves its
            // bit for the next pass.
            mDirtyFlags = 0;
        }
        com.pelmedex.vehicleinfo.model.database.entity.RtoDetail rtoDetail = this.rtoDetail;
        java.lang.CharSequence district1 = null;
        java.lang.String districtGet = null;
        Spanned state1 = null;
        java.lang.String stateGet = null;

        // A null rtoDetail, district or state leaves its text empty rather than parsing null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (rtoDetail != null) {
                    // read rtoDetail.district
                    districtGet = rtoDetail.getDistrict();
                    // read rtoDetail.state
                    stateGet = rtoDetail.getState();
                }

                // read Html.fromHtml(rtoDetail.district)
                district1 = districtGet == null ? null : Html.fromHtml(districtGet);
                // read Html.fromHtml(rtoDetail.state)
                state1 = stateGet == null ? null : Html.fromHtml(stateGet);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.district, district1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.state, state1);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rtoDetail
        flag 1 (0x2L): invalidateAll
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 6 is the only one handled; anything else returns false.
        if (6 == variableId) {
            setRtoDetail((com.pelmedex.vehicleinfo.model.database.entity.RtoDetail) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered.
        return false;
    }
}
