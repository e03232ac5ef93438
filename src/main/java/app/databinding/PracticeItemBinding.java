/*
 * Declares the views and variables of one practice question item for data binding: three option
 * rows, each with a text, a layout, a divider and an image, plus the question text and image.
 * Subclasses fill the view fields through the constructor and implement the three setters, which
 * store into the protected fields that the getters read. mCorrectIndex has no setter or getter
 * here, so only a subclass sets it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelmedex.vehicleinfo.model.database.entity.Practice;

public abstract class PracticeItemBinding extends ViewDataBinding {

    protected PracticeItemBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull TextView optionText1, @NonNull TextView optionText2, @NonNull TextView optionText3, @NonNull ConstraintLayout answerLayout1, @NonNull ConstraintLayout answerLayout2, @NonNull ConstraintLayout answerLayout3, @NonNull View divider1, @NonNull View divider2, @NonNull View divider3, @NonNull ImageView imgOption1, @NonNull ImageView imgOption2, @NonNull ImageView imgOption3, @NonNull TextView questionText, @NonNull ImageView questionImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.optionText1 = optionText1;
        this.optionText2 = optionText2;
        this.optionText3 = optionText3;
        this.answerLayout1 = answerLayout1;
        this.answerLayout2 = answerLayout2;
        this.answerLayout3 = answerLayout3;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.imgOption1 = imgOption1;
        this.imgOption2 = imgOption2;
        this.imgOption3 = imgOption3;
        this.questionText = questionText;
        this.questionImage = questionImage;
    }

    public final TextView optionText1;
    public final TextView optionText2;
    public final TextView optionText3;
    public final ConstraintLayout answerLayout1;
    public final ConstraintLayout answerLayout2;
    public final ConstraintLayout answerLayout3;
    public final View divider1;
    public final View divider2;
    public final View divider3;
    public final ImageView imgOption1;
    public final ImageView imgOption2;
    public final ImageView imgOption3;
    public final TextView questionText;
    public final ImageView questionImage;

    protected Practice mPractice;

    protected Boolean mShowAnswer;

    protected Boolean mIsCorrect;

    /**
     * PracticeItemBindingImpl derives this from the practice passed to setPractice rather than
     * taking it from callers.
     */
    protected Integer mCorrectIndex;

    /**
     * The setters are abstract so the subclass can both store the value and mark which views need
     * rebinding.
     */
    public abstract void setShowAnswer(@Nullable Boolean showAnswer);

    public abstract void setPractice(@Nullable Practice practice);

    public abstract void setCorrect(@Nullable Boolean correct);

    @Nullable
    public Practice getPractice() {
        return mPractice;
    }

    @Nullable
    public Boolean getShowAnswer() {
        return mShowAnswer;
    }

    @Nullable
    public Boolean getCorrect() {
        // Returns the value last passed to setCorrect, null until then.
        return mIsCorrect;
    }
}
