/*
 * Abstract data-binding base for a language list item, holding its card and title views and a
 * bindable LanguageItem; a subclass supplies setItem and the binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelmedex.vehicleinfo.model.database.entity.LanguageItem;

public abstract class LanguageItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView titleView;

  /**
   * Bindable state for the subclass to read when bindings run; it starts null.
   */
  @Bindable
  protected LanguageItem mItem;

  protected LanguageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.titleView = titleView;
  }

  public abstract void setItem(@Nullable LanguageItem item);
}
