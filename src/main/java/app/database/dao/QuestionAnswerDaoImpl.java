/*
 * Loads every row of the question_eng table as QuestionAnswer objects, each built from the id,
 * question and answer columns.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.pelmedex.vehicleinfo.model.database.entity.QuestionAnswer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class QuestionAnswerDaoImpl implements QuestionAnswerDao {
    private final RoomDatabase __db;

    public QuestionAnswerDaoImpl(RoomDatabase __db) {
        this.__db = __db;
    }

    @Override
    public List<QuestionAnswer> getAll() {
        // No filter and no ORDER BY: every row comes back in the order SQLite yields, and an empty
        // table gives an empty list.
        final String _sql = "select * from question_eng";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are found by name once, before the loop; a missing column throws
            // here.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
            final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
            final List<QuestionAnswer> _result = new ArrayList<QuestionAnswer>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final QuestionAnswer _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpQuestion;
                // question and answer may be NULL and then reach the item as null.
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
            // Runs on every path so the cursor is closed and the pooled query released even when
            // reading fails.
            _cursor.close();
            _statement.release();
        }
    }

    // Empty: no converters are needed for these columns.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
