/*
 * Manages a stateCity table in which each row pairs a state with a city and carries a selected
 * flag. updateSelected sets that flag for one id; getAllCities lists every row, and getCities
 * lists only rows whose flag is 1, both sorted by stateValue. A call such as updateSelected(id, 1)
 * therefore makes that row show up in getCities, and updateSelected(id, 0) takes it out again. The
 * two update statements are compiled once in the constructor and shared across calls.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelmedex.vehicleinfo.model.database.entity.StateCity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StateCityDaoImpl implements StateCityDao {
    private final RoomDatabase __db;

    // Shared statement for updateSelected; it is acquired before binding and released in that
    // method's outer finally.
    private final SharedSQLiteStatement __preparedStmtOfUpdateSelected;

    // Statement that sets selected to '0' on every row with a given cityValue, so one execution
    // can clear several rows.
    private final SharedSQLiteStatement __preparedStmtOfResetSelected;

    public StateCityDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__preparedStmtOfUpdateSelected = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The first placeholder is the new selected value and the second the id, which is
                // why selected is bound at index 1 below.
                return "UPDATE stateCity SET selected = ?  WHERE id = ?";
            }
        };
        this.__preparedStmtOfResetSelected = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "UPDATE stateCity SET selected = '0'  WHERE cityValue = ?";
            }
        };
    }

    @Override
    public int updateSelected(int id, int selected) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSelected.acquire();
        int _argIndex = 1;
        // Binding follows the placeholders: selected to 1, id to 2. Swapped, updateSelected(5, 1)
        // would set selected to 5 on the row whose id is 1.
        _stmt.bindLong(_argIndex, selected);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        try {
            __db.beginTransaction();
            try {
                // The count of changed rows is returned; it is 0 when no row has this id, so a
                // caller can tell a missing id from a hit.
                final int _result = _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                // The inner finally runs before the outer one, so endTransaction always comes before
                // release, also when executeUpdateDelete throws.
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfUpdateSelected.release(_stmt);
        }
    }

    @Override
    public List<StateCity> getAllCities() {
        // Every row is returned whatever its flag. Rows with the same stateValue have no further
        // sort key, so their order among themselves is not fixed.
        final String _sql = "SELECT * from stateCity order by stateValue ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are looked up by name once before the loop; a missing column makes this
            // throw.
            final int _cursorIndexOfStateKey = CursorUtil.getColumnIndexOrThrow(_cursor, "stateKey");
            final int _cursorIndexOfStateValue = CursorUtil.getColumnIndexOrThrow(_cursor, "stateValue");
            final int _cursorIndexOfCityKey = CursorUtil.getColumnIndexOrThrow(_cursor, "cityKey");
            final int _cursorIndexOfCityValue = CursorUtil.getColumnIndexOrThrow(_cursor, "cityValue");
            final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final List<StateCity> _result = new ArrayList<StateCity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final StateCity _item;
                final String _tmpStateKey;
                if (_cursor.isNull(_cursorIndexOfStateKey)) {
                    _tmpStateKey = null;
                } else {
                    _tmpStateKey = _cursor.getString(_cursorIndexOfStateKey);
                }
                final String _tmpStateValue;
                if (_cursor.isNull(_cursorIndexOfStateValue)) {
                    _tmpStateValue = null;
                } else {
                    _tmpStateValue = _cursor.getString(_cursorIndexOfStateValue);
                }
                final String _tmpCityKey;
                if (_cursor.isNull(_cursorIndexOfCityKey)) {
                    _tmpCityKey = null;
                } else {
                    _tmpCityKey = _cursor.getString(_cursorIndexOfCityKey);
                }
                final String _tmpCityValue;
                if (_cursor.isNull(_cursorIndexOfCityValue)) {
                    _tmpCityValue = null;
                } else {
                    _tmpCityValue = _cursor.getString(_cursorIndexOfCityValue);
                }
                final int _tmpSelected;
                // selected is read as an int, so getAllCities shows each row's flag whether or not
                // getCities would include that row.
                _tmpSelected = _cursor.getInt(_cursorIndexOfSelected);
                _item = new StateCity(_tmpStateKey, _tmpStateValue, _tmpCityKey, _tmpCityValue, _tmpSelected);
                // id is read as a nullable Integer and set after construction, since the StateCity
                // constructor does not take it.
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
            // Cursor and pooled query are freed on every path, including a failed column lookup.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<StateCity> getCities() {
        // Only rows whose selected equals 1 are returned; any other value, such as 0 or 2, is left
        // out. Sorting is the same as in getAllCities.
        final String _sql = "SELECT * from stateCity where selected=1 order by stateValue ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfStateKey = CursorUtil.getColumnIndexOrThrow(_cursor, "stateKey");
            final int _cursorIndexOfStateValue = CursorUtil.getColumnIndexOrThrow(_cursor, "stateValue");
            final int _cursorIndexOfCityKey = CursorUtil.getColumnIndexOrThrow(_cursor, "cityKey");
            final int _cursorIndexOfCityValue = CursorUtil.getColumnIndexOrThrow(_cursor, "cityValue");
            final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            // Sized from the matching row count; with no selected rows the result is an empty
            // list, not null.
            final List<StateCity> _result = new ArrayList<StateCity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final StateCity _item;
                final String _tmpStateKey;
                if (_cursor.isNull(_cursorIndexOfStateKey)) {
                    _tmpStateKey = null;
                } else {
                    _tmpStateKey = _cursor.getString(_cursorIndexOfStateKey);
                }
                final String _tmpStateValue;
                if (_cursor.isNull(_cursorIndexOfStateValue)) {
                    _tmpStateValue = null;
                } else {
                    _tmpStateValue = _cursor.getString(_cursorIndexOfStateValue);
                }
                final String _tmpCityKey;
                if (_cursor.isNull(_cursorIndexOfCityKey)) {
                    _tmpCityKey = null;
                } else {
                    _tmpCityKey = _cursor.getString(_cursorIndexOfCityKey);
                }
                final String _tmpCityValue;
                if (_cursor.isNull(_cursorIndexOfCityValue)) {
                    _tmpCityValue = null;
                } else {
                    _tmpCityValue = _cursor.getString(_cursorIndexOfCityValue);
                }
                final int _tmpSelected;
                _tmpSelected = _cursor.getInt(_cursorIndexOfSelected);
                _item = new StateCity(_tmpStateKey, _tmpStateValue, _tmpCityKey, _tmpCityValue, _tmpSelected);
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
            _cursor.close();
            _statement.release();
        }
    }

    // Empty: no converters are needed for these columns.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
