/*
 * Binds the activity_more_links layout to typed fields: an app bar with toolbar and title, a tab
 * row, a pager and an included ad view. The static inflate overloads build the view tree from the
 * resource and delegate to bind. bind resolves each child by id, nests the ad include in an
 * AdLayoutBinding and calls the private constructor only once all lookups pass. The root is stored
 * twice, as the private root and as container.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.pelmedex.challaninfo.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBindings;

public final class ActivityMoreLinksBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AdLayoutBinding adLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager viewPager;

  private ActivityMoreLinksBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AdLayoutBinding adLayout,
      @NonNull AppBarLayout appBarLayout, @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar,
      @NonNull TextView titleText, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.container = container;
    this.adLayout = adLayout;
    this.appBarLayout = appBarLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    // Returns the root given to bind, which is also the container field.
    return rootView;
  }

  @NonNull
  public static ActivityMoreLinksBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes produce no LayoutParams, and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so inflation can build matching LayoutParams. Attachment is done
    // separately below, which keeps the returned root the layout's own view.
    View root = inflater.inflate(R.layout.activity_more_links, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreLinksBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      // Casting up front means a non-ConstraintLayout root throws ClassCastException before the
      // first id is looked up.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.adLayout;
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      // Wrapping waits for the null check, so AdLayoutBinding.bind always receives a found view.
      AdLayoutBinding binding_adLayout = AdLayoutBinding.bind(adLayout);

      id = R.id.layoutAppbar;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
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

      // Reached only when all six lookups have succeeded, so no field of the new holder is null.
      return new ActivityMoreLinksBinding((ConstraintLayout) rootView, container, binding_adLayout,
          appBarLayout, tabLayout, toolbar, titleText, viewPager);
    }
    // id names the lookup that failed. For example, with toolbar missing but the ad, app bar and
    // tab views present, the message carries R.id.toolbar's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
