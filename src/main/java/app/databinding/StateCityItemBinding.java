/*
 * Holds the checkbox and the state and city texts of one row together with the StateCity shown in
 * it. StateCityItemBindingImpl implements the setter that stores the value and refreshes these
 * views, and getStateCity returns what was last stored.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelmedex.vehicleinfo.model.database.entity.StateCity;

public abstract class StateCityItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final TextView stateText;

  /**
   * Null until setStateCity is called.
   */
  protected StateCity mStateCity;

  protected StateCityItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, TextView cityText, TextView stateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.cityText = cityText;
    this.stateText = stateText;
  }

  public abstract void setStateCity(@Nullable StateCity stateCity);

  @Nullable
  public StateCity getStateCity() {
    return mStateCity;
  }
}
