/*
 * Declares the three views of a data-bound watch list row and the WatchList variable it shows.
 * WatchListItemBindingImpl supplies the views and implements setWatchList. Unlike
 * FuelPriceBinding, no getter exposes mWatchList.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.pelmedex.vehicleinfo.model.database.entity.WatchList;

public abstract class WatchListItemBinding extends ViewDataBinding {

  public final ImageView deleteIcon;

  public final TextView vehicleNumber;

  public final SwitchCompat enableSwitch;

  /**
   * Set by setWatchList in the subclass and read there during executeBindings; null until set.
   */
  protected WatchList mWatchList;

  protected WatchListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deleteIcon, TextView vehicleNumber, SwitchCompat enableSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteIcon = deleteIcon;
    this.vehicleNumber = vehicleNumber;
    this.enableSwitch = enableSwitch;
  }

  public abstract void setWatchList(WatchList watchList);
}
