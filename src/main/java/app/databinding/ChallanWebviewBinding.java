/*
 * Binds a screen whose root is a RelativeLayout holding an ad area, an app bar, a Toolbar, a title
 * TextView, a ProgressBar and a WebView. Unlike ChallanDetailBinding and ChallanSearchBinding, the
 * toolbar here is a plain Toolbar view found directly, not an included layout wrapped in its own
 * binding. bind resolves the six ids in order and throws a NullPointerException naming the first
 * one that is absent. inflate just feeds the new root to bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBindings;
import com.pelmedex.challaninfo.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ChallanWebviewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdLayoutBinding adLayout;

  @NonNull
  public final AppBarLayout layoutAppbar;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final WebView webView;

  private ChallanWebviewBinding(@NonNull RelativeLayout rootView, @NonNull AdLayoutBinding adLayout,
      @NonNull AppBarLayout layoutAppbar, @NonNull ProgressBar progress,
      @NonNull Toolbar toolbar, @NonNull TextView titleText, @NonNull WebView webView) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.layoutAppbar = layoutAppbar;
    this.progress = progress;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.webView = webView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChallanWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChallanWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation, so root stays the RelativeLayout itself.
    // Attaching is done afterwards by addView when requested.
    View root = inflater.inflate(R.layout.activity_challan_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChallanWebviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adLayout;
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      AdLayoutBinding binding_adLayout = AdLayoutBinding.bind(adLayout);

      id = R.id.layoutAppbar;
      AppBarLayout layoutAppbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppbar == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Like every lookup here, the search covers the whole tree below rootView's children, so the
      // toolbar is found without first going through layoutAppbar.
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

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a RelativeLayout; any other root type throws
      // ClassCastException here even after every view was found.
      return new ChallanWebviewBinding((RelativeLayout) rootView, binding_adLayout, layoutAppbar,
          progress, toolbar, titleText, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
