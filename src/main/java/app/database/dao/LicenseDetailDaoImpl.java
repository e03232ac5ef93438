/*
 * Implements LicenseDetailDao on Room: insert writes a LicenseDetailOffline row through a reusable
 * insertion adapter inside a transaction, and getLicense reads back the row for one licence
 * number, or null. Both block the calling thread on the shared RoomDatabase and first assert that
 * they are not inside a suspending transaction.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelmedex.vehicleinfo.model.database.entity.LicenseDetailOffline;

import java.util.Collections;
import java.util.List;

/**
 * Caches driving licence replies in licenseDetail, one row per licence number.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LicenseDetailDaoImpl implements LicenseDetailDao {
    private final RoomDatabase __db;

    // Holds the compiled insert statement and reuses it across calls.
    private final EntityInsertionAdapter<LicenseDetailOffline> __insertionAdapterOfLicenseDetailOffline;

    public LicenseDetailDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfLicenseDetailOffline = new EntityInsertionAdapter<LicenseDetailOffline>(__db) {
            @Override
            protected String createQuery() {
                // The unique index on licenseNumber makes a second reply for a licence replace
                // the first.
                return "INSERT OR REPLACE INTO `licenseDetail` (`licenseNumber`,`detail`,`time`,`id`) VALUES (?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, LicenseDetailOffline entityItem) {
                statement.bindString(1, entityItem.getLicenseNumber());
                statement.bindString(2, entityItem.getDetail());
                statement.bindLong(3, entityItem.getTime());
                // A null id is bound as SQL NULL instead of failing when unboxed for bindLong.
                if (entityItem.getId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, entityItem.getId());
                }
            }
        };
    }

    @Override
    public void insert(LicenseDetailOffline licenseDetail) {
        __db.assertNotSuspendingTransaction();
        // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
        // back.
        __db.beginTransaction();
        try {
            __insertionAdapterOfLicenseDetailOffline.insert(licenseDetail);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public LicenseDetailOffline getLicense(String licenseNumber) {
        final String _sql = "select * from licenseDetail where licenseNumber=?";
        // Takes a pooled query with one argument slot; release in the finally returns it to the
        // pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindString(1, licenseNumber);
        __db.assertNotSuspendingTransaction();
        // The cursor is not copied and has no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are found by name, so the column order of select * does not matter; a
            // missing column throws IllegalArgumentException.
            final int _cursorIndexOfLicenseNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "licenseNumber");
            final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            LicenseDetailOffline _result = null;
            // Only the first row is read; with no row the result stays null.
            if (_cursor.moveToFirst()) {
                _result = new LicenseDetailOffline(_cursor.getString(_cursorIndexOfLicenseNumber),
                        _cursor.getString(_cursorIndexOfDetail), _cursor.getLong(_cursorIndexOfTime));
                // A NULL id column becomes a null id rather than 0.
                _result.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getInt(_cursorIndexOfId));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
