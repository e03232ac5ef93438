/*
 * Abstract data-binding base for a home item: it holds the icon and HTML title views and the
 * bindable item, and leaves setItem to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelmedex.vehicleinfo.model.database.entity.HomeItem;
import com.pelmedex.vehicleinfo.view.view.HTMLTextView;

public abstract class HomeItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final HTMLTextView titleView;

  /**
   * Read by the subclass when bindings run; assigning it directly skips the rebind that setItem
   * requests.
   */
  @Bindable
  protected HomeItem mItem;

  protected HomeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, HTMLTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.titleView = titleView;
  }

  public abstract void setItem(@Nullable HomeItem item);
}
