/*
 * Binds a fancy number list screen: two included layouts, a share icon, an MKLoader progress view
 * and a RecyclerView under a ConstraintLayout root. inflate produces the root, detached unless
 * attachToParent asks for addView, and passes it to bind. bind checks ids in the order written.
 * The ad and toolbar includes are each found as plain views and handed to their own binding's
 * bind, which does its own checks. The first id that is missing is named in a
 * NullPointerException.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmedex.challaninfo.R;
import com.tuyenmonkey.mkloader.MKLoader;

import androidx.viewbinding.ViewBindings;

public final class FancyNumberListBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wraps the view under adLayout; the include's child views are reached through this binding, not
   * through fields here.
   */
  @NonNull
  public final AdLayoutBinding adLayout;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final AdToolbarBinding layoutToolbar;

  @NonNull
  public final MKLoader progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  private FancyNumberListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdLayoutBinding adLayout, @NonNull ImageView ivShare,
      @NonNull AdToolbarBinding layoutToolbar, @NonNull MKLoader progressBar,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.ivShare = ivShare;
    this.layoutToolbar = layoutToolbar;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FancyNumberListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root is returned unattached and without
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FancyNumberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fancy_number_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FancyNumberListBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.adLayout;
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      // The ad include is bound before any other lookup, so an error inside it surfaces ahead of a
      // missing share icon or list.
      AdLayoutBinding binding_adLayout = AdLayoutBinding.bind(adLayout);

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      AdToolbarBinding binding_layoutToolbar = AdToolbarBinding.bind(layoutToolbar);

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

      // The root is cast only here, after every lookup passed.
      return new FancyNumberListBinding((ConstraintLayout) rootView, binding_adLayout, ivShare,
          binding_layoutToolbar, progressBar, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
