/*
 * Answers three lookups on the puc_offices table that narrow from state to office to full entries.
 * getStates lists one state per distinct pucState, and getOffices lists one office per distinct
 * name within a state id. getPucList returns every full row for a pair of state id and office id.
 * The ids returned by the first two methods are what the later ones take as arguments, and each
 * call binds its own arguments to a pooled query and closes its cursor before returning.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.pelmedex.vehicleinfo.model.database.entity.PUCList;
import com.pelmedex.vehicleinfo.model.database.entity.PUCOffices;
import com.pelmedex.vehicleinfo.model.database.entity.PUCStateList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PucDaoImpl implements PucDao {
    private final RoomDatabase __db;

    public PucDaoImpl(RoomDatabase __db) {
        this.__db = __db;
    }

    @Override
    public List<PUCStateList> getStates() {
        // group by pucState yields one row per distinct state name; for example, five office rows
        // under two state names give two items. pucStateId comes from one row of each group that
        // SQLite picks, and order by id sorts the groups by that row's id.
        final String _sql = "SELECT pucStateId,pucState  from puc_offices group by pucState order by id";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // The select names two columns, so they are read by position: 0 is pucStateId and 1 is
            // pucState.
            final List<PUCStateList> _result = new ArrayList<PUCStateList>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final PUCStateList _item;
                final String _tmpPucStateId;
                if (_cursor.isNull(0)) {
                    _tmpPucStateId = null;
                } else {
                    _tmpPucStateId = _cursor.getString(0);
                }
                final String _tmpPucState;
                if (_cursor.isNull(1)) {
                    _tmpPucState = null;
                } else {
                    _tmpPucState = _cursor.getString(1);
                }
                _item = new PUCStateList(_tmpPucStateId, _tmpPucState);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<PUCOffices> getOffices(String pucStateId) {
        // The state filter runs before grouping, so only offices of that state are grouped by
        // name; two rows with the same pucOfficeName give one item, its pucOfficeId taken from one
        // of them.
        final String _sql = "SELECT pucOfficeId,pucOfficeName from puc_offices where pucStateId=? group by pucOfficeName order by id";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null pucStateId is bound as NULL, and pucStateId=NULL matches no row, so the list
        // comes back empty.
        if (pucStateId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, pucStateId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<PUCOffices> _result = new ArrayList<PUCOffices>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final PUCOffices _item;
                final String _tmpPucOfficeId;
                // Read by position as in the select: 0 is pucOfficeId, 1 is pucOfficeName.
                if (_cursor.isNull(0)) {
                    _tmpPucOfficeId = null;
                } else {
                    _tmpPucOfficeId = _cursor.getString(0);
                }
                final String _tmpPucOfficeName;
                if (_cursor.isNull(1)) {
                    _tmpPucOfficeName = null;
                } else {
                    _tmpPucOfficeName = _cursor.getString(1);
                }
                _item = new PUCOffices(_tmpPucOfficeId, _tmpPucOfficeName);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<PUCList> getPucList(String pucStateId, String pucOfficeId) {
        // No grouping here: every row that meets both conditions is returned, sorted by id, so
        // several rows for one office each become an item.
        final String _sql = "SELECT * from puc_offices where pucStateId=? and pucOfficeId=?  order by id";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (pucStateId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, pucStateId);
        }
        // Each placeholder gets its own index; swapping the two arguments would look for the
        // office id in the pucStateId column.
        _argIndex = 2;
        if (pucOfficeId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, pucOfficeId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // The query selects *, so columns are found by name rather than by a fixed position; a
            // missing column throws here.
            final int _cursorIndexOfPucStateId = CursorUtil.getColumnIndexOrThrow(_cursor, "pucStateId");
            final int _cursorIndexOfPucState = CursorUtil.getColumnIndexOrThrow(_cursor, "pucState");
            final int _cursorIndexOfPucOfficeId = CursorUtil.getColumnIndexOrThrow(_cursor, "pucOfficeId");
            final int _cursorIndexOfPucOfficeName = CursorUtil.getColumnIndexOrThrow(_cursor, "pucOfficeName");
            final int _cursorIndexOfPucAuthorisedName = CursorUtil.getColumnIndexOrThrow(_cursor, "pucAuthorisedName");
            final int _cursorIndexOfPucAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "pucAddress");
            final int _cursorIndexOfPucVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "pucVehicleType");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final List<PUCList> _result = new ArrayList<PUCList>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final PUCList _item;
                final String _tmpPucStateId;
                if (_cursor.isNull(_cursorIndexOfPucStateId)) {
                    _tmpPucStateId = null;
                } else {
                    _tmpPucStateId = _cursor.getString(_cursorIndexOfPucStateId);
                }
                final String _tmpPucState;
                if (_cursor.isNull(_cursorIndexOfPucState)) {
                    _tmpPucState = null;
                } else {
                    _tmpPucState = _cursor.getString(_cursorIndexOfPucState);
                }
                final String _tmpPucOfficeId;
                if (_cursor.isNull(_cursorIndexOfPucOfficeId)) {
                    _tmpPucOfficeId = null;
                } else {
                    _tmpPucOfficeId = _cursor.getString(_cursorIndexOfPucOfficeId);
                }
                final String _tmpPucOfficeName;
                if (_cursor.isNull(_cursorIndexOfPucOfficeName)) {
                    _tmpPucOfficeName = null;
                } else {
                    _tmpPucOfficeName = _cursor.getString(_cursorIndexOfPucOfficeName);
                }
                final String _tmpPucAuthorisedName;
                if (_cursor.isNull(_cursorIndexOfPucAuthorisedName)) {
                    _tmpPucAuthorisedName = null;
                } else {
                    _tmpPucAuthorisedName = _cursor.getString(_cursorIndexOfPucAuthorisedName);
                }
                final String _tmpPucAddress;
                if (_cursor.isNull(_cursorIndexOfPucAddress)) {
                    _tmpPucAddress = null;
                } else {
                    _tmpPucAddress = _cursor.getString(_cursorIndexOfPucAddress);
                }
                final String _tmpPucVehicleType;
                if (_cursor.isNull(_cursorIndexOfPucVehicleType)) {
                    _tmpPucVehicleType = null;
                } else {
                    _tmpPucVehicleType = _cursor.getString(_cursorIndexOfPucVehicleType);
                }
                _item = new PUCList(_tmpPucStateId, _tmpPucState, _tmpPucOfficeId, _tmpPucOfficeName, _tmpPucAuthorisedName, _tmpPucAddress, _tmpPucVehicleType);
                // id is not a PUCList constructor argument and is set after the item is built.
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Cursor and pooled query are freed on every path, including a failed column lookup.
            _cursor.close();
            _statement.release();
        }
    }

    // Empty: all columns read here are plain strings and ints.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
