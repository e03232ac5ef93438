/*
 * Binds a screen under a RelativeLayout root holding startNumberEdit and endNumberEdit, nine
 * ToggleButtons, a search button, a ScrollView, luckyNumberLayout, an included toolbar and an ad
 * area. bind finds the sixteen ids in a fixed order, wraps the two included layouts in their own
 * bindings, and passes everything to the private constructor. If any id is missing, the first one
 * in lookup order is named in a NullPointerException and no binding is built.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.pelmedex.challaninfo.R;

public final class SearchFancyNumberBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdLayoutBinding adLayout;

  @NonNull
  public final Button searchButton;

  @NonNull
  public final EditText endNumberEdit;

  @NonNull
  public final EditText startNumberEdit;

  @NonNull
  public final ConstraintLayout luckyNumberLayout;

  @NonNull
  public final AdToolbarBinding toolbar;

  @NonNull
  public final ScrollView scrollView;

  /**
   * The nine toggle fields follow the alphabetical order of their ids (eight, five, four, nine,
   * one, seven, six, three, two), not numeric order. The constructor and bind use that same order.
   */
  @NonNull
  public final ToggleButton eightToggle;

  @NonNull
  public final ToggleButton fiveToggle;

  @NonNull
  public final ToggleButton fourToggle;

  @NonNull
  public final ToggleButton nineToggle;

  @NonNull
  public final ToggleButton oneToggle;

  @NonNull
  public final ToggleButton sevenToggle;

  @NonNull
  public final ToggleButton sixToggle;

  @NonNull
  public final ToggleButton threeToggle;

  @NonNull
  public final ToggleButton twoToggle;

  /**
   * Takes seventeen parameters, nine of them ToggleButtons in a row. Swapping two of those
   * arguments would compile and cross the toggles, so keep them in step with the lookups in bind.
   */
  private SearchFancyNumberBinding(@NonNull RelativeLayout rootView,
      @NonNull AdLayoutBinding adLayout, @NonNull Button searchButton,
      @NonNull EditText endNumberEdit, @NonNull EditText startNumberEdit,
      @NonNull ConstraintLayout luckyNumberLayout, @NonNull AdToolbarBinding toolbar,
      @NonNull ScrollView scrollView, @NonNull ToggleButton eightToggle,
      @NonNull ToggleButton fiveToggle, @NonNull ToggleButton fourToggle,
      @NonNull ToggleButton nineToggle, @NonNull ToggleButton oneToggle,
      @NonNull ToggleButton sevenToggle, @NonNull ToggleButton sixToggle,
      @NonNull ToggleButton threeToggle, @NonNull ToggleButton twoToggle) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.searchButton = searchButton;
    this.endNumberEdit = endNumberEdit;
    this.startNumberEdit = startNumberEdit;
    this.luckyNumberLayout = luckyNumberLayout;
    this.toolbar = toolbar;
    this.scrollView = scrollView;
    this.eightToggle = eightToggle;
    this.fiveToggle = fiveToggle;
    this.fourToggle = fourToggle;
    this.nineToggle = nineToggle;
    this.oneToggle = oneToggle;
    this.sevenToggle = sevenToggle;
    this.sixToggle = sixToggle;
    this.threeToggle = threeToggle;
    this.twoToggle = twoToggle;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFancyNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFancyNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind receives the RelativeLayout root. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_search_fancy_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFancyNumberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adLayout;
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      // Lookups start with the included ad layout, so a layout missing several ids reports
      // adLayout first.
      AdLayoutBinding binding_adLayout = AdLayoutBinding.bind(adLayout);

      id = R.id.button_search;
      Button searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.edtEndNumber;
      EditText endNumberEdit = ViewBindings.findChildViewById(rootView, id);
      if (endNumberEdit == null) {
        break missingId;
      }

      id = R.id.edtStartNumber;
      EditText startNumberEdit = ViewBindings.findChildViewById(rootView, id);
      if (startNumberEdit == null) {
        break missingId;
      }

      // The generic lookup casts to ConstraintLayout, so a view of another type under this id
      // fails with ClassCastException rather than the missing-id error.
      id = R.id.layout_lucky_number1;
      ConstraintLayout luckyNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (luckyNumberLayout == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wrapped with AdToolbarBinding, the same class ChallanSearchBinding uses for its
      // layout_toolbar include.
      AdToolbarBinding binding_toolbar = AdToolbarBinding.bind(toolbar);

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // If both tv_five and tv_two were absent, the exception would name tv_five, because the
      // block breaks at the first failed lookup.
      id = R.id.tv_eight;
      ToggleButton eightToggle = ViewBindings.findChildViewById(rootView, id);
      if (eightToggle == null) {
        break missingId;
      }

      id = R.id.tv_five;
      ToggleButton fiveToggle = ViewBindings.findChildViewById(rootView, id);
      if (fiveToggle == null) {
        break missingId;
      }

      id = R.id.tv_four;
      ToggleButton fourToggle = ViewBindings.findChildViewById(rootView, id);
      if (fourToggle == null) {
        break missingId;
      }

      id = R.id.tv_nine;
      ToggleButton nineToggle = ViewBindings.findChildViewById(rootView, id);
      if (nineToggle == null) {
        break missingId;
      }

      id = R.id.tv_one;
      ToggleButton oneToggle = ViewBindings.findChildViewById(rootView, id);
      if (oneToggle == null) {
        break missingId;
      }

      id = R.id.tv_seven;
      ToggleButton sevenToggle = ViewBindings.findChildViewById(rootView, id);
      if (sevenToggle == null) {
        break missingId;
      }

      id = R.id.tv_six;
      ToggleButton sixToggle = ViewBindings.findChildViewById(rootView, id);
      if (sixToggle == null) {
        break missingId;
      }

      id = R.id.tv_three;
      ToggleButton threeToggle = ViewBindings.findChildViewById(rootView, id);
      if (threeToggle == null) {
        break missingId;
      }

      id = R.id.tv_two;
      ToggleButton twoToggle = ViewBindings.findChildViewById(rootView, id);
      if (twoToggle == null) {
        break missingId;
      }

      // The root cast to RelativeLayout happens only after all lookups pass, so a wrong root type
      // shows up as ClassCastException, not as the missing-id error.
      return new SearchFancyNumberBinding((RelativeLayout) rootView, binding_adLayout, searchButton,
          endNumberEdit, startNumberEdit, luckyNumberLayout, binding_toolbar, scrollView,
          eightToggle, fiveToggle, fourToggle, nineToggle, oneToggle, sevenToggle, sixToggle,
          threeToggle, twoToggle);
    }
    // getResourceName yields the full name, with package, type and entry, so the message
    // identifies the exact id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
