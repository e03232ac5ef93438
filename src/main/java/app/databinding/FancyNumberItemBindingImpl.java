/*
 * Fills a number row from its variables: the FancyNumber supplies the number text, the sum text
 * and the checked state, while the index decides the row background and whether the check box
 * shows. Each setter stores its value, marks a dirty bit and requests a rebind. The data-binding
 * runtime later calls executeBindings, which updates only the views whose inputs changed.
 * setVariable lets generic code reach the same setters by variable id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelmedex.challaninfo.R;
import com.pelmedex.vehicleinfo.model.database.entity.FancyNumber;

/**
 * Setter changes are collected as bits in mDirtyFlags and applied together in executeBindings(),
 * which reads the flags and clears them in one step.
 */
public class FancyNumberItemBindingImpl extends FancyNumberItemBinding {

    /**
     * Left null, so mapBindings gets no extra view ids, unlike the traffic sign row, which maps
     * one.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;

    // dirty flags: 0x1 fancyNumber, 0x2 index, 0x4 full rebind
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = null;
    }

    public FancyNumberItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates four slots: 0 for the root layout, 1 for numberText, 2 for sumText and 3 for
        // checkBox, matching the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FancyNumberItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so no observable fields are tracked, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            ,(CheckBox) bindings[3]
            ,(TextView) bindings[1]
            ,(TextView) bindings[2]
        );
        this.checkBox.setTag(null);
        this.mboundView0 =  (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.numberText.setTag(null);
        this.sumText.setTag(null);
        setRootTag(root);
        // Forces a full first bind. The -1 from the field initializer becomes 0x4 here, which
        // passes both the 0x5 and 0x6 checks in executeBindings.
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
    public void setIndex(@Nullable Integer index) {
        this.mIndex = index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells property listeners that id 4 changed, the same id setVariable routes to setIndex.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setFancyNumber(@Nullable FancyNumber fancyNumber) {
        this.mFancyNumber = fancyNumber;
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
        int checkBoxVisibility = 0;
        int rootLayoutViewColor = 0;
        FancyNumber fancyNumber = mFancyNumber;
        Integer index = mIndex;
        String fancyNumberSum = null;
        boolean fancyNumberChecked_get = false;
        String fancyNumberNumber = null;

        // Runs when fancyNumber changed or on a full rebind. With a null FancyNumber the texts
        // stay null and checked stays false, so the row shows empty text and an unchecked box.
        if ((dirtyFlags & 0x5L) != 0) {
                if (fancyNumber != null) {
                    // read fancyNumber.sum
                    fancyNumberSum = fancyNumber.getSum();
                    // read fancyNumber.number
                    fancyNumberNumber = fancyNumber.getNumber();
                    // read fancyNumber.checked
                    fancyNumberChecked_get = fancyNumber.isChecked();
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(fancyNumberChecked_get) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        // For example, index 0 gives a bg_gray background and an INVISIBLE check box that still
        // takes its space, while index 3 gives a transparent background and a VISIBLE box.
        if ((dirtyFlags & 0x6L) != 0) {

                // read index (null unboxes to 0)
                boolean indexIsZero = ViewDataBinding.safeUnbox(index) == 0;
            if((dirtyFlags & 0x6L) != 0) {
                if(indexIsZero) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
            }

                // index == 0 ? @color/bg_gray : @android:color/transparent
                rootLayoutViewColor = ViewDataBinding.getColorFromResource(mboundView0, indexIsZero ? R.color.bg_gray : android.R.color.transparent);

                // index == 0 ? View.INVISIBLE : View.VISIBLE
                checkBoxVisibility = indexIsZero ? View.INVISIBLE : View.VISIBLE;
        }
        // View writes use the same masks as the reads, so changing only the index leaves the texts
        // and the checked state untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, fancyNumberChecked_get);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberText, fancyNumberNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sumText, fancyNumberSum);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.checkBox.setVisibility(checkBoxVisibility);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(rootLayoutViewColor));
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any other id, so the caller can tell that this layout has no such
        // variable. A value of the wrong type throws ClassCastException at the cast.
        if (4 == variableId) {
            setIndex((Integer) variable);
            return true;
        }
        if (6 == variableId) {
            setFancyNumber((FancyNumber) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
