/*
 * Declares the views of a data-bound fuel price layout and the FuelPrice variable it displays.
 * FuelPriceBindingImpl passes the found views to the constructor and implements setFuelPrice and
 * the rebinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelmedex.vehicleinfo.model.database.entity.FuelPrice;
import com.tuyenmonkey.mkloader.MKLoader;

public abstract class FuelPriceBinding extends ViewDataBinding {

  public final LinearLayout layoutBottom;

  public final ConstraintLayout rootLayout;

  public final LinearLayout layoutPetrol;

  public final MKLoader petrolLoader;

  public final MKLoader dieselLoader;

  public final TextView textViewOptions;

  public final TextView cityName;

  public final TextView dieselPrice;

  public final TextView petrolPrice;

  /**
   * Last FuelPrice passed to setFuelPrice, stored by reference and null until set; the subclass
   * reads it in executeBindings.
   */
  protected FuelPrice mFuelPrice;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; FuelPriceBindingImpl
   * passes 0.
   */
  protected FuelPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutBottom, ConstraintLayout rootLayout, LinearLayout layoutPetrol,
      MKLoader petrolLoader, MKLoader dieselLoader, TextView textViewOptions, TextView cityName,
      TextView dieselPrice, TextView petrolPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBottom = layoutBottom;
    this.rootLayout = rootLayout;
    this.layoutPetrol = layoutPetrol;
    this.petrolLoader = petrolLoader;
    this.dieselLoader = dieselLoader;
    this.textViewOptions = textViewOptions;
    this.cityName = cityName;
    this.dieselPrice = dieselPrice;
    this.petrolPrice = petrolPrice;
  }

  /**
   * Implementations store the value and set a dirty bit. The views change only when
   * executeBindings() runs.
   */
  public abstract void setFuelPrice(FuelPrice fuelPrice);

  /**
   * Returns the stored reference, which is null before setFuelPrice is called or after it is
   * called with null.
   */
  @Nullable
  public FuelPrice getFuelPrice() {
    return mFuelPrice;
  }
}
