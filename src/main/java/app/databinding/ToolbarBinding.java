/*
 * Wraps an AppBarLayout root whose only required child is a Toolbar. UninstallSurveyBinding binds
 * its included toolbar with it.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.pelmedex.challaninfo.R;
import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBindings;

public final class ToolbarBinding  {
  private final AppBarLayout rootView;

  public final Toolbar toolbar;

  private ToolbarBinding(AppBarLayout rootView, Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  /**
   * Unlike AdToolbarBinding, only the toolbar id is required, so a layout without an ad image or
   * title still binds. rootView must be an AppBarLayout or the final cast throws
   * ClassCastException.
   */
  public static ToolbarBinding bind(View rootView) {
    // Leaves the block with the id of the required view that is missing.
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ToolbarBinding((AppBarLayout) rootView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
