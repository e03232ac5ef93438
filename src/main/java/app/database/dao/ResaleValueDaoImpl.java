package app.database.dao;

import android.database.Cursor;

import e1.q_2;
import e1.t_2;
import g1.b_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads the choices for resale value lookups: makers first, then models, years and trims, each
 * narrowed by the earlier choices and the category.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ResaleValueDaoImpl implements HistoryDao2 {
    private final q_2 __db;

    public ResaleValueDaoImpl(q_2 __db) {
        this.__db = __db;
    }

    @Override
    public List<String> getMakersByCategory(int category) {
        // GROUP BY maker COLLATE NOCASE folds makers that differ only in letter case into one row.
        // The spelling returned, and the id used for ORDER BY, are each taken from one row of that
        // group.
        final String _sql = "Select maker from resale_value where category=? group by maker COLLATE NOCASE order by id";
        final t_2 _statement = t_2.f(_sql, 1);
        int _argIndex = 1;
        _statement.L(_argIndex, category);
        __db.d();
        final Cursor _cursor = b_2.b(__db, _statement, false, null);
        try {
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _item;
                // Column 0 is the only column selected.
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
            _statement.m();
        }
    }

    @Override
    public List<String> getModelsByMakerAndCategory(String maker, int category) {
        // maker=? carries no NOCASE, so matching the maker follows the column's own collation even
        // though models are grouped ignoring case.
        final String _sql = "Select model from resale_value where maker=? and category=? group by model COLLATE NOCASE order by model ";
        final t_2 _statement = t_2.f(_sql, 2);
        int _argIndex = 1;
        if (maker == null) {
            _statement.k0(_argIndex);
        } else {
            _statement.t(_argIndex, maker);
        }
        _argIndex = 2;
        _statement.L(_argIndex, category);
        __db.d();
        final Cursor _cursor = b_2.b(__db, _statement, false, null);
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
            _statement.m();
        }
    }

    @Override
    public List<String> getYearsByMakerModelCategory(String maker, String model, int category) {
        // Grouping returns each year once, and desc puts the largest first. Years are handed back
        // as strings.
        final String _sql = "Select year from resale_value where maker=? and model=? and category=? group by year order by year desc";
        final t_2 _statement = t_2.f(_sql, 3);
        int _argIndex = 1;
        if (maker == null) {
            _statement.k0(_argIndex);
        } else {
            _statement.t(_argIndex, maker);
        }
        _argIndex = 2;
        if (model == null) {
            _statement.k0(_argIndex);
        } else {
            _statement.t(_argIndex, model);
        }
        _argIndex = 3;
        _statement.L(_argIndex, category);
        __db.d();
        final Cursor _cursor = b_2.b(__db, _statement, false, null);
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
            _statement.m();
        }
    }

    @Override
    public List<String> getTrimsByMakerModelYearCategory(String maker, String model, String year,
            int category) {
        // Four placeholders are bound in the order maker, model, year, category; year is bound as
        // text.
        final String _sql = "Select trim from resale_value where maker=? and model=? and year=? and category=? group by trim order by trim";
        final t_2 _statement = t_2.f(_sql, 4);
        int _argIndex = 1;
        if (maker == null) {
            _statement.k0(_argIndex);
        } else {
            _statement.t(_argIndex, maker);
        }
        _argIndex = 2;
        if (model == null) {
            _statement.k0(_argIndex);
        } else {
            _statement.t(_argIndex, model);
        }
        _argIndex = 3;
        if (year == null) {
            _statement.k0(_argIndex);
        } else {
            _statement.t(_argIndex, year);
        }
        _argIndex = 4;
        _statement.L(_argIndex, category);
        __db.d();
        final Cursor _cursor = b_2.b(__db, _statement, false, null);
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
            _statement.m();
        }
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
