package com.pelmedex.vehicleinfo.model.database;

import androidx.room.InvalidationTracker;

import app.database.dao.ChallanDaoImpl;
import app.database.dao.ChallanItemDao;
import app.database.dao.HistoryDao;
import app.database.dao.HistoryDao2;
import app.database.dao.HistoryDaoImpl;
import app.database.dao.LicenseDetailDao;
import app.database.dao.LicenseDetailDao2;
import app.database.dao.LicenseDetailDaoImpl;
import app.database.dao.NumberDetailDao;
import app.database.dao.PracticeDao;
import app.database.dao.PracticeDaoImpl;
import app.database.dao.PucDaoImpl;
import app.database.dao.QuestionAnswerDao;
import app.database.dao.QuestionAnswerDaoImpl;
import app.database.dao.RandomPracticeDaoImpl;
import app.database.dao.ResaleValueDao;
import app.database.dao.ResaleValueDaoImpl;
import app.database.dao.RtoDetailDaoImpl;
import app.database.dao.SearchNumberDao;
import app.database.dao.SearchNumberDaoImpl;
import app.database.dao.StateCityDao;
import app.database.dao.StateCityDaoImpl;
import app.database.dao.StolenVehicleDao;
import app.database.dao.StolenVehicleDaoImpl;
import app.database.dao.TrafficSignDao;
import app.database.dao.TrafficSignDaoImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Every DAO getter creates its implementation at most once per database object and then returns
 * the same instance. g() and h() describe the twelve tables that make up the schema.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Fields are volatile because the getters read them outside the lock. Without it, a thread could
   * see a non-null reference before the object is fully built.
   */
  private volatile StateCityDao stateCityDao;

  /**
   * Backs getHistoryDao.
   */
  private volatile HistoryDao pucOfficeDao;

  /**
   * Backs getHistoryDao2.
   */
  private volatile HistoryDao2 historyDao;

  private volatile QuestionAnswerDao questionAnswerDao;

  private volatile StolenVehicleDao stolenVehicleDao;

  private volatile ChallanItemDao challanItemDao;

  /**
   * Backs getLicenseDetailDao2.
   */
  private volatile LicenseDetailDao2 licenseDetailDao;

  /**
   * Backs getLicenseDetailDao.
   */
  private volatile LicenseDetailDao rtoDetailDao;

  private volatile ResaleValueDao resaleValueDao;

  private volatile TrafficSignDao trafficSignDao;

  private volatile NumberDetailDao numberDetailDao;

  private volatile SearchNumberDao searchNumberDao;

  private volatile PracticeDao practiceDao;

  @Override
  public ChallanItemDao getChallanItemDao() {
    // The first check skips the lock once the DAO exists. The second check inside the lock keeps
    // two racing threads from each creating an instance.
    if (challanItemDao != null) {
      return challanItemDao;
    } else {
      synchronized(this) {
        if(challanItemDao == null) {
          challanItemDao = new ChallanDaoImpl(this);
        }
        return challanItemDao;
      }
    }
  }

  @Override
  public ResaleValueDao getResaleValueDao() {
    if (resaleValueDao != null) {
      return resaleValueDao;
    } else {
      synchronized(this) {
        if(resaleValueDao == null) {
          // ResaleValueDao is filled from StateCityDaoImpl. p() takes this interface's converters
          // from the same class, so change the two together.
          resaleValueDao = new StateCityDaoImpl(this);
        }
        return resaleValueDao;
      }
    }
  }

  @Override
  public StateCityDao getStateCityDao() {
    if (stateCityDao != null) {
      return stateCityDao;
    } else {
      synchronized(this) {
        if(stateCityDao == null) {
          // StateCityDao is filled from RandomPracticeDaoImpl, which is also the class p() asks
          // for converters for StateCityDao.
          stateCityDao = new RandomPracticeDaoImpl(this);
        }
        return stateCityDao;
      }
    }
  }

  @Override
  public HistoryDao getHistoryDao() {
    if (pucOfficeDao != null) {
      return pucOfficeDao;
    } else {
      synchronized(this) {
        if(pucOfficeDao == null) {
          pucOfficeDao = new HistoryDaoImpl(this);
        }
        return pucOfficeDao;
      }
    }
  }

  @Override
  public PracticeDao getPracticeDao() {
    if (practiceDao != null) {
      return practiceDao;
    } else {
      synchronized(this) {
        if(practiceDao == null) {
          practiceDao = new PracticeDaoImpl(this);
        }
        return practiceDao;
      }
    }
  }

  @Override
  public QuestionAnswerDao getQuestionAnswerDao() {
    if (questionAnswerDao != null) {
      return questionAnswerDao;
    } else {
      synchronized(this) {
        if(questionAnswerDao == null) {
          // QuestionAnswerDao is filled from PucDaoImpl. p() pairs the same two types at 573.
          questionAnswerDao = new PucDaoImpl(this);
        }
        return questionAnswerDao;
      }
    }
  }

  @Override
  public NumberDetailDao getNumberDetailDao() {
    if (numberDetailDao != null) {
      return numberDetailDao;
    } else {
      synchronized(this) {
        if(numberDetailDao == null) {
          // NumberDetailDao is filled from QuestionAnswerDaoImpl. p() pairs the same two types at
          // 567.
          numberDetailDao = new QuestionAnswerDaoImpl(this);
        }
        return numberDetailDao;
      }
    }
  }

  @Override
  public TrafficSignDao getTrafficSignDao() {
    if (trafficSignDao != null) {
      return trafficSignDao;
    } else {
      synchronized(this) {
        if(trafficSignDao == null) {
          trafficSignDao = new TrafficSignDaoImpl(this);
        }
        return trafficSignDao;
      }
    }
  }

  @Override
  public HistoryDao2 getHistoryDao2() {
    if (historyDao != null) {
      return historyDao;
    } else {
      synchronized(this) {
        if(historyDao == null) {
          // HistoryDao2 is filled from ResaleValueDaoImpl. p() pairs the same two types at 572.
          historyDao = new ResaleValueDaoImpl(this);
        }
        return historyDao;
      }
    }
  }

  @Override
  public LicenseDetailDao getLicenseDetailDao() {
    if (rtoDetailDao != null) {
      return rtoDetailDao;
    } else {
      synchronized(this) {
        if(rtoDetailDao == null) {
          // LicenseDetailDao is filled from RtoDetailDaoImpl. LicenseDetailDao2 uses
          // LicenseDetailDaoImpl at 215.
          rtoDetailDao = new RtoDetailDaoImpl(this);
        }
        return rtoDetailDao;
      }
    }
  }

  @Override
  public LicenseDetailDao2 getLicenseDetailDao2() {
    if (licenseDetailDao != null) {
      return licenseDetailDao;
    } else {
      synchronized(this) {
        if(licenseDetailDao == null) {
          licenseDetailDao = new LicenseDetailDaoImpl(this);
        }
        return licenseDetailDao;
      }
    }
  }

  @Override
  public StolenVehicleDao getStolenVehicleDao() {
    if (stolenVehicleDao != null) {
      return stolenVehicleDao;
    } else {
      synchronized(this) {
        if(stolenVehicleDao == null) {
          stolenVehicleDao = new StolenVehicleDaoImpl(this);
        }
        return stolenVehicleDao;
      }
    }
  }

  @Override
  public SearchNumberDao getSearchNumberDao() {
    if (searchNumberDao != null) {
      return searchNumberDao;
    } else {
      synchronized(this) {
        if(searchNumberDao == null) {
          searchNumberDao = new SearchNumberDaoImpl(this);
        }
        return searchNumberDao;
      }
    }
  }

  /**
   * The tracker is given the same twelve tables that a() creates and b() drops. A table added to
   * the schema must be added here too, or the tracker is not told about it.
   */
  @Override
  protected InvalidationTracker g() {
    // Both maps stay empty because the schema defines no shadow tables and no views. Capacity 0
    // reflects that.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "challanItem","resale_value","stateCity","puc_offices","history","practice_eng","question_eng","searchNumber","sign_eng","rto_data","licenseDetail","stolenVehicle");
  }

  @Override
  protected i1.k_2 h(e1.f_2 configuration) {
    // This callback holds create (a), drop (b), open (d) and validate (g) for the whole schema.
    // The numeric argument is passed through unexplained.
    final e1.s_2 _openCallback = new e1.s_2(configuration, new e1.s_2.b_2(18) {
      @Override
      public void a(i1.j_2 db) {
        // IF NOT EXISTS on every table and index lets this run over a file that already holds them
        // without failing. Any column, type or nullability change here must be mirrored in the
        // expected layout built in g() below.
        db.s("CREATE TABLE IF NOT EXISTS `challanItem` (`entryTime` INTEGER NOT NULL, `rc_number` TEXT NOT NULL, `challanResponse` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // rc_number is unique, so a second challanItem row with the same rc_number violates this
        // index. The CREATE does not decide what happens on that conflict.
        db.s("CREATE UNIQUE INDEX IF NOT EXISTS `index_challanItem_rc_number` ON `challanItem` (`rc_number`)");
        db.s("CREATE TABLE IF NOT EXISTS `resale_value` (`category` INTEGER NOT NULL, `maker` TEXT NOT NULL, `model` TEXT NOT NULL, `year` TEXT NOT NULL, `trim` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // The validation at 368 expects this index by name, so removing it here alone makes
        // resale_value fail the check.
        db.s("CREATE UNIQUE INDEX IF NOT EXISTS `index_resale_value_id` ON `resale_value` (`id`)");
        db.s("CREATE TABLE IF NOT EXISTS `stateCity` (`stateKey` TEXT NOT NULL, `stateValue` TEXT NOT NULL, `cityKey` TEXT NOT NULL, `cityValue` TEXT NOT NULL, `selected` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        db.s("CREATE UNIQUE INDEX IF NOT EXISTS `index_stateCity_id` ON `stateCity` (`id`)");
        db.s("CREATE TABLE IF NOT EXISTS `puc_offices` (`pucStateId` TEXT NOT NULL, `pucState` TEXT NOT NULL, `pucOfficeId` TEXT NOT NULL, `pucOfficeName` TEXT NOT NULL, `pucAuthorisedName` TEXT NOT NULL, `pucAddress` TEXT NOT NULL, `pucVehicleType` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.s("CREATE UNIQUE INDEX IF NOT EXISTS `index_puc_offices_id` ON `puc_offices` (`id`)");
        db.s("CREATE TABLE IF NOT EXISTS `history` (`number` TEXT NOT NULL, `name` TEXT NOT NULL, `type` INTEGER NOT NULL, `dob` TEXT, `biPhoto` TEXT, `isSearchChallan` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        // Uniqueness is over the pair, so one number may appear once per type. ("AB12", 1) and
        // ("AB12", 2) can both be stored, but a second ("AB12", 1) violates the index.
        db.s("CREATE UNIQUE INDEX IF NOT EXISTS `index_history_number_type` ON `history` (`number`, `type`)");
        // practice_eng is the only table created without an index. The expected index set at 439
        // is empty to match.
        db.s("CREATE TABLE IF NOT EXISTS `practice_eng` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `question` TEXT NOT NULL, `option1` TEXT NOT NULL, `option2` TEXT NOT NULL, `option3` TEXT NOT NULL, `image` TEXT NOT NULL, `correct` INTEGER NOT NULL)");
        db.s("CREATE TABLE IF NOT EXISTS `question_eng` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `question` TEXT NOT NULL, `answer` TEXT NOT NULL)");
        db.s("CREATE UNIQUE INDEX IF NOT EXISTS `index_question_eng_id` ON `question_eng` (`id`)");
        db.s("CREATE TABLE IF NOT EXISTS `searchNumber` (`number` TEXT NOT NULL, `detail` TEXT NOT NULL, `time` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        db.s("CREATE UNIQUE INDEX IF NOT EXISTS `index_searchNumber_number` ON `searchNumber` (`number`)");
        db.s("CREATE TABLE IF NOT EXISTS `sign_eng` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `img` TEXT NOT NULL)");
        db.s("CREATE UNIQUE INDEX IF NOT EXISTS `index_sign_eng_id` ON `sign_eng` (`id`)");
        db.s("CREATE TABLE IF NOT EXISTS `rto_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `code` TEXT NOT NULL, `district` TEXT NOT NULL, `state` TEXT NOT NULL, `address` TEXT NOT NULL, `phone` TEXT NOT NULL, `website` TEXT NOT NULL)");
        db.s("CREATE UNIQUE INDEX IF NOT EXISTS `index_rto_data_id` ON `rto_data` (`id`)");
        db.s("CREATE TABLE IF NOT EXISTS `licenseDetail` (`licenseNumber` TEXT NOT NULL, `detail` TEXT NOT NULL, `time` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        db.s("CREATE UNIQUE INDEX IF NOT EXISTS `index_licenseDetail_licenseNumber` ON `licenseDetail` (`licenseNumber`)");
        db.s("CREATE TABLE IF NOT EXISTS `stolenVehicle` (`vehicleNumber` TEXT NOT NULL, `response` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        db.s("CREATE UNIQUE INDEX IF NOT EXISTS `index_stolenVehicle_vehicleNumber` ON `stolenVehicle` (`vehicleNumber`)");
        // room_master_table is created alongside the app tables but is not listed in g(), dropped
        // in b() or validated in g() below.
        db.s("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The identity string written here is the same literal passed as the first string argument
        // at 539; change both together or neither.
        db.s("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5416b30ce15bd3a054c3ab87649bd357')");
      }

      // Drops all twelve tables created in a() and then runs each registered callback's b(db).
      // Callbacks therefore run only after the drops. room_master_table is not dropped here.
      @Override
      public void b(i1.j_2 db) {
        db.s("DROP TABLE IF EXISTS `challanItem`");
        db.s("DROP TABLE IF EXISTS `resale_value`");
        db.s("DROP TABLE IF EXISTS `stateCity`");
        db.s("DROP TABLE IF EXISTS `puc_offices`");
        db.s("DROP TABLE IF EXISTS `history`");
        db.s("DROP TABLE IF EXISTS `practice_eng`");
        db.s("DROP TABLE IF EXISTS `question_eng`");
        db.s("DROP TABLE IF EXISTS `searchNumber`");
        db.s("DROP TABLE IF EXISTS `sign_eng`");
        db.s("DROP TABLE IF EXISTS `rto_data`");
        db.s("DROP TABLE IF EXISTS `licenseDetail`");
        db.s("DROP TABLE IF EXISTS `stolenVehicle`");
        // The callback list in h may be null, in which case nothing is notified. Its size is read
        // once before the loop, so entries added during the loop are not visited.
        final List<e1.q_2.b_2> _callbacks = AppDatabase_Impl.this.h;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            _callbacks.get(_i).b(db);
          }
        }
      }

      // Does no schema work and only forwards to each registered callback's a(db).
      @Override
      public void c(i1.j_2 db) {
        final List<e1.q_2.b_2> _callbacks = AppDatabase_Impl.this.h;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            _callbacks.get(_i).a(db);
          }
        }
      }

      // The database is stored in field a before u(db) and the registered callbacks run, so both
      // see it already set.
      @Override
      public void d(i1.j_2 db) {
        AppDatabase_Impl.this.a = db;
        AppDatabase_Impl.this.u(db);
        final List<e1.q_2.b_2> _callbacks = AppDatabase_Impl.this.h;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            _callbacks.get(_i).c(db);
          }
        }
      }

      @Override
      public void e(i1.j_2 db) {
      }

      @Override
      public void f(i1.j_2 db) {
        g1.b_2.a(db);
      }

      // Checks every table against the layout that a() creates, one table at a time in the same
      // order. It returns at the first mismatch, so later tables go unchecked. The true result at
      // 537 is reached only when all twelve match.
      @Override
      public e1.s_2.c_2 g(i1.j_2 db) {
        // Initial capacity equals the column count, 4 here. The other tables follow the same rule,
        // for example 8 for puc_offices.
        final HashMap<String, g1.d_2.a_2> _columnsChallanItem = new HashMap<String, g1.d_2.a_2>(4);
        // In these column entries the third argument is true exactly where the CREATE statement
        // says NOT NULL. challanResponse is the one nullable column in this table. The fourth
        // argument is 1 only on the PRIMARY KEY column.
        _columnsChallanItem.put("entryTime", new g1.d_2.a_2("entryTime", "INTEGER", true, 0, null, 1));
        _columnsChallanItem.put("rc_number", new g1.d_2.a_2("rc_number", "TEXT", true, 0, null, 1));
        _columnsChallanItem.put("challanResponse", new g1.d_2.a_2("challanResponse", "TEXT", false, 0, null, 1));
        _columnsChallanItem.put("id", new g1.d_2.a_2("id", "INTEGER", true, 1, null, 1));
        final HashSet<g1.d_2.c_2> _foreignKeysChallanItem = new HashSet<g1.d_2.c_2>(0);
        final HashSet<g1.d_2.e_2> _indicesChallanItem = new HashSet<g1.d_2.e_2>(1);
        // The index name, uniqueness flag and column list must match the CREATE at 263 exactly, or
        // validation reports challanItem as mismatched.
        _indicesChallanItem.add(new g1.d_2.e_2("index_challanItem_rc_number", true, Arrays.asList("rc_number"), Arrays.asList("ASC")));
        final g1.d_2 _infoChallanItem = new g1.d_2("challanItem", _columnsChallanItem, _foreignKeysChallanItem, _indicesChallanItem);
        // Reads the layout the open database actually has for this table, which is then compared
        // with the expected one.
        final g1.d_2 _existingChallanItem = g1.d_2.a(db, "challanItem");
        // A mismatch returns false with a message naming the table, its entity class, and both
        // descriptions, expected first and then found. Nothing is altered or dropped here.
        if (!_infoChallanItem.equals(_existingChallanItem)) {
          return new e1.s_2.c_2(false, "challanItem(com.pelmedex.vehicleinfo.model.database.entity.ChallanDbItem).\n"
                  + " Expected:\n" + _infoChallanItem + "\n"
                  + " Found:\n" + _existingChallanItem);
        }
        final HashMap<String, g1.d_2.a_2> _columnsResaleValue = new HashMap<String, g1.d_2.a_2>(6);
        _columnsResaleValue.put("category", new g1.d_2.a_2("category", "INTEGER", true, 0, null, 1));
        _columnsResaleValue.put("maker", new g1.d_2.a_2("maker", "TEXT", true, 0, null, 1));
        _columnsResaleValue.put("model", new g1.d_2.a_2("model", "TEXT", true, 0, null, 1));
        _columnsResaleValue.put("year", new g1.d_2.a_2("year", "TEXT", true, 0, null, 1));
        _columnsResaleValue.put("trim", new g1.d_2.a_2("trim", "TEXT", true, 0, null, 1));
        _columnsResaleValue.put("id", new g1.d_2.a_2("id", "INTEGER", true, 1, null, 1));
        final HashSet<g1.d_2.c_2> _foreignKeysResaleValue = new HashSet<g1.d_2.c_2>(0);
        final HashSet<g1.d_2.e_2> _indicesResaleValue = new HashSet<g1.d_2.e_2>(1);
        _indicesResaleValue.add(new g1.d_2.e_2("index_resale_value_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        final g1.d_2 _infoResaleValue = new g1.d_2("resale_value", _columnsResaleValue, _foreignKeysResaleValue, _indicesResaleValue);
        final g1.d_2 _existingResaleValue = g1.d_2.a(db, "resale_value");
        if (!_infoResaleValue.equals(_existingResaleValue)) {
          return new e1.s_2.c_2(false, "resale_value(com.pelmedex.vehicleinfo.model.database.entity.ResaleValueDatabase).\n"
                  + " Expected:\n" + _infoResaleValue + "\n"
                  + " Found:\n" + _existingResaleValue);
        }
        final HashMap<String, g1.d_2.a_2> _columnsStateCity = new HashMap<String, g1.d_2.a_2>(6);
        _columnsStateCity.put("stateKey", new g1.d_2.a_2("stateKey", "TEXT", true, 0, null, 1));
        _columnsStateCity.put("stateValue", new g1.d_2.a_2("stateValue", "TEXT", true, 0, null, 1));
        _columnsStateCity.put("cityKey", new g1.d_2.a_2("cityKey", "TEXT", true, 0, null, 1));
        _columnsStateCity.put("cityValue", new g1.d_2.a_2("cityValue", "TEXT", true, 0, null, 1));
        _columnsStateCity.put("selected", new g1.d_2.a_2("selected", "INTEGER", true, 0, null, 1));
        // false here matches the stateCity CREATE at 266, whose id lacks NOT NULL. Adding NOT NULL
        // to either side alone makes this table fail the check.
        _columnsStateCity.put("id", new g1.d_2.a_2("id", "INTEGER", false, 1, null, 1));
        final HashSet<g1.d_2.c_2> _foreignKeysStateCity = new HashSet<g1.d_2.c_2>(0);
        final HashSet<g1.d_2.e_2> _indicesStateCity = new HashSet<g1.d_2.e_2>(1);
        _indicesStateCity.add(new g1.d_2.e_2("index_stateCity_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        final g1.d_2 _infoStateCity = new g1.d_2("stateCity", _columnsStateCity, _foreignKeysStateCity, _indicesStateCity);
        final g1.d_2 _existingStateCity = g1.d_2.a(db, "stateCity");
        if (!_infoStateCity.equals(_existingStateCity)) {
          return new e1.s_2.c_2(false, "stateCity(com.pelmedex.vehicleinfo.model.database.entity.StateCity).\n"
                  + " Expected:\n" + _infoStateCity + "\n"
                  + " Found:\n" + _existingStateCity);
        }
        final HashMap<String, g1.d_2.a_2> _columnsPucOffices = new HashMap<String, g1.d_2.a_2>(8);
        _columnsPucOffices.put("pucStateId", new g1.d_2.a_2("pucStateId", "TEXT", true, 0, null, 1));
        _columnsPucOffices.put("pucState", new g1.d_2.a_2("pucState", "TEXT", true, 0, null, 1));
        _columnsPucOffices.put("pucOfficeId", new g1.d_2.a_2("pucOfficeId", "TEXT", true, 0, null, 1));
        _columnsPucOffices.put("pucOfficeName", new g1.d_2.a_2("pucOfficeName", "TEXT", true, 0, null, 1));
        _columnsPucOffices.put("pucAuthorisedName", new g1.d_2.a_2("pucAuthorisedName", "TEXT", true, 0, null, 1));
        _columnsPucOffices.put("pucAddress", new g1.d_2.a_2("pucAddress", "TEXT", true, 0, null, 1));
        _columnsPucOffices.put("pucVehicleType", new g1.d_2.a_2("pucVehicleType", "TEXT", true, 0, null, 1));
        _columnsPucOffices.put("id", new g1.d_2.a_2("id", "INTEGER", true, 1, null, 1));
        final HashSet<g1.d_2.c_2> _foreignKeysPucOffices = new HashSet<g1.d_2.c_2>(0);
        final HashSet<g1.d_2.e_2> _indicesPucOffices = new HashSet<g1.d_2.e_2>(1);
        _indicesPucOffices.add(new g1.d_2.e_2("index_puc_offices_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        final g1.d_2 _infoPucOffices = new g1.d_2("puc_offices", _columnsPucOffices, _foreignKeysPucOffices, _indicesPucOffices);
        final g1.d_2 _existingPucOffices = g1.d_2.a(db, "puc_offices");
        if (!_infoPucOffices.equals(_existingPucOffices)) {
          return new e1.s_2.c_2(false, "puc_offices(com.pelmedex.vehicleinfo.model.database.entity.PUCList).\n"
                  + " Expected:\n" + _infoPucOffices + "\n"
                  + " Found:\n" + _existingPucOffices);
        }
        final HashMap<String, g1.d_2.a_2> _columnsHistory = new HashMap<String, g1.d_2.a_2>(7);
        _columnsHistory.put("number", new g1.d_2.a_2("number", "TEXT", true, 0, null, 1));
        _columnsHistory.put("name", new g1.d_2.a_2("name", "TEXT", true, 0, null, 1));
        _columnsHistory.put("type", new g1.d_2.a_2("type", "INTEGER", true, 0, null, 1));
        _columnsHistory.put("dob", new g1.d_2.a_2("dob", "TEXT", false, 0, null, 1));
        _columnsHistory.put("biPhoto", new g1.d_2.a_2("biPhoto", "TEXT", false, 0, null, 1));
        _columnsHistory.put("isSearchChallan", new g1.d_2.a_2("isSearchChallan", "INTEGER", true, 0, null, 1));
        // Like stateCity, searchNumber, licenseDetail and stolenVehicle, history declares id
        // without NOT NULL. The expected flag here must stay false to agree.
        _columnsHistory.put("id", new g1.d_2.a_2("id", "INTEGER", false, 1, null, 1));
        final HashSet<g1.d_2.c_2> _foreignKeysHistory = new HashSet<g1.d_2.c_2>(0);
        final HashSet<g1.d_2.e_2> _indicesHistory = new HashSet<g1.d_2.e_2>(1);
        // Column order number then type, both ASC, must match the index created at 271 for the
        // check to pass.
        _indicesHistory.add(new g1.d_2.e_2("index_history_number_type", true, Arrays.asList("number", "type"), Arrays.asList("ASC", "ASC")));
        final g1.d_2 _infoHistory = new g1.d_2("history", _columnsHistory, _foreignKeysHistory, _indicesHistory);
        final g1.d_2 _existingHistory = g1.d_2.a(db, "history");
        if (!_infoHistory.equals(_existingHistory)) {
          return new e1.s_2.c_2(false, "history(com.pelmedex.vehicleinfo.model.database.entity.History).\n"
                  + " Expected:\n" + _infoHistory + "\n"
                  + " Found:\n" + _existingHistory);
        }
        final HashMap<String, g1.d_2.a_2> _columnsPracticeEng = new HashMap<String, g1.d_2.a_2>(7);
        _columnsPracticeEng.put("id", new g1.d_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsPracticeEng.put("question", new g1.d_2.a_2("question", "TEXT", true, 0, null, 1));
        _columnsPracticeEng.put("option1", new g1.d_2.a_2("option1", "TEXT", true, 0, null, 1));
        _columnsPracticeEng.put("option2", new g1.d_2.a_2("option2", "TEXT", true, 0, null, 1));
        _columnsPracticeEng.put("option3", new g1.d_2.a_2("option3", "TEXT", true, 0, null, 1));
        _columnsPracticeEng.put("image", new g1.d_2.a_2("image", "TEXT", true, 0, null, 1));
        _columnsPracticeEng.put("correct", new g1.d_2.a_2("correct", "INTEGER", true, 0, null, 1));
        final HashSet<g1.d_2.c_2> _foreignKeysPracticeEng = new HashSet<g1.d_2.c_2>(0);
        // Empty to agree with practice_eng having no index in a().
        final HashSet<g1.d_2.e_2> _indicesPracticeEng = new HashSet<g1.d_2.e_2>(0);
        final g1.d_2 _infoPracticeEng = new g1.d_2("practice_eng", _columnsPracticeEng, _foreignKeysPracticeEng, _indicesPracticeEng);
        final g1.d_2 _existingPracticeEng = g1.d_2.a(db, "practice_eng");
        if (!_infoPracticeEng.equals(_existingPracticeEng)) {
          return new e1.s_2.c_2(false, "practice_eng(com.pelmedex.vehicleinfo.model.database.entity.Practice).\n"
                  + " Expected:\n" + _infoPracticeEng + "\n"
                  + " Found:\n" + _existingPracticeEng);
        }
        final HashMap<String, g1.d_2.a_2> _columnsQuestionEng = new HashMap<String, g1.d_2.a_2>(3);
        _columnsQuestionEng.put("id", new g1.d_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsQuestionEng.put("question", new g1.d_2.a_2("question", "TEXT", true, 0, null, 1));
        _columnsQuestionEng.put("answer", new g1.d_2.a_2("answer", "TEXT", true, 0, null, 1));
        final HashSet<g1.d_2.c_2> _foreignKeysQuestionEng = new HashSet<g1.d_2.c_2>(0);
        final HashSet<g1.d_2.e_2> _indicesQuestionEng = new HashSet<g1.d_2.e_2>(1);
        _indicesQuestionEng.add(new g1.d_2.e_2("index_question_eng_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        final g1.d_2 _infoQuestionEng = new g1.d_2("question_eng", _columnsQuestionEng, _foreignKeysQuestionEng, _indicesQuestionEng);
        final g1.d_2 _existingQuestionEng = g1.d_2.a(db, "question_eng");
        if (!_infoQuestionEng.equals(_existingQuestionEng)) {
          return new e1.s_2.c_2(false, "question_eng(com.pelmedex.vehicleinfo.model.database.entity.QuestionAnswer).\n"
                  + " Expected:\n" + _infoQuestionEng + "\n"
                  + " Found:\n" + _existingQuestionEng);
        }
        final HashMap<String, g1.d_2.a_2> _columnsSearchNumber = new HashMap<String, g1.d_2.a_2>(4);
        _columnsSearchNumber.put("number", new g1.d_2.a_2("number", "TEXT", true, 0, null, 1));
        _columnsSearchNumber.put("detail", new g1.d_2.a_2("detail", "TEXT", true, 0, null, 1));
        _columnsSearchNumber.put("time", new g1.d_2.a_2("time", "INTEGER", true, 0, null, 1));
        _columnsSearchNumber.put("id", new g1.d_2.a_2("id", "INTEGER", false, 1, null, 1));
        final HashSet<g1.d_2.c_2> _foreignKeysSearchNumber = new HashSet<g1.d_2.c_2>(0);
        final HashSet<g1.d_2.e_2> _indicesSearchNumber = new HashSet<g1.d_2.e_2>(1);
        _indicesSearchNumber.add(new g1.d_2.e_2("index_searchNumber_number", true, Arrays.asList("number"), Arrays.asList("ASC")));
        final g1.d_2 _infoSearchNumber = new g1.d_2("searchNumber", _columnsSearchNumber, _foreignKeysSearchNumber, _indicesSearchNumber);
        final g1.d_2 _existingSearchNumber = g1.d_2.a(db, "searchNumber");
        if (!_infoSearchNumber.equals(_existingSearchNumber)) {
          return new e1.s_2.c_2(false, "searchNumber(com.pelmedex.vehicleinfo.model.database.entity.NumberDetail).\n"
                  + " Expected:\n" + _infoSearchNumber + "\n"
                  + " Found:\n" + _existingSearchNumber);
        }
        final HashMap<String, g1.d_2.a_2> _columnsSignEng = new HashMap<String, g1.d_2.a_2>(3);
        _columnsSignEng.put("id", new g1.d_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsSignEng.put("title", new g1.d_2.a_2("title", "TEXT", true, 0, null, 1));
        _columnsSignEng.put("img", new g1.d_2.a_2("img", "TEXT", true, 0, null, 1));
        final HashSet<g1.d_2.c_2> _foreignKeysSignEng = new HashSet<g1.d_2.c_2>(0);
        final HashSet<g1.d_2.e_2> _indicesSignEng = new HashSet<g1.d_2.e_2>(1);
        _indicesSignEng.add(new g1.d_2.e_2("index_sign_eng_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        final g1.d_2 _infoSignEng = new g1.d_2("sign_eng", _columnsSignEng, _foreignKeysSignEng, _indicesSignEng);
        final g1.d_2 _existingSignEng = g1.d_2.a(db, "sign_eng");
        if (!_infoSignEng.equals(_existingSignEng)) {
          return new e1.s_2.c_2(false, "sign_eng(com.pelmedex.vehicleinfo.model.database.entity.TrafficSigns).\n"
                  + " Expected:\n" + _infoSignEng + "\n"
                  + " Found:\n" + _existingSignEng);
        }
        final HashMap<String, g1.d_2.a_2> _columnsRtoData = new HashMap<String, g1.d_2.a_2>(7);
        _columnsRtoData.put("id", new g1.d_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsRtoData.put("code", new g1.d_2.a_2("code", "TEXT", true, 0, null, 1));
        _columnsRtoData.put("district", new g1.d_2.a_2("district", "TEXT", true, 0, null, 1));
        _columnsRtoData.put("state", new g1.d_2.a_2("state", "TEXT", true, 0, null, 1));
        _columnsRtoData.put("address", new g1.d_2.a_2("address", "TEXT", true, 0, null, 1));
        _columnsRtoData.put("phone", new g1.d_2.a_2("phone", "TEXT", true, 0, null, 1));
        _columnsRtoData.put("website", new g1.d_2.a_2("website", "TEXT", true, 0, null, 1));
        final HashSet<g1.d_2.c_2> _foreignKeysRtoData = new HashSet<g1.d_2.c_2>(0);
        final HashSet<g1.d_2.e_2> _indicesRtoData = new HashSet<g1.d_2.e_2>(1);
        _indicesRtoData.add(new g1.d_2.e_2("index_rto_data_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        final g1.d_2 _infoRtoData = new g1.d_2("rto_data", _columnsRtoData, _foreignKeysRtoData, _indicesRtoData);
        final g1.d_2 _existingRtoData = g1.d_2.a(db, "rto_data");
        if (!_infoRtoData.equals(_existingRtoData)) {
          return new e1.s_2.c_2(false, "rto_data(com.pelmedex.vehicleinfo.model.database.entity.RtoDetail).\n"
                  + " Expected:\n" + _infoRtoData + "\n"
                  + " Found:\n" + _existingRtoData);
        }
        final HashMap<String, g1.d_2.a_2> _columnsLicenseDetail = new HashMap<String, g1.d_2.a_2>(4);
        _columnsLicenseDetail.put("licenseNumber", new g1.d_2.a_2("licenseNumber", "TEXT", true, 0, null, 1));
        _columnsLicenseDetail.put("detail", new g1.d_2.a_2("detail", "TEXT", true, 0, null, 1));
        _columnsLicenseDetail.put("time", new g1.d_2.a_2("time", "INTEGER", true, 0, null, 1));
        _columnsLicenseDetail.put("id", new g1.d_2.a_2("id", "INTEGER", false, 1, null, 1));
        final HashSet<g1.d_2.c_2> _foreignKeysLicenseDetail = new HashSet<g1.d_2.c_2>(0);
        final HashSet<g1.d_2.e_2> _indicesLicenseDetail = new HashSet<g1.d_2.e_2>(1);
        _indicesLicenseDetail.add(new g1.d_2.e_2("index_licenseDetail_licenseNumber", true, Arrays.asList("licenseNumber"), Arrays.asList("ASC")));
        final g1.d_2 _infoLicenseDetail = new g1.d_2("licenseDetail", _columnsLicenseDetail, _foreignKeysLicenseDetail, _indicesLicenseDetail);
        final g1.d_2 _existingLicenseDetail = g1.d_2.a(db, "licenseDetail");
        if (!_infoLicenseDetail.equals(_existingLicenseDetail)) {
          return new e1.s_2.c_2(false, "licenseDetail(com.pelmedex.vehicleinfo.model.database.entity.LicenseDetailOffline).\n"
                  + " Expected:\n" + _infoLicenseDetail + "\n"
                  + " Found:\n" + _existingLicenseDetail);
        }
        final HashMap<String, g1.d_2.a_2> _columnsStolenVehicle = new HashMap<String, g1.d_2.a_2>(3);
        _columnsStolenVehicle.put("vehicleNumber", new g1.d_2.a_2("vehicleNumber", "TEXT", true, 0, null, 1));
        _columnsStolenVehicle.put("response", new g1.d_2.a_2("response", "TEXT", true, 0, null, 1));
        _columnsStolenVehicle.put("id", new g1.d_2.a_2("id", "INTEGER", false, 1, null, 1));
        final HashSet<g1.d_2.c_2> _foreignKeysStolenVehicle = new HashSet<g1.d_2.c_2>(0);
        final HashSet<g1.d_2.e_2> _indicesStolenVehicle = new HashSet<g1.d_2.e_2>(1);
        _indicesStolenVehicle.add(new g1.d_2.e_2("index_stolenVehicle_vehicleNumber", true, Arrays.asList("vehicleNumber"), Arrays.asList("ASC")));
        final g1.d_2 _infoStolenVehicle = new g1.d_2("stolenVehicle", _columnsStolenVehicle, _foreignKeysStolenVehicle, _indicesStolenVehicle);
        final g1.d_2 _existingStolenVehicle = g1.d_2.a(db, "stolenVehicle");
        if (!_infoStolenVehicle.equals(_existingStolenVehicle)) {
          return new e1.s_2.c_2(false, "stolenVehicle(com.pelmedex.vehicleinfo.model.database.entity.StolenVehicle).\n"
                  + " Expected:\n" + _infoStolenVehicle + "\n"
                  + " Found:\n" + _existingStolenVehicle);
        }
        // Reached only after all twelve tables compared equal.
        return new e1.s_2.c_2(true, null);
      }
    }, "5416b30ce15bd3a054c3ab87649bd357", "2949825a2760767670b30a905a3f70ac");
    final i1.k_2.b_2 _sqliteConfig = i1.k_2.b_2.a(configuration.a)
        .d(configuration.b)
        .c(_openCallback)
        .b();
    // The helper comes from the factory in configuration.c, so this class never opens the file
    // itself. _openCallback reaches it only through _sqliteConfig.
    final i1.k_2 _helper = configuration.c.a(_sqliteConfig);
    return _helper;
  }

  /**
   * Ignores the given map and returns a new empty list on each call, so there are no automatic
   * migrations.
   */
  @Override
  public List<f1.b_2> j(Map<Class<? extends f1.a_2>, f1.a_2> autoMigrationSpecs) {
    return new ArrayList<>();
  }

  /**
   * Returns a new empty set, consistent with j() producing no automatic migrations.
   */
  @Override
  public Set<Class<? extends f1.a_2>> o() {
    final HashSet<Class<? extends f1.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends f1.a_2>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Keys are the thirteen DAO interfaces and values come from the class each getter instantiates.
   * If a getter switches its implementation class, the matching entry here must switch too.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> p() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ChallanItemDao.class, ChallanDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(LicenseDetailDao2.class, LicenseDetailDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(LicenseDetailDao.class, RtoDetailDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ResaleValueDao.class, StateCityDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(TrafficSignDao.class, TrafficSignDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(NumberDetailDao.class, QuestionAnswerDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(SearchNumberDao.class, SearchNumberDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(PracticeDao.class, PracticeDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(StateCityDao.class, RandomPracticeDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(HistoryDao.class, HistoryDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(HistoryDao2.class, ResaleValueDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(QuestionAnswerDao.class, PucDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(StolenVehicleDao.class, StolenVehicleDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
