package app.database.dao;

import android.database.Cursor;

import com.pelmedex.vehicleinfo.model.database.entity.History;

import e1.i_2;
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
 * Stores lookup history and reads it back by type.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HistoryDaoImpl implements HistoryDao {
    private final q_2 __db;

    private final i_2<History> __insertionAdapterOfHistory;

    private final w_2 __preparedStmtOfUpdateSearchChallanByNumber;

    private final w_2 __preparedStmtOfDeleteHistory;

    public HistoryDaoImpl(q_2 __db) {
        this.__db = __db;
        this.__insertionAdapterOfHistory = new i_2<History>(__db) {
            @Override
            protected String e() {
                // INSERT OR REPLACE overwrites a row whose key already exists. Unlike challanItem,
                // the id is bound as given: 0 is not turned into NULL, and a null id takes the k0
                // branch.
                return "INSERT OR REPLACE INTO `history` (`number`,`name`,`type`,`dob`,`biPhoto`,`isSearchChallan`,`id`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            protected void i(n_2 statement, History entityItem) {
                if (entityItem.getNumber() == null) {
                    statement.k0(1);
                } else {
                    statement.t(1, entityItem.getNumber());
                }
                if (entityItem.getName() == null) {
                    statement.k0(2);
                } else {
                    statement.t(2, entityItem.getName());
                }
                // type is stored as a number and is what getHistoryByType filters on.
                statement.L(3, entityItem.getType());
                if (entityItem.getDob() == null) {
                    statement.k0(4);
                } else {
                    statement.t(4, entityItem.getDob());
                }
                if (entityItem.getBiPhoto() == null) {
                    statement.k0(5);
                } else {
                    statement.t(5, entityItem.getBiPhoto());
                }
                statement.L(6, entityItem.isSearchChallan());
                if (entityItem.getId() == null) {
                    statement.k0(7);
                } else {
                    statement.L(7, entityItem.getId().intValue());
                }
            }
        };
        this.__preparedStmtOfUpdateSearchChallanByNumber = new w_2(__db) {
            @Override
            public String e() {
                // Changes every row with this number, not just one. A NULL number matches no row.
                return "update history set isSearchChallan='0' where number=?";
            }
        };
        this.__preparedStmtOfDeleteHistory = new w_2(__db) {
            @Override
            public String e() {
                return "DELETE FROM history WHERE id = ?";
            }
        };
    }

    @Override
    public void insertHistory(History history) {
        __db.d();
        __db.e();
        try {
            // B is reached only when j returns normally; i runs on every path.
            __insertionAdapterOfHistory.j(history);
            __db.B();
        } finally {
            __db.i();
        }
    }

    @Override
    public int updateSearchChallanByNumber(String number) {
        __db.d();
        final n_2 _stmt = __preparedStmtOfUpdateSearchChallanByNumber.b();
        int _argIndex = 1;
        if (number == null) {
            _stmt.k0(_argIndex);
        } else {
            _stmt.t(_argIndex, number);
        }
        try {
            __db.e();
            try {
                final int _result = _stmt.u();
                __db.B();
                return _result;
            } finally {
                __db.i();
            }
        } finally {
            __preparedStmtOfUpdateSearchChallanByNumber.h(_stmt);
        }
    }

    @Override
    public void deleteHistory(int id) {
        __db.d();
        final n_2 _stmt = __preparedStmtOfDeleteHistory.b();
        int _argIndex = 1;
        _stmt.L(_argIndex, id);
        try {
            __db.e();
            try {
                // An id with no row leaves the table unchanged.
                _stmt.u();
                __db.B();
            } finally {
                __db.i();
            }
        } finally {
            __preparedStmtOfDeleteHistory.h(_stmt);
        }
    }

    @Override
    public List<History> getHistoryByType(int type) {
        // Only rows with isSearchChallan '0' are listed, so rows reset by
        // updateSearchChallanByNumber show up here.
        final String _sql = "select * from history where type=? and isSearchChallan='0'";
        final t_2 _statement = t_2.f(_sql, 1);
        int _argIndex = 1;
        _statement.L(_argIndex, type);
        __db.d();
        final Cursor _cursor = b_2.b(__db, _statement, false, null);
        try {
            final int _cursorIndexOfNumber = a_2.e(_cursor, "number");
            final int _cursorIndexOfName = a_2.e(_cursor, "name");
            final int _cursorIndexOfType = a_2.e(_cursor, "type");
            final int _cursorIndexOfDob = a_2.e(_cursor, "dob");
            final int _cursorIndexOfBiPhoto = a_2.e(_cursor, "biPhoto");
            final int _cursorIndexOfIsSearchChallan = a_2.e(_cursor, "isSearchChallan");
            final int _cursorIndexOfId = a_2.e(_cursor, "id");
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
                final Integer _tmpId;
                // id may be NULL in a row, so it is carried as an Integer and passed on as null.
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
