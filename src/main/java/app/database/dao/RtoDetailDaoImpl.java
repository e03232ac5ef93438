/*
 * Implements RtoDetailDao on Room by reading every row of rto_data into RtoDetail objects, in
 * cursor order. The call blocks the calling thread and first asserts that it is not inside a
 * suspending transaction.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.pelmedex.vehicleinfo.model.database.entity.RtoDetail;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Loads every RTO office of rto_data.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RtoDetailDaoImpl implements RtoDetailDao {
    private final RoomDatabase __db;

    public RtoDetailDaoImpl(RoomDatabase __db) {
        this.__db = __db;
    }

    @Override
    public List<RtoDetail> getAll() {
        final String _sql = "select * from rto_data";
        // A pooled query with no argument slots, returned to the pool in the finally.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Indexes are looked up once by name before the loop; a column missing from rto_data
            // throws IllegalArgumentException before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
            final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
            final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
            // Sized to the row count so the list does not grow while it is filled.
            final List<RtoDetail> _result = new ArrayList<RtoDetail>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits each row once; with no
            // rows the loop never runs and an empty list is returned.
            while (_cursor.moveToNext()) {
                // Every column is NOT NULL in the schema, so no null checks are needed.
                _result.add(new RtoDetail(_cursor.getInt(_cursorIndexOfId),
                        _cursor.getString(_cursorIndexOfCode),
                        _cursor.getString(_cursorIndexOfDistrict),
                        _cursor.getString(_cursorIndexOfState),
                        _cursor.getString(_cursorIndexOfAddress),
                        _cursor.getString(_cursorIndexOfPhone),
                        _cursor.getString(_cursorIndexOfWebsite)));
            }
            return _result;
        } finally {
            // Closing in the finally also covers a failure while a row is being built.
            _cursor.close();
            _statement.release();
        }
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
