/*
 * Shows one PUC list entry in three text views through data binding: setPucList stores the entry,
 * marks bit 0x1 and requests a rebind, and executeBindings later writes the address, authorised
 * name and vehicle type. The address and name are parsed as HTML before display while the vehicle
 * type is set as plain text. Bit 0x2 is the full rebind from invalidateAll; the dirty word is
 * shared between the setter and the binding pass and guarded by synchronizing on this.
 */
package app.databinding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelmedex.vehicleinfo.model.database.entity.PUCList;

public class PucListItemBinding extends AbstractPucListBinding {

    @Nullable
    private static final SparseIntArray viewIds = null;
    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1;

    public PucListItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root layout at 0, then the three text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private PucListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes to addressText and slot 1 to authorisedNameText; swapping them would show
        // each value in the other view.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.addressText.setTag(null);
        this.authorisedNameText.setTag(null);
        this.vehicleTypeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x2 falls inside the 0x3 mask executeBindings tests, so the first pass writes all
            // three texts even before setPucList is called.
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the flags together lets a setPucList during this pass schedule
            // another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String address = null;
        java.lang.String authorisedName = null;
        String pucListPucVehicleType = null;
        Spanned addressFromHtmlAddress = null;
        Spanned authorisedNameFromHtmlAuthorisedName = null;
        PUCList pucList = this.mPucList;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null pucList, the three strings stay null and the texts empty.
            if (pucList != null) {
                // read pucList.getPucVehicleType()
                pucListPucVehicleType = pucList.getPucVehicleType();
                // read pucList.getPucAddress()
                address = pucList.getPucAddress();
                // read pucList.getPucAuthorisedName()
                authorisedName = pucList.getPucAuthorisedName();
            }
            // read Html.fromHtml(address)
            addressFromHtmlAddress = address == null ? null : Html.fromHtml(address);
            // read Html.fromHtml(authorisedName)
            authorisedNameFromHtmlAuthorisedName = authorisedName == null ? null : Html.fromHtml(authorisedName);
        }
        // Computation and writes share the same mask, so a pass with no pending bits leaves the
        // views untouched.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.addressText, addressFromHtmlAddress);
            TextViewBindingAdapter.setText(this.authorisedNameText, authorisedNameFromHtmlAuthorisedName);
            TextViewBindingAdapter.setText(this.vehicleTypeText, pucListPucVehicleType);
        }
    }

    @Override
    public void setPucList(@Nullable com.pelmedex.vehicleinfo.model.database.entity.PUCList pucList) {
        this.mPucList = pucList;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 6 is the id that setVariable maps back to setPucList.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false so the caller knows the variable does not belong to this
        // layout.
        if (6 == variableId) {
            setPucList((com.pelmedex.vehicleinfo.model.database.entity.PUCList) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
