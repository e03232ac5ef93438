/*
 * Fills a daily fuel list item from a FuelWithDate. The setter stores the object, marks a dirty
 * bit and schedules a rebind; executeBindings later copies its date, petrol price and diesel price
 * into three TextViews. mDirtyFlags is shared between those two paths under a lock on this object.
 * invalidateAll forces a full refresh and is called once from the constructor, so the first pass
 * always runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelmedex.challaninfo.R;

public class DailyFuelItemBindingImpl extends DailyFuelItemBinding  {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array: views that carry no binding tag are placed
        // by id, here at indices 4 and 5 of the six slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_petrol, 4);
        sViewsWithIds.put(R.id.layout_bottom, 5);
    }

    public DailyFuelItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the six-slot array that the private constructor
        // unpacks by index; slot 0 is the root layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private DailyFuelItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to locate these views; the two views found
        // by id are left as they are.
        this.rootLayout.setTag(null);
        this.date.setTag(null);
        this.dieselPrice.setTag(null);
        this.petrolPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the all-ones starting value, counts as a pending rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setFuelWithDate(@Nullable com.pelmedex.vehicleinfo.model.database.entity.FuelWithDate FuelWithDate) {
        this.fuelWithDate = FuelWithDate;
        synchronized(this) {
            // OR-ing keeps bits set by earlier calls that have not been executed yet.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 6, the same id setVariable accepts.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the lock, so a setter running during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelmedex.vehicleinfo.model.database.entity.FuelWithDate fuelWithDate = this.fuelWithDate;
        java.lang.String date1 = null;
        java.lang.String petrolPriceGet = null;
        java.lang.String dieselPrice1 = null;

        // 0x3 covers fuelWithDate (0x1) and invalidateAll (0x2); a null fuelWithDate sets all three
        // texts to null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (fuelWithDate != null) {
                    // read fuelWithDate.petrolPrice
                    petrolPriceGet = fuelWithDate.getPetrolPrice();
                    // read fuelWithDate.date
                    date1 = fuelWithDate.getDate();
                    // read fuelWithDate.dieselPrice
                    dieselPrice1 = fuelWithDate.getDieselPrice();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, date1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dieselPrice, dieselPrice1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.petrolPrice, petrolPriceGet);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fuelWithDate
        flag 1 (0x2L): invalidateAll
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 6 is handled; any other id returns false, and a value that is not a
        // FuelWithDate fails the cast.
        if (6 == variableId) {
            setFuelWithDate((com.pelmedex.vehicleinfo.model.database.entity.FuelWithDate) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the constructor registers zero local fields.
        return false;
    }
}
