/*
 * Abstract base for a history row binding: it holds the four row views and the History variable,
 * which HistoryBindingImpl sets and reads when it rebinds.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.pelmedex.vehicleinfo.model.database.entity.History;
import com.pelmedex.vehicleinfo.view.view.CircleImageView;

public abstract class HistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final TextView number;

  @NonNull
  public final com.pelmedex.vehicleinfo.view.view.CircleImageView profileImage;

  @NonNull
  public final TextView textViewOptions;

  /**
   * Protected so the subclass setter can store the row's History and executeBindings can read it.
   */
  protected History mHistory;

  protected HistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name, TextView number, CircleImageView profileImage, TextView textViewOptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.number = number;
    this.profileImage = profileImage;
    this.textViewOptions = textViewOptions;
  }
}
