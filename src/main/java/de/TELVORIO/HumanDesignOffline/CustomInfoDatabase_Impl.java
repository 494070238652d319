/*
 * Implements the Room database for the single `custom_db` table. `createOpenHelper` wires a
 * RoomOpenHelper whose delegate creates, drops, opens and validates the schema at version 2, then
 * hands it to the configured SQLite helper factory. On open, the delegate stores the database and
 * starts the invalidation tracker, which watches only `custom_db`, so LiveData queries refresh
 * after writes. `clearAllTables` empties the table off the main thread, and `customInfoDao` lazily
 * builds one shared DAO bound to this database.
 */
package de.TELVORIO.HumanDesignOffline;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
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
public final class CustomInfoDatabase_Impl extends CustomInfoDatabase {
  private volatile CustomInfoDao _customInfoDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 2; the first hash string is the same one written to room_master_table in
    // createAllTables, and Room compares the stored value against it when it opens an existing
    // file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // infoName is the primary key, so two rows may share an infoId but never an infoName;
        // infoId must be non-null while the other text columns may hold null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `custom_db` (`infoText` TEXT, `infoId` INTEGER NOT NULL, `infoName` TEXT NOT NULL, `keywords` TEXT, `notes` TEXT, PRIMARY KEY(`infoName`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The row id 42 is fixed and INSERT OR REPLACE overwrites it, so the master table keeps a
        // single identity row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0aeb8e244136dc57871e65c7e26c222f')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only custom_db is dropped; the registered callbacks are then told so they can react to
        // the lost data.
        _db.execSQL("DROP TABLE IF EXISTS `custom_db`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database reference is stored before the tracker and callbacks run, so both can
        // already query through this instance.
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
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected layout of custom_db: the fourth argument is the column's position in the
        // primary key, 1 for infoName and 0 for every column outside it.
        final HashMap<String, TableInfo.Column> _columnsCustomDb = new HashMap<String, TableInfo.Column>(5);
        _columnsCustomDb.put("infoText", new TableInfo.Column("infoText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDb.put("infoId", new TableInfo.Column("infoId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDb.put("infoName", new TableInfo.Column("infoName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDb.put("keywords", new TableInfo.Column("keywords", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomDb.put("notes", new TableInfo.Column("notes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomDb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomDb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustomDb = new TableInfo("custom_db", _columnsCustomDb, _foreignKeysCustomDb, _indicesCustomDb);
        final TableInfo _existingCustomDb = TableInfo.read(_db, "custom_db");
        // Any difference in columns, types, nullability or key position fails validation; Room
        // then treats the open as a failed migration, and the message lists the expected and found
        // layouts side by side.
        if (!_infoCustomDb.equals(_existingCustomDb)) {
          return new RoomOpenHelper.ValidationResult(false, "custom_db(de.TELVORIO.HumanDesignOffline.CustomInfo).\n"
                  + " Expected:\n" + _infoCustomDb + "\n"
                  + " Found:\n" + _existingCustomDb);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "0aeb8e244136dc57871e65c7e26c222f", "1aa0cb7dce396cd50f950eed4f0c76a3");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory supplied through the builder configuration decides which SQLite helper backs the
    // database; this method contributes only the name and the callback.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // With no shadow tables or views, custom_db is the one table whose writes notify observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "custom_db");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, since the DELETE, checkpoint and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `custom_db`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM sit in finally, so they run even when the DELETE fails; VACUUM
      // is skipped while an outer transaction is still open because SQLite refuses it inside a
      // transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CustomInfoDao.class, CustomInfoDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public CustomInfoDao customInfoDao() {
    // Double-checked locking on the volatile field: the unlocked read serves the common case, and
    // the second check under the lock stops two threads from each creating a DAO.
    if (_customInfoDao != null) {
      return _customInfoDao;
    } else {
      synchronized(this) {
        if(_customInfoDao == null) {
          _customInfoDao = new CustomInfoDao_Impl(this);
        }
        return _customInfoDao;
      }
    }
  }
}
