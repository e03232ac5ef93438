package app.database.dao;

import android.database.Cursor;

import com.pelmedex.vehicleinfo.model.database.entity.QuestionAnswer;

import e1.q_2;
import e1.t_2;
import g1.a_2;
import g1.b_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Loads every row of question_eng as question and answer pairs.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class QuestionAnswerDaoImpl implements NumberDetailDao {
    private final q_2 __db;

    public QuestionAnswerDaoImpl(q_2 __db) {
        this.__db = __db;
    }

    @Override
    public List<QuestionAnswer> getAllQuestionAnswers() {
        // There is no ORDER BY, so the row order is not guaranteed, and all rows are loaded at
        // once.
        final String _sql = "select * from question_eng";
        final t_2 _statement = t_2.f(_sql, 0);
        __db.d();
        final Cursor _cursor = b_2.b(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = a_2.e(_cursor, "id");
            final int _cursorIndexOfQuestion = a_2.e(_cursor, "question");
            final int _cursorIndexOfAnswer = a_2.e(_cursor, "answer");
            final List<QuestionAnswer> _result = new ArrayList<QuestionAnswer>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final QuestionAnswer _item;
                final int _tmpId;
                // id is read without a null check, while question and answer stay null when the
                // column is NULL.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpQuestion;
                if (_cursor.isNull(_cursorIndexOfQuestion)) {
                    _tmpQuestion = null;
                } else {
                    _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
                }
                final String _tmpAnswer;
                if (_cursor.isNull(_cursorIndexOfAnswer)) {
                    _tmpAnswer = null;
                } else {
                    _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
                }
                _item = new QuestionAnswer(_tmpId, _tmpQuestion, _tmpAnswer);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.m();
        }
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
