/*
 * Implements SearchNumberDao on Room for the searchNumber table: insert writes a NumberDetail
 * through a reusable insertion adapter inside a transaction, getByNumber returns the row for one
 * registration number or null, and getAll returns every row. Each call runs on the calling thread
 * against the shared RoomDatabase and first asserts that it is not inside a suspending
 * transaction.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelmedex.vehicleinfo.model.database.entity.NumberDetail;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Caches RC detail replies in searchNumber, one row per registration number.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchNumberDaoImpl implements SearchNumberDao {
    private final RoomDatabase __db;

    // Keeps the compiled insert statement and reuses it on each insert.
    private final EntityInsertionAdapter<NumberDetail> __insertionAdapterOfNumberDetail;

    public SearchNumberDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfNumberDetail = new EntityInsertionAdapter<NumberDetail>(__db) {
            @Override
            protected String createQuery() {
                // The unique index on number makes a second reply for a number replace
                // the first.
                return "INSERT OR REPLACE INTO `searchNumber` (`number`,`detail`,`time`,`id`) VALUES (?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, NumberDetail entityItem) {
                // bindString does not accept null, so number and detail must be set; a null throws
                // instead of being stored as NULL.
                statement.bindString(1, entityItem.getNumber());
                statement.bindString(2, entityItem.getDetail());
                statement.bindLong(3, entityItem.getTime());
                // A null id becomes SQL NULL; passing it to bindLong would fail on unboxing.
                if (entityItem.getId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, entityItem.getId());
                }
            }
        };
    }

    @Override
    public void insert(NumberDetail numberDetail) {
        __db.assertNotSuspendingTransaction();
        // An exception from insert skips setTransactionSuccessful, so endTransaction rolls the
        // write back.
        __db.beginTransaction();
        try {
            __insertionAdapterOfNumberDetail.insert(numberDetail);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public NumberDetail getByNumber(String number) {
        final String _sql = "select * from searchNumber where number=?";
        // A pooled query with one argument slot, handed back by release in the finally.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindString(1, number);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are resolved by name; a missing one throws IllegalArgumentException.
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
            final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            NumberDetail _result = null;
            // Only the first matching row is read; no match leaves the result null.
            if (_cursor.moveToFirst()) {
                _result = new NumberDetail(_cursor.getString(_cursorIndexOfNumber),
                        _cursor.getString(_cursorIndexOfDetail), _cursor.getLong(_cursorIndexOfTime));
                // NULL in the id column maps to a null id, not 0.
                _result.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getInt(_cursorIndexOfId));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<NumberDetail> getAll() {
        final String _sql = "select * from searchNumber";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
            final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            // Sized to the row count; an empty table gives an empty list, not null.
            final List<NumberDetail> _result = new ArrayList<NumberDetail>(_cursor.getCount());
            // Rows are read in the order the cursor returns them, with the same id handling as
            // getByNumber.
            while (_cursor.moveToNext()) {
                final NumberDetail _item = new NumberDetail(_cursor.getString(_cursorIndexOfNumber),
                        _cursor.getString(_cursorIndexOfDetail), _cursor.getLong(_cursorIndexOfTime));
                _item.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getInt(_cursorIndexOfId));
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the query released even if building a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
