/*
 * Room database implementation behind ChartRoomDatabase, holding one table, chart_db, keyed by the
 * chart name. createOpenHelper builds the SQLite open helper around a delegate for schema version
 * 8. That delegate creates, drops and checks the table and passes create, open and
 * destructive-migration events on to any registered callbacks. onOpen stores the database and
 * starts the invalidation tracker, which watches chart_db so observers learn of changes. chart_dao
 * builds the Chart_DAO lazily, once per database, and shares it; clearAllTables empties the table
 * off the main thread, then checkpoints and compacts the file.
 */
package de.TELVORIO.HumanDesignOffline;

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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ChartRoomDatabase_Impl extends ChartRoomDatabase {
  // volatile so that the double-checked lock in chart_dao hands other threads a fully built DAO.
  private volatile Chart_DAO _chartDAO;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // 8 is the schema version. A database stored at another version goes through Room's migration
    // handling before it is used.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(8) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every column here must match the column map in onValidateSchema exactly, including NOT
        // NULL and the primary key on name. Because name is the key, two charts with the same name
        // can't both be stored.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chart_db` (`name` TEXT NOT NULL, `julDay` REAL NOT NULL, `gender` TEXT, `group` TEXT, `group1` TEXT, `group2` TEXT, `group3` TEXT, `designJulDay` REAL NOT NULL, `year` INTEGER NOT NULL, `designYear` INTEGER NOT NULL, `month` INTEGER NOT NULL, `designMonth` INTEGER NOT NULL, `day` INTEGER NOT NULL, `designDay` INTEGER NOT NULL, `hour` INTEGER NOT NULL, `designHour` INTEGER NOT NULL, `minute` INTEGER NOT NULL, `designMinute` INTEGER NOT NULL, `timeZone` TEXT, `type` TEXT, `authority` TEXT, `definedCenters` TEXT, `main` INTEGER NOT NULL, `profile` TEXT, `channels` TEXT, `undefinedCenters` TEXT, `completelyUndefinedCenters` TEXT, `gates` TEXT, `definition` TEXT, `incarnationCross` TEXT, `cityOfBirth` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `altitude` REAL NOT NULL, `variables` TEXT, `determination` TEXT, `motivation` TEXT, `environment` TEXT, `perspective` TEXT, `sun` INTEGER NOT NULL, `earth` INTEGER NOT NULL, `moon` INTEGER NOT NULL, `north` INTEGER NOT NULL, `south` INTEGER NOT NULL, `mercury` INTEGER NOT NULL, `venus` INTEGER NOT NULL, `mars` INTEGER NOT NULL, `jupiter` INTEGER NOT NULL, `saturn` INTEGER NOT NULL, `uranus` INTEGER NOT NULL, `neptun` INTEGER NOT NULL, `pluto` INTEGER NOT NULL, `sunD` INTEGER NOT NULL, `earthD` INTEGER NOT NULL, `moonD` INTEGER NOT NULL, `northD` INTEGER NOT NULL, `southD` INTEGER NOT NULL, `mercuryD` INTEGER NOT NULL, `venusD` INTEGER NOT NULL, `marsD` INTEGER NOT NULL, `jupiterD` INTEGER NOT NULL, `saturnD` INTEGER NOT NULL, `uranusD` INTEGER NOT NULL, `neptunD` INTEGER NOT NULL, `plutoD` INTEGER NOT NULL, `exactTime` INTEGER NOT NULL, PRIMARY KEY(`name`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the identity string. It must equal the first string passed to
        // RoomOpenHelper below, which Room compares with the stored value on later opens.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0ba54be9d485ce447cb815c52d498958')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops chart_db first, then tells each registered callback that the data was thrown away
        // by a destructive migration.
        _db.execSQL("DROP TABLE IF EXISTS `chart_db`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Runs once, when the database file is first created and createAllTables has already built
        // the table.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase and the invalidation tracker are set up before the callbacks run, so code in
        // an onOpen callback finds both ready.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes full-text-search sync triggers before a migration changes the schema.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The capacity of 66 equals the number of columns put into the map below.
        final HashMap<String, TableInfo.Column> _columnsChart_db = new HashMap<String, TableInfo.Column>(66);
        // The arguments are the column name, SQL type, NOT NULL flag, primary-key position (1 only
        // for name, 0 for every other column) and default value (none).
        _columnsChart_db.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChart_db.put("julDay", new TableInfo.Column("julDay", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChart_db.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChart_db.put("group", new TableInfo.Column("group", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChart_db.put("group1", new TableInfo.Column("group1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChart_db.put("group2", new TableInfo.Column("group2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChart_db.put("group3", new TableInfo.Column("group3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChart_db.put("designJulDay", new TableInfo.Column("designJulDay", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChart_db.put("year", new TableInfo.Column("year", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChart_db.put("designYear", new TableInfo.Column("designYear", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChart_db.put("month", new TableInfo.Column("month", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChart_db.put("designMonth", new TableInfo.Column("designMonth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChart_db.put("day", new TableInfo.Column("day", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChart_db.put("designDay", new TableInfo.Column("designDay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChart_db.put("hour", new TableInfo.Column("hour", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChart_db.put("designHour", new TableInfo.Column("designHour", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChart_db.put("minute", new TableInfo.Column("minute", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChart_db.put("designMinute", new TableInfo.Column("designMinute", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChart_db.put("timeZone", new TableInfo.Column("timeZone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChart_db.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChart_db.put("authority", new TableInfo.Column("authority", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChart_db.put("definedCenters", new TableInfo.Column("definedCenters", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChart_db.put("main", new TableInfo.Column("main", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChart_db.put("profile", new TableInfo.Column("profile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChart_db.put("channels", new TableInfo.Column("channels", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChart_db.put("undefinedCenters", new TableInfo.Column("undefinedCenters", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChart_db.put("completelyUndefinedCenters", new TableInfo.Column("completelyUndefinedCenters", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChart_db.put("gates", new TableInfo.Column("gates", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChart_db.put("definition", new TableInfo.Column("definition", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChart_db.put("incarnationCross", new TableInfo.Column("incarnationCross", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChart_db.put("cityOfBirth", new TableInfo.Column("cityOfBirth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChart_db.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChart_db.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChart_db.put("altitude", new TableInfo.Column("altitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChart_db.put("variables", new TableInfo.Column("variables", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChart_db.put("determination", new TableInfo.Column("determination", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChart_db.put("motivation", new TableInfo.Column("motivation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChart_db.put("environment", new TableInfo.Column("environment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChart_db.put("perspective", new TableInfo.Column("perspective", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChart_db.put("sun", new TableInfo.Column("sun", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChart_db.put("earth", new TableInfo.Column("earth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChart_db.put("moon", new TableInfo.Column("moon", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChart_db.put("north", new TableInfo.Column("north", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChart_db.put("south", new TableInfo.Column("south", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChart_db.put("mercury", new TableInfo.Column("mercury", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChart_db.put("venus", new TableInfo.Column("venus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChart_db.put("mars", new TableInfo.Column("mars", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChart_db.put("jupiter", new TableInfo.Column("jupiter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChart_db.put("saturn", new TableInfo.Column("saturn", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChart_db.put("uranus", new TableInfo.Column("uranus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChart_db.put("neptun", new TableInfo.Column("neptun", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChart_db.put("pluto", new TableInfo.Column("pluto", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChart_db.put("sunD", new TableInfo.Column("sunD", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChart_db.put("earthD", new TableInfo.Column("earthD", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChart_db.put("moonD", new TableInfo.Column("moonD", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChart_db.put("northD", new TableInfo.Column("northD", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChart_db.put("southD", new TableInfo.Column("southD", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChart_db.put("mercuryD", new TableInfo.Column("mercuryD", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChart_db.put("venusD", new TableInfo.Column("venusD", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChart_db.put("marsD", new TableInfo.Column("marsD", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChart_db.put("jupiterD", new TableInfo.Column("jupiterD", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChart_db.put("saturnD", new TableInfo.Column("saturnD", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChart_db.put("uranusD", new TableInfo.Column("uranusD", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChart_db.put("neptunD", new TableInfo.Column("neptunD", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChart_db.put("plutoD", new TableInfo.Column("plutoD", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChart_db.put("exactTime", new TableInfo.Column("exactTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are expected, so an index added straight in SQLite would make
        // validation fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysChart_db = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChart_db = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChart_db = new TableInfo("chart_db", _columnsChart_db, _foreignKeysChart_db, _indicesChart_db);
        // Reads the table as it actually exists in the open SQLite file, so it can be compared.
        final TableInfo _existingChart_db = TableInfo.read(_db, "chart_db");
        // Any difference in a column's name, type, nullability or key position fails validation.
        // The message prints both definitions so the mismatch can be read off.
        if (! _infoChart_db.equals(_existingChart_db)) {
          return new RoomOpenHelper.ValidationResult(false, "chart_db(de.TELVORIO.HumanDesignOffline.Chart).\n"
                  + " Expected:\n" + _infoChart_db + "\n"
                  + " Found:\n" + _existingChart_db);
        }
        // The table on disk matches the entity, so opening goes ahead.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "0ba54be9d485ce447cb815c52d498958", "6457aede2ff9846284b35ee6a1cfae06");
    // Uses the database name from the configuration and the callback built above; a null name
    // gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory given in the configuration decides which SQLite open helper is actually used.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so only chart_db is tracked, and writes to it reach
    // observers registered on that table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "chart_db");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, since DELETE and VACUUM both block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The database's own transaction methods are used rather than _db's, since those also drive
      // the invalidation tracker.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `chart_db`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally so that a failing DELETE still ends the transaction.
      // Without setTransactionSuccessful the transaction rolls back.
      super.endTransaction();
      // A full WAL checkpoint writes logged pages back into the main database file. The returned
      // cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite does not allow VACUUM inside a transaction, so it runs only when none is open, for
      // example not when this call is nested in an outer transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps the DAO class to the list of type converters its implementation needs.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(Chart_DAO.class, Chart_DAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are declared, so a new empty set is returned.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto-migrations are declared, so a new empty list is returned.
    return new ArrayList<Migration>();
  }

  @Override
  public Chart_DAO chart_dao() {
    // Fast path without locking once the DAO exists.
    if (_chartDAO != null) {
      return _chartDAO;
    } else {
      synchronized(this) {
        // Checked again under the lock, so that two threads passing the first check at the same
        // time build only one DAO between them.
        if(_chartDAO == null) {
          _chartDAO = new Chart_DAO_Impl(this);
        }
        return _chartDAO;
      }
    }
  }
}
