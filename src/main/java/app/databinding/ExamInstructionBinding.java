/*
 * Binds an exam instruction screen: a card, a toolbar include, a start button and two text views
 * under a ConstraintLayout root. The one-argument inflate passes a null parent and no attach. The
 * three-argument form inflates detached, adds the root to the parent only on request, and returns
 * bind's result. bind walks the ids in order, hands the toolbar view to AdToolbarBinding.bind for
 * its own checks, and throws NullPointerException naming the first id it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelmedex.challaninfo.R;

import androidx.viewbinding.ViewBindings;

public final class ExamInstructionBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, since bind casts the root itself into this field.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AdToolbarBinding layoutToolbar;

  @NonNull
  public final Button startExamButton;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvInstruction;

  private ExamInstructionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull CardView cardView,
      @NonNull AdToolbarBinding layoutToolbar, @NonNull Button startExamButton,
      @NonNull TextView tvDetail, @NonNull TextView tvInstruction) {
    this.rootView = rootView;
    this.container = container;
    this.cardView = cardView;
    this.layoutToolbar = layoutToolbar;
    this.startExamButton = startExamButton;
    this.tvDetail = tvDetail;
    this.tvInstruction = tvInstruction;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_exam_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamInstructionBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any missing id is reported.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Failures inside the toolbar include come from AdToolbarBinding.bind, and they happen
      // before the start button and text views are checked.
      AdToolbarBinding binding_layoutToolbar = AdToolbarBinding.bind(layoutToolbar);

      // The view under this id is a Button and is stored as startExamButton.
      id = R.id.startExamTextView;
      Button startExamTextView = ViewBindings.findChildViewById(rootView, id);
      if (startExamTextView == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_instruction;
      TextView tvInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvInstruction == null) {
        break missingId;
      }

      return new ExamInstructionBinding((ConstraintLayout) rootView, container, cardView,
          binding_layoutToolbar, startExamTextView, tvDetail, tvInstruction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
