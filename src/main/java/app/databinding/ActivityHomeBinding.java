/*
 * Binds the activity_home layout, whose root is a 3D drawer layout, to typed fields for the main
 * content, the navigation view and a list. inflate builds the tree and passes its root to bind.
 * bind checks the required children in order and builds the holder only when all are found. The
 * first missing id ends in a NullPointerException that names it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmedex.challaninfo.R;
import com.google.android.material.navigation.NavigationView;
import com.infideap.drawerbehavior.Advance3DDrawerLayout;

import androidx.viewbinding.ViewBindings;

public final class ActivityHomeBinding {
  @NonNull
  private final Advance3DDrawerLayout rootView;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final Advance3DDrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityHomeBinding(@NonNull Advance3DDrawerLayout rootView,
      @NonNull ConstraintLayout mainLayout, @NonNull Advance3DDrawerLayout drawerLayout,
      @NonNull NavigationView navigationView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.drawerLayout = drawerLayout;
    this.navigationView = navigationView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public Advance3DDrawerLayout getRoot() {
    // Unlike the sibling holders, which expose getRootLayout, this accessor is named getRoot, so
    // the two names cannot be used interchangeably.
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies LayoutParams here. Attaching happens explicitly below, so
    // the result is always the layout's own root.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.activity_main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      // The drawer field is the root itself, cast only after activity_main_layout is found. With
      // that child present, a root of another type throws ClassCastException. Without it, the
      // missing id is reported instead.
      Advance3DDrawerLayout drawerLayout = (Advance3DDrawerLayout) rootView;

      id = R.id.nav_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // rootView is cast again for the private root field, so getRoot() and drawerLayout return
      // the same object.
      return new ActivityHomeBinding((Advance3DDrawerLayout) rootView, mainLayout, drawerLayout,
          navigationView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
