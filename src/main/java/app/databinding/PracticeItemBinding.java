package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelmedex.vehicleinfo.model.database.entity.Practice;

/**
 * Base for the practice question binding. It holds the views and the values a subclass binds into
 * them.
 */
public abstract class PracticeItemBinding extends ViewDataBinding {

    /**
     * Subclasses pass views positionally. Several share a type, so swapping two TextViews or
     * ImageViews still compiles but binds the wrong view.
     */
    protected PracticeItemBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull TextView titleText, @NonNull TextView questionText, @NonNull TextView scoreText, @NonNull ConstraintLayout optionsLayout, @NonNull ConstraintLayout questionLayout, @NonNull ConstraintLayout resultLayout, @NonNull View separatorTop, @NonNull View separatorMiddle, @NonNull View separatorBottom, @NonNull ImageView iconFirst, @NonNull ImageView iconSecond, @NonNull ImageView iconThird, @NonNull TextView statusText, @NonNull ImageView iconStatus
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.questionText = questionText;
        this.scoreText = scoreText;
        this.optionsLayout = optionsLayout;
        this.questionLayout = questionLayout;
        this.resultLayout = resultLayout;
        this.separatorTop = separatorTop;
        this.separatorMiddle = separatorMiddle;
        this.separatorBottom = separatorBottom;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.statusText = statusText;
        this.iconStatus = iconStatus;
    }

    public final TextView titleText;
    public final TextView questionText;
    public final TextView scoreText;
    public final ConstraintLayout optionsLayout;
    public final ConstraintLayout questionLayout;
    public final ConstraintLayout resultLayout;
    public final View separatorTop;
    public final View separatorMiddle;
    public final View separatorBottom;
    public final ImageView iconFirst;
    public final ImageView iconSecond;
    public final ImageView iconThird;
    public final TextView statusText;
    public final ImageView iconStatus;

    /**
     * May be null; setPractice accepts null.
     */
    protected Practice mPractice;

    /**
     * Boxed, so it may be null; setShowAnswer accepts null.
     */
    protected Boolean mShowAnswer;

    /**
     * Written through setCorrect, which accepts null.
     */
    protected Boolean mIsCorrect;

    protected Integer mQuestionIndex;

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
        return mIsCorrect;
    }
}
