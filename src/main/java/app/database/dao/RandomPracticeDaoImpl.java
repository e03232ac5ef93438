/*
 * Picks a random set of up to fifteen practice questions from the practice_eng table. getAll lets
 * SQLite shuffle and cut the rows, then maps each one to a Practice by reading the columns by name
 * and passing them to the constructor.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.pelmedex.vehicleinfo.model.database.entity.Practice;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RandomPracticeDaoImpl implements RandomPracticeDao {
    private final RoomDatabase __db;

    public RandomPracticeDaoImpl(RoomDatabase __db) {
        this.__db = __db;
    }

    @Override
    public List<Practice> getAll() {
        // ORDER BY RANDOM() LIMIT 15 returns at most 15 rows in a new random order on each call.
        // With 10 rows in the table, all 10 come back. No row appears twice within one result,
        // though two calls can share rows.
        final String _sql = "select * from practice_eng ORDER BY RANDOM() LIMIT 15";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are found by name once before the loop, so the column order of select * does
            // not matter; a missing column throws.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
            final int _cursorIndexOfOption1 = CursorUtil.getColumnIndexOrThrow(_cursor, "option1");
            final int _cursorIndexOfOption2 = CursorUtil.getColumnIndexOrThrow(_cursor, "option2");
            final int _cursorIndexOfOption3 = CursorUtil.getColumnIndexOrThrow(_cursor, "option3");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
            final int _cursorIndexOfCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "correct");
            // Sized from the row count, which is at most 15 here; an empty table yields an empty
            // list.
            final List<Practice> _result = new ArrayList<Practice>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Practice _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpQuestion;
                if (_cursor.isNull(_cursorIndexOfQuestion)) {
                    _tmpQuestion = null;
                } else {
                    _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
                }
                final String _tmpOption1;
                if (_cursor.isNull(_cursorIndexOfOption1)) {
                    _tmpOption1 = null;
                } else {
                    _tmpOption1 = _cursor.getString(_cursorIndexOfOption1);
                }
                final String _tmpOption2;
                if (_cursor.isNull(_cursorIndexOfOption2)) {
                    _tmpOption2 = null;
                } else {
                    _tmpOption2 = _cursor.getString(_cursorIndexOfOption2);
                }
                final String _tmpOption3;
                if (_cursor.isNull(_cursorIndexOfOption3)) {
                    _tmpOption3 = null;
                } else {
                    _tmpOption3 = _cursor.getString(_cursorIndexOfOption3);
                }
                final String _tmpImage;
                // Text columns such as image are checked for NULL so that an empty cell becomes a
                // null field.
                if (_cursor.isNull(_cursorIndexOfImage)) {
                    _tmpImage = null;
                } else {
                    _tmpImage = _cursor.getString(_cursorIndexOfImage);
                }
                final int _tmpCorrect;
                // id and correct are read as ints and handed to the constructor along with the
                // text fields.
                _tmpCorrect = _cursor.getInt(_cursorIndexOfCorrect);
                _item = new Practice(_tmpId, _tmpQuestion, _tmpOption1, _tmpOption2, _tmpOption3, _tmpImage, _tmpCorrect);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Cursor close and query release happen on every path, also when a lookup throws.
            _cursor.close();
            _statement.release();
        }
    }

    // Empty: no type converters are used.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
