package app.database.dao;

import android.database.Cursor;

import com.pelmedex.vehicleinfo.model.database.entity.ChallanDbItem;

import e1.i_2;
import e1.q_2;
import e1.t_2;
import g1.a_2;
import g1.b_2;
import i1.n_2;

import java.util.Collections;
import java.util.List;

/**
 * Reads and writes rows of the challanItem table, keyed by id and looked up by rc_number.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChallanDaoImpl implements ChallanItemDao {
    private final q_2 __db;

    private final i_2<ChallanDbItem> __insertionAdapterOfChallanDbItem;

    public ChallanDaoImpl(q_2 __db) {
        this.__db = __db;
        this.__insertionAdapterOfChallanDbItem = new i_2<ChallanDbItem>(__db) {
            @Override
            protected String e() {
                // nullif(?, 0) turns an id of 0 into NULL, so an item whose id is still 0 is never
                // stored under the key 0; an id of 7 is stored as 7. INSERT OR REPLACE overwrites
                // a row with an existing key instead of failing.
                return "INSERT OR REPLACE INTO `challanItem` (`entryTime`,`rc_number`,`challanResponse`,`id`) VALUES (?,?,?,nullif(?, 0))";
            }

            @Override
            protected void i(n_2 statement, ChallanDbItem entityItem) {
                // Indexes 1 to 4 follow the column list of the INSERT text above; reordering one
                // means reordering the other.
                statement.L(1, entityItem.getEntryTime());
                if (entityItem.getRc_number() == null) {
                    statement.k0(2);
                } else {
                    statement.t(2, entityItem.getRc_number());
                }
                if (entityItem.getChallanResponse() == null) {
                    statement.k0(3);
                } else {
                    statement.t(3, entityItem.getChallanResponse());
                }
                statement.L(4, entityItem.getId());
            }
        };
    }

    @Override
    public long insertChallan(ChallanDbItem challanItem) {
        __db.d();
        __db.e();
        try {
            long _result = __insertionAdapterOfChallanDbItem.k(challanItem);
            __db.B();
            return _result;
        } finally {
            // This runs on every path, also when the insert throws, while B is reached only after
            // k returns normally.
            __db.i();
        }
    }

    @Override
    public ChallanDbItem getChallanByRcNumber(String rc_number) {
        final String _sql = "Select * from challanItem where rc_number=?";
        final t_2 _statement = t_2.f(_sql, 1);
        int _argIndex = 1;
        if (rc_number == null) {
            _statement.k0(_argIndex);
        } else {
            _statement.t(_argIndex, rc_number);
        }
        __db.d();
        final Cursor _cursor = b_2.b(__db, _statement, false, null);
        try {
            final int _cursorIndexOfEntryTime = a_2.e(_cursor, "entryTime");
            final int _cursorIndexOfRcNumber = a_2.e(_cursor, "rc_number");
            final int _cursorIndexOfChallanResponse = a_2.e(_cursor, "challanResponse");
            final int _cursorIndexOfId = a_2.e(_cursor, "id");
            final ChallanDbItem _result;
            // Only the first matching row is used, so further rows with the same rc_number are
            // ignored. With no match the result is null, and a NULL bound value never matches
            // under =.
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
                // id is not a constructor argument, so it is set after construction.
                _result.setId(_cursor.getInt(_cursorIndexOfId));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Both are released in finally, so they are freed even when reading a column throws.
            _cursor.close();
            _statement.m();
        }
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
