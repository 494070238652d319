/*
 * Implements the Room database behind a single table, city_db, whose rows hold city names,
 * coordinates, time zone and altitude. createOpenHelper wires a RoomOpenHelper delegate that
 * creates, drops, opens and checks that table at schema version 3, and passes it to the configured
 * SQLite helper factory. createInvalidationTracker lets LiveData queries watch city_db for
 * changes. cityDao hands out one shared CityDao_Impl, and clearAllTables empties the table and
 * then compacts the file.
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
public final class CityDatabase_Impl extends CityDatabase {
  // Volatile so that the double-checked locking in cityDao publishes a fully built DAO to other
  // threads; it stays null until the first call.
  private volatile CityDao _cityDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper compares the version 3 and the two hashes passed after the delegate with what
    // is stored in the file. That comparison decides whether the file is created, migrated or only
    // validated on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // Only id, latitude and longitude are NOT NULL; every text column accepts null, and SQLite
        // assigns id through AUTOINCREMENT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `city_db` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `otherNames` TEXT, `country` TEXT, `state` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `timeZone` TEXT, `altitude` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 stores the identity hash, which must equal the first hash passed to
        // RoomOpenHelper below; otherwise opening the file fails as a schema mismatch.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f817006c90be7820708e73426e4546d2')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // After the table is dropped, every registered callback is told about the destructive
        // migration.
        db.execSQL("DROP TABLE IF EXISTS `city_db`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // The open database is stored and change tracking is set up before user callbacks run, so
        // tracking is already in place for anything those callbacks do.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Column arguments are name, affinity, not-null flag and primary-key position, so id is
        // the only key column (position 1).
        final HashMap<String, TableInfo.Column> _columnsCityDb = new HashMap<String, TableInfo.Column>(9);
        _columnsCityDb.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityDb.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityDb.put("otherNames", new TableInfo.Column("otherNames", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityDb.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityDb.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityDb.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityDb.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityDb.put("timeZone", new TableInfo.Column("timeZone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityDb.put("altitude", new TableInfo.Column("altitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCityDb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCityDb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCityDb = new TableInfo("city_db", _columnsCityDb, _foreignKeysCityDb, _indicesCityDb);
        // Reads the table as it really exists in the file. Any difference in columns, foreign keys
        // or indices gives an invalid result whose message prints the expected and found layouts,
        // and RoomOpenHelper then refuses to open.
        final TableInfo _existingCityDb = TableInfo.read(db, "city_db");
        if (!_infoCityDb.equals(_existingCityDb)) {
          return new RoomOpenHelper.ValidationResult(false, "city_db(de.TELVORIO.HumanDesignOffline.City).\n"
                  + " Expected:\n" + _infoCityDb + "\n"
                  + " Found:\n" + _existingCityDb);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "f817006c90be7820708e73426e4546d2", "7aa57f947945d019aa38f8ea53f5fa16");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The callback above only runs once a database is first obtained through this helper.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no shadow tables or views, so city_db is the only table tracked for invalidation.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "city_db");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because deleting every row is blocking work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `city_db`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after endTransaction. The full WAL checkpoint moves logged changes into the main
      // file, and VACUUM is skipped while an outer transaction is open because SQLite rejects
      // VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CityDao.class, CityDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs or auto-migrations are declared, so both methods return empty
    // collections.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return new ArrayList<Migration>();
  }

  @Override
  public CityDao cityDao() {
    // Fast path without locking once the DAO exists. The synchronized re-check makes threads
    // racing on the first call share one CityDao_Impl.
    if (_cityDao != null) {
      return _cityDao;
    } else {
      synchronized(this) {
        if(_cityDao == null) {
          _cityDao = new CityDao_Impl(this);
        }
        return _cityDao;
      }
    }
  }
}
