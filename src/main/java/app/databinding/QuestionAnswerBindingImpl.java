/*
 * Turns a QuestionAnswer and a list position into text on the row's views. Setters store the
 * value, set a dirty bit and request a rebind. executeBindings later snapshots and clears the bits
 * under the instance lock and rewrites only the views whose inputs changed. mDirtyFlags is the
 * state shared by the setters, invalidateAll, hasPendingBindings and executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelmedex.challaninfo.R;
import com.pelmedex.vehicleinfo.model.database.entity.QuestionAnswer;

public class QuestionAnswerBindingImpl extends QuestionAnswerBinding  {

    /**
     * Only tv_answer is found by id, into slot 4 of the five-slot bindings array. Slots 0 to 3 are
     * filled by mapBindings from the layout's binding tags, which is why the constructor clears
     * those tags afterward.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_answer, 4);
    }
    private final ConstraintLayout root;

    public QuestionAnswerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    /**
     * Slot order matters: 3 is answerValue, 1 positionValue, 2 questionValue, 4 answerLabel and 0
     * the root. A local field count of 0 means no observables are tracked, matching onFieldChange
     * returning false.
     */
    private QuestionAnswerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        this.answerValue.setTag(null);
        this.positionValue.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.questionValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x4 replaces any pending bits. 0x4 falls inside both the answer mask 0x5 and
        // the position mask 0x6, so the next executeBindings refreshes every bound view.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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

    // 4 and 6 are the binding ids of position and answer
    public boolean setVariable(int variableId, Object variable)  {
        // A recognised id with a value of the wrong type throws ClassCastException; an unknown id
        // is ignored and reported by returning false.
        boolean variableSet = true;
        if (4 == variableId) {
            setPosition((Integer) variable);
        }
        else if (6 == variableId) {
            setAnswer((QuestionAnswer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setAnswer(QuestionAnswer Answer) {
        this.mAnswer = Answer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setter that runs during binding
        // sets its bit again and is picked up by a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QuestionAnswer answer = mAnswer;
        Integer currentPosition = mPosition;
        String positionText = null;
        // Example: after only setAnswer the flags are 0x1, so 0x1 & 0x5 is nonzero and 0x1 & 0x6
        // is zero; the answer and question texts update while the position text is left alone.
        long answerDirty = dirtyFlags & 0x5L;
        String questionText;
        String answerText;

        if (answerDirty != 0) {
                String answerString;
                if(answer != null) {
                        questionText = answer.getQuestion();
                        answerString = answer.getAnswer();
                } else {
                        answerString = null;
                        questionText = null;
                }
                answerText = String.format(this.answerValue.getResources().getString(R.string.answer), answerString);
        } else {
                answerText = null;
                questionText = null;
        }
        long positionDirty = dirtyFlags & 0x6L;
        if (positionDirty != 0) {
                // safeUnbox maps a null position to 0, so the shown number is one-based: position
                // 0 or null shows 1, and position 4 shows 5.
                int currentPositionPlusOne = ViewDataBinding.safeUnbox(currentPosition) + 1;
                positionText = String.format(this.positionValue.getResources().getString(R.string.position), currentPositionPlusOne);
        }
        if (answerDirty != 0) {
            TextViewBindingAdapter.setText(this.answerValue, answerText);
            TextViewBindingAdapter.setText(this.questionValue, questionText);
        }
        if (positionDirty != 0) {
            TextViewBindingAdapter.setText(this.positionValue, positionText);
        }
    }
    // dirty flags: 0x1 answer, 0x2 position, 0x4 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
