/*
 * Binds the resale-input screen to typed fields: a km-driven field, four SearchableSpinner
 * pickers, a price-check button, a subtitle and two included layouts wrapped in their own
 * bindings. bind finds the ten required children by id in order and builds the binding only when
 * all are present; otherwise it throws, naming the first missing id. inflate creates the layout
 * and passes its root to bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelmedex.challaninfo.R;

import pl.utkala.searchablespinner.SearchableSpinner;
import androidx.viewbinding.ViewBindings;

public final class ResaleInputBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdLayoutBinding adLayout;

  @NonNull
  public final Button checkPriceButton;

  @NonNull
  public final EditText edtKmDriven;

  @NonNull
  public final AdToolbarBinding toolbar;

  /**
   * Looked up under id scrollViewDetail as a plain ScrollView.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * The four spinners share one type, so only their order in the constructor call decides which
   * field gets which view.
   */
  @NonNull
  public final SearchableSpinner spinnerMaker;

  @NonNull
  public final SearchableSpinner spinnerModel;

  @NonNull
  public final SearchableSpinner spinnerTrim;

  @NonNull
  public final SearchableSpinner spinnerYear;

  @NonNull
  public final TextView subtitleText;

  private ResaleInputBinding(@NonNull ConstraintLayout rootView, @NonNull AdLayoutBinding adLayout,
      @NonNull Button checkPriceButton, @NonNull EditText edtKmDriven,
      @NonNull AdToolbarBinding toolbar, @NonNull ScrollView scrollView,
      @NonNull SearchableSpinner spinnerMaker, @NonNull SearchableSpinner spinnerModel,
      @NonNull SearchableSpinner spinnerTrim, @NonNull SearchableSpinner spinnerYear,
      @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.checkPriceButton = checkPriceButton;
    this.edtKmDriven = edtKmDriven;
    this.toolbar = toolbar;
    this.scrollView = scrollView;
    this.spinnerMaker = spinnerMaker;
    this.spinnerModel = spinnerModel;
    this.spinnerTrim = spinnerTrim;
    this.spinnerYear = spinnerYear;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResaleInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResaleInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so bind gets the layout's own root; with attachToParent true, the
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_resale_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResaleInputBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by id.
    int id;
    missingId: {
      id = R.id.adLayout;
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      // Built from the found view at once, before btnCheckPrice is checked.
      AdLayoutBinding binding_adLayout = AdLayoutBinding.bind(adLayout);

      id = R.id.btnCheckPrice;
      Button checkPriceButton = ViewBindings.findChildViewById(rootView, id);
      if (checkPriceButton == null) {
        break missingId;
      }

      id = R.id.edt_km_driven;
      EditText edtKmDriven = ViewBindings.findChildViewById(rootView, id);
      if (edtKmDriven == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The include under id layout_toolbar, stored as the toolbar field.
      AdToolbarBinding binding_layoutToolbar = AdToolbarBinding.bind(toolbar);

      id = R.id.scrollViewDetail;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.spinner_maker;
      SearchableSpinner spinnerMaker = ViewBindings.findChildViewById(rootView, id);
      if (spinnerMaker == null) {
        break missingId;
      }

      id = R.id.spinner_model;
      SearchableSpinner spinnerModel = ViewBindings.findChildViewById(rootView, id);
      if (spinnerModel == null) {
        break missingId;
      }

      id = R.id.spinner_trim;
      SearchableSpinner spinnerTrim = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTrim == null) {
        break missingId;
      }

      id = R.id.spinner_year;
      SearchableSpinner spinnerYear = ViewBindings.findChildViewById(rootView, id);
      if (spinnerYear == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The spinner order here, maker, model, trim, year, must match the constructor's parameters.
      return new ResaleInputBinding((ConstraintLayout) rootView, binding_adLayout, checkPriceButton,
          edtKmDriven, binding_layoutToolbar, scrollView, spinnerMaker, spinnerModel,
          spinnerTrim, spinnerYear, subtitleText);
    }
    // For example, if only spinner_trim is missing, the seven earlier lookups pass, the message
    // names spinner_trim, and spinner_year and tv_subtitle are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
