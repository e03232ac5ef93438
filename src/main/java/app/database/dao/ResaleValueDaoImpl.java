/*
 * Serves a step-by-step choice of vehicle details from the resale_value table: makes for a
 * category, then models for a make, then years for a model, then trims for a year. Each method
 * takes the choices of the earlier steps as filters and returns a list of distinct strings from
 * one column. The methods keep no state between calls, so callers pass every earlier choice again
 * on each call.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ResaleValueDaoImpl implements ResaleValueDao {
    private final RoomDatabase __db;

    public ResaleValueDaoImpl(RoomDatabase __db) {
        this.__db = __db;
    }

    @Override
    public List<String> makesByCategory(int category) {
        // group by maker COLLATE NOCASE folds makers that differ only in letter case into one
        // entry; for example, rows with Honda and HONDA give one string, whose case comes from a
        // row SQLite picks. order by id then sorts the groups by that row's id.
        final String _sql = "Select maker from resale_value where category=? group by maker COLLATE NOCASE order by id";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, category);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Only one column is selected, so each value is read at position 0; a NULL maker adds
            // a null entry to the list.
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _item;
                if (_cursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = _cursor.getString(0);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<String> modelsByMaker(String maker, int category) {
        // Models are grouped without regard to letter case and sorted by model name.
        final String _sql = "Select model from resale_value where maker=? and category=? group by model COLLATE NOCASE order by model ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // A null maker is bound as NULL, which equals nothing in SQL, so the list comes back
        // empty.
        if (maker == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, maker);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, category);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _item;
                if (_cursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = _cursor.getString(0);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<String> yearsByModel(String maker, String model, int category) {
        // Years are grouped as stored, with no case folding, and returned in descending order of
        // the year column.
        final String _sql = "Select year from resale_value where maker=? and model=? and category=? group by year order by year desc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (maker == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, maker);
        }
        _argIndex = 2;
        if (model == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, model);
        }
        // The index is set again before each bind so that category lands on the third placeholder,
        // after the two strings.
        _argIndex = 3;
        _statement.bindLong(_argIndex, category);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _item;
                if (_cursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = _cursor.getString(0);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<String> variantsByYear(String maker, String model, String year,
            int category) {
        // All four filters must match. The year is bound as a string, the same type yearsByModel
        // returns.
        final String _sql = "Select trim from resale_value where maker=? and model=? and year=? and category=? group by trim order by trim";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        int _argIndex = 1;
        if (maker == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, maker);
        }
        _argIndex = 2;
        if (model == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, model);
        }
        _argIndex = 3;
        if (year == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, year);
        }
        _argIndex = 4;
        _statement.bindLong(_argIndex, category);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _item;
                if (_cursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = _cursor.getString(0);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs on every path so the cursor is closed and the pooled query released.
            _cursor.close();
            _statement.release();
        }
    }

    // Empty: every value here is read as a plain string.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
