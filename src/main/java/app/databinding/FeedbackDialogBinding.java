/*
 * Binds a feedback dialog view that the caller has already inflated: bind finds three required
 * children, the no and send controls and the text input, and keeps them in final fields. Unlike
 * the screen bindings here, it offers no inflate or getRoot method, so the CardView root stays
 * private.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.pelmedex.challaninfo.R;

public final class FeedbackDialogBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView noButton;

    @NonNull
    public final Button sendButton;

    @NonNull
    public final EditText feedbackInput;

    private FeedbackDialogBinding(@NonNull CardView rootView, @NonNull TextView noButton,
            @NonNull Button sendButton, @NonNull EditText feedbackInput) {
        this.rootView = rootView;
        this.noButton = noButton;
        this.sendButton = sendButton;
        this.feedbackInput = feedbackInput;
    }

    @NonNull
    public static FeedbackDialogBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so the exception names the missing view.
        int id;
        // A failed lookup breaks out with id still set to the missing view's id, so the exception
        // below names the first absent view in this order.
        missingId: {
            id = R.id.bt_no;
            TextView noButton = ViewBindings.findChildViewById(rootView, id);
            if (noButton == null) {
                break missingId;
            }

            id = R.id.bt_send;
            Button sendButton = ViewBindings.findChildViewById(rootView, id);
            if (sendButton == null) {
                break missingId;
            }

            id = R.id.et_feedback;
            EditText feedbackInput = ViewBindings.findChildViewById(rootView, id);
            if (feedbackInput == null) {
                break missingId;
            }

            // The root must be a CardView; the cast runs only once all three children are found.
            return new FeedbackDialogBinding((CardView) rootView, noButton, sendButton,
                    feedbackInput);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
