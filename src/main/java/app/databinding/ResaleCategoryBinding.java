/*
 * Inflates or wraps activity_resale_category and resolves the toolbar include, the RecyclerView
 * and the ad layout into final fields. Both inflate overloads end in bind. bind looks the views up
 * in a fixed order and throws NullPointerException naming the first id it cannot find.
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

/**
 * View binding for R.layout.activity_resale_category: the toolbar include (header), the list of
 * vehicle categories and the ad footer.
 */
public final class ResaleCategoryBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdToolbarBinding header;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Kept as a plain View: only the adLayout id is looked up, with no binding of its own, unlike
   * header.
   */
  @NonNull
  public final View footer;

  private ResaleCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdToolbarBinding header, @NonNull RecyclerView recyclerView,
      @NonNull View footer) {
    this.rootView = rootView;
    this.header = header;
    this.recyclerView = recyclerView;
    this.footer = footer;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResaleCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResaleCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root; attaching through inflate would
    // return the parent instead.
    View root = inflater.inflate(R.layout.activity_resale_category, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResaleCategoryBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // The include's binding is built as soon as it is found, so a failure inside
      // AdToolbarBinding.bind comes before the later lookups.
      AdToolbarBinding header = AdToolbarBinding.bind(layoutToolbar);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.adLayout;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new ResaleCategoryBinding((ConstraintLayout) rootView, header, recyclerView, footer);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
