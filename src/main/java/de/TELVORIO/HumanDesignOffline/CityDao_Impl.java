/*
 * Implements CityDao on a RoomDatabase. Both writes run inside a transaction: inserts go through
 * one insertion adapter, and clearing goes through a pooled DELETE statement. Reads acquire a
 * pooled RoomSQLiteQuery and bind the single name argument, with null becoming NULL. readCities
 * then maps the cursor rows to City objects. The one-shot reads run and release their statement on
 * the calling thread. The LiveData reads give the bound statement to the invalidation tracker,
 * which reruns it whenever city_db changes.
 */
package de.TELVORIO.HumanDesignOffline;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CityDao_Impl implements CityDao {
  // This is the database every statement below runs against; its transactions wrap both insertCity
  // and deleteAll.
  private final RoomDatabase __db;

  // Holds the compiled INSERT; each insert call fills its placeholders through bind below.
  private final EntityInsertionAdapter<City> __insertionAdapterOfCity;

  // Pooled DELETE statement; every acquire must be paired with a release, as deleteAll does in its
  // outer finally.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCity = new EntityInsertionAdapter<City>(__db) {
      @Override
      protected String createQuery() {
        // An id of 0 becomes NULL, so AUTOINCREMENT assigns the next one.
        return "INSERT OR ABORT INTO `city_db` (`id`,`name`,`otherNames`,`country`,`state`,`latitude`,`longitude`,`timeZone`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, City value) {
        // The bind indexes must follow the placeholder order in createQuery: 1 id, 2 name, 3
        // otherNames, 4 country, 5 state, 6 latitude, 7 longitude, 8 timeZone. A City with id 0
        // binds 0 here, and nullif turns it into NULL.
        stmt.bindLong(1, value.getId());
        bindString(stmt, 2, value.getName());
        bindString(stmt, 3, value.getOtherNames());
        bindString(stmt, 4, value.getCountry());
        bindString(stmt, 5, value.getState());
        // Latitude and longitude are bound as plain doubles with no null case; only the text
        // columns go through the null check below.
        stmt.bindDouble(6, value.getLatitude());
        stmt.bindDouble(7, value.getLongitude());
        bindString(stmt, 8, value.getTimeZone());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM city_db";
      }
    };
  }

  // Sends a null text value to bindNull, so a City without, say, a state is stored with SQL NULL
  // in that column.
  private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  public void insertCity(final City city) {
    // Fails before any work if called inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, for example from INSERT OR ABORT on a constraint,
      // setTransactionSuccessful is skipped and endTransaction rolls the insert back.
      __insertionAdapterOfCity.insert(city);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is released in the outer finally, after the transaction has ended, so it goes
    // back to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<City> getCityList() {
    // This query takes no arguments, hence the count 0. The statement is released only after the
    // cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM city_db", 0);
    __db.assertNotSuspendingTransaction();
    // false reads the cursor directly without copying it, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Rows come in whatever order SQLite yields them, since this query has no ORDER BY.
      return readCities(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<City>> getCityListByName(final String name) {
    // Builds a prefix pattern: "Mun" becomes LIKE 'Mun%', which matches "Munich" and also
    // "munich".
    return liveCities("SELECT * FROM city_db WHERE name LIKE ? || '%' ORDER BY name", name);
  }

  @Override
  public LiveData<List<City>> getCityListByOtherName(final String name) {
    // Builds a substring pattern: "rlin" becomes LIKE '%rlin%', which matches anywhere in
    // otherNames.
    return liveCities("SELECT * FROM city_db WHERE otherNames LIKE '%' || ? || '%' ORDER BY name", name);
  }

  @Override
  public List<City> getCityListByNameNonLive(final String name) {
    return queryCities("SELECT * FROM city_db WHERE name LIKE ? || '%' ORDER BY name", name);
  }

  @Override
  public List<City> getCityListByOtherNameNonLive(final String name) {
    return queryCities("SELECT * FROM city_db WHERE otherNames LIKE '%' || ? || '%' ORDER BY name", name);
  }

  // Runs on the calling thread, as getCityList does.
  private List<City> queryCities(final String _sql, final String name) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // For a null name, NULL || '%' is NULL, so LIKE matches no row and the result is an empty
    // list.
    if (name == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return readCities(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Re-queried whenever city_db changes; the pooled statement is released with the Callable.
  private LiveData<List<City>> liveCities(final String _sql, final String name) {
    // Acquired once per LiveData and reused by every rerun of the Callable, so call() must not
    // release it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (name == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, name);
    }
    // The table list ties the re-query to city_db, so insertCity and deleteAll both refresh
    // observers. false runs the Callable outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"city_db"}, false, new Callable<List<City>>() {
      @Override
      public List<City> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return readCities(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  private static List<City> readCities(Cursor _cursor) {
    // Each column index is looked up once by name, so the column order of SELECT * does not
    // matter; a missing column throws.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfOtherNames = CursorUtil.getColumnIndexOrThrow(_cursor, "otherNames");
    final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
    final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
    final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
    // The list is sized to the row count up front.
    final List<City> _result = new ArrayList<City>(_cursor.getCount());
    // getString gives null for a NULL column.
    while (_cursor.moveToNext()) {
      // The City constructor takes its arguments in the order name, otherNames, country, state,
      // timeZone, latitude, longitude, id, which differs from the table's column order.
      _result.add(new City(_cursor.getString(_cursorIndexOfName), _cursor.getString(_cursorIndexOfOtherNames),
          _cursor.getString(_cursorIndexOfCountry), _cursor.getString(_cursorIndexOfState),
          _cursor.getString(_cursorIndexOfTimeZone), _cursor.getDouble(_cursorIndexOfLatitude),
          _cursor.getDouble(_cursorIndexOfLongitude), _cursor.getLong(_cursorIndexOfId)));
    }
    return _result;
  }

  // Returns no converters, since every City column is a long, text or double that SQLite stores
  // directly.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
