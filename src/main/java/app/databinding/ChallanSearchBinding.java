/*
 * Binds the views of the challan search layout: a number EditText inside its own layout, a search
 * button, two ImageViews, an included toolbar and an ad area. bind checks each id in a fixed order
 * and returns only when all seven are found. The first missing id ends the labeled block and is
 * reported by its resource name in a NullPointerException. The inflate overloads only create the
 * layout and pass its root to bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.pelmedex.challaninfo.R;

public final class ChallanSearchBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdLayoutBinding adLayout;

  @NonNull
  public final Button searchButton;

  @NonNull
  public final ImageView ivOcr;

  @NonNull
  public final ImageView voiceImage;

  @NonNull
  public final LinearLayoutCompat editLayout;

  @NonNull
  public final AdToolbarBinding toolbar;

  @NonNull
  public final EditText numberEdit;

  private ChallanSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdLayoutBinding adLayout, @NonNull Button searchButton,
      @NonNull ImageView ivOcr, @NonNull ImageView voiceImage,
      @NonNull LinearLayoutCompat editLayout, @NonNull AdToolbarBinding toolbar,
      @NonNull EditText numberEdit) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.searchButton = searchButton;
    this.ivOcr = ivOcr;
    this.voiceImage = voiceImage;
    this.editLayout = editLayout;
    this.toolbar = toolbar;
    this.numberEdit = numberEdit;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChallanSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChallanSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done with addView instead of passing true to inflate, so the returned view is
    // the inflated root that bind casts to ConstraintLayout. Passing attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_challlan_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChallanSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adLayout;
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      // The included ad layout gets its own binding object, and its inner views are resolved by
      // AdLayoutBinding, not here.
      AdLayoutBinding binding_adLayout = AdLayoutBinding.bind(adLayout);

      id = R.id.btnSearch;
      Button searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      // Both images are ImageView. A swapped constructor argument would compile and silently
      // exchange ivOcr and voiceImage.
      id = R.id.iv_ocr;
      ImageView ivOcr = ViewBindings.findChildViewById(rootView, id);
      if (ivOcr == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView voiceImage = ViewBindings.findChildViewById(rootView, id);
      if (voiceImage == null) {
        break missingId;
      }

      id = R.id.layoutEdt;
      LinearLayoutCompat editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      // The same layout_toolbar id is wrapped here with AdToolbarBinding, while
      // ChallanDetailBinding wraps its layout_toolbar with ToolbarBinding, so the class used
      // depends on the layout being bound.
      id = R.id.layout_toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      AdToolbarBinding binding_toolbar = AdToolbarBinding.bind(toolbar);

      id = R.id.numberEditText;
      EditText numberEdit = ViewBindings.findChildViewById(rootView, id);
      if (numberEdit == null) {
        break missingId;
      }

      return new ChallanSearchBinding((ConstraintLayout) rootView, binding_adLayout, searchButton,
          ivOcr, voiceImage, editLayout, binding_toolbar, numberEdit);
    }
    // Reached only through a break, with id holding the lookup that failed. getResourceName turns
    // that id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
