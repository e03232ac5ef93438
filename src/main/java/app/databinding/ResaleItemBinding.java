/*
 * Holds the image, layout and two texts of one resale row plus the ResaleItem shown in it, as a
 * data-binding base whose subclass finds the views and implements the setter. getResaleItem
 * returns the value that setter last stored, or null before any.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelmedex.vehicleinfo.model.database.entity.ResaleItem;

public abstract class ResaleItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  /**
   * Null until a subclass setter stores an item.
   */
  protected ResaleItem mResaleItem;

  protected ResaleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ConstraintLayout itemLayout, TextView titleText, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.itemLayout = itemLayout;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  public abstract void setResaleItem(@Nullable ResaleItem resaleItem);

  @Nullable
  public ResaleItem getResaleItem() {
    return mResaleItem;
  }
}
