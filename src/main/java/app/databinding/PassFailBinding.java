/*
 * Binds a result screen laid out in a ConstraintLayout: inflate builds the tree and bind looks up
 * eight children by id, wrapping the included ad and toolbar layouts in their own bindings, then
 * returns them as final fields. Unlike the other bindings here, the root is cast before any lookup
 * and kept twice, as the private root behind getRoot and as the public layout field, both the same
 * view. The first child that cannot be found aborts binding with a NullPointerException carrying
 * its resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.pelmedex.challaninfo.R;

public final class PassFailBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as the root returned by getRoot; bind assigns both from the one cast.
     */
    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final AdLayoutBinding adBanner;

    @NonNull
    public final Button homeButton;

    @NonNull
    public final Button scoreBoardButton;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final ToolbarLayoutBinding toolbar;

    @NonNull
    public final ImageView passFailImage;

    @NonNull
    public final TextView resultText;

    private PassFailBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layout,
            @NonNull AdLayoutBinding adBanner, @NonNull Button homeButton,
            @NonNull Button scoreBoardButton, @NonNull CardView cardView,
            @NonNull TextView descriptionText, @NonNull ToolbarLayoutBinding toolbar,
            @NonNull ImageView passFailImage, @NonNull TextView resultText) {
        this.rootView = rootView;
        this.layout = layout;
        this.adBanner = adBanner;
        this.homeButton = homeButton;
        this.scoreBoardButton = scoreBoardButton;
        this.cardView = cardView;
        this.descriptionText = descriptionText;
        this.toolbar = toolbar;
        this.passFailImage = passFailImage;
        this.resultText = resultText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PassFailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PassFailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; a true attachToParent adds the root afterwards and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_pass_fail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PassFailBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so the exception names the missing view.
        int id;
        missingId: {
            // Casting first means a root of the wrong type throws ClassCastException before any
            // child is looked up, unlike the final cast in the return.
            ConstraintLayout layout = (ConstraintLayout) rootView;
            id = R.id.adLayout;
            View adLayout = ViewBindings.findChildViewById(rootView, id);
            if (adLayout == null) {
                break missingId;
            }
            // The view found under adLayout is the included layout's root, so its own binding is
            // built from it; a missing adLayout stops binding before the buttons are checked.
            AdLayoutBinding adBanner = AdLayoutBinding.bind(adLayout);

            id = R.id.btn_home;
            Button homeButton = ViewBindings.findChildViewById(rootView, id);
            if (homeButton == null) {
                break missingId;
            }

            id = R.id.btn_score_board;
            Button scoreBoardButton = ViewBindings.findChildViewById(rootView, id);
            if (scoreBoardButton == null) {
                break missingId;
            }

            id = R.id.cardView;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.descriptionTextView;
            TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            id = R.id.layout_toolbar;
            View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
            if (layoutToolbar == null) {
                break missingId;
            }
            // The toolbar include is bound the same way as the ad banner, after the description
            // text and before the image.
            ToolbarLayoutBinding toolbar = ToolbarLayoutBinding.bind(layoutToolbar);

            id = R.id.passFailImageView;
            ImageView passFailImage = ViewBindings.findChildViewById(rootView, id);
            if (passFailImage == null) {
                break missingId;
            }

            id = R.id.resultTextView;
            TextView resultText = ViewBindings.findChildViewById(rootView, id);
            if (resultText == null) {
                break missingId;
            }

            return new PassFailBinding((ConstraintLayout) rootView, layout, adBanner, homeButton,
                    scoreBoardButton, cardView, descriptionText, toolbar, passFailImage, resultText
            );
        }
        // id still holds the last id assigned before the break, which is the one whose lookup
        // returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
