/*
 * Holds the three text views of one history row and the History record shown in it. The subclass
 * supplies the setter that stores the record and refreshes the views, and getHistory returns the
 * last stored value, or null before any is set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelmedex.vehicleinfo.model.database.entity.History;

public abstract class HistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView optionsText;

  protected History mHistory;

  protected HistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, TextView numberText, TextView optionsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.numberText = numberText;
    this.optionsText = optionsText;
  }

  public abstract void setHistory(@Nullable History history);

  @Nullable
  public History getHistory() {
    return mHistory;
  }
}
