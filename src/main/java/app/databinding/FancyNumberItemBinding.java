/*
 * Declares the views and two variables for a checkable number row: a FancyNumber and its list
 * position. A data-binding subclass fills them in, and the setters are abstract so it can record
 * each change and schedule a rebind. The getters only return the last values set, which may be
 * null.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelmedex.vehicleinfo.model.database.entity.FancyNumber;

public abstract class FancyNumberItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView sumText;

  protected Integer mIndex;

  protected FancyNumber mFancyNumber;

  protected FancyNumberItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, TextView numberText, TextView sumText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.numberText = numberText;
    this.sumText = sumText;
  }

  public abstract void setIndex(@Nullable Integer index);

  public abstract void setFancyNumber(@Nullable FancyNumber fancyNumber);

  @Nullable
  public FancyNumber getFancyNumber() {
    return mFancyNumber;
  }

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }
}
