package app.database.dao;

import android.database.Cursor;

import com.pelmedex.vehicleinfo.model.database.entity.StateCity;

import e1.q_2;
import e1.t_2;
import e1.w_2;
import g1.a_2;
import g1.b_2;
import i1.n_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads the stateCity table and changes its selected values.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StateCityDaoImpl implements StateCityDao {
    private final q_2 __db;

    private final w_2 __preparedStmtOfUpdateSelected;

    private final w_2 __preparedStmtOfResetSelected;

    public StateCityDaoImpl(q_2 __db) {
        this.__db = __db;
        this.__preparedStmtOfUpdateSelected = new w_2(__db) {
            @Override
            public String e() {
                // Index 1 is the new selected value and index 2 the id, because SET comes before
                // WHERE in this text.
                return "UPDATE stateCity SET selected = ?  WHERE id = ?";
            }
        };
        this.__preparedStmtOfResetSelected = new w_2(__db) {
            @Override
            public String e() {
                return "UPDATE stateCity SET selected = '0'  WHERE cityValue = ?";
            }
        };
    }

    @Override
    public int updateSelected(int id, int selected) {
        __db.d();
        final n_2 _stmt = __preparedStmtOfUpdateSelected.b();
        int _argIndex = 1;
        // Binding order matters: updateSelected(5, 1) binds 1 then 5, so row 5 gets selected 1.
        // Swapped, row 1 would get selected 5.
        _stmt.L(_argIndex, selected);
        _argIndex = 2;
        _stmt.L(_argIndex, id);
        try {
            __db.e();
            try {
                final int _result = _stmt.u();
                __db.B();
                return _result;
            } finally {
                // The inner finally runs before the outer one, so i always comes before h, also
                // when u throws.
                __db.i();
            }
        } finally {
            __preparedStmtOfUpdateSelected.h(_stmt);
        }
    }

    @Override
    public List<StateCity> getAllStateCities() {
        // Sorted by stateValue only; rows with equal stateValue come in no guaranteed order.
        final String _sql = "SELECT * from stateCity order by stateValue ";
        final t_2 _statement = t_2.f(_sql, 0);
        __db.d();
        final Cursor _cursor = b_2.b(__db, _statement, false, null);
        try {
            // Columns are looked up by name, so SELECT * keeps working whatever the column order
            // of the table.
            final int _cursorIndexOfStateKey = a_2.e(_cursor, "stateKey");
            final int _cursorIndexOfStateValue = a_2.e(_cursor, "stateValue");
            final int _cursorIndexOfCityKey = a_2.e(_cursor, "cityKey");
            final int _cursorIndexOfCityValue = a_2.e(_cursor, "cityValue");
            final int _cursorIndexOfSelected = a_2.e(_cursor, "selected");
            final int _cursorIndexOfId = a_2.e(_cursor, "id");
            // The list is sized to the row count up front.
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
                // id may be NULL in a row, so it is carried as an Integer and passed on as null
                // rather than 0.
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
            _statement.m();
        }
    }

    @Override
    public List<StateCity> getSelectedStateCities() {
        // Only rows whose selected equals 1 are returned; any other value, such as 0 or 2, is left
        // out. Sorting is the same as in getAllStateCities.
        final String _sql = "SELECT * from stateCity where selected=1 order by stateValue ";
        final t_2 _statement = t_2.f(_sql, 0);
        __db.d();
        final Cursor _cursor = b_2.b(__db, _statement, false, null);
        try {
            final int _cursorIndexOfStateKey = a_2.e(_cursor, "stateKey");
            final int _cursorIndexOfStateValue = a_2.e(_cursor, "stateValue");
            final int _cursorIndexOfCityKey = a_2.e(_cursor, "cityKey");
            final int _cursorIndexOfCityValue = a_2.e(_cursor, "cityValue");
            final int _cursorIndexOfSelected = a_2.e(_cursor, "selected");
            final int _cursorIndexOfId = a_2.e(_cursor, "id");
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
            _statement.m();
        }
    }

    // Empty, as every column here is a String or a number.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
