/*
 * Declares the abstract data-binding class for one question-and-answer row: four TextViews fixed
 * at construction plus two bound variables, position and answer. Subclasses implement the setters
 * to store the value and schedule a rebind. The getters simply return whatever was last stored,
 * which is null until a setter has run.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelmedex.vehicleinfo.model.database.entity.QuestionAnswer;

public abstract class QuestionAnswerBinding extends ViewDataBinding {
  public final TextView answerValue;

  public final TextView positionValue;

  public final TextView questionValue;

  public final TextView answerLabel;

  protected Integer mPosition;

  protected QuestionAnswer mAnswer;

  protected QuestionAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView answerValue, TextView positionValue, TextView questionValue, TextView answerLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerValue = answerValue;
    this.positionValue = positionValue;
    this.questionValue = questionValue;
    this.answerLabel = answerLabel;
  }

  /**
   * The implementation stores the value, marks it dirty, raises a property-change notification and
   * requests a rebind.
   */
  public abstract void setPosition(Integer Position);

  public abstract void setAnswer(QuestionAnswer Answer);

  @Nullable
  public QuestionAnswer getAnswer() {
    return mAnswer;
  }

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }
}
