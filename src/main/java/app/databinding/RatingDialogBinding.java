/*
 * Binds a rating dialog view that is already inflated: bind finds a text view, a button and a
 * RatingBar by id and keeps them in final fields. There is no inflate or getRoot here, so the
 * CardView root is held only privately.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.pelmedex.challaninfo.R;

public final class RatingDialogBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView neverText;

    @NonNull
    public final Button laterButton;

    @NonNull
    public final RatingBar ratingBar;

    private RatingDialogBinding(@NonNull CardView rootView, @NonNull TextView neverText,
            @NonNull Button laterButton, @NonNull RatingBar ratingBar) {
        this.rootView = rootView;
        this.neverText = neverText;
        this.laterButton = laterButton;
        this.ratingBar = ratingBar;
    }

    @NonNull
    public static RatingDialogBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so the exception names the missing view.
        int id;
        // Lookups run in the order never, later, stars; a break leaves id on the first missing one
        // for the message below.
        missingId: {
            id = R.id.bt_never;
            TextView neverText = ViewBindings.findChildViewById(rootView, id);
            if (neverText == null) {
                break missingId;
            }

            id = R.id.btn_later;
            Button laterButton = ViewBindings.findChildViewById(rootView, id);
            if (laterButton == null) {
                break missingId;
            }

            id = R.id.rb_stars;
            RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }

            // The root must be a CardView, checked only once all three children are found.
            return new RatingDialogBinding((CardView) rootView, neverText, laterButton, ratingBar);
        }
        // The resource name of the failed id goes into the NullPointerException's message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
