/*
 * Wraps an already-inflated view whose root is a LinearLayout. There is no inflate method, so
 * callers must pass an existing view to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

/**
 * Binding for the included ad layout. Its root LinearLayout also serves as the adLayout.
 */
public final class AdLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adLayout;

  private AdLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout adLayout) {
    this.rootView = rootView;
    this.adLayout = adLayout;
  }

  @NonNull
  public static AdLayoutBinding bind(@NonNull View rootView) {
    // Explicit runtime check, because @NonNull is not enforced at runtime. A null root fails here
    // with an exception message of rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-LinearLayout root throws ClassCastException here.
    LinearLayout adLayout = (LinearLayout) rootView;
    return new AdLayoutBinding((LinearLayout) rootView, adLayout);
  }
}
