/*
 * Holds typed references to the views of the challan detail layout. Each inflate overload creates
 * the layout and hands its root to bind. bind looks up the ad area, toolbar, loader and list by
 * id, and wraps the two included layouts in their own binding objects. It stops with a
 * NullPointerException naming the first id it cannot find. The root must be a ConstraintLayout,
 * because bind casts it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.pelmedex.challaninfo.R;
import com.tuyenmonkey.mkloader.MKLoader;

public final class ChallanDetailBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdLayoutBinding adLayout;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final MKLoader progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The constructor is private, so every instance comes from bind after all four lookups have
   * succeeded, and the fields are never null.
   */
  private ChallanDetailBinding(@NonNull ConstraintLayout rootView, @NonNull AdLayoutBinding adLayout,
      @NonNull ToolbarBinding toolbar, @NonNull MKLoader progressBar,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.toolbar = toolbar;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChallanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChallanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view by hand, so root is the layout itself
    // rather than the parent, which is what bind needs. Passing attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_challlan_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChallanDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step stores its id before the lookup, so a break leaves the missing view's id in id
      // for the error message.
      id = R.id.adLayout;
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      AdLayoutBinding binding_adLayout = AdLayoutBinding.bind(adLayout);

      id = R.id.layout_toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.progressBar;
      MKLoader progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ChallanDetailBinding((ConstraintLayout) rootView, binding_adLayout,
          binding_toolbar, progressBar, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
