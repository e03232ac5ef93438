/*
 * Declares the views of a daily fuel row and the fuelWithDate value that a subclass binds into
 * them. The constructor only stores the views it is handed. setFuelWithDate is left to a subclass,
 * and getFuelWithDate returns whatever that subclass stored in fuelWithDate.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelmedex.vehicleinfo.model.database.entity.FuelWithDate;

/**
 * Abstract binding for a daily fuel row (item_daily_fuel): date, petrol and diesel price.
 */
public abstract class DailyFuelItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout layoutPetrol;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dieselPrice;

  @NonNull
  public final TextView petrolPrice;

  /**
   * Stays null until a subclass setter runs, so getFuelWithDate returns null before then.
   */
  protected FuelWithDate fuelWithDate;

  protected DailyFuelItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutBottom, ConstraintLayout rootLayout, LinearLayout layoutPetrol,
      TextView date, TextView dieselPrice, TextView petrolPrice) {
    // _localFieldCount goes straight to ViewDataBinding; DailyFuelItemBindingImpl passes 0 because
    // it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBottom = layoutBottom;
    this.rootLayout = rootLayout;
    this.layoutPetrol = layoutPetrol;
    this.date = date;
    this.dieselPrice = dieselPrice;
    this.petrolPrice = petrolPrice;
  }

  /**
   * DailyFuelItemBindingImpl stores the value, sets flag 0x1 and requests a rebind; a null value
   * clears all three texts.
   */
  public abstract void setFuelWithDate(@Nullable FuelWithDate fuelWithDate);

  @Nullable
  public FuelWithDate getFuelWithDate() {
    return fuelWithDate;
  }
}
