/*
 * Binds the practice screen's layout: inflate builds the view tree, and bind finds five required
 * children by id and wraps the two included layouts, the ad banner and the toolbar, in their own
 * bindings. The result exposes those views as final fields and the ConstraintLayout root through
 * getRoot. Any missing child aborts binding with a NullPointerException naming that id, so a
 * layout that drops or renames one of these ids fails at bind time.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.pelmedex.challaninfo.R;

public final class ActivityPracticeBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AdLayoutBinding adBanner;

    @NonNull
    public final ToolbarLayoutBinding toolbar;

    @NonNull
    public final ImageView nextButton;

    @NonNull
    public final ViewPager pager;

    @NonNull
    public final ImageView prevButton;

    private ActivityPracticeBinding(@NonNull ConstraintLayout rootView, @NonNull AdLayoutBinding adBanner,
            @NonNull ToolbarLayoutBinding toolbar, @NonNull ImageView nextButton,
            @NonNull ViewPager pager, @NonNull ImageView prevButton) {
        this.rootView = rootView;
        this.adBanner = adBanner;
        this.toolbar = toolbar;
        this.nextButton = nextButton;
        this.pager = pager;
        this.prevButton = prevButton;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPracticeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a parent and is
        // returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPracticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly; a true attachToParent adds the root afterwards, which
        // needs a non-null parent or the call on parent throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_practice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPracticeBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so the exception names the missing view.
        int id;
        // The labeled block lets any failed lookup jump to the shared error path below with id
        // still holding the id that failed; views are checked in this order, so only the first
        // missing one is reported.
        missingId: {
            id = R.id.adLayout;
            View adLayout = ViewBindings.findChildViewById(rootView, id);
            if (adLayout == null) {
                break missingId;
            }
            // The view found under adLayout is the included layout's root, so it is handed to
            // AdLayoutBinding.bind to reach the views inside it.
            AdLayoutBinding adBanner = AdLayoutBinding.bind(adLayout);

            id = R.id.layout_toolbar;
            View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
            if (layoutToolbar == null) {
                break missingId;
            }
            ToolbarLayoutBinding toolbar = ToolbarLayoutBinding.bind(layoutToolbar);

            id = R.id.nextButton;
            ImageView nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.pager;
            ViewPager pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            id = R.id.prevButton;
            ImageView prevButton = ViewBindings.findChildViewById(rootView, id);
            if (prevButton == null) {
                break missingId;
            }

            // The cast runs only after every lookup succeeds; a root that is not a
            // ConstraintLayout throws ClassCastException here.
            return new ActivityPracticeBinding((ConstraintLayout) rootView, adBanner, toolbar,
                    nextButton, pager, prevButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
