/*
 * Fixes the card's views at construction and keeps the bound values in protected fields.
 * ScoreboardItemBindingImpl copies those fields at the start of each executeBindings pass and
 * turns them into text, image and visibility.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.pelmedex.vehicleinfo.model.database.entity.Practice;

/**
 * Base for ScoreboardItemBindingImpl, holding four views and the four bound variables.
 */
public abstract class ScoreboardItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView correctAnswerView;

  @NonNull
  public final TextView questionView;

  @NonNull
  public final ImageView questionImage;

  @NonNull
  public final TextView yourAnswerView;

  /**
   * Supplies the question, the image resource and the correct answer. When it is null, the
   * question is formatted with a null argument.
   */
  protected Practice mPractice;

  /**
   * Boxed Booleans: ScoreboardItemBindingImpl unboxes them with safeUnbox, so null behaves like false.
   */
  protected Boolean mHasImage;

  protected Boolean mShowAnswer;

  /**
   * The user's answer, formatted into yourAnswerView with label_your_answer.
   */
  protected String mAnswer;

  protected ScoreboardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView correctAnswerView, TextView questionView, ImageView questionImage,
      TextView yourAnswerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.correctAnswerView = correctAnswerView;
    this.questionView = questionView;
    this.questionImage = questionImage;
    this.yourAnswerView = yourAnswerView;
  }
}
