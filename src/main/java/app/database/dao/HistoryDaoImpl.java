/*
 * Keeps a history table of searched entries. insert stores or overwrites a History row, and
 * getHistory lists the rows of one type whose isSearchChallan is '0'. updateSearchChallanByNumber
 * sets that flag back to '0' for a number, and deleteHistory removes one row by id. The insert
 * adapter and the two shared statements are built once in the constructor and reused by every
 * call. Writes run inside a transaction that is marked successful only after the statement
 * returns, and each shared statement is handed back in a finally block.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelmedex.vehicleinfo.model.database.entity.History;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HistoryDaoImpl implements HistoryDao {
    private final RoomDatabase __db;

    // Reused by insert; binds the seven History fields in the order of the query's columns.
    private final EntityInsertionAdapter<History> __insertionAdapterOfHistory;

    // Compiled once; updateSearchChallanByNumber acquires it before binding and releases it in its
    // outer finally block.
    private final SharedSQLiteStatement __preparedStmtOfUpdateSearchChallanByNumber;

    // Compiled once; deleteHistory acquires it before binding and releases it in its outer finally
    // block.
    private final SharedSQLiteStatement __preparedStmtOfDeleteHistory;

    public HistoryDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfHistory = new EntityInsertionAdapter<History>(__db) {
            @Override
            protected String createQuery() {
                // INSERT OR REPLACE overwrites a row whose key already exists. Unlike challanItem,
                // the id is bound as given: 0 is not turned into NULL, and a null id takes the
                // bindNull branch.
                return "INSERT OR REPLACE INTO `history` (`number`,`name`,`type`,`dob`,`biPhoto`,`isSearchChallan`,`id`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, History entityItem) {
                if (entityItem.getNumber() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entityItem.getNumber());
                }
                if (entityItem.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entityItem.getName());
                }
                // type is stored as a number and is what getHistory filters on.
                statement.bindLong(3, entityItem.getType());
                if (entityItem.getDob() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entityItem.getDob());
                }
                if (entityItem.getBiPhoto() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entityItem.getBiPhoto());
                }
                // isSearchChallan is bound as a number; getHistory later selects only rows where
                // it compares equal to '0'.
                statement.bindLong(6, entityItem.isSearchChallan());
                if (entityItem.getId() == null) {
                    statement.bindNull(7);
                } else {
                    // intValue unboxes the Integer id; the null check above keeps this from
                    // throwing.
                    statement.bindLong(7, entityItem.getId().intValue());
                }
            }
        };
        this.__preparedStmtOfUpdateSearchChallanByNumber = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Every row with the given number is updated, not only the first, and rows reset
                // here meet the isSearchChallan='0' filter of getHistory.
                return "update history set isSearchChallan='0' where number=?";
            }
        };
        this.__preparedStmtOfDeleteHistory = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM history WHERE id = ?";
            }
        };
    }

    @Override
    public void insert(History history) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // setTransactionSuccessful is reached only when insert returns normally; endTransaction
            // runs on every path.
            __insertionAdapterOfHistory.insert(history);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int updateSearchChallanByNumber(String number) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSearchChallanByNumber.acquire();
        int _argIndex = 1;
        // A null number is bound as NULL, and number=NULL matches nothing, so the update changes
        // no row and returns 0.
        if (number == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, number);
        }
        try {
            __db.beginTransaction();
            try {
                // The result is the count of rows the update changed; for example, 3 when three
                // history rows share the number.
                final int _result = _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfUpdateSearchChallanByNumber.release(_stmt);
        }
    }

    @Override
    public void deleteHistory(int id) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHistory.acquire();
        int _argIndex = 1;
        // Nothing is returned; an id with no row deletes nothing and raises no error.
        _stmt.bindLong(_argIndex, id);
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDeleteHistory.release(_stmt);
        }
    }

    @Override
    public List<History> getHistory(int type) {
        // type is matched exactly. Rows of other types, or with any isSearchChallan other than
        // '0', are left out, and there is no ORDER BY, so the query does not fix the order of the
        // list.
        final String _sql = "select * from history where type=? and isSearchChallan='0'";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, type);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(_cursor, "dob");
            final int _cursorIndexOfBiPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "biPhoto");
            final int _cursorIndexOfIsSearchChallan = CursorUtil.getColumnIndexOrThrow(_cursor, "isSearchChallan");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            // The list is sized from the row count up front; with no matching rows the loop is
            // skipped and an empty list, not null, is returned.
            final List<History> _result = new ArrayList<History>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final History _item;
                final String _tmpNumber;
                if (_cursor.isNull(_cursorIndexOfNumber)) {
                    _tmpNumber = null;
                } else {
                    _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                final String _tmpDob;
                if (_cursor.isNull(_cursorIndexOfDob)) {
                    _tmpDob = null;
                } else {
                    _tmpDob = _cursor.getString(_cursorIndexOfDob);
                }
                final String _tmpBiPhoto;
                if (_cursor.isNull(_cursorIndexOfBiPhoto)) {
                    _tmpBiPhoto = null;
                } else {
                    _tmpBiPhoto = _cursor.getString(_cursorIndexOfBiPhoto);
                }
                final int _tmpIsSearchChallan;
                _tmpIsSearchChallan = _cursor.getInt(_cursorIndexOfIsSearchChallan);
                _item = new History(_tmpNumber, _tmpName, _tmpType, _tmpDob, _tmpBiPhoto, _tmpIsSearchChallan);
                // id is read as a nullable Integer, so a row with NULL in id gives an item whose
                // id is null rather than 0.
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the pooled query run on every path, also when a
            // column lookup throws.
            _cursor.close();
            _statement.release();
        }
    }

    // Empty: the columns here map to strings and numbers without converters.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
