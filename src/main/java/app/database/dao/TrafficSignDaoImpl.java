/*
 * Implements TrafficSignDao on Room by reading every row of sign_eng into TrafficSigns objects, in
 * cursor order, on the calling thread.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.pelmedex.vehicleinfo.model.database.entity.TrafficSigns;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Loads every traffic sign of sign_eng.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TrafficSignDaoImpl implements TrafficSignDao {
    private final RoomDatabase __db;

    public TrafficSignDaoImpl(RoomDatabase __db) {
        this.__db = __db;
    }

    @Override
    public List<TrafficSigns> getAll() {
        final String _sql = "select * from sign_eng";
        // A pooled query with no argument slots, returned to the pool in the finally.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Indexes are resolved once by name; a missing column throws IllegalArgumentException
            // before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
            // Sized to the row count; an empty table gives an empty list.
            final List<TrafficSigns> _result = new ArrayList<TrafficSigns>(_cursor.getCount());
            // moveToNext starts before the first row, so each row is visited once.
            while (_cursor.moveToNext()) {
                _result.add(new TrafficSigns(_cursor.getInt(_cursorIndexOfId),
                        _cursor.getString(_cursorIndexOfTitle),
                        _cursor.getString(_cursorIndexOfImg)));
            }
            return _result;
        } finally {
            // The cursor is closed even if building a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
