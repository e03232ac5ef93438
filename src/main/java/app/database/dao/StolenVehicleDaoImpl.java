/*
 * Implements StolenVehicleDao on Room for the stolenVehicle table: insertStolenVehicle writes a
 * StolenVehicle row through a reusable insertion adapter inside a transaction, and getStolenJson
 * reads back only the stored response text for one vehicle number. Both run on the calling thread
 * and first assert that they are not inside a suspending transaction.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelmedex.vehicleinfo.model.database.entity.StolenVehicle;

import java.util.Collections;
import java.util.List;

/**
 * Caches stolen vehicle replies in stolenVehicle, one row per vehicle number.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StolenVehicleDaoImpl implements StolenVehicleDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<StolenVehicle> __insertionAdapterOfStolenVehicle;

    public StolenVehicleDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfStolenVehicle = new EntityInsertionAdapter<StolenVehicle>(__db) {
            @Override
            protected String createQuery() {
                // The unique index on vehicleNumber makes a newer reply replace the older one.
                return "INSERT OR REPLACE INTO `stolenVehicle` (`vehicleNumber`,`response`,`id`) VALUES (?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, StolenVehicle entityItem) {
                statement.bindString(1, entityItem.getVehicleNumber());
                statement.bindString(2, entityItem.getResponse());
                // A null id is bound as SQL NULL rather than unboxed.
                if (entityItem.getId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, entityItem.getId());
                }
            }
        };
    }

    @Override
    public void insertStolenVehicle(StolenVehicle stolenVehicle) {
        __db.assertNotSuspendingTransaction();
        // A throwing insert skips setTransactionSuccessful, so endTransaction rolls it back.
        __db.beginTransaction();
        try {
            __insertionAdapterOfStolenVehicle.insert(stolenVehicle);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public String getStolenJson(String vehicleNumber) {
        // With no row for the number the result is null.
        final String _sql = "select response from stolenVehicle where vehicleNumber=?";
        // A pooled query with one argument slot, released in the finally.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindString(1, vehicleNumber);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // The query selects only the response column, so index 0 is read directly without a
            // name lookup; only the first row counts.
            return _cursor.moveToFirst() ? _cursor.getString(0) : null;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
