/*
 * Binds the activity_graph layout: an ad layout, an app bar with toolbar and title, a tab layout
 * and a view pager, all under a ConstraintLayout root. inflate inflates the layout and passes the
 * root to bind. bind looks up each required id in turn and throws a NullPointerException naming
 * the first one missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.pelmedex.challaninfo.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBindings;

public final class GraphBinding  {
  private final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout object as the private root returned by getRoot; bind fills
   * both from rootView.
   */
  public final ConstraintLayout contentLayout;

  public final AdLayoutBinding adLayout;

  public final AppBarLayout appBar;

  public final TabLayout tabLayout;

  public final Toolbar toolbar;

  public final TextView titleText;

  public final ViewPager viewPager;

  private GraphBinding(ConstraintLayout rootView, ConstraintLayout contentLayout,
      AdLayoutBinding adLayout, AppBarLayout appBar, TabLayout tabLayout, Toolbar toolbar,
      TextView titleText, ViewPager viewPager) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.adLayout = adLayout;
    this.appBar = appBar;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Unlike the lookups that follow, the ConstraintLayout cast runs first, so a root of another
   * type fails with ClassCastException before any id is checked.
   */
  public static GraphBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.adLayout;
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      // Binds the included ad layout before the app bar is looked up, so anything
      // AdLayoutBinding.bind raises comes ahead of the later id checks.
      AdLayoutBinding binding_adLayout = AdLayoutBinding.bind(adLayout);

      // appBar comes from id layoutAppbar. The toolbar and tv_title lookups below also start from
      // rootView, not from appBar.
      id = R.id.layoutAppbar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new GraphBinding((ConstraintLayout) rootView, contentLayout, binding_adLayout, appBar,
          tabLayout, toolbar, titleText, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static GraphBinding inflate(LayoutInflater inflater) {
    // Same as passing no parent and false: the root is neither attached nor given a parent's
    // layout params.
    return inflate(inflater, null, false);
  }

  public static GraphBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout resource is activity_graph, which does not match the class name, so search by
    // this id when changing the layout.
    View root = inflater.inflate(R.layout.activity_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The manual addView above has already run, so bind receives the inflated root whether or not
    // it is attached.
    return bind(root);
  }
}
