/*
 * Declares a row with an image and a title for one TrafficSigns item, leaving setTrafficSign to a
 * data-binding subclass that marks the change and schedules a rebind. getTrafficSign returns the
 * last value set, which may be null. signImage is declared here, but the subclass binds no data to
 * it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelmedex.vehicleinfo.model.database.entity.TrafficSigns;

public abstract class TrafficSignsItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView signImage;

  @NonNull
  public final TextView titleText;

  protected TrafficSigns mTrafficSign;

  protected TrafficSignsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView signImage, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.signImage = signImage;
    this.titleText = titleText;
  }

  public abstract void setTrafficSign(@Nullable TrafficSigns trafficSign);

  @Nullable
  public TrafficSigns getTrafficSign() {
    return mTrafficSign;
  }
}
