/*
 * Binds a screen with a loader image, an included toolbar, an ad area and a LinearLayout
 * container, under a ConstraintLayout root. bind looks up the four ids in order and returns the
 * binding only if all of them exist; the first missing one is reported by name in a
 * NullPointerException. As in ChallanDetailBinding, the toolbar here is wrapped with
 * ToolbarBinding, not AdToolbarBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.pelmedex.challaninfo.R;

public final class SearchingBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdLayoutBinding adLayout;

  @NonNull
  public final ImageView ivLoader;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final LinearLayout exitAdContainer;

  private SearchingBinding(@NonNull ConstraintLayout rootView, @NonNull AdLayoutBinding adLayout,
      @NonNull ImageView ivLoader, @NonNull ToolbarBinding toolbar,
      @NonNull LinearLayout exitAdContainer) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.ivLoader = ivLoader;
    this.toolbar = toolbar;
    this.exitAdContainer = exitAdContainer;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is this layout's root. addView then
    // attaches it when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_searching, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adLayout;
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      AdLayoutBinding binding_adLayout = AdLayoutBinding.bind(adLayout);

      id = R.id.iv_loader;
      ImageView ivLoader = ViewBindings.findChildViewById(rootView, id);
      if (ivLoader == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // exitAdContainer is the last lookup, so it is reported only when all the earlier ids were
      // found.
      id = R.id.ll_ads_container_exit;
      LinearLayout exitAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (exitAdContainer == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after the lookups, so a wrong root type surfaces
      // as ClassCastException.
      return new SearchingBinding((ConstraintLayout) rootView, binding_adLayout, ivLoader,
          binding_toolbar, exitAdContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
