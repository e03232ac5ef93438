/*
 * Stores and looks up challan records in the challanItem table of the given Room database. insert
 * writes one ChallanDbItem through an insertion adapter inside a transaction and returns its row
 * id. getChallan reads back a single item by rc_number, or null. Both methods share only the
 * database handle and the adapter built once in the constructor, and each call opens and closes
 * its own transaction or cursor.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelmedex.vehicleinfo.model.database.entity.ChallanDbItem;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ChallanDaoImpl implements ChallanDao {
    private final RoomDatabase __db;

    // Built once in the constructor and reused by every insert; it holds the SQL and the binding
    // of ChallanDbItem fields to its four placeholders.
    private final EntityInsertionAdapter<ChallanDbItem> __insertionAdapterOfChallanDbItem;

    public ChallanDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfChallanDbItem = new EntityInsertionAdapter<ChallanDbItem>(__db) {
            @Override
            protected String createQuery() {
                // nullif(?, 0) makes an id of 0 reach the table as NULL, while any other id is
                // written as given; OR REPLACE removes a row that conflicts with the new one
                // before inserting it.
                return "INSERT OR REPLACE INTO `challanItem` (`entryTime`,`rc_number`,`challanResponse`,`id`) VALUES (?,?,?,nullif(?, 0))";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, ChallanDbItem entityItem) {
                // Placeholders are bound in the column order of the query: entryTime, rc_number,
                // challanResponse, then id. Null strings go in as SQL NULL rather than through
                // bindString.
                statement.bindLong(1, entityItem.getEntryTime());
                if (entityItem.getRc_number() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entityItem.getRc_number());
                }
                if (entityItem.getChallanResponse() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entityItem.getChallanResponse());
                }
                statement.bindLong(4, entityItem.getId());
            }
        };
    }

    @Override
    public long insert(ChallanDbItem challanItem) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The value returned is the row id SQLite reports for the inserted row.
            long _result = __insertionAdapterOfChallanDbItem.insertAndReturnId(challanItem);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            // This runs on every path, also when the insert throws, while
            // setTransactionSuccessful is reached only after insertAndReturnId returns normally.
            __db.endTransaction();
        }
    }

    @Override
    public ChallanDbItem getChallan(String rc_number) {
        // A null rc_number is bound as NULL, and rc_number=NULL matches no row, so the method then
        // returns null. If several rows share one rc_number, the query sets no order, so which one
        // comes back is not fixed here.
        final String _sql = "Select * from challanItem where rc_number=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (rc_number == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, rc_number);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are found by name, so their order in the table does not matter; a missing
            // column makes the lookup throw before any row is read.
            final int _cursorIndexOfEntryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "entryTime");
            final int _cursorIndexOfRcNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "rc_number");
            final int _cursorIndexOfChallanResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "challanResponse");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final ChallanDbItem _result;
            // Only the first row becomes an item; an empty result gives null.
            if (_cursor.moveToFirst()) {
                final long _tmpEntryTime;
                _tmpEntryTime = _cursor.getLong(_cursorIndexOfEntryTime);
                final String _tmpRc_number;
                if (_cursor.isNull(_cursorIndexOfRcNumber)) {
                    _tmpRc_number = null;
                } else {
                    _tmpRc_number = _cursor.getString(_cursorIndexOfRcNumber);
                }
                final String _tmpChallanResponse;
                if (_cursor.isNull(_cursorIndexOfChallanResponse)) {
                    _tmpChallanResponse = null;
                } else {
                    _tmpChallanResponse = _cursor.getString(_cursorIndexOfChallanResponse);
                }
                _result = new ChallanDbItem(_tmpEntryTime, _tmpRc_number, _tmpChallanResponse);
                // id is not a constructor argument, so it is set after the item is built.
                _result.setId(_cursor.getInt(_cursorIndexOfId));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns an empty list: none of the queries here need type converters.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
