/*
 * Renders one answered question in a scoreboard card from four variables: a Practice, hasImage,
 * showAnswer and the answer text. executeBindings reads them, then refreshes only the view
 * properties whose dirty bits are set. A change to showAnswer alone therefore touches the
 * correct-answer text and yourAnswerView visibility but not the question. Bits 0x400 and 0x800 are
 * set during the pass to choose which label formats the correct answer, so the order of the blocks
 * matters.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelmedex.challaninfo.R;

public class ScoreboardItemBindingImpl extends ScoreboardItemBinding  {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // A null map means every view in the card is located through its binding tag, none by id.
        sViewsWithIds = null;
    }
    private final androidx.cardview.widget.CardView mboundView0;

    public ScoreboardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: index 0 is the CardView root, and the other four are the bound views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ScoreboardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // All four bound views and the root were located by tag, so all of their tags are cleared.
        this.correctAnswerView.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.questionView.setTag(null);
        this.questionImage.setTag(null);
        this.yourAnswerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
            // Flag 5 (0x20) is in every section mask below, so invalidateAll refreshes every view.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read into a local once, so every section of this pass uses the same
        // values.
        com.pelmedex.vehicleinfo.model.database.entity.Practice practice = mPractice;
        java.lang.Boolean hasImage = mHasImage;
        java.lang.Boolean showAnswer = mShowAnswer;
        java.lang.String answer = mAnswer;

        // Stays 0 when practice is null, and setImageResource then receives 0.
        int practiceGetModifiedImageMContextGetContext = 0;
        java.lang.String questionResourcesGetStringR_string_questionPracticeGetQuestion = null;
        java.lang.String yourAnswerViewResourcesGetStringR_string_label_your_answerAnswer = null;
        java.lang.String practiceGetCorrectAnswer = null;
        java.lang.String correctAnswerViewResourcesGetStringR_string_label_your_answerPracticeGetCorrectAnswer = null;
        java.lang.String practiceGetQuestion = null;
        int questionImageM = 0;
        boolean showAnswerGet = false;
        int showAnswerViewGONEVISIBLE = 0;
        java.lang.String correctAnswerViewResourcesGetStringR_string_label_right_answerPracticeGetCorrectAnswer = null;
        java.lang.String showAnswerCorrectAnswerViewText = null;

        // 0x21 means practice or invalidateAll; the question is formatted even when practice is null,
        // with a null argument.
        if ((dirtyFlags & 0x21L) != 0) {

                if (practice != null) {
                    // read practice.question
                    practiceGetQuestion = practice.getQuestion();
                    // read practice.getModifiedImage(getRoot().getContext())
                    practiceGetModifiedImageMContextGetContext = practice.getModifiedImage(getRoot().getContext());
                }

                // read questionView.resources.getString(R.string.question)
                questionResourcesGetStringR_string_questionPracticeGetQuestion = String.format(questionView.getResources().getString(R.string.question),
                    practiceGetQuestion);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // read ViewDataBinding.safeUnbox(hasImage)
            boolean hasImageGet = ViewDataBinding.safeUnbox(hasImage);
            if((dirtyFlags & 0x22L) != 0) {
                if(hasImageGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            // read hasImage ? View.VISIBLE : View.GONE
            questionImageM = ((hasImageGet) ? (View.VISIBLE) : (View.GONE));
        }
        // The mask includes practice (0x1) because the correct-answer text depends on both
        // practice and showAnswer; with only practice changed, showAnswer is still unboxed so the
        // right label is chosen.
        if ((dirtyFlags & 0x25L) != 0) {
            // read ViewDataBinding.safeUnbox(showAnswer)
            showAnswerGet = ViewDataBinding.safeUnbox(showAnswer);
            if((dirtyFlags & 0x24L) != 0) {
                if(showAnswerGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x25L) != 0) {
                // Example: showAnswer true sets 0x800 and the correct answer is formatted with
                // label_your_answer; false or null sets 0x400 and label_right_answer is used
                // instead.
                if(showAnswerGet) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

            if ((dirtyFlags & 0x24L) != 0) {
                // read showAnswer ? View.GONE : View.VISIBLE
                showAnswerViewGONEVISIBLE = ((showAnswerGet) ? (View.GONE) : (View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Formatted with whatever answer holds, including null; changes to practice or
            // showAnswer do not refresh this text.
            yourAnswerViewResourcesGetStringR_string_label_your_answerAnswer = String.format(yourAnswerView.getResources().getString(R.string.label_your_answer),
                answer);
        }
        // Runs only when the block above set 0x400 or 0x800, which it does whenever 0x25 matched,
        // so this block must come after it.
        if ((dirtyFlags & 0xc00L) != 0) {

                if (practice != null) {
                    // read practice.correctAnswer
                    practiceGetCorrectAnswer = practice.getCorrectAnswer();
                }

                // Exactly one of 0x800 and 0x400 is set in a pass, so only one label string is
                // formatted.
                if ((dirtyFlags & 0x800L) != 0) {
                    // read correctAnswerView.resources.getString(R.string.label_your_answer)
                    correctAnswerViewResourcesGetStringR_string_label_your_answerPracticeGetCorrectAnswer = String.format(correctAnswerView.getResources().getString(R.string.label_your_answer),
                        practiceGetCorrectAnswer);
                }
                if ((dirtyFlags & 0x400L) != 0) {
                    // read correctAnswerView.resources.getString(R.string.label_right_answer)
                    correctAnswerViewResourcesGetStringR_string_label_right_answerPracticeGetCorrectAnswer = String.format(correctAnswerView.getResources().getString(R.string.label_right_answer),
                        practiceGetCorrectAnswer);
                }
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // Picks the string formatted above for the branch taken; both the branch bit and this
            // test come from the same showAnswerGet value.
            if (showAnswerGet){
                showAnswerCorrectAnswerViewText = correctAnswerViewResourcesGetStringR_string_label_your_answerPracticeGetCorrectAnswer;
            } else{
                showAnswerCorrectAnswerViewText = correctAnswerViewResourcesGetStringR_string_label_right_answerPracticeGetCorrectAnswer;
            }
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.correctAnswerView, showAnswerCorrectAnswerViewText);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questionView, questionResourcesGetStringR_string_questionPracticeGetQuestion);
            // With a null practice the resource id stays 0.
            this.questionImage.setImageResource(practiceGetModifiedImageMContextGetContext);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // Visibility is updated separately from the image resource, so a hasImage change
            // leaves the drawable as it is.
            this.questionImage.setVisibility(questionImageM);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yourAnswerView, yourAnswerViewResourcesGetStringR_string_label_your_answerAnswer);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // Only showAnswer or invalidateAll changes this visibility; practice changes do not.
            this.yourAnswerView.setVisibility(showAnswerViewGONEVISIBLE);
        }
    }
    /**
     * Starts as all ones, so a pass is pending even before the constructor's invalidateAll resets it
     * to 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): practice
        flag 1 (0x2L): hasImage
        flag 2 (0x4L): showAnswer
        flag 4 (0x10L): answer
        flag 5 (0x20L): invalidateAll
        flag 6 (0x40L): !hasImage, questionImage visibility
        flag 7 (0x80L): hasImage, questionImage visibility
        flag 8 (0x100L): !showAnswer, yourAnswerView visibility
        flag 9 (0x200L): showAnswer, yourAnswerView visibility
        flag 10 (0x400L): !showAnswer, correctAnswerView text
        flag 11 (0x800L): showAnswer, correctAnswerView text
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the constructor registers no observable local fields.
        return false;
    }
}
