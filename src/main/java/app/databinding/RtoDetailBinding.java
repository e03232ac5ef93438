/*
 * Holds the views of one RTO office row and the RtoDetail shown in it. The views are fixed at
 * construction, while the bound RtoDetail can change through setRtoDetail.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelmedex.vehicleinfo.model.database.entity.RtoDetail;

/**
 * Abstract binding for an RTO office row (item_rto): district, state and the select button
 * (id show_detail).
 */
public abstract class RtoDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView district;

  @NonNull
  public final TextView selectButton;

  @NonNull
  public final TextView state;

  protected RtoDetail rtoDetail;

  protected RtoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView district, TextView selectButton, TextView state) {
    super(_bindingComponent, _root, _localFieldCount);
    this.district = district;
    this.selectButton = selectButton;
    this.state = state;
  }

  /**
   * The concrete binding implements this. getRtoDetail only reports what the rtoDetail field
   * holds, so it stays null until something stores a value there.
   */
  public abstract void setRtoDetail(@Nullable RtoDetail rtoDetail);

  @Nullable
  public RtoDetail getRtoDetail() {
    return rtoDetail;
  }
}
