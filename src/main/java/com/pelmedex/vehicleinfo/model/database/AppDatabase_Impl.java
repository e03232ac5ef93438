/*
 * Serves as the app's concrete database. It hands out one DAO implementation per DAO interface,
 * each built with this database object. It defines a twelve-table schema in three places that must
 * agree: the CREATE statements run by the open delegate, the expected layouts its validation step
 * compares against, and the table list given to the invalidation tracker. The DAO getters share
 * this object's monitor and their volatile fields, so concurrent first calls still yield one
 * instance per getter. When the file opens, the delegate stores the database in mDatabase and
 * starts the tracker before any registered callback runs. clearAllTables() empties all twelve
 * tables in one transaction and refuses to run on the main thread.
 */
package com.pelmedex.vehicleinfo.model.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.database.dao.ChallanDaoImpl;
import app.database.dao.ChallanDao;
import app.database.dao.HistoryDao;
import app.database.dao.ResaleValueDao;
import app.database.dao.HistoryDaoImpl;
import app.database.dao.RtoDetailDao;
import app.database.dao.LicenseDetailDao;
import app.database.dao.LicenseDetailDaoImpl;
import app.database.dao.QuestionAnswerDao;
import app.database.dao.PracticeDao;
import app.database.dao.PracticeDaoImpl;
import app.database.dao.PucDaoImpl;
import app.database.dao.PucDao;
import app.database.dao.QuestionAnswerDaoImpl;
import app.database.dao.RandomPracticeDao;
import app.database.dao.RandomPracticeDaoImpl;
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
 * the same instance. createInvalidationTracker() and createOpenHelper() describe the twelve tables
 * that make up the schema.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Backs stateCityDao(). Like each DAO field here, it starts null and is written at most once,
   * under this object's lock. volatile lets the getter's unlocked null check see a fully
   * constructed instance published by another thread.
   */
  private volatile StateCityDao stateCityDao;

  /**
   * Backs historyDao.
   */
  private volatile HistoryDao historyDao;

  /**
   * Backs resaleValueDao.
   */
  private volatile ResaleValueDao resaleValueDao;

  /**
   * Backs pucDao(). It stays null until that getter's first call.
   */
  private volatile PucDao pucDao;

  /**
   * Backs stolenVehicleDao().
   */
  private volatile StolenVehicleDao stolenVehicleDao;

  /**
   * Backs challanDao() despite its different name. Once set, it always holds a ChallanDaoImpl
   * built with this database.
   */
  private volatile ChallanDao challanItemDao;

  /**
   * Backs licenseDetailOfflineDao.
   */
  private volatile LicenseDetailDao licenseDetailOfflineDao;

  /**
   * Backs rtoDetailDao.
   */
  private volatile RtoDetailDao rtoDetailDao;

  /**
   * Backs practiceTestDao(), which returns the RandomPracticeDao type rather than PracticeDao.
   */
  private volatile RandomPracticeDao randomPracticeDao;

  /**
   * Backs trafficSignsDao(); the getter name is plural, the field name is not.
   */
  private volatile TrafficSignDao trafficSignDao;

  /**
   * Backs questionAnswerDao().
   */
  private volatile QuestionAnswerDao questionAnswerDao;

  /**
   * Backs searchNumberDao().
   */
  private volatile SearchNumberDao searchNumberDao;

  /**
   * Backs practiceDao(). It is separate from randomPracticeDao, so practiceDao() and
   * practiceTestDao() never return the same object.
   */
  private volatile PracticeDao practiceDao;

  /**
   * Returns the single ChallanDaoImpl for this database using double-checked locking: a lock-free
   * read for the common case, then a locked recheck before creating. If two threads call at once
   * on a fresh object, both may see null, but only the first to take the lock constructs. The
   * second finds the field set on the recheck and returns that same object.
   */
  @Override
  public ChallanDao challanDao() {
    // Fast path. No code here ever resets the field once it is set, so returning it needs no lock.
    if (challanItemDao != null) {
      return challanItemDao;
    } else {
      // Locks on this database object, the same monitor every DAO getter uses, so first calls to
      // different getters also wait on each other briefly.
      synchronized(this) {
        // This recheck is what prevents a second ChallanDaoImpl when another thread created one
        // between the unlocked check and taking the lock.
        if(challanItemDao == null) {
          challanItemDao = new ChallanDaoImpl(this);
        }
        return challanItemDao;
      }
    }
  }

  /**
   * Same lazy, lock-guarded pattern as challanDao(), producing one StateCityDaoImpl per database
   * object.
   */
  @Override
  public StateCityDao stateCityDao() {
    if (stateCityDao != null) {
      return stateCityDao;
    } else {
      synchronized(this) {
        if(stateCityDao == null) {
          stateCityDao = new StateCityDaoImpl(this);
        }
        return stateCityDao;
      }
    }
  }

  /**
   * Despite its name, returns the RandomPracticeDao held in randomPracticeDao, not the PracticeDao
   * from practiceDao(). Callers choosing between the two must pick the right getter.
   */
  @Override
  public RandomPracticeDao practiceTestDao() {
    // Checks randomPracticeDao; practiceDao plays no part here.
    if (randomPracticeDao != null) {
      return randomPracticeDao;
    } else {
      synchronized(this) {
        if(randomPracticeDao == null) {
          randomPracticeDao = new RandomPracticeDaoImpl(this);
        }
        return randomPracticeDao;
      }
    }
  }

  /**
   * Lazily creates one HistoryDaoImpl; repeated calls return the identical object.
   */
  @Override
  public HistoryDao historyDao() {
    if (historyDao != null) {
      return historyDao;
    } else {
      synchronized(this) {
        if(historyDao == null) {
          historyDao = new HistoryDaoImpl(this);
        }
        return historyDao;
      }
    }
  }

  /**
   * Returns the PracticeDaoImpl instance, distinct from the RandomPracticeDaoImpl that
   * practiceTestDao() returns.
   */
  @Override
  public PracticeDao practiceDao() {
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

  /**
   * Same double-checked creation, for PucDaoImpl.
   */
  @Override
  public PucDao pucDao() {
    if (pucDao != null) {
      return pucDao;
    } else {
      synchronized(this) {
        if(pucDao == null) {
          // PucDao is filled from PucDaoImpl. getRequiredTypeConverters() pairs the same two
          // types.
          pucDao = new PucDaoImpl(this);
        }
        return pucDao;
      }
    }
  }

  /**
   * Same double-checked creation, for QuestionAnswerDaoImpl.
   */
  @Override
  public QuestionAnswerDao questionAnswerDao() {
    if (questionAnswerDao != null) {
      return questionAnswerDao;
    } else {
      synchronized(this) {
        if(questionAnswerDao == null) {
          // QuestionAnswerDao is filled from QuestionAnswerDaoImpl. getRequiredTypeConverters() pairs the
          // same two types.
          questionAnswerDao = new QuestionAnswerDaoImpl(this);
        }
        return questionAnswerDao;
      }
    }
  }

  /**
   * Named trafficSignsDao in the plural but backed by the trafficSignDao field. Lazily creates one
   * TrafficSignDaoImpl.
   */
  @Override
  public TrafficSignDao trafficSignsDao() {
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

  /**
   * Same double-checked creation, for ResaleValueDaoImpl.
   */
  @Override
  public ResaleValueDao resaleValueDao() {
    if (resaleValueDao != null) {
      return resaleValueDao;
    } else {
      synchronized(this) {
        if(resaleValueDao == null) {
          // ResaleValueDao is filled from ResaleValueDaoImpl. getRequiredTypeConverters() pairs the same two
          // types.
          resaleValueDao = new ResaleValueDaoImpl(this);
        }
        return resaleValueDao;
      }
    }
  }

  /**
   * Same double-checked creation, for RtoDetailDaoImpl.
   */
  @Override
  public RtoDetailDao rtoDetailDao() {
    if (rtoDetailDao != null) {
      return rtoDetailDao;
    } else {
      synchronized(this) {
        if(rtoDetailDao == null) {
          // RtoDetailDao is filled from RtoDetailDaoImpl. LicenseDetailDao uses
          // LicenseDetailDaoImpl in licenseDetailOfflineDao().
          rtoDetailDao = new RtoDetailDaoImpl(this);
        }
        return rtoDetailDao;
      }
    }
  }

  /**
   * Named licenseDetailOfflineDao but typed LicenseDetailDao. Creates one LicenseDetailDaoImpl and
   * reuses it afterwards.
   */
  @Override
  public LicenseDetailDao licenseDetailOfflineDao() {
    if (licenseDetailOfflineDao != null) {
      return licenseDetailOfflineDao;
    } else {
      synchronized(this) {
        if(licenseDetailOfflineDao == null) {
          licenseDetailOfflineDao = new LicenseDetailDaoImpl(this);
        }
        return licenseDetailOfflineDao;
      }
    }
  }

  /**
   * Same double-checked creation, for StolenVehicleDaoImpl.
   */
  @Override
  public StolenVehicleDao stolenVehicleDao() {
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

  /**
   * Same double-checked creation, for SearchNumberDaoImpl.
   */
  @Override
  public SearchNumberDao searchNumberDao() {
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
   * Deletes every row from all twelve tables while keeping the tables, their indexes and
   * room_master_table. The DELETE order matches the tracker's table list. No validated layout
   * declares a foreign key, so the order has no constraint effect.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, before any database handle is obtained or transaction
    // begun.
    super.assertNotMainThread();
    // Getting the writable database may itself open the file and run the delegate's create,
    // migrate or open steps, all before the transaction below starts.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction is begun through this database object rather than on _db directly. With
      // the finally block, it makes the twelve deletes all-or-nothing: if any execSQL throws,
      // setTransactionSuccessful() is skipped and endTransaction() rolls every delete back.
      super.beginTransaction();
      // Each table uses AUTOINCREMENT, so SQLite keeps its counter in sqlite_sequence after a
      // DELETE. Ids inserted after clearing therefore continue past the old maximum; for example,
      // after clearing rows 1 to 5 the next id is 6, not 1.
      _db.execSQL("DELETE FROM `challanItem`");
      _db.execSQL("DELETE FROM `resale_value`");
      _db.execSQL("DELETE FROM `stateCity`");
      _db.execSQL("DELETE FROM `puc_offices`");
      _db.execSQL("DELETE FROM `history`");
      _db.execSQL("DELETE FROM `practice_eng`");
      _db.execSQL("DELETE FROM `question_eng`");
      _db.execSQL("DELETE FROM `searchNumber`");
      _db.execSQL("DELETE FROM `sign_eng`");
      _db.execSQL("DELETE FROM `rto_data`");
      _db.execSQL("DELETE FROM `licenseDetail`");
      _db.execSQL("DELETE FROM `stolenVehicle`");
      // Marks success only after all twelve statements have run. An exception from any earlier
      // statement jumps straight to finally.
      super.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure, so the transaction begun above is always ended.
      super.endTransaction();
    }
  }

  /**
   * The tracker is given the same twelve tables that createAllTables() creates and dropAllTables()
   * drops. A table added to
   * the schema must be added here too, or the tracker is not told about it.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: this schema declares no shadow-table mappings and no views, so the
    // tracker observes only the twelve named tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Each name here must match a table created in createAllTables(); the list follows the same
    // order as the DELETE and DROP statements.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "challanItem","resale_value","stateCity","puc_offices","history","practice_eng","question_eng","searchNumber","sign_eng","rto_data","licenseDetail","stolenVehicle");
  }

  /**
   * Wires the schema delegate into a SupportSQLiteOpenHelper. The delegate and two identity
   * strings go into a RoomOpenHelper. That becomes the callback of a configuration named by
   * configuration.name, and the configured factory builds the helper that is returned.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // This callback holds create, drop, open and validate for the whole schema.
    // The numeric argument is passed through unexplained.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(18) {
      // Creates each table followed by its unique index, with practice_eng as the one exception.
      // It then creates the master table and writes its identity row.
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // IF NOT EXISTS on every table and index lets this run over a file that already holds them
        // without failing. Any column, type or nullability change here must be mirrored in the
        // expected layout built in onValidateSchema() below.
        db.execSQL("CREATE TABLE IF NOT EXISTS `challanItem` (`entryTime` INTEGER NOT NULL, `rc_number` TEXT NOT NULL, `challanResponse` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Being unique, this index lets challanItem hold at most one row per rc_number. Inserting
        // a second row with the same rc_number violates it unless the insert names a conflict
        // strategy.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_challanItem_rc_number` ON `challanItem` (`rc_number`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `resale_value` (`category` INTEGER NOT NULL, `maker` TEXT NOT NULL, `model` TEXT NOT NULL, `year` TEXT NOT NULL, `trim` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // The validation in onValidateSchema() expects this index by name, so removing it here alone makes
        // resale_value fail the check.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_resale_value_id` ON `resale_value` (`id`)");
        // Five tables here declare id without NOT NULL: stateCity, history, searchNumber,
        // licenseDetail and stolenVehicle. The other seven declare it NOT NULL. Each table's
        // not-null flag for id in onValidateSchema() follows the same split.
        db.execSQL("CREATE TABLE IF NOT EXISTS `stateCity` (`stateKey` TEXT NOT NULL, `stateValue` TEXT NOT NULL, `cityKey` TEXT NOT NULL, `cityValue` TEXT NOT NULL, `selected` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_stateCity_id` ON `stateCity` (`id`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `puc_offices` (`pucStateId` TEXT NOT NULL, `pucState` TEXT NOT NULL, `pucOfficeId` TEXT NOT NULL, `pucOfficeName` TEXT NOT NULL, `pucAuthorisedName` TEXT NOT NULL, `pucAddress` TEXT NOT NULL, `pucVehicleType` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_puc_offices_id` ON `puc_offices` (`id`)");
        // dob and biPhoto are the only nullable non-key columns in history. Every other column
        // except id is NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `history` (`number` TEXT NOT NULL, `name` TEXT NOT NULL, `type` INTEGER NOT NULL, `dob` TEXT, `biPhoto` TEXT, `isSearchChallan` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        // Uniqueness is on the pair, not on each column. Rows ("A1", 1) and ("A1", 2) can coexist,
        // but a second ("A1", 1) violates the index.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_history_number_type` ON `history` (`number`, `type`)");
        // practice_eng is the only table created without an index. The expected index set in
        // onValidateSchema() is empty to match.
        db.execSQL("CREATE TABLE IF NOT EXISTS `practice_eng` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `question` TEXT NOT NULL, `option1` TEXT NOT NULL, `option2` TEXT NOT NULL, `option3` TEXT NOT NULL, `image` TEXT NOT NULL, `correct` INTEGER NOT NULL)");
        // question_eng holds just id, question and answer, all NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `question_eng` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `question` TEXT NOT NULL, `answer` TEXT NOT NULL)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_question_eng_id` ON `question_eng` (`id`)");
        // Same column shape as licenseDetail further down: an indexed text key, a detail text, an
        // integer time and an autoincrement id without NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `searchNumber` (`number` TEXT NOT NULL, `detail` TEXT NOT NULL, `time` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        // Unique, so a second row with the same number violates the index.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_searchNumber_number` ON `searchNumber` (`number`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `sign_eng` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `img` TEXT NOT NULL)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_sign_eng_id` ON `sign_eng` (`id`)");
        // rto_data has seven columns, all NOT NULL, with id as the autoincrement key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `rto_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `code` TEXT NOT NULL, `district` TEXT NOT NULL, `state` TEXT NOT NULL, `address` TEXT NOT NULL, `phone` TEXT NOT NULL, `website` TEXT NOT NULL)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_rto_data_id` ON `rto_data` (`id`)");
        // licenseNumber plays the role that number plays in searchNumber, and is likewise made
        // unique by the index below.
        db.execSQL("CREATE TABLE IF NOT EXISTS `licenseDetail` (`licenseNumber` TEXT NOT NULL, `detail` TEXT NOT NULL, `time` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_licenseDetail_licenseNumber` ON `licenseDetail` (`licenseNumber`)");
        // stolenVehicle has the fewest columns of any table: a vehicle number, a response text and
        // the key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `stolenVehicle` (`vehicleNumber` TEXT NOT NULL, `response` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_stolenVehicle_vehicleNumber` ON `stolenVehicle` (`vehicleNumber`)");
        // room_master_table is created alongside the app tables but is not listed in
        // createInvalidationTracker(), dropped in dropAllTables() or validated in onValidateSchema()
        // below.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The identity string written here is the same literal passed as the first string argument
        // to RoomOpenHelper below; change both together or neither.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5416b30ce15bd3a054c3ab87649bd357')");
      }

      // Drops all twelve tables created in createAllTables() and then runs each registered
      // callback's onDestructiveMigration(db).
      // Callbacks therefore run only after the drops. room_master_table is not dropped here.
      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // IF EXISTS lets a partly created or already emptied file be dropped without error. SQLite
        // removes each table's indexes along with it.
        db.execSQL("DROP TABLE IF EXISTS `challanItem`");
        db.execSQL("DROP TABLE IF EXISTS `resale_value`");
        db.execSQL("DROP TABLE IF EXISTS `stateCity`");
        db.execSQL("DROP TABLE IF EXISTS `puc_offices`");
        db.execSQL("DROP TABLE IF EXISTS `history`");
        db.execSQL("DROP TABLE IF EXISTS `practice_eng`");
        db.execSQL("DROP TABLE IF EXISTS `question_eng`");
        db.execSQL("DROP TABLE IF EXISTS `searchNumber`");
        db.execSQL("DROP TABLE IF EXISTS `sign_eng`");
        db.execSQL("DROP TABLE IF EXISTS `rto_data`");
        db.execSQL("DROP TABLE IF EXISTS `licenseDetail`");
        db.execSQL("DROP TABLE IF EXISTS `stolenVehicle`");
        // The callback list mCallbacks may be null, in which case nothing is notified. Its size is read
        // once before the loop, so entries added during the loop are not visited.
        final List<? extends RoomDatabase.Callback> _callbacks = AppDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            _callbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Does no schema work and only forwards to each registered callback's onCreate(db).
      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        // A null callback list skips notification. Otherwise each callback gets the same db
        // handle, in list order.
        final List<? extends RoomDatabase.Callback> _callbacks = AppDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            _callbacks.get(_i).onCreate(db);
          }
        }
      }

      // The database is stored in mDatabase before internalInitInvalidationTracker(db) and the
      // registered callbacks run, so both see it already set.
      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        AppDatabase_Impl.this.mDatabase = db;
        // Starts invalidation tracking on this handle, covering the twelve tables named in
        // createInvalidationTracker().
        AppDatabase_Impl.this.internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = AppDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            _callbacks.get(_i).onOpen(db);
          }
        }
      }

      // Does nothing: no step runs after a migration completes.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Before migrations run, removes any FTS content-sync triggers present in the file.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Checks every table against the layout that createAllTables() creates, one table at a time in
      // the same order. It returns at the first mismatch, so later tables go unchecked. The true
      // result at the end is reached only when all twelve match.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Each capacity hint equals that table's column count, here 4. Each map key must equal the
        // column name inside its Column.
        final HashMap<String, TableInfo.Column> _columnsChallanItem = new HashMap<String, TableInfo.Column>(4);
        // Column arguments begin with name, declared type, not-null flag, primary-key position and
        // default value. Here entryTime is INTEGER NOT NULL, not part of the key (position 0), and
        // has no default.
        _columnsChallanItem.put("entryTime", new TableInfo.Column("entryTime", "INTEGER", true, 0, null, 1));
        _columnsChallanItem.put("rc_number", new TableInfo.Column("rc_number", "TEXT", true, 0, null, 1));
        // false matches challanResponse being the one nullable column in challanItem's CREATE.
        _columnsChallanItem.put("challanResponse", new TableInfo.Column("challanResponse", "TEXT", false, 0, null, 1));
        // Position 1 marks id as the first and only primary-key column. The other columns carry 0,
        // meaning they are not in the key.
        _columnsChallanItem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        // Empty, like every foreign-key set here: no table in the schema declares a foreign key,
        // so the layout read from the file must show none either.
        final HashSet<TableInfo.ForeignKey> _foreignKeysChallanItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChallanItem = new HashSet<TableInfo.Index>(1);
        // The index name, uniqueness flag and column list must match the CREATE in createAllTables() exactly, or
        // validation reports challanItem as mismatched.
        _indicesChallanItem.add(new TableInfo.Index("index_challanItem_rc_number", true, Arrays.asList("rc_number"), Arrays.asList("ASC")));
        final TableInfo _infoChallanItem = new TableInfo("challanItem", _columnsChallanItem, _foreignKeysChallanItem, _indicesChallanItem);
        // Reads the layout the file actually holds for challanItem, so the check is against the
        // live database rather than the CREATE text.
        final TableInfo _existingChallanItem = TableInfo.read(db, "challanItem");
        // equals compares table name, columns, foreign keys and indices. A changed type, NOT NULL
        // flag, key position or index name therefore fails the check.
        if (!_infoChallanItem.equals(_existingChallanItem)) {
          // The message names the table, the entity class in parentheses and both layouts, so the
          // mismatching part can be read off directly.
          return new RoomOpenHelper.ValidationResult(false, "challanItem(com.pelmedex.vehicleinfo.model.database.entity.ChallanDbItem).\n"
                  + " Expected:\n" + _infoChallanItem + "\n"
                  + " Found:\n" + _existingChallanItem);
        }
        // resale_value has six columns, all NOT NULL; category is its only INTEGER column besides
        // id.
        final HashMap<String, TableInfo.Column> _columnsResaleValue = new HashMap<String, TableInfo.Column>(6);
        _columnsResaleValue.put("category", new TableInfo.Column("category", "INTEGER", true, 0, null, 1));
        _columnsResaleValue.put("maker", new TableInfo.Column("maker", "TEXT", true, 0, null, 1));
        _columnsResaleValue.put("model", new TableInfo.Column("model", "TEXT", true, 0, null, 1));
        _columnsResaleValue.put("year", new TableInfo.Column("year", "TEXT", true, 0, null, 1));
        _columnsResaleValue.put("trim", new TableInfo.Column("trim", "TEXT", true, 0, null, 1));
        _columnsResaleValue.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysResaleValue = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesResaleValue = new HashSet<TableInfo.Index>(1);
        _indicesResaleValue.add(new TableInfo.Index("index_resale_value_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoResaleValue = new TableInfo("resale_value", _columnsResaleValue, _foreignKeysResaleValue, _indicesResaleValue);
        final TableInfo _existingResaleValue = TableInfo.read(db, "resale_value");
        if (!_infoResaleValue.equals(_existingResaleValue)) {
          return new RoomOpenHelper.ValidationResult(false, "resale_value(com.pelmedex.vehicleinfo.model.database.entity.ResaleValueDatabase).\n"
                  + " Expected:\n" + _infoResaleValue + "\n"
                  + " Found:\n" + _existingResaleValue);
        }
        // stateCity has six columns; selected is the only INTEGER besides id.
        final HashMap<String, TableInfo.Column> _columnsStateCity = new HashMap<String, TableInfo.Column>(6);
        _columnsStateCity.put("stateKey", new TableInfo.Column("stateKey", "TEXT", true, 0, null, 1));
        _columnsStateCity.put("stateValue", new TableInfo.Column("stateValue", "TEXT", true, 0, null, 1));
        _columnsStateCity.put("cityKey", new TableInfo.Column("cityKey", "TEXT", true, 0, null, 1));
        _columnsStateCity.put("cityValue", new TableInfo.Column("cityValue", "TEXT", true, 0, null, 1));
        _columnsStateCity.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, null, 1));
        // false here matches the stateCity CREATE in createAllTables(), whose id lacks NOT NULL. Adding NOT NULL
        // to either side alone makes this table fail the check.
        _columnsStateCity.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStateCity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStateCity = new HashSet<TableInfo.Index>(1);
        _indicesStateCity.add(new TableInfo.Index("index_stateCity_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoStateCity = new TableInfo("stateCity", _columnsStateCity, _foreignKeysStateCity, _indicesStateCity);
        final TableInfo _existingStateCity = TableInfo.read(db, "stateCity");
        if (!_infoStateCity.equals(_existingStateCity)) {
          return new RoomOpenHelper.ValidationResult(false, "stateCity(com.pelmedex.vehicleinfo.model.database.entity.StateCity).\n"
                  + " Expected:\n" + _infoStateCity + "\n"
                  + " Found:\n" + _existingStateCity);
        }
        // Eight columns: seven NOT NULL text columns plus the key.
        final HashMap<String, TableInfo.Column> _columnsPucOffices = new HashMap<String, TableInfo.Column>(8);
        _columnsPucOffices.put("pucStateId", new TableInfo.Column("pucStateId", "TEXT", true, 0, null, 1));
        _columnsPucOffices.put("pucState", new TableInfo.Column("pucState", "TEXT", true, 0, null, 1));
        _columnsPucOffices.put("pucOfficeId", new TableInfo.Column("pucOfficeId", "TEXT", true, 0, null, 1));
        _columnsPucOffices.put("pucOfficeName", new TableInfo.Column("pucOfficeName", "TEXT", true, 0, null, 1));
        _columnsPucOffices.put("pucAuthorisedName", new TableInfo.Column("pucAuthorisedName", "TEXT", true, 0, null, 1));
        _columnsPucOffices.put("pucAddress", new TableInfo.Column("pucAddress", "TEXT", true, 0, null, 1));
        _columnsPucOffices.put("pucVehicleType", new TableInfo.Column("pucVehicleType", "TEXT", true, 0, null, 1));
        _columnsPucOffices.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPucOffices = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPucOffices = new HashSet<TableInfo.Index>(1);
        _indicesPucOffices.add(new TableInfo.Index("index_puc_offices_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoPucOffices = new TableInfo("puc_offices", _columnsPucOffices, _foreignKeysPucOffices, _indicesPucOffices);
        final TableInfo _existingPucOffices = TableInfo.read(db, "puc_offices");
        if (!_infoPucOffices.equals(_existingPucOffices)) {
          return new RoomOpenHelper.ValidationResult(false, "puc_offices(com.pelmedex.vehicleinfo.model.database.entity.PUCList).\n"
                  + " Expected:\n" + _infoPucOffices + "\n"
                  + " Found:\n" + _existingPucOffices);
        }
        // Seven columns for history. Two nullable text columns and a nullable id make it the table
        // with the most nullable columns.
        final HashMap<String, TableInfo.Column> _columnsHistory = new HashMap<String, TableInfo.Column>(7);
        _columnsHistory.put("number", new TableInfo.Column("number", "TEXT", true, 0, null, 1));
        _columnsHistory.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsHistory.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        // false because history's CREATE declares dob, and biPhoto below, without NOT NULL.
        _columnsHistory.put("dob", new TableInfo.Column("dob", "TEXT", false, 0, null, 1));
        _columnsHistory.put("biPhoto", new TableInfo.Column("biPhoto", "TEXT", false, 0, null, 1));
        _columnsHistory.put("isSearchChallan", new TableInfo.Column("isSearchChallan", "INTEGER", true, 0, null, 1));
        // false, as history's CREATE gives id no NOT NULL.
        _columnsHistory.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHistory = new HashSet<TableInfo.Index>(1);
        // Column order number then type, both ASC, must match the index created in
        // createAllTables() for the check to pass.
        _indicesHistory.add(new TableInfo.Index("index_history_number_type", true, Arrays.asList("number", "type"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoHistory = new TableInfo("history", _columnsHistory, _foreignKeysHistory, _indicesHistory);
        final TableInfo _existingHistory = TableInfo.read(db, "history");
        if (!_infoHistory.equals(_existingHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "history(com.pelmedex.vehicleinfo.model.database.entity.History).\n"
                  + " Expected:\n" + _infoHistory + "\n"
                  + " Found:\n" + _existingHistory);
        }
        // The order of the put calls does not matter, since columns are matched by name. The same
        // holds for every map here.
        final HashMap<String, TableInfo.Column> _columnsPracticeEng = new HashMap<String, TableInfo.Column>(7);
        _columnsPracticeEng.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsPracticeEng.put("question", new TableInfo.Column("question", "TEXT", true, 0, null, 1));
        _columnsPracticeEng.put("option1", new TableInfo.Column("option1", "TEXT", true, 0, null, 1));
        _columnsPracticeEng.put("option2", new TableInfo.Column("option2", "TEXT", true, 0, null, 1));
        _columnsPracticeEng.put("option3", new TableInfo.Column("option3", "TEXT", true, 0, null, 1));
        _columnsPracticeEng.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, 1));
        _columnsPracticeEng.put("correct", new TableInfo.Column("correct", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPracticeEng = new HashSet<TableInfo.ForeignKey>(0);
        // Empty to agree with practice_eng having no index in createAllTables().
        final HashSet<TableInfo.Index> _indicesPracticeEng = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPracticeEng = new TableInfo("practice_eng", _columnsPracticeEng, _foreignKeysPracticeEng, _indicesPracticeEng);
        final TableInfo _existingPracticeEng = TableInfo.read(db, "practice_eng");
        if (!_infoPracticeEng.equals(_existingPracticeEng)) {
          return new RoomOpenHelper.ValidationResult(false, "practice_eng(com.pelmedex.vehicleinfo.model.database.entity.Practice).\n"
                  + " Expected:\n" + _infoPracticeEng + "\n"
                  + " Found:\n" + _existingPracticeEng);
        }
        // question_eng: id, question and answer. Its index is on the primary key id.
        final HashMap<String, TableInfo.Column> _columnsQuestionEng = new HashMap<String, TableInfo.Column>(3);
        _columnsQuestionEng.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsQuestionEng.put("question", new TableInfo.Column("question", "TEXT", true, 0, null, 1));
        _columnsQuestionEng.put("answer", new TableInfo.Column("answer", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuestionEng = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuestionEng = new HashSet<TableInfo.Index>(1);
        _indicesQuestionEng.add(new TableInfo.Index("index_question_eng_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoQuestionEng = new TableInfo("question_eng", _columnsQuestionEng, _foreignKeysQuestionEng, _indicesQuestionEng);
        final TableInfo _existingQuestionEng = TableInfo.read(db, "question_eng");
        if (!_infoQuestionEng.equals(_existingQuestionEng)) {
          return new RoomOpenHelper.ValidationResult(false, "question_eng(com.pelmedex.vehicleinfo.model.database.entity.QuestionAnswer).\n"
                  + " Expected:\n" + _infoQuestionEng + "\n"
                  + " Found:\n" + _existingQuestionEng);
        }
        // searchNumber has the same column set as licenseDetail except for the name of the indexed
        // text key.
        final HashMap<String, TableInfo.Column> _columnsSearchNumber = new HashMap<String, TableInfo.Column>(4);
        _columnsSearchNumber.put("number", new TableInfo.Column("number", "TEXT", true, 0, null, 1));
        _columnsSearchNumber.put("detail", new TableInfo.Column("detail", "TEXT", true, 0, null, 1));
        _columnsSearchNumber.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        // false: searchNumber's CREATE declares id without NOT NULL.
        _columnsSearchNumber.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchNumber = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchNumber = new HashSet<TableInfo.Index>(1);
        _indicesSearchNumber.add(new TableInfo.Index("index_searchNumber_number", true, Arrays.asList("number"), Arrays.asList("ASC")));
        final TableInfo _infoSearchNumber = new TableInfo("searchNumber", _columnsSearchNumber, _foreignKeysSearchNumber, _indicesSearchNumber);
        final TableInfo _existingSearchNumber = TableInfo.read(db, "searchNumber");
        if (!_infoSearchNumber.equals(_existingSearchNumber)) {
          return new RoomOpenHelper.ValidationResult(false, "searchNumber(com.pelmedex.vehicleinfo.model.database.entity.NumberDetail).\n"
                  + " Expected:\n" + _infoSearchNumber + "\n"
                  + " Found:\n" + _existingSearchNumber);
        }
        // sign_eng: id, title and img, all NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsSignEng = new HashMap<String, TableInfo.Column>(3);
        _columnsSignEng.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsSignEng.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsSignEng.put("img", new TableInfo.Column("img", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSignEng = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSignEng = new HashSet<TableInfo.Index>(1);
        _indicesSignEng.add(new TableInfo.Index("index_sign_eng_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoSignEng = new TableInfo("sign_eng", _columnsSignEng, _foreignKeysSignEng, _indicesSignEng);
        final TableInfo _existingSignEng = TableInfo.read(db, "sign_eng");
        if (!_infoSignEng.equals(_existingSignEng)) {
          return new RoomOpenHelper.ValidationResult(false, "sign_eng(com.pelmedex.vehicleinfo.model.database.entity.TrafficSigns).\n"
                  + " Expected:\n" + _infoSignEng + "\n"
                  + " Found:\n" + _existingSignEng);
        }
        // rto_data: seven columns, all NOT NULL, with id first as in its CREATE.
        final HashMap<String, TableInfo.Column> _columnsRtoData = new HashMap<String, TableInfo.Column>(7);
        _columnsRtoData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsRtoData.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, 1));
        _columnsRtoData.put("district", new TableInfo.Column("district", "TEXT", true, 0, null, 1));
        _columnsRtoData.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, 1));
        _columnsRtoData.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, 1));
        _columnsRtoData.put("phone", new TableInfo.Column("phone", "TEXT", true, 0, null, 1));
        _columnsRtoData.put("website", new TableInfo.Column("website", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRtoData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRtoData = new HashSet<TableInfo.Index>(1);
        _indicesRtoData.add(new TableInfo.Index("index_rto_data_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoRtoData = new TableInfo("rto_data", _columnsRtoData, _foreignKeysRtoData, _indicesRtoData);
        final TableInfo _existingRtoData = TableInfo.read(db, "rto_data");
        if (!_infoRtoData.equals(_existingRtoData)) {
          return new RoomOpenHelper.ValidationResult(false, "rto_data(com.pelmedex.vehicleinfo.model.database.entity.RtoDetail).\n"
                  + " Expected:\n" + _infoRtoData + "\n"
                  + " Found:\n" + _existingRtoData);
        }
        // licenseDetail: the same four-column shape as searchNumber, keyed by licenseNumber.
        final HashMap<String, TableInfo.Column> _columnsLicenseDetail = new HashMap<String, TableInfo.Column>(4);
        _columnsLicenseDetail.put("licenseNumber", new TableInfo.Column("licenseNumber", "TEXT", true, 0, null, 1));
        _columnsLicenseDetail.put("detail", new TableInfo.Column("detail", "TEXT", true, 0, null, 1));
        _columnsLicenseDetail.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        // false, matching licenseDetail's CREATE, which leaves id without NOT NULL.
        _columnsLicenseDetail.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLicenseDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLicenseDetail = new HashSet<TableInfo.Index>(1);
        _indicesLicenseDetail.add(new TableInfo.Index("index_licenseDetail_licenseNumber", true, Arrays.asList("licenseNumber"), Arrays.asList("ASC")));
        final TableInfo _infoLicenseDetail = new TableInfo("licenseDetail", _columnsLicenseDetail, _foreignKeysLicenseDetail, _indicesLicenseDetail);
        final TableInfo _existingLicenseDetail = TableInfo.read(db, "licenseDetail");
        if (!_infoLicenseDetail.equals(_existingLicenseDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "licenseDetail(com.pelmedex.vehicleinfo.model.database.entity.LicenseDetailOffline).\n"
                  + " Expected:\n" + _infoLicenseDetail + "\n"
                  + " Found:\n" + _existingLicenseDetail);
        }
        // stolenVehicle: three columns, with vehicleNumber carrying the unique index.
        final HashMap<String, TableInfo.Column> _columnsStolenVehicle = new HashMap<String, TableInfo.Column>(3);
        _columnsStolenVehicle.put("vehicleNumber", new TableInfo.Column("vehicleNumber", "TEXT", true, 0, null, 1));
        _columnsStolenVehicle.put("response", new TableInfo.Column("response", "TEXT", true, 0, null, 1));
        // false, matching stolenVehicle's CREATE.
        _columnsStolenVehicle.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStolenVehicle = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStolenVehicle = new HashSet<TableInfo.Index>(1);
        _indicesStolenVehicle.add(new TableInfo.Index("index_stolenVehicle_vehicleNumber", true, Arrays.asList("vehicleNumber"), Arrays.asList("ASC")));
        final TableInfo _infoStolenVehicle = new TableInfo("stolenVehicle", _columnsStolenVehicle, _foreignKeysStolenVehicle, _indicesStolenVehicle);
        final TableInfo _existingStolenVehicle = TableInfo.read(db, "stolenVehicle");
        if (!_infoStolenVehicle.equals(_existingStolenVehicle)) {
          return new RoomOpenHelper.ValidationResult(false, "stolenVehicle(com.pelmedex.vehicleinfo.model.database.entity.StolenVehicle).\n"
                  + " Expected:\n" + _infoStolenVehicle + "\n"
                  + " Found:\n" + _existingStolenVehicle);
        }
        // Reached only after all twelve comparisons are equal. There is no failure to report, so
        // the message is null.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5416b30ce15bd3a054c3ab87649bd357", "2949825a2760767670b30a905a3f70ac");
    // The configuration carries the context and file name unchanged from the Room configuration.
    // _openCallback is its callback.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The helper comes from configuration.sqliteOpenHelperFactory, so this class never opens the file
    // itself. _openCallback reaches it only through _sqliteConfig.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Ignores the specs map and returns a new empty list, so this database contributes no automatic
   * migrations.
   */
  @Override
  public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<>();
  }

  /**
   * Returns a new empty set, consistent with getAutoMigrations() producing no automatic
   * migrations.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // A fresh mutable set on every call, so changes a caller makes to it do not carry over to
    // later calls.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Builds a new map on every call. Its thirteen entries pair each DAO interface with whatever its
   * implementation's static getRequiredConverters() returns, one entry for each DAO getter above.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ChallanDao.class, ChallanDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(LicenseDetailDao.class, LicenseDetailDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(RtoDetailDao.class, RtoDetailDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(StateCityDao.class, StateCityDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(TrafficSignDao.class, TrafficSignDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(QuestionAnswerDao.class, QuestionAnswerDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(SearchNumberDao.class, SearchNumberDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(PracticeDao.class, PracticeDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(RandomPracticeDao.class, RandomPracticeDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(HistoryDao.class, HistoryDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ResaleValueDao.class, ResaleValueDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(PucDao.class, PucDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(StolenVehicleDao.class, StolenVehicleDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
