/*
 * Fills a state/city row from a StateCity: the checkbox follows the selected value and both texts
 * are parsed as HTML. setStateCity stores the value, sets bit 0x1 and requests a rebind, and
 * invalidateAll sets bit 0x2. executeBindings takes and clears the bits under the lock and, when
 * either bit is set, recomputes and writes all three values.
 */
package app.databinding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.pelmedex.vehicleinfo.model.database.entity.StateCity;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class StateCityItemBindingImpl extends StateCityItemBinding {

  /**
   * No views are mapped by id alone; mapBindings fills all four slots without an id map.
   */
  @Nullable
  private static final SparseIntArray sViewIds = null;
  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  public StateCityItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewIds));
  }
  private StateCityItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 is the checkbox, slot 1 the city text and slot 2 the state text.
    super(bindingComponent, root, 0
        , (CheckBox) bindings[3]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    // Each mapped view's tag is cleared before setRootTag registers this binding on the root.
    this.checkBox.setTag(null);
    this.cityText.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.stateText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        // The assignment drops any pending 0x1 bit, but 0x2 alone still passes the 0x3 test, so
        // the next pass rewrites every view.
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
    }
    return false;
  }

  @Override
  public void setStateCity(@Nullable StateCity StateCity) {
    this.mStateCity = StateCity;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners of property id 6, the id that setVariable routes here.
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Flags are copied and zeroed inside the lock, so a setStateCity during the pass sets a new
      // bit and triggers its own rebind.
      mDirtyFlags = 0;
    }
      StateCity stateCity = mStateCity;
      int stateCitySelectedGetSelectedI1 = 0;
      String stateCityCityValue = null;
      Spanned textViewAndroidTextHtmlFromHtmlStateCityCityValue = null;
      Spanned textViewAndroidTextHtmlFromHtmlStateCityStateValue = null;
      String stateCityStateValue = null;
      boolean stateCitySelected2GetSelectedI1Equals1 = false;

    if ((dirtyFlags & 0x3L) != 0) {

           // A null stateCity leaves selected at 0, which unchecks the box, and empty texts.
           if (stateCity != null) {
              // Example: selected 1 checks the box, while 0 or 2 leave it unchecked.
              stateCitySelectedGetSelectedI1 = stateCity.getSelected();
              stateCityCityValue = stateCity.getCityValue();
              stateCityStateValue = stateCity.getStateValue();
          }

           // the item counts as checked when selected == 1
           stateCitySelected2GetSelectedI1Equals1 = (stateCitySelectedGetSelectedI1) == (1);
           // Html.fromHtml turns markup into styled text; a null value skips parsing and sets the
           // text to null.
           textViewAndroidTextHtmlFromHtmlStateCityCityValue = stateCityCityValue == null ? null : Html.fromHtml(stateCityCityValue);
           textViewAndroidTextHtmlFromHtmlStateCityStateValue = stateCityStateValue == null ? null : Html.fromHtml(stateCityStateValue);
    }
    if ((dirtyFlags & 0x3L) != 0) {
            // The values are computed in the block above and applied here under the same mask, so
            // a pass with neither bit set leaves the views as they are.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, stateCitySelected2GetSelectedI1Equals1);
            TextViewBindingAdapter.setText(this.cityText, textViewAndroidTextHtmlFromHtmlStateCityCityValue);
            TextViewBindingAdapter.setText(this.stateText, textViewAndroidTextHtmlFromHtmlStateCityStateValue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (6 == variableId) {
      setStateCity((StateCity) variable);
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
