/*
 * Fills FuelPriceBinding for one layout and turns a FuelPrice into text and loader visibility. The
 * constructor collects the layout's views into a nine-slot array through mapBindings, hands them
 * to the base class, then calls invalidateAll. setFuelPrice and invalidateAll only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock. When a relevant bit is set, it copies the city name and both prices into the text views
 * and shows each loader while its price is an empty string.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelmedex.challaninfo.R;
import com.pelmedex.vehicleinfo.model.database.entity.FuelPrice;

public class FuelPriceBindingImpl extends FuelPriceBinding {

  /**
   * Views found by id rather than by tag, each mapped to its slot in the bindings array. These are
   * slots 6 to 8; the rest are found by tag.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textViewOptions, 6);
    sViewsWithIds.put(R.id.layout_petrol, 7);
    sViewsWithIds.put(R.id.layout_bottom, 8);
  }

  /**
   * Starts with every bit set, so hasPendingBindings is true from construction; invalidateAll then
   * narrows it.
   */
  private long mDirtyFlags = -1L;

  public FuelPriceBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills an array of 9 slots; slot 0 is the root and is cast to ConstraintLayout
    // below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }
  private FuelPriceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[7]
        , (com.tuyenmonkey.mkloader.MKLoader) bindings[4]
        , (com.tuyenmonkey.mkloader.MKLoader) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the lookup tags on the six views found by tag (slots 0 to 5) and leaves the id-mapped
    // views in slots 6 to 8 alone. setRootTag then stores this binding on the root view.
    this.rootLayout.setTag(null);
    this.petrolLoader.setTag(null);
    this.dieselLoader.setTag(null);
    this.cityName.setTag(null);
    this.dieselPrice.setTag(null);
    this.petrolPrice.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means a full rebind and bit 0x1 means a new FuelPrice. executeBindings() rebinds if either is
        // set (mask 0x3).
        mDirtyFlags = 0x2L;
    }
    // Schedules executeBindings rather than running it; hasPendingBindings stays true until that
    // pass clears the flags.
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
  public void setFuelPrice(FuelPrice FuelPrice) {
    this.mFuelPrice = FuelPrice;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies with the same variable id that setVariable matches, then schedules a rebind. Right
    // after construction the flags become 0x2 | 0x1 = 0x3.
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and zeroes the flags in one locked step, so a setter running on another thread
      // during this pass sets bits that survive for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String fuelPriceCityName = null;
    java.lang.String fuelPriceTodayDieselPrice = null;
    com.pelmedex.vehicleinfo.model.database.entity.FuelPrice fuelPrice = mFuelPrice;
    boolean fuelPricePetrolPriceIsEmptyJavaLangStringIsEmpty = false;
    int androidxDatabindingViewDataBindingSafeUnboxFuelPricePetrolPriceIsEmptyJavaLangStringIsEmptyViewVISIBLEViewGON = 0;
    boolean fuelPriceDieselPriceIsEmptyJavaLangStringIsEmpty = false;
    int androidxDatabindingViewDataBindingSafeUnboxFuelPriceDieselPriceIsEmptyJavaLangStringIsEmptyViewVISIBLEViewGON1 = 0;
    java.lang.String fuelPriceTodayPetrolPrice = null;

    // With flags 0x3 or 0x2 this branch runs; with 0 nothing is read or written. A null mFuelPrice
    // leaves all three strings null.
    if ((dirtyFlags & 0x3L) != 0) {



        if (fuelPrice != null) {
          // read fuelPrice.cityName
          fuelPriceCityName = fuelPrice.getCityName();
          // read fuelPrice.todayDieselPrice
          fuelPriceTodayDieselPrice = fuelPrice.getTodayDieselPrice();
          // read fuelPrice.todayPetrolPrice
          fuelPriceTodayPetrolPrice = fuelPrice.getTodayPetrolPrice();
        }


        // read fuelPrice.todayDieselPrice.isEmpty()
        if (fuelPriceTodayDieselPrice != null) {
          // A null price keeps the flag false, so only the empty string counts as empty.
          fuelPriceDieselPriceIsEmptyJavaLangStringIsEmpty = fuelPriceTodayDieselPrice.isEmpty();
        }
        if((dirtyFlags & 0x3L) != 0) {
          if(fuelPriceDieselPriceIsEmptyJavaLangStringIsEmpty) {
                  dirtyFlags |= 0x20L;
          }
          else {
                  dirtyFlags |= 0x10L;
          }
        }


        // read fuelPrice.todayDieselPrice.isEmpty() ? View.VISIBLE : View.GONE
        androidxDatabindingViewDataBindingSafeUnboxFuelPriceDieselPriceIsEmptyJavaLangStringIsEmptyViewVISIBLEViewGON1 = ((fuelPriceDieselPriceIsEmptyJavaLangStringIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

        // read fuelPrice.todayPetrolPrice.isEmpty()
        if (fuelPriceTodayPetrolPrice != null) {
          fuelPricePetrolPriceIsEmptyJavaLangStringIsEmpty = fuelPriceTodayPetrolPrice.isEmpty();
        }
        if((dirtyFlags & 0x3L) != 0) {
          if(fuelPricePetrolPriceIsEmptyJavaLangStringIsEmpty) {
                  dirtyFlags |= 0x8L;
          }
          else {
                  dirtyFlags |= 0x4L;
          }
        }


        // read fuelPrice.todayPetrolPrice.isEmpty() ? View.VISIBLE : View.GONE
        androidxDatabindingViewDataBindingSafeUnboxFuelPricePetrolPriceIsEmptyJavaLangStringIsEmptyViewVISIBLEViewGON = ((fuelPricePetrolPriceIsEmptyJavaLangStringIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Worked case: todayPetrolPrice "" gives petrolLoader VISIBLE and an empty petrolPrice text.
      // "96.72" gives GONE. Null also gives GONE, since isEmpty is never called on null.
      this.petrolLoader.setVisibility(androidxDatabindingViewDataBindingSafeUnboxFuelPricePetrolPriceIsEmptyJavaLangStringIsEmptyViewVISIBLEViewGON);
      this.dieselLoader.setVisibility(androidxDatabindingViewDataBindingSafeUnboxFuelPriceDieselPriceIsEmptyJavaLangStringIsEmptyViewVISIBLEViewGON1);
      // TextViewBindingAdapter.setText skips the update when the text content is unchanged, so
      // repeated rebinds with equal strings leave the view as it is.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityName, fuelPriceCityName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dieselPrice, fuelPriceTodayDieselPrice);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.petrolPrice, fuelPriceTodayPetrolPrice);
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only the id used by notifyPropertyChanged above is accepted; any other id returns false,
    // telling the caller this layout has no such variable. A non-FuelPrice value throws
    // ClassCastException, while null is accepted and clears the display on the next pass.
    if (6 == variableId) {
      setFuelPrice((com.pelmedex.vehicleinfo.model.database.entity.FuelPrice) variable);
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false because no observable fields are tracked, so changes inside a FuelPrice show
    // only after setFuelPrice is called again.
    return false;
  }
}
