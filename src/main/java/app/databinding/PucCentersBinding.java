/*
 * Binds a screen whose ConstraintLayout root holds a button, a LinearLayout, two searchable
 * spinners, a subtitle text and the included ad and toolbar layouts. inflate builds the tree and
 * bind looks up seven children by id in a fixed order, wrapping the two includes in their own
 * bindings. The first missing child ends binding with a NullPointerException that names its
 * resource, and getRoot returns the root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.pelmedex.challaninfo.R;

import pl.utkala.searchablespinner.SearchableSpinner;

public final class PucCentersBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AdLayoutBinding adBanner;

    @NonNull
    public final Button checkCenterButton;

    @NonNull
    public final LinearLayout mainLayout;

    @NonNull
    public final ToolbarLayoutBinding toolbar;

    @NonNull
    public final SearchableSpinner spinnerOffices;

    @NonNull
    public final SearchableSpinner spinnerState;

    @NonNull
    public final TextView subtitleText;

    private PucCentersBinding(@NonNull ConstraintLayout rootView, @NonNull AdLayoutBinding adBanner,
            @NonNull Button checkCenterButton, @NonNull LinearLayout mainLayout,
            @NonNull ToolbarLayoutBinding toolbar, @NonNull SearchableSpinner spinnerOffices,
            @NonNull SearchableSpinner spinnerState, @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.adBanner = adBanner;
        this.checkCenterButton = checkCenterButton;
        this.mainLayout = mainLayout;
        this.toolbar = toolbar;
        this.spinnerOffices = spinnerOffices;
        this.spinnerState = spinnerState;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PucCentersBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PucCentersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment happens only after inflation; attachToParent true with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.activity_puc_centers, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PucCentersBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so the exception names the missing view.
        int id;
        // Every lookup sets id before searching, so a break leaves id on the view that was not
        // found and the code after the block reports it.
        missingId: {
            id = R.id.adLayout;
            View adLayout = ViewBindings.findChildViewById(rootView, id);
            if (adLayout == null) {
                break missingId;
            }
            // The ad include is found by the id on its root and bound separately; the toolbar
            // below is handled the same way.
            AdLayoutBinding adBanner = AdLayoutBinding.bind(adLayout);

            id = R.id.btnCheckCenter;
            Button checkCenterButton = ViewBindings.findChildViewById(rootView, id);
            if (checkCenterButton == null) {
                break missingId;
            }

            id = R.id.layout_main;
            LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainLayout == null) {
                break missingId;
            }

            id = R.id.layout_toolbar;
            View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
            if (layoutToolbar == null) {
                break missingId;
            }
            ToolbarLayoutBinding toolbar = ToolbarLayoutBinding.bind(layoutToolbar);

            id = R.id.spinner_offices;
            // Both spinners come from the generic lookup typed by the variable, so a view of
            // another class under these ids throws ClassCastException rather than the missing-view
            // error.
            SearchableSpinner spinnerOffices = ViewBindings.findChildViewById(rootView, id);
            if (spinnerOffices == null) {
                break missingId;
            }

            id = R.id.spinner_state;
            SearchableSpinner spinnerState = ViewBindings.findChildViewById(rootView, id);
            if (spinnerState == null) {
                break missingId;
            }

            id = R.id.tv_subtitle;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            // The root is cast only now, after all seven lookups have passed.
            return new PucCentersBinding((ConstraintLayout) rootView, adBanner, checkCenterButton,
                    mainLayout, toolbar, spinnerOffices, spinnerState, subtitleText);
        }
        // getResourceName turns the numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
