/*
 * Pushes a practice question and two flags onto one question card: setPractice, setShowAnswer and
 * setCorrect store their value, set a dirty bit and request a rebind, and executeBindings later
 * reads the bits to redo only the affected views. Bit 0x1 is the practice, 0x2 showAnswer, 0x4
 * isCorrect, 0x8 the correct index taken from the practice, and 0x10 a full rebind from
 * invalidateAll. The dirty word is shared between the setters and the binding pass and guarded by
 * synchronizing on this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelmedex.challaninfo.R;
import com.pelmedex.vehicleinfo.model.database.entity.Practice;

/**
 * Data binding for one practice question card: three option texts and their colours, the question
 * line and the question's sign image.
 */
public class PracticeItemBindingImpl extends PracticeItemBinding {

    /**
     * Maps the ids of views without binding tags to their slots, 6 to 14, in the array mapBindings
     * fills; slots 0 to 5 are the views whose tags the constructor clears: the root, question
     * text, question image and three option texts.
     */
    private static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.divider1, 6);
        sViewIds.put(R.id.answerLayout1, 7);
        sViewIds.put(R.id.img_option1, 8);
        sViewIds.put(R.id.divider2, 9);
        sViewIds.put(R.id.answerLayout2, 10);
        sViewIds.put(R.id.img_option2, 11);
        sViewIds.put(R.id.divider3, 12);
        sViewIds.put(R.id.answerLayout3, 13);
        sViewIds.put(R.id.img_option3, 14);
    }
    private final CardView mboundView0;

    public PracticeItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 15 is the slot count: the six tagged views plus the nine listed in sViewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings
                (bindingComponent, root, 15, null, sViewIds));
    }

    private PracticeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[4],
                (TextView) bindings[5], (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[10],
                (ConstraintLayout) bindings[13], (View) bindings[6], (View) bindings[9],
                (View) bindings[12], (ImageView) bindings[8], (ImageView) bindings[11],
                (ImageView) bindings[14], (TextView) bindings[1], (ImageView) bindings[2]);
        this.optionText1.setTag(null);
        this.optionText2.setTag(null);
        this.optionText3.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.questionText.setTag(null);
        this.questionImage.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones dirty word with the full-rebind bit, so the first pass
        // draws every view.
        invalidateAll();
    }

    private long dirtyFlags = -1;

    public void invalidateAll() {
        synchronized (this) {
            // 0x10 lies inside every mask executeBindings tests on variables (0x11, 0x12, 0x13 and
            // 0x1c), so a full rebind recomputes texts, colours, the image and its visibility.
            dirtyFlags = 0x10;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit, set by a setter or by invalidateAll, counts as pending until
            // executeBindings clears the word.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // marks work for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The variables are read once into locals, so every view in this pass is computed from the
        // same snapshot.
        Practice practice = mPractice;
        java.lang.Boolean showAnswer = mShowAnswer;
        java.lang.Boolean isCorrect = mIsCorrect;
        java.lang.Integer correctIndex = mCorrectIndex;
        int practiceModifiedImage = 0;
        java.lang.String practiceOption1 = null;
        java.lang.String practiceOption2 = null;
        java.lang.String practiceOption3 = null;
        boolean showAnswerValue = false;
        int questionImageVisibility = 0;
        boolean isCorrectValue = false;
        java.lang.String questionTextValue = null;
        int optionText1AnswerColor = 0;
        int optionText2AnswerColor = 0;
        int optionText3AnswerColor = 0;
        int optionText1Color = 0;
        int optionText2Color = 0;
        int optionText3Color = 0;

        // The low five bits mark changed variables; the higher bits record which branches apply.
        if ((dirtyFlags & 0x11L) != 0 && practice != null) {
            // read practice.getModifiedImage(context)
            practiceModifiedImage = practice.getModifiedImage(getRoot().getContext());
            // read practice.getOption3()
            practiceOption3 = practice.getOption3();
            // read practice.getOption1()
            practiceOption1 = practice.getOption1();
            // read practice.getOption2()
            practiceOption2 = practice.getOption2();
        }

        // Mask 0x13 means practice, showAnswer or a full rebind, because the question text depends
        // on both. A null showAnswer counts as false. Bit 0x800 records the false branch, where
        // the question text becomes the formatted question.
        if ((dirtyFlags & 0x13L) != 0) {
            showAnswerValue = safeUnbox(showAnswer);
            if (showAnswerValue) {
                dirtyFlags |= 0x1000L;
            } else {
                dirtyFlags |= 0x800L;
            }
            // Visibility depends only on showAnswer, so a practice change alone skips it. The image
            // is visible only when showAnswer is true.
            if ((dirtyFlags & 0x12L) != 0) {
                dirtyFlags |= showAnswerValue ? 0x40000L : 0x20000L;
                questionImageVisibility = showAnswerValue ? View.VISIBLE : View.GONE;
            }
        }

        // Mask 0x1c covers isCorrect, the correct index and a full rebind; a true isCorrect sets
        // one branch bit per option so each option's answer colour is computed below, and a false
        // or null one sets the other branch bits instead.
        if ((dirtyFlags & 0x1cL) != 0) {
            isCorrectValue = safeUnbox(isCorrect);
            if (isCorrectValue) {
                dirtyFlags |= 0x100L | 0x10000L | 0x100000L;
            } else {
                dirtyFlags |= 0x80L | 0x8000L | 0x80000L;
            }
        }

        // With a null practice the format argument is null.
        if ((dirtyFlags & 0x800L) != 0) {
            // read practice.getQuestion()
            java.lang.String practiceQuestion = practice != null ? practice.getQuestion() : null;
            questionTextValue = String.format(questionText.getResources().getString(R.string.question),
                    practiceQuestion);
        }

        // These branch bits are set only in this pass and only when isCorrect is true, so answer
        // colours are computed only then. A null correctIndex unboxes to 0, which marks the first
        // option as the answer.
        if ((dirtyFlags & 0x110100L) != 0) {
            int correctIndexValue = safeUnbox(correctIndex);
            if ((dirtyFlags & 0x10000L) != 0) {
                // read correctIndex == 1 ? green_color : red_color
                boolean secondOptionIsAnswer = correctIndexValue == 1;
                dirtyFlags |= secondOptionIsAnswer ? 0x4000L : 0x2000L;
                optionText2AnswerColor = secondOptionIsAnswer ?
                        getColorFromResource(optionText2, R.color.green_color) :
                        getColorFromResource(optionText2, R.color.red_color);
            }
            if ((dirtyFlags & 0x100L) != 0) {
                // read correctIndex == 0 ? green_color : red_color
                boolean firstOptionIsAnswer = correctIndexValue == 0;
                dirtyFlags |= firstOptionIsAnswer ? 0x40L : 0x20L;
                optionText1AnswerColor = firstOptionIsAnswer ?
                        getColorFromResource(optionText1, R.color.green_color) :
                        getColorFromResource(optionText1, R.color.red_color);
            }
            if ((dirtyFlags & 0x100000L) != 0) {
                // read correctIndex == 2 ? green_color : red_color
                boolean thirdOptionIsAnswer = correctIndexValue == 2;
                dirtyFlags |= thirdOptionIsAnswer ? 0x400L : 0x200L;
                optionText3AnswerColor = thirdOptionIsAnswer ?
                        getColorFromResource(optionText3, R.color.green_color) :
                        getColorFromResource(optionText3, R.color.red_color);
            }
        }

        if ((dirtyFlags & 0x1cL) != 0) {
            // Worked case: isCorrect true and correctIndex 1 give option 1 red, option 2 green and
            // option 3 red; isCorrect false or null gives all three the normal text colour,
            // whatever the index.
            optionText1Color = !isCorrectValue ?
                    getColorFromResource(optionText1, R.color.normal_text_color) :
                    optionText1AnswerColor;
            optionText2Color = isCorrectValue ?
                    optionText2AnswerColor :
                    getColorFromResource(optionText2, R.color.normal_text_color);
            optionText3Color = !isCorrectValue ?
                    getColorFromResource(optionText3, R.color.normal_text_color) :
                    optionText3AnswerColor;
        }

        // When showAnswer is true, label_following_sign replaces the formatted question. The
        // question view is written only under this same mask.
        if ((dirtyFlags & 0x13L) != 0) {
            if (showAnswerValue) {
                questionTextValue = questionText.getResources().getString(R.string.label_following_sign);
            }
        } else {
            questionTextValue = null;
        }

        // With a null practice the option texts are set to null and the image resource to 0.
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(optionText1, practiceOption1);
            TextViewBindingAdapter.setText(optionText2, practiceOption2);
            TextViewBindingAdapter.setText(optionText3, practiceOption3);
            questionImage.setImageResource(practiceModifiedImage);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            optionText1.setTextColor(optionText1Color);
            optionText2.setTextColor(optionText2Color);
            optionText3.setTextColor(optionText3Color);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            TextViewBindingAdapter.setText(questionText, questionTextValue);
        }
        // Visibility is written only when showAnswer changed or on a full rebind, matching where
        // it was computed above.
        if ((dirtyFlags & 0x12L) != 0) {
            questionImage.setVisibility(questionImageVisibility);
        }
    }

    @Override
    public void setShowAnswer(java.lang.Boolean ShowAnswer) {
        // Bit 0x2 redoes the question text and the image visibility; notifyPropertyChanged(3) uses
        // the same id that setVariable maps to this setter.
        this.mShowAnswer = ShowAnswer;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setPractice(Practice practice) {
        this.mPractice = practice;
        // The correct index is copied from the practice only here, so the colours follow whatever
        // getCorrect returned at this call; a null practice leaves it null, which later unboxes to
        // 0.
        this.mCorrectIndex = practice != null ? practice.getCorrect() : null;
        synchronized (this) {
            // Bit 0x1 redraws the option texts, the image and the question text; bit 0x8 the colours
            // of the right option.
            dirtyFlags |= 0x1L | 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setCorrect(java.lang.Boolean isCorrect) {
        this.mIsCorrect = isCorrect;
        synchronized (this) {
            // Bit 0x4 falls only in mask 0x1c, so it redoes just the three option colours.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 3, 6 and 7 are the same ids the setters pass to notifyPropertyChanged; any other id
        // is rejected with false, and the cast fails if the value has the wrong type.
        if (3 == variableId) {
            setShowAnswer((Boolean) variable);
            return true;
        }
        if (6 == variableId) {
            setPractice((Practice) variable);
            return true;
        }
        if (7 == variableId) {
            setCorrect((Boolean) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields and this always reports no
        // change.
        return false;
    }
}
