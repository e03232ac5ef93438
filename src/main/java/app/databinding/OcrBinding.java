/*
 * Binds a screen layout whose ConstraintLayout root holds a SurfaceView and a TextView. inflate
 * builds the tree and hands it to bind, which looks both children up by id in that order and fails
 * with a NullPointerException naming the first one absent. The bound views are exposed as final
 * fields and the root through getRoot.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.pelmedex.challaninfo.R;

public final class OcrBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SurfaceView surfaceView;

    @NonNull
    public final TextView textView;

    private OcrBinding(@NonNull ConstraintLayout rootView,
            @NonNull SurfaceView surfaceView,
            @NonNull TextView textView) {
        this.rootView = rootView;
        this.surfaceView = surfaceView;
        this.textView = textView;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OcrBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached, with no parent to take layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OcrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attachment is done by hand after inflation, so attachToParent true with a null parent
        // throws at addView.
        View root = inflater.inflate(R.layout.activity_ocr, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OcrBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so the exception names the missing view.
        int id;
        // Each failed lookup jumps past the return with id left at the missing view's id; the
        // surface view is checked before the text view.
        missingId: {
            id = R.id.surface_view;
            SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
            if (surfaceView == null) {
                break missingId;
            }

            id = R.id.text_view;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // The ConstraintLayout cast runs only after both children are found, so a root of
            // another type throws ClassCastException here.
            return new OcrBinding((ConstraintLayout) rootView, surfaceView, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
