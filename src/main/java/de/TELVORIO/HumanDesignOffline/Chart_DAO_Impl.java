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
public final class Chart_DAO_Impl implements Chart_DAO {

    private final RoomDatabase __db;

    private final EntityInsertionAdapter<Chart> __insertionAdapterOfChart;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    private final SharedSQLiteStatement __preparedStmtOfDelete;

    public Chart_DAO_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfChart = new EntityInsertionAdapter<Chart>(__db) {
            @Override
            protected String createQuery() {
                // Every column is backtick-quoted, which `group` needs because GROUP is an SQL
                // keyword. The column list and the 66 placeholders must stay in the same order,
                // since bind() fills them by position. OR REPLACE means a row that clashes with an
                // existing one on a unique or primary key constraint deletes the old row instead
                // of failing.
                return "INSERT OR REPLACE INTO `chart_db` (`name`,`julDay`,`gender`,`group`,`group1`,`group2`,`group3`,`designJulDay`,`year`,`designYear`,`month`,`designMonth`,`day`,`designDay`,`hour`,`designHour`,`minute`,`designMinute`,`timeZone`,`type`,`authority`,`definedCenters`,`main`,`profile`,`channels`,`undefinedCenters`,`completelyUndefinedCenters`,`gates`,`definition`,`incarnationCross`,`cityOfBirth`,`latitude`,`longitude`,`altitude`,`variables`,`determination`,`motivation`,`environment`,`perspective`,`sun`,`earth`,`moon`,`north`,`south`,`mercury`,`venus`,`mars`,`jupiter`,`saturn`,`uranus`,`neptun`,`pluto`,`sunD`,`earthD`,`moonD`,`northD`,`southD`,`mercuryD`,`venusD`,`marsD`,`jupiterD`,`saturnD`,`uranusD`,`neptunD`,`plutoD`,`exactTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(final SupportSQLiteStatement stmt, final Chart value) {
                if (value.getName() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getName());
                }
                // Julian day values are stored as REAL, so the fractional part that carries the
                // time of day is kept.
                stmt.bindDouble(2, value.getJulDay());
                if (value.getGender() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getGender());
                }
                if (value.getGroup() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getGroup());
                }
                if (value.getGroup1() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getGroup1());
                }
                if (value.getGroup2() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getGroup2());
                }
                if (value.getGroup3() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getGroup3());
                }
                stmt.bindDouble(8, value.getDesignJulDay());
                // The int date and time parts widen to long without loss.
                stmt.bindLong(9, value.getYear());
                stmt.bindLong(10, value.getDesignYear());
                stmt.bindLong(11, value.getMonth());
                stmt.bindLong(12, value.getDesignMonth());
                stmt.bindLong(13, value.getDay());
                stmt.bindLong(14, value.getDesignDay());
                stmt.bindLong(15, value.getHour());
                stmt.bindLong(16, value.getDesignHour());
                stmt.bindLong(17, value.getMinute());
                stmt.bindLong(18, value.getDesignMinute());
                if (value.getTimeZone() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getTimeZone());
                }
                if (value.getType() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getType());
                }
                if (value.getAuthority() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getAuthority());
                }
                if (value.getDefinedCenters() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getDefinedCenters());
                }
                final int _tmp;
                // SQLite has no boolean type, so true is stored as 1 and false as 0. Reading the
                // row back must map 1 to true.
                _tmp = value.isMain() ? 1 : 0;
                stmt.bindLong(23, _tmp);
                if (value.getProfile() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.getProfile());
                }
                if (value.getChannels() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, value.getChannels());
                }
                if (value.getUndefinedCenters() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.getUndefinedCenters());
                }
                if (value.getCompletelyUndefinedCenters() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, value.getCompletelyUndefinedCenters());
                }
                if (value.getGates() == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, value.getGates());
                }
                if (value.getDefinition() == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindString(29, value.getDefinition());
                }
                if (value.getIncarnationCross() == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindString(30, value.getIncarnationCross());
                }
                if (value.getCityOfBirth() == null) {
                    stmt.bindNull(31);
                } else {
                    stmt.bindString(31, value.getCityOfBirth());
                }
                // Coordinates and altitude are bound as doubles with no range check here.
                stmt.bindDouble(32, value.getLatitude());
                stmt.bindDouble(33, value.getLongitude());
                stmt.bindDouble(34, value.getAltitude());
                if (value.getVariables() == null) {
                    stmt.bindNull(35);
                } else {
                    stmt.bindString(35, value.getVariables());
                }
                if (value.getDetermination() == null) {
                    stmt.bindNull(36);
                } else {
                    stmt.bindString(36, value.getDetermination());
                }
                if (value.getMotivation() == null) {
                    stmt.bindNull(37);
                } else {
                    stmt.bindString(37, value.getMotivation());
                }
                if (value.getEnvironment() == null) {
                    stmt.bindNull(38);
                } else {
                    stmt.bindString(38, value.getEnvironment());
                }
                if (value.getPerspective() == null) {
                    stmt.bindNull(39);
                } else {
                    stmt.bindString(39, value.getPerspective());
                }
                // Each of these 26 int fields goes to its own INTEGER column, in the order listed
                // in createQuery(). 40 to 52 are the plain fields and 53 to 65 are the D fields.
                stmt.bindLong(40, value.getSun());
                stmt.bindLong(41, value.getEarth());
                stmt.bindLong(42, value.getMoon());
                stmt.bindLong(43, value.getNorth());
                stmt.bindLong(44, value.getSouth());
                stmt.bindLong(45, value.getMercury());
                stmt.bindLong(46, value.getVenus());
                stmt.bindLong(47, value.getMars());
                stmt.bindLong(48, value.getJupiter());
                stmt.bindLong(49, value.getSaturn());
                stmt.bindLong(50, value.getUranus());
                stmt.bindLong(51, value.getNeptun());
                stmt.bindLong(52, value.getPluto());
                stmt.bindLong(53, value.getSunD());
                stmt.bindLong(54, value.getEarthD());
                stmt.bindLong(55, value.getMoonD());
                stmt.bindLong(56, value.getNorthD());
                stmt.bindLong(57, value.getSouthD());
                stmt.bindLong(58, value.getMercuryD());
                stmt.bindLong(59, value.getVenusD());
                stmt.bindLong(60, value.getMarsD());
                stmt.bindLong(61, value.getJupiterD());
                stmt.bindLong(62, value.getSaturnD());
                stmt.bindLong(63, value.getUranusD());
                stmt.bindLong(64, value.getNeptunD());
                stmt.bindLong(65, value.getPlutoD());
                final int _tmp_1;
                // Stored as 1 or 0, the same way as main.
                _tmp_1 = value.isExactTime() ? 1 : 0;
                stmt.bindLong(66, _tmp_1);
            }
        };
        // A SharedSQLiteStatement compiles its SQL once and hands the same statement out again on
        // each acquire(). Each acquire() must be matched by release().
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM chart_db";
                return _query;
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Rows are matched on name only, so every row with that name is removed.
                final String _query = "DELETE FROM chart_db WHERE name = ?";
                return _query;
            }
        };
    }

    @Override
    public void insert(final Chart chart) {
        // This fails fast when it is called from inside a suspending transaction, where a blocking
        // call could deadlock.
        __db.assertNotSuspendingTransaction();
        // If insert() throws, setTransactionSuccessful() is skipped and endTransaction() rolls the
        // write back.
        __db.beginTransaction();
        try {
            __insertionAdapterOfChart.insert(chart);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // The statement is released in the outer finally, so it is returned even when the
        // transaction fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
            __db.beginTransaction();
            try {
                // An empty table simply deletes zero rows.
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
    public void delete(final String name) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        // A null name binds SQL NULL. Because `name = NULL` is never true in SQL, a null name
        // deletes nothing.
        if (name == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, name);
        }
        // The bind happens before the try, so a failure while binding skips release() for this
        // statement.
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                // Deleting a name that matches no row still commits, with zero rows changed.
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDelete.release(_stmt);
        }
    }

  @Override
  public LiveData<List<Chart>> getAlphabetizedCharts() {
    // SQLite sorts with BINARY collation by default, so the order is case-sensitive: "Zoe" comes
    // before "anna", and rows with a NULL name come first.
    final String _sql = "SELECT * from chart_db ORDER BY name";
    // The statement takes no bind arguments. It is shared by every re-run of call(), so it must
    // not be released inside call().
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room re-runs the callable on a background executor each time a write touches chart_db while
    // the LiveData has active observers. Every listed table must appear in the query, or changes
    // to it will not refresh observers. False means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"chart_db"}, false, new Callable<List<Chart>>() {
      @Override
      public List<Chart> call() throws Exception {
        // No cancellation signal is passed, so a running read cannot be interrupted. False means
        // the cursor is not copied into a window-limited cursor first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are resolved by name once per run, not per row. A column renamed or
          // dropped in the table makes this throw IllegalArgumentException, and the whole query
          // fails instead of yielding partly filled charts.
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfJulDay = CursorUtil.getColumnIndexOrThrow(_cursor, "julDay");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          // The column is looked up by its plain name even though "group" is an SQL keyword, so
          // the table definition must quote it for the SELECT to work.
          final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
          final int _cursorIndexOfGroup1 = CursorUtil.getColumnIndexOrThrow(_cursor, "group1");
          final int _cursorIndexOfGroup2 = CursorUtil.getColumnIndexOrThrow(_cursor, "group2");
          final int _cursorIndexOfGroup3 = CursorUtil.getColumnIndexOrThrow(_cursor, "group3");
          final int _cursorIndexOfDesignJulDay = CursorUtil.getColumnIndexOrThrow(_cursor, "designJulDay");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfDesignYear = CursorUtil.getColumnIndexOrThrow(_cursor, "designYear");
          final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
          final int _cursorIndexOfDesignMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "designMonth");
          final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
          final int _cursorIndexOfDesignDay = CursorUtil.getColumnIndexOrThrow(_cursor, "designDay");
          final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "hour");
          final int _cursorIndexOfDesignHour = CursorUtil.getColumnIndexOrThrow(_cursor, "designHour");
          final int _cursorIndexOfMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "minute");
          final int _cursorIndexOfDesignMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "designMinute");
          final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfAuthority = CursorUtil.getColumnIndexOrThrow(_cursor, "authority");
          final int _cursorIndexOfDefinedCenters = CursorUtil.getColumnIndexOrThrow(_cursor, "definedCenters");
          final int _cursorIndexOfMain = CursorUtil.getColumnIndexOrThrow(_cursor, "main");
          final int _cursorIndexOfProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "profile");
          final int _cursorIndexOfChannels = CursorUtil.getColumnIndexOrThrow(_cursor, "channels");
          final int _cursorIndexOfUndefinedCenters = CursorUtil.getColumnIndexOrThrow(_cursor, "undefinedCenters");
          final int _cursorIndexOfCompletelyUndefinedCenters = CursorUtil.getColumnIndexOrThrow(_cursor, "completelyUndefinedCenters");
          final int _cursorIndexOfGates = CursorUtil.getColumnIndexOrThrow(_cursor, "gates");
          final int _cursorIndexOfDefinition = CursorUtil.getColumnIndexOrThrow(_cursor, "definition");
          final int _cursorIndexOfIncarnationCross = CursorUtil.getColumnIndexOrThrow(_cursor, "incarnationCross");
          final int _cursorIndexOfCityOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "cityOfBirth");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
          final int _cursorIndexOfVariables = CursorUtil.getColumnIndexOrThrow(_cursor, "variables");
          final int _cursorIndexOfDetermination = CursorUtil.getColumnIndexOrThrow(_cursor, "determination");
          final int _cursorIndexOfMotivation = CursorUtil.getColumnIndexOrThrow(_cursor, "motivation");
          final int _cursorIndexOfEnvironment = CursorUtil.getColumnIndexOrThrow(_cursor, "environment");
          final int _cursorIndexOfPerspective = CursorUtil.getColumnIndexOrThrow(_cursor, "perspective");
          final int _cursorIndexOfSun = CursorUtil.getColumnIndexOrThrow(_cursor, "sun");
          final int _cursorIndexOfEarth = CursorUtil.getColumnIndexOrThrow(_cursor, "earth");
          final int _cursorIndexOfMoon = CursorUtil.getColumnIndexOrThrow(_cursor, "moon");
          final int _cursorIndexOfNorth = CursorUtil.getColumnIndexOrThrow(_cursor, "north");
          final int _cursorIndexOfSouth = CursorUtil.getColumnIndexOrThrow(_cursor, "south");
          final int _cursorIndexOfMercury = CursorUtil.getColumnIndexOrThrow(_cursor, "mercury");
          final int _cursorIndexOfVenus = CursorUtil.getColumnIndexOrThrow(_cursor, "venus");
          final int _cursorIndexOfMars = CursorUtil.getColumnIndexOrThrow(_cursor, "mars");
          final int _cursorIndexOfJupiter = CursorUtil.getColumnIndexOrThrow(_cursor, "jupiter");
          final int _cursorIndexOfSaturn = CursorUtil.getColumnIndexOrThrow(_cursor, "saturn");
          final int _cursorIndexOfUranus = CursorUtil.getColumnIndexOrThrow(_cursor, "uranus");
          final int _cursorIndexOfNeptun = CursorUtil.getColumnIndexOrThrow(_cursor, "neptun");
          final int _cursorIndexOfPluto = CursorUtil.getColumnIndexOrThrow(_cursor, "pluto");
          final int _cursorIndexOfSunD = CursorUtil.getColumnIndexOrThrow(_cursor, "sunD");
          final int _cursorIndexOfEarthD = CursorUtil.getColumnIndexOrThrow(_cursor, "earthD");
          final int _cursorIndexOfMoonD = CursorUtil.getColumnIndexOrThrow(_cursor, "moonD");
          final int _cursorIndexOfNorthD = CursorUtil.getColumnIndexOrThrow(_cursor, "northD");
          final int _cursorIndexOfSouthD = CursorUtil.getColumnIndexOrThrow(_cursor, "southD");
          final int _cursorIndexOfMercuryD = CursorUtil.getColumnIndexOrThrow(_cursor, "mercuryD");
          final int _cursorIndexOfVenusD = CursorUtil.getColumnIndexOrThrow(_cursor, "venusD");
          final int _cursorIndexOfMarsD = CursorUtil.getColumnIndexOrThrow(_cursor, "marsD");
          final int _cursorIndexOfJupiterD = CursorUtil.getColumnIndexOrThrow(_cursor, "jupiterD");
          final int _cursorIndexOfSaturnD = CursorUtil.getColumnIndexOrThrow(_cursor, "saturnD");
          final int _cursorIndexOfUranusD = CursorUtil.getColumnIndexOrThrow(_cursor, "uranusD");
          final int _cursorIndexOfNeptunD = CursorUtil.getColumnIndexOrThrow(_cursor, "neptunD");
          final int _cursorIndexOfPlutoD = CursorUtil.getColumnIndexOrThrow(_cursor, "plutoD");
          final int _cursorIndexOfExactTime = CursorUtil.getColumnIndexOrThrow(_cursor, "exactTime");
          // The list is presized to the row count, so an empty table yields an empty list, never
          // null.
          final List<Chart> _result = new ArrayList<Chart>(_cursor.getCount());
          // moveToNext starts before the first row, so no separate moveToFirst call is needed.
          while(_cursor.moveToNext()) {
            final Chart _item;
            _item = new Chart();
            final String _tmpName;
            // Text columns keep SQL NULL as Java null. Setters and later readers of these fields
            // must accept null.
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            // Numeric columns are read without a NULL check. A NULL stored here reads as 0 or 0.0,
            // not null, so a missing date or coordinate is indistinguishable from a real zero.
            _item.setJulDay(_cursor.getDouble(_cursorIndexOfJulDay));
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            _item.setGender(_tmpGender);
            final String _tmpGroup;
            if (_cursor.isNull(_cursorIndexOfGroup)) {
              _tmpGroup = null;
            } else {
              _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
            }
            _item.setGroup(_tmpGroup);
            final String _tmpGroup1;
            if (_cursor.isNull(_cursorIndexOfGroup1)) {
              _tmpGroup1 = null;
            } else {
              _tmpGroup1 = _cursor.getString(_cursorIndexOfGroup1);
            }
            _item.setGroup1(_tmpGroup1);
            final String _tmpGroup2;
            if (_cursor.isNull(_cursorIndexOfGroup2)) {
              _tmpGroup2 = null;
            } else {
              _tmpGroup2 = _cursor.getString(_cursorIndexOfGroup2);
            }
            _item.setGroup2(_tmpGroup2);
            final String _tmpGroup3;
            if (_cursor.isNull(_cursorIndexOfGroup3)) {
              _tmpGroup3 = null;
            } else {
              _tmpGroup3 = _cursor.getString(_cursorIndexOfGroup3);
            }
            _item.setGroup3(_tmpGroup3);
            // The design date fields mirror the birth date fields one for one. Both sets are
            // stored separately rather than derived on read.
            _item.setDesignJulDay(_cursor.getDouble(_cursorIndexOfDesignJulDay));
            _item.setYear(_cursor.getInt(_cursorIndexOfYear));
            _item.setDesignYear(_cursor.getInt(_cursorIndexOfDesignYear));
            _item.setMonth(_cursor.getInt(_cursorIndexOfMonth));
            _item.setDesignMonth(_cursor.getInt(_cursorIndexOfDesignMonth));
            _item.setDay(_cursor.getInt(_cursorIndexOfDay));
            _item.setDesignDay(_cursor.getInt(_cursorIndexOfDesignDay));
            _item.setHour(_cursor.getInt(_cursorIndexOfHour));
            _item.setDesignHour(_cursor.getInt(_cursorIndexOfDesignHour));
            _item.setMinute(_cursor.getInt(_cursorIndexOfMinute));
            _item.setDesignMinute(_cursor.getInt(_cursorIndexOfDesignMinute));
            final String _tmpTimeZone;
            if (_cursor.isNull(_cursorIndexOfTimeZone)) {
              _tmpTimeZone = null;
            } else {
              _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
            }
            _item.setTimeZone(_tmpTimeZone);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final String _tmpAuthority;
            if (_cursor.isNull(_cursorIndexOfAuthority)) {
              _tmpAuthority = null;
            } else {
              _tmpAuthority = _cursor.getString(_cursorIndexOfAuthority);
            }
            _item.setAuthority(_tmpAuthority);
            final String _tmpDefinedCenters;
            if (_cursor.isNull(_cursorIndexOfDefinedCenters)) {
              _tmpDefinedCenters = null;
            } else {
              _tmpDefinedCenters = _cursor.getString(_cursorIndexOfDefinedCenters);
            }
            _item.setDefinedCenters(_tmpDefinedCenters);
            final boolean _tmpMain;
            // Booleans are stored as integers.
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfMain);
            // Any non-zero value counts as true, so 1, 2 and -1 all read as true; 0 and NULL read
            // as false.
            _tmpMain = _tmp != 0;
            _item.setMain(_tmpMain);
            final String _tmpProfile;
            if (_cursor.isNull(_cursorIndexOfProfile)) {
              _tmpProfile = null;
            } else {
              _tmpProfile = _cursor.getString(_cursorIndexOfProfile);
            }
            _item.setProfile(_tmpProfile);
            final String _tmpChannels;
            if (_cursor.isNull(_cursorIndexOfChannels)) {
              _tmpChannels = null;
            } else {
              _tmpChannels = _cursor.getString(_cursorIndexOfChannels);
            }
            _item.setChannels(_tmpChannels);
            final String _tmpUndefinedCenters;
            if (_cursor.isNull(_cursorIndexOfUndefinedCenters)) {
              _tmpUndefinedCenters = null;
            } else {
              _tmpUndefinedCenters = _cursor.getString(_cursorIndexOfUndefinedCenters);
            }
            _item.setUndefinedCenters(_tmpUndefinedCenters);
            final String _tmpCompletelyUndefinedCenters;
            if (_cursor.isNull(_cursorIndexOfCompletelyUndefinedCenters)) {
              _tmpCompletelyUndefinedCenters = null;
            } else {
              _tmpCompletelyUndefinedCenters = _cursor.getString(_cursorIndexOfCompletelyUndefinedCenters);
            }
            _item.setCompletelyUndefinedCenters(_tmpCompletelyUndefinedCenters);
            final String _tmpGates;
            if (_cursor.isNull(_cursorIndexOfGates)) {
              _tmpGates = null;
            } else {
              _tmpGates = _cursor.getString(_cursorIndexOfGates);
            }
            _item.setGates(_tmpGates);
            final String _tmpDefinition;
            if (_cursor.isNull(_cursorIndexOfDefinition)) {
              _tmpDefinition = null;
            } else {
              _tmpDefinition = _cursor.getString(_cursorIndexOfDefinition);
            }
            _item.setDefinition(_tmpDefinition);
            final String _tmpIncarnationCross;
            if (_cursor.isNull(_cursorIndexOfIncarnationCross)) {
              _tmpIncarnationCross = null;
            } else {
              _tmpIncarnationCross = _cursor.getString(_cursorIndexOfIncarnationCross);
            }
            _item.setIncarnationCross(_tmpIncarnationCross);
            final String _tmpCityOfBirth;
            if (_cursor.isNull(_cursorIndexOfCityOfBirth)) {
              _tmpCityOfBirth = null;
            } else {
              _tmpCityOfBirth = _cursor.getString(_cursorIndexOfCityOfBirth);
            }
            _item.setCityOfBirth(_tmpCityOfBirth);
            // Coordinates are read as doubles with no range check, so out-of-range latitude or
            // longitude values pass through unchanged.
            _item.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
            _item.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
            _item.setAltitude(_cursor.getDouble(_cursorIndexOfAltitude));
            final String _tmpVariables;
            if (_cursor.isNull(_cursorIndexOfVariables)) {
              _tmpVariables = null;
            } else {
              _tmpVariables = _cursor.getString(_cursorIndexOfVariables);
            }
            _item.setVariables(_tmpVariables);
            final String _tmpDetermination;
            if (_cursor.isNull(_cursorIndexOfDetermination)) {
              _tmpDetermination = null;
            } else {
              _tmpDetermination = _cursor.getString(_cursorIndexOfDetermination);
            }
            _item.setDetermination(_tmpDetermination);
            final String _tmpMotivation;
            if (_cursor.isNull(_cursorIndexOfMotivation)) {
              _tmpMotivation = null;
            } else {
              _tmpMotivation = _cursor.getString(_cursorIndexOfMotivation);
            }
            _item.setMotivation(_tmpMotivation);
            final String _tmpEnvironment;
            if (_cursor.isNull(_cursorIndexOfEnvironment)) {
              _tmpEnvironment = null;
            } else {
              _tmpEnvironment = _cursor.getString(_cursorIndexOfEnvironment);
            }
            _item.setEnvironment(_tmpEnvironment);
            final String _tmpPerspective;
            if (_cursor.isNull(_cursorIndexOfPerspective)) {
              _tmpPerspective = null;
            } else {
              _tmpPerspective = _cursor.getString(_cursorIndexOfPerspective);
            }
            _item.setPerspective(_tmpPerspective);
            // Each planet value is read as an int. Values stored as REAL are truncated toward
            // zero, so 12.9 becomes 12.
            _item.setSun(_cursor.getInt(_cursorIndexOfSun));
            _item.setEarth(_cursor.getInt(_cursorIndexOfEarth));
            _item.setMoon(_cursor.getInt(_cursorIndexOfMoon));
            _item.setNorth(_cursor.getInt(_cursorIndexOfNorth));
            _item.setSouth(_cursor.getInt(_cursorIndexOfSouth));
            _item.setMercury(_cursor.getInt(_cursorIndexOfMercury));
            _item.setVenus(_cursor.getInt(_cursorIndexOfVenus));
            _item.setMars(_cursor.getInt(_cursorIndexOfMars));
            _item.setJupiter(_cursor.getInt(_cursorIndexOfJupiter));
            _item.setSaturn(_cursor.getInt(_cursorIndexOfSaturn));
            _item.setUranus(_cursor.getInt(_cursorIndexOfUranus));
            _item.setNeptun(_cursor.getInt(_cursorIndexOfNeptun));
            _item.setPluto(_cursor.getInt(_cursorIndexOfPluto));
            // The D-suffixed planet columns follow the same int mapping as the set above, in the
            // same planet order.
            _item.setSunD(_cursor.getInt(_cursorIndexOfSunD));
            _item.setEarthD(_cursor.getInt(_cursorIndexOfEarthD));
            _item.setMoonD(_cursor.getInt(_cursorIndexOfMoonD));
            _item.setNorthD(_cursor.getInt(_cursorIndexOfNorthD));
            _item.setSouthD(_cursor.getInt(_cursorIndexOfSouthD));
            _item.setMercuryD(_cursor.getInt(_cursorIndexOfMercuryD));
            _item.setVenusD(_cursor.getInt(_cursorIndexOfVenusD));
            _item.setMarsD(_cursor.getInt(_cursorIndexOfMarsD));
            _item.setJupiterD(_cursor.getInt(_cursorIndexOfJupiterD));
            _item.setSaturnD(_cursor.getInt(_cursorIndexOfSaturnD));
            _item.setUranusD(_cursor.getInt(_cursorIndexOfUranusD));
            _item.setNeptunD(_cursor.getInt(_cursorIndexOfNeptunD));
            _item.setPlutoD(_cursor.getInt(_cursorIndexOfPlutoD));
            final boolean _tmpExactTime;
            final int _tmp_1;
            // A separate temporary is used because _tmp above is final and already assigned for
            // the main flag.
            _tmp_1 = _cursor.getInt(_cursorIndexOfExactTime);
            _tmpExactTime = _tmp_1 != 0;
            _item.setExactTime(_tmpExactTime);
            // Rows are appended in cursor order, so the list keeps the ORDER BY name ordering.
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when a column lookup or a read throws, so a failed refresh
          // does not leak it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is returned to Room's pool only when the callable itself is garbage
        // collected, because any later invalidation may run the query again.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Chart>> getByType(final String type) {
    // Sorting by type first has no effect on order because every row shares the same type; the
    // rows end up ordered by name alone.
    final String _sql = "SELECT * FROM chart_db WHERE type = ? ORDER BY type, name";
    // The statement comes from Room's shared pool and is sized for exactly one bound argument,
    // matching the single placeholder in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null type binds SQL NULL, and "type = NULL" is never true in SQLite, so a null argument
    // yields an empty list rather than every chart.
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    // The query re-runs whenever Room reports a change to chart_db, and each run yields a fresh
    // list. The false argument means the query is not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"chart_db"}, false, new Callable<List<Chart>>() {
      @Override
      public List<Chart> call() throws Exception {
        // The null cancellation signal means a running query cannot be cancelled; the false
        // argument leaves the result as a plain cursor, without copying it into memory first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Every column is resolved by name once, before the loop. If any listed column is
          // missing from the table, getColumnIndexOrThrow throws and no partial list is returned.
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfJulDay = CursorUtil.getColumnIndexOrThrow(_cursor, "julDay");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
          final int _cursorIndexOfGroup1 = CursorUtil.getColumnIndexOrThrow(_cursor, "group1");
          final int _cursorIndexOfGroup2 = CursorUtil.getColumnIndexOrThrow(_cursor, "group2");
          final int _cursorIndexOfGroup3 = CursorUtil.getColumnIndexOrThrow(_cursor, "group3");
          final int _cursorIndexOfDesignJulDay = CursorUtil.getColumnIndexOrThrow(_cursor, "designJulDay");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfDesignYear = CursorUtil.getColumnIndexOrThrow(_cursor, "designYear");
          final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
          final int _cursorIndexOfDesignMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "designMonth");
          final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
          final int _cursorIndexOfDesignDay = CursorUtil.getColumnIndexOrThrow(_cursor, "designDay");
          final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "hour");
          final int _cursorIndexOfDesignHour = CursorUtil.getColumnIndexOrThrow(_cursor, "designHour");
          final int _cursorIndexOfMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "minute");
          final int _cursorIndexOfDesignMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "designMinute");
          final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfAuthority = CursorUtil.getColumnIndexOrThrow(_cursor, "authority");
          final int _cursorIndexOfDefinedCenters = CursorUtil.getColumnIndexOrThrow(_cursor, "definedCenters");
          final int _cursorIndexOfMain = CursorUtil.getColumnIndexOrThrow(_cursor, "main");
          final int _cursorIndexOfProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "profile");
          final int _cursorIndexOfChannels = CursorUtil.getColumnIndexOrThrow(_cursor, "channels");
          final int _cursorIndexOfUndefinedCenters = CursorUtil.getColumnIndexOrThrow(_cursor, "undefinedCenters");
          final int _cursorIndexOfCompletelyUndefinedCenters = CursorUtil.getColumnIndexOrThrow(_cursor, "completelyUndefinedCenters");
          final int _cursorIndexOfGates = CursorUtil.getColumnIndexOrThrow(_cursor, "gates");
          final int _cursorIndexOfDefinition = CursorUtil.getColumnIndexOrThrow(_cursor, "definition");
          final int _cursorIndexOfIncarnationCross = CursorUtil.getColumnIndexOrThrow(_cursor, "incarnationCross");
          final int _cursorIndexOfCityOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "cityOfBirth");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
          final int _cursorIndexOfVariables = CursorUtil.getColumnIndexOrThrow(_cursor, "variables");
          final int _cursorIndexOfDetermination = CursorUtil.getColumnIndexOrThrow(_cursor, "determination");
          final int _cursorIndexOfMotivation = CursorUtil.getColumnIndexOrThrow(_cursor, "motivation");
          final int _cursorIndexOfEnvironment = CursorUtil.getColumnIndexOrThrow(_cursor, "environment");
          final int _cursorIndexOfPerspective = CursorUtil.getColumnIndexOrThrow(_cursor, "perspective");
          final int _cursorIndexOfSun = CursorUtil.getColumnIndexOrThrow(_cursor, "sun");
          final int _cursorIndexOfEarth = CursorUtil.getColumnIndexOrThrow(_cursor, "earth");
          final int _cursorIndexOfMoon = CursorUtil.getColumnIndexOrThrow(_cursor, "moon");
          final int _cursorIndexOfNorth = CursorUtil.getColumnIndexOrThrow(_cursor, "north");
          final int _cursorIndexOfSouth = CursorUtil.getColumnIndexOrThrow(_cursor, "south");
          final int _cursorIndexOfMercury = CursorUtil.getColumnIndexOrThrow(_cursor, "mercury");
          final int _cursorIndexOfVenus = CursorUtil.getColumnIndexOrThrow(_cursor, "venus");
          final int _cursorIndexOfMars = CursorUtil.getColumnIndexOrThrow(_cursor, "mars");
          final int _cursorIndexOfJupiter = CursorUtil.getColumnIndexOrThrow(_cursor, "jupiter");
          final int _cursorIndexOfSaturn = CursorUtil.getColumnIndexOrThrow(_cursor, "saturn");
          final int _cursorIndexOfUranus = CursorUtil.getColumnIndexOrThrow(_cursor, "uranus");
          final int _cursorIndexOfNeptun = CursorUtil.getColumnIndexOrThrow(_cursor, "neptun");
          final int _cursorIndexOfPluto = CursorUtil.getColumnIndexOrThrow(_cursor, "pluto");
          final int _cursorIndexOfSunD = CursorUtil.getColumnIndexOrThrow(_cursor, "sunD");
          final int _cursorIndexOfEarthD = CursorUtil.getColumnIndexOrThrow(_cursor, "earthD");
          final int _cursorIndexOfMoonD = CursorUtil.getColumnIndexOrThrow(_cursor, "moonD");
          final int _cursorIndexOfNorthD = CursorUtil.getColumnIndexOrThrow(_cursor, "northD");
          final int _cursorIndexOfSouthD = CursorUtil.getColumnIndexOrThrow(_cursor, "southD");
          final int _cursorIndexOfMercuryD = CursorUtil.getColumnIndexOrThrow(_cursor, "mercuryD");
          final int _cursorIndexOfVenusD = CursorUtil.getColumnIndexOrThrow(_cursor, "venusD");
          final int _cursorIndexOfMarsD = CursorUtil.getColumnIndexOrThrow(_cursor, "marsD");
          final int _cursorIndexOfJupiterD = CursorUtil.getColumnIndexOrThrow(_cursor, "jupiterD");
          final int _cursorIndexOfSaturnD = CursorUtil.getColumnIndexOrThrow(_cursor, "saturnD");
          final int _cursorIndexOfUranusD = CursorUtil.getColumnIndexOrThrow(_cursor, "uranusD");
          final int _cursorIndexOfNeptunD = CursorUtil.getColumnIndexOrThrow(_cursor, "neptunD");
          final int _cursorIndexOfPlutoD = CursorUtil.getColumnIndexOrThrow(_cursor, "plutoD");
          final int _cursorIndexOfExactTime = CursorUtil.getColumnIndexOrThrow(_cursor, "exactTime");
          // The cursor's row count is used as the initial capacity; an empty table yields an empty
          // list, never null.
          final List<Chart> _result = new ArrayList<Chart>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Chart _item;
            _item = new Chart();
            // Text columns are checked for NULL first, so a missing value reaches the Chart as
            // null rather than as an empty string.
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            // Numeric columns skip the NULL check: Cursor.getDouble and getInt return 0 for a SQL
            // NULL, so a missing value becomes 0 and cannot be told apart from a stored zero.
            final double _tmpJulDay;
            _tmpJulDay = _cursor.getDouble(_cursorIndexOfJulDay);
            _item.setJulDay(_tmpJulDay);
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            _item.setGender(_tmpGender);
            final String _tmpGroup;
            if (_cursor.isNull(_cursorIndexOfGroup)) {
              _tmpGroup = null;
            } else {
              _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
            }
            _item.setGroup(_tmpGroup);
            final String _tmpGroup1;
            if (_cursor.isNull(_cursorIndexOfGroup1)) {
              _tmpGroup1 = null;
            } else {
              _tmpGroup1 = _cursor.getString(_cursorIndexOfGroup1);
            }
            _item.setGroup1(_tmpGroup1);
            final String _tmpGroup2;
            if (_cursor.isNull(_cursorIndexOfGroup2)) {
              _tmpGroup2 = null;
            } else {
              _tmpGroup2 = _cursor.getString(_cursorIndexOfGroup2);
            }
            _item.setGroup2(_tmpGroup2);
            final String _tmpGroup3;
            if (_cursor.isNull(_cursorIndexOfGroup3)) {
              _tmpGroup3 = null;
            } else {
              _tmpGroup3 = _cursor.getString(_cursorIndexOfGroup3);
            }
            _item.setGroup3(_tmpGroup3);
            final double _tmpDesignJulDay;
            _tmpDesignJulDay = _cursor.getDouble(_cursorIndexOfDesignJulDay);
            _item.setDesignJulDay(_tmpDesignJulDay);
            final int _tmpYear;
            _tmpYear = _cursor.getInt(_cursorIndexOfYear);
            _item.setYear(_tmpYear);
            final int _tmpDesignYear;
            _tmpDesignYear = _cursor.getInt(_cursorIndexOfDesignYear);
            _item.setDesignYear(_tmpDesignYear);
            final int _tmpMonth;
            _tmpMonth = _cursor.getInt(_cursorIndexOfMonth);
            _item.setMonth(_tmpMonth);
            final int _tmpDesignMonth;
            _tmpDesignMonth = _cursor.getInt(_cursorIndexOfDesignMonth);
            _item.setDesignMonth(_tmpDesignMonth);
            final int _tmpDay;
            _tmpDay = _cursor.getInt(_cursorIndexOfDay);
            _item.setDay(_tmpDay);
            final int _tmpDesignDay;
            _tmpDesignDay = _cursor.getInt(_cursorIndexOfDesignDay);
            _item.setDesignDay(_tmpDesignDay);
            final int _tmpHour;
            _tmpHour = _cursor.getInt(_cursorIndexOfHour);
            _item.setHour(_tmpHour);
            final int _tmpDesignHour;
            _tmpDesignHour = _cursor.getInt(_cursorIndexOfDesignHour);
            _item.setDesignHour(_tmpDesignHour);
            final int _tmpMinute;
            _tmpMinute = _cursor.getInt(_cursorIndexOfMinute);
            _item.setMinute(_tmpMinute);
            final int _tmpDesignMinute;
            _tmpDesignMinute = _cursor.getInt(_cursorIndexOfDesignMinute);
            _item.setDesignMinute(_tmpDesignMinute);
            final String _tmpTimeZone;
            if (_cursor.isNull(_cursorIndexOfTimeZone)) {
              _tmpTimeZone = null;
            } else {
              _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
            }
            _item.setTimeZone(_tmpTimeZone);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final String _tmpAuthority;
            if (_cursor.isNull(_cursorIndexOfAuthority)) {
              _tmpAuthority = null;
            } else {
              _tmpAuthority = _cursor.getString(_cursorIndexOfAuthority);
            }
            _item.setAuthority(_tmpAuthority);
            final String _tmpDefinedCenters;
            if (_cursor.isNull(_cursorIndexOfDefinedCenters)) {
              _tmpDefinedCenters = null;
            } else {
              _tmpDefinedCenters = _cursor.getString(_cursorIndexOfDefinedCenters);
            }
            _item.setDefinedCenters(_tmpDefinedCenters);
            // SQLite has no boolean type. Any non-zero integer reads as true; zero, or a NULL read
            // as 0, reads as false.
            final boolean _tmpMain;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfMain);
            _tmpMain = _tmp != 0;
            _item.setMain(_tmpMain);
            final String _tmpProfile;
            if (_cursor.isNull(_cursorIndexOfProfile)) {
              _tmpProfile = null;
            } else {
              _tmpProfile = _cursor.getString(_cursorIndexOfProfile);
            }
            _item.setProfile(_tmpProfile);
            final String _tmpChannels;
            if (_cursor.isNull(_cursorIndexOfChannels)) {
              _tmpChannels = null;
            } else {
              _tmpChannels = _cursor.getString(_cursorIndexOfChannels);
            }
            _item.setChannels(_tmpChannels);
            final String _tmpUndefinedCenters;
            if (_cursor.isNull(_cursorIndexOfUndefinedCenters)) {
              _tmpUndefinedCenters = null;
            } else {
              _tmpUndefinedCenters = _cursor.getString(_cursorIndexOfUndefinedCenters);
            }
            _item.setUndefinedCenters(_tmpUndefinedCenters);
            final String _tmpCompletelyUndefinedCenters;
            if (_cursor.isNull(_cursorIndexOfCompletelyUndefinedCenters)) {
              _tmpCompletelyUndefinedCenters = null;
            } else {
              _tmpCompletelyUndefinedCenters = _cursor.getString(_cursorIndexOfCompletelyUndefinedCenters);
            }
            _item.setCompletelyUndefinedCenters(_tmpCompletelyUndefinedCenters);
            final String _tmpGates;
            if (_cursor.isNull(_cursorIndexOfGates)) {
              _tmpGates = null;
            } else {
              _tmpGates = _cursor.getString(_cursorIndexOfGates);
            }
            _item.setGates(_tmpGates);
            final String _tmpDefinition;
            if (_cursor.isNull(_cursorIndexOfDefinition)) {
              _tmpDefinition = null;
            } else {
              _tmpDefinition = _cursor.getString(_cursorIndexOfDefinition);
            }
            _item.setDefinition(_tmpDefinition);
            final String _tmpIncarnationCross;
            if (_cursor.isNull(_cursorIndexOfIncarnationCross)) {
              _tmpIncarnationCross = null;
            } else {
              _tmpIncarnationCross = _cursor.getString(_cursorIndexOfIncarnationCross);
            }
            _item.setIncarnationCross(_tmpIncarnationCross);
            final String _tmpCityOfBirth;
            if (_cursor.isNull(_cursorIndexOfCityOfBirth)) {
              _tmpCityOfBirth = null;
            } else {
              _tmpCityOfBirth = _cursor.getString(_cursorIndexOfCityOfBirth);
            }
            _item.setCityOfBirth(_tmpCityOfBirth);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            _item.setLatitude(_tmpLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            _item.setLongitude(_tmpLongitude);
            final double _tmpAltitude;
            _tmpAltitude = _cursor.getDouble(_cursorIndexOfAltitude);
            _item.setAltitude(_tmpAltitude);
            final String _tmpVariables;
            if (_cursor.isNull(_cursorIndexOfVariables)) {
              _tmpVariables = null;
            } else {
              _tmpVariables = _cursor.getString(_cursorIndexOfVariables);
            }
            _item.setVariables(_tmpVariables);
            final String _tmpDetermination;
            if (_cursor.isNull(_cursorIndexOfDetermination)) {
              _tmpDetermination = null;
            } else {
              _tmpDetermination = _cursor.getString(_cursorIndexOfDetermination);
            }
            _item.setDetermination(_tmpDetermination);
            final String _tmpMotivation;
            if (_cursor.isNull(_cursorIndexOfMotivation)) {
              _tmpMotivation = null;
            } else {
              _tmpMotivation = _cursor.getString(_cursorIndexOfMotivation);
            }
            _item.setMotivation(_tmpMotivation);
            final String _tmpEnvironment;
            if (_cursor.isNull(_cursorIndexOfEnvironment)) {
              _tmpEnvironment = null;
            } else {
              _tmpEnvironment = _cursor.getString(_cursorIndexOfEnvironment);
            }
            _item.setEnvironment(_tmpEnvironment);
            final String _tmpPerspective;
            if (_cursor.isNull(_cursorIndexOfPerspective)) {
              _tmpPerspective = null;
            } else {
              _tmpPerspective = _cursor.getString(_cursorIndexOfPerspective);
            }
            _item.setPerspective(_tmpPerspective);
            // The planet columns and their D counterparts are read as plain ints, in the same
            // order as the column lookups above.
            final int _tmpSun;
            _tmpSun = _cursor.getInt(_cursorIndexOfSun);
            _item.setSun(_tmpSun);
            final int _tmpEarth;
            _tmpEarth = _cursor.getInt(_cursorIndexOfEarth);
            _item.setEarth(_tmpEarth);
            final int _tmpMoon;
            _tmpMoon = _cursor.getInt(_cursorIndexOfMoon);
            _item.setMoon(_tmpMoon);
            final int _tmpNorth;
            _tmpNorth = _cursor.getInt(_cursorIndexOfNorth);
            _item.setNorth(_tmpNorth);
            final int _tmpSouth;
            _tmpSouth = _cursor.getInt(_cursorIndexOfSouth);
            _item.setSouth(_tmpSouth);
            final int _tmpMercury;
            _tmpMercury = _cursor.getInt(_cursorIndexOfMercury);
            _item.setMercury(_tmpMercury);
            final int _tmpVenus;
            _tmpVenus = _cursor.getInt(_cursorIndexOfVenus);
            _item.setVenus(_tmpVenus);
            final int _tmpMars;
            _tmpMars = _cursor.getInt(_cursorIndexOfMars);
            _item.setMars(_tmpMars);
            final int _tmpJupiter;
            _tmpJupiter = _cursor.getInt(_cursorIndexOfJupiter);
            _item.setJupiter(_tmpJupiter);
            final int _tmpSaturn;
            _tmpSaturn = _cursor.getInt(_cursorIndexOfSaturn);
            _item.setSaturn(_tmpSaturn);
            final int _tmpUranus;
            _tmpUranus = _cursor.getInt(_cursorIndexOfUranus);
            _item.setUranus(_tmpUranus);
            final int _tmpNeptun;
            _tmpNeptun = _cursor.getInt(_cursorIndexOfNeptun);
            _item.setNeptun(_tmpNeptun);
            final int _tmpPluto;
            _tmpPluto = _cursor.getInt(_cursorIndexOfPluto);
            _item.setPluto(_tmpPluto);
            final int _tmpSunD;
            _tmpSunD = _cursor.getInt(_cursorIndexOfSunD);
            _item.setSunD(_tmpSunD);
            final int _tmpEarthD;
            _tmpEarthD = _cursor.getInt(_cursorIndexOfEarthD);
            _item.setEarthD(_tmpEarthD);
            final int _tmpMoonD;
            _tmpMoonD = _cursor.getInt(_cursorIndexOfMoonD);
            _item.setMoonD(_tmpMoonD);
            final int _tmpNorthD;
            _tmpNorthD = _cursor.getInt(_cursorIndexOfNorthD);
            _item.setNorthD(_tmpNorthD);
            final int _tmpSouthD;
            _tmpSouthD = _cursor.getInt(_cursorIndexOfSouthD);
            _item.setSouthD(_tmpSouthD);
            final int _tmpMercuryD;
            _tmpMercuryD = _cursor.getInt(_cursorIndexOfMercuryD);
            _item.setMercuryD(_tmpMercuryD);
            final int _tmpVenusD;
            _tmpVenusD = _cursor.getInt(_cursorIndexOfVenusD);
            _item.setVenusD(_tmpVenusD);
            final int _tmpMarsD;
            _tmpMarsD = _cursor.getInt(_cursorIndexOfMarsD);
            _item.setMarsD(_tmpMarsD);
            final int _tmpJupiterD;
            _tmpJupiterD = _cursor.getInt(_cursorIndexOfJupiterD);
            _item.setJupiterD(_tmpJupiterD);
            final int _tmpSaturnD;
            _tmpSaturnD = _cursor.getInt(_cursorIndexOfSaturnD);
            _item.setSaturnD(_tmpSaturnD);
            final int _tmpUranusD;
            _tmpUranusD = _cursor.getInt(_cursorIndexOfUranusD);
            _item.setUranusD(_tmpUranusD);
            final int _tmpNeptunD;
            _tmpNeptunD = _cursor.getInt(_cursorIndexOfNeptunD);
            _item.setNeptunD(_tmpNeptunD);
            final int _tmpPlutoD;
            _tmpPlutoD = _cursor.getInt(_cursorIndexOfPlutoD);
            _item.setPlutoD(_tmpPlutoD);
            // This flag uses the same integer-to-boolean rule as main: for example, a stored 1 or
            // 2 gives true and 0 gives false.
            final boolean _tmpExactTime;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfExactTime);
            _tmpExactTime = _tmp_1 != 0;
            _item.setExactTime(_tmpExactTime);
            // Rows are added in cursor order, so the list keeps the ORDER BY of the query.
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including when a column lookup throws, but the
          // statement stays open because later runs reuse it.
          _cursor.close();
        }
      }

      // The statement is shared by every re-run of call(), so it is released only when this
      // callable is garbage-collected; releasing it after one query would break later refreshes of
      // the LiveData.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

    /**
     * The returned LiveData re-runs the query and emits a new list on every change to chart_db. A
     * caller that stops observing stops receiving updates, but the statement lives until this
     * object is finalized.
     */
    @Override
    public LiveData<List<Chart>> getByGroup(final String group) {
        // The same value fills all three placeholders, so a chart matches if any one of its three
        // group slots equals it. A chart holding the group in two slots is still returned only
        // once, because each row is tested once. Results are sorted by name.
        final String _sql = "SELECT * FROM chart_db WHERE group1 =? OR group2=? OR group3=? ORDER BY name";
        // The 3 must equal the number of placeholders in the SQL. Adding a condition means raising
        // it and binding another index.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        // A null group is bound as SQL NULL. In SQL, "col = NULL" is never true, so a null group
        // always yields an empty list rather than charts with no group.
        if (group == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, group);
        }
        // Argument indexes are 1-based, so the second placeholder is index 2.
        _argIndex = 2;
        if (group == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, group);
        }
        // Third placeholder; same null rule as the first two.
        _argIndex = 3;
        if (group == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, group);
        }
        // Only writes to chart_db trigger a fresh query. The false argument means the query is not
        // wrapped in a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"chart_db"}, false, new Callable<List<Chart>>() {
            @Override
            public List<Chart> call() throws Exception {
                // The callable runs again each time chart_db is invalidated, so the same bound
                // statement is queried many times and must stay unreleased until the LiveData is
                // collected.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // All column indexes are resolved once, before the row loop. Any missing
                    // column (for example, after a schema change) throws here before any Chart is
                    // built.
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfJulDay = CursorUtil.getColumnIndexOrThrow(_cursor, "julDay");
                    final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
                    // "group" is a separate column from group1 to group3. It is read into the
                    // result but plays no part in the WHERE filter.
                    final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
                    final int _cursorIndexOfGroup1 = CursorUtil.getColumnIndexOrThrow(_cursor, "group1");
                    final int _cursorIndexOfGroup2 = CursorUtil.getColumnIndexOrThrow(_cursor, "group2");
                    final int _cursorIndexOfGroup3 = CursorUtil.getColumnIndexOrThrow(_cursor, "group3");
                    final int _cursorIndexOfDesignJulDay = CursorUtil.getColumnIndexOrThrow(_cursor, "designJulDay");
                    final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
                    final int _cursorIndexOfDesignYear = CursorUtil.getColumnIndexOrThrow(_cursor, "designYear");
                    final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
                    final int _cursorIndexOfDesignMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "designMonth");
                    final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
                    final int _cursorIndexOfDesignDay = CursorUtil.getColumnIndexOrThrow(_cursor, "designDay");
                    final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "hour");
                    final int _cursorIndexOfDesignHour = CursorUtil.getColumnIndexOrThrow(_cursor, "designHour");
                    final int _cursorIndexOfMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "minute");
                    final int _cursorIndexOfDesignMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "designMinute");
                    final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfAuthority = CursorUtil.getColumnIndexOrThrow(_cursor, "authority");
                    final int _cursorIndexOfDefinedCenters = CursorUtil.getColumnIndexOrThrow(_cursor, "definedCenters");
                    final int _cursorIndexOfMain = CursorUtil.getColumnIndexOrThrow(_cursor, "main");
                    final int _cursorIndexOfProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "profile");
                    final int _cursorIndexOfChannels = CursorUtil.getColumnIndexOrThrow(_cursor, "channels");
                    final int _cursorIndexOfUndefinedCenters = CursorUtil.getColumnIndexOrThrow(_cursor, "undefinedCenters");
                    final int _cursorIndexOfCompletelyUndefinedCenters = CursorUtil.getColumnIndexOrThrow(_cursor, "completelyUndefinedCenters");
                    final int _cursorIndexOfGates = CursorUtil.getColumnIndexOrThrow(_cursor, "gates");
                    final int _cursorIndexOfDefinition = CursorUtil.getColumnIndexOrThrow(_cursor, "definition");
                    final int _cursorIndexOfIncarnationCross = CursorUtil.getColumnIndexOrThrow(_cursor, "incarnationCross");
                    final int _cursorIndexOfCityOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "cityOfBirth");
                    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
                    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
                    final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
                    final int _cursorIndexOfVariables = CursorUtil.getColumnIndexOrThrow(_cursor, "variables");
                    final int _cursorIndexOfDetermination = CursorUtil.getColumnIndexOrThrow(_cursor, "determination");
                    final int _cursorIndexOfMotivation = CursorUtil.getColumnIndexOrThrow(_cursor, "motivation");
                    final int _cursorIndexOfEnvironment = CursorUtil.getColumnIndexOrThrow(_cursor, "environment");
                    final int _cursorIndexOfPerspective = CursorUtil.getColumnIndexOrThrow(_cursor, "perspective");
                    final int _cursorIndexOfSun = CursorUtil.getColumnIndexOrThrow(_cursor, "sun");
                    final int _cursorIndexOfEarth = CursorUtil.getColumnIndexOrThrow(_cursor, "earth");
                    final int _cursorIndexOfMoon = CursorUtil.getColumnIndexOrThrow(_cursor, "moon");
                    final int _cursorIndexOfNorth = CursorUtil.getColumnIndexOrThrow(_cursor, "north");
                    final int _cursorIndexOfSouth = CursorUtil.getColumnIndexOrThrow(_cursor, "south");
                    final int _cursorIndexOfMercury = CursorUtil.getColumnIndexOrThrow(_cursor, "mercury");
                    final int _cursorIndexOfVenus = CursorUtil.getColumnIndexOrThrow(_cursor, "venus");
                    final int _cursorIndexOfMars = CursorUtil.getColumnIndexOrThrow(_cursor, "mars");
                    final int _cursorIndexOfJupiter = CursorUtil.getColumnIndexOrThrow(_cursor, "jupiter");
                    final int _cursorIndexOfSaturn = CursorUtil.getColumnIndexOrThrow(_cursor, "saturn");
                    final int _cursorIndexOfUranus = CursorUtil.getColumnIndexOrThrow(_cursor, "uranus");
                    final int _cursorIndexOfNeptun = CursorUtil.getColumnIndexOrThrow(_cursor, "neptun");
                    final int _cursorIndexOfPluto = CursorUtil.getColumnIndexOrThrow(_cursor, "pluto");
                    final int _cursorIndexOfSunD = CursorUtil.getColumnIndexOrThrow(_cursor, "sunD");
                    final int _cursorIndexOfEarthD = CursorUtil.getColumnIndexOrThrow(_cursor, "earthD");
                    final int _cursorIndexOfMoonD = CursorUtil.getColumnIndexOrThrow(_cursor, "moonD");
                    final int _cursorIndexOfNorthD = CursorUtil.getColumnIndexOrThrow(_cursor, "northD");
                    final int _cursorIndexOfSouthD = CursorUtil.getColumnIndexOrThrow(_cursor, "southD");
                    final int _cursorIndexOfMercuryD = CursorUtil.getColumnIndexOrThrow(_cursor, "mercuryD");
                    final int _cursorIndexOfVenusD = CursorUtil.getColumnIndexOrThrow(_cursor, "venusD");
                    final int _cursorIndexOfMarsD = CursorUtil.getColumnIndexOrThrow(_cursor, "marsD");
                    final int _cursorIndexOfJupiterD = CursorUtil.getColumnIndexOrThrow(_cursor, "jupiterD");
                    final int _cursorIndexOfSaturnD = CursorUtil.getColumnIndexOrThrow(_cursor, "saturnD");
                    final int _cursorIndexOfUranusD = CursorUtil.getColumnIndexOrThrow(_cursor, "uranusD");
                    final int _cursorIndexOfNeptunD = CursorUtil.getColumnIndexOrThrow(_cursor, "neptunD");
                    final int _cursorIndexOfPlutoD = CursorUtil.getColumnIndexOrThrow(_cursor, "plutoD");
                    final int _cursorIndexOfExactTime = CursorUtil.getColumnIndexOrThrow(_cursor, "exactTime");
                    // Pre-sizing to the row count avoids regrowth. An empty result gives an empty
                    // list, never null.
                    final List<Chart> _result = new ArrayList<Chart>(_cursor.getCount());
                    // Each row becomes a new Chart in query order, so the list keeps the name
                    // ordering from the SQL.
                    while(_cursor.moveToNext()) {
                        final Chart _item;
                        _item = new Chart();
                        final String _tmpName;
                        // Text columns are checked for NULL first, so a stored NULL reaches the
                        // setter as null rather than as a string.
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        _item.setName(_tmpName);
                        final double _tmpJulDay;
                        // Numeric columns are read without a NULL check. A NULL there arrives as 0
                        // or 0.0, so the Chart cannot tell "unset" apart from zero.
                        _tmpJulDay = _cursor.getDouble(_cursorIndexOfJulDay);
                        _item.setJulDay(_tmpJulDay);
                        final String _tmpGender;
                        if (_cursor.isNull(_cursorIndexOfGender)) {
                            _tmpGender = null;
                        } else {
                            _tmpGender = _cursor.getString(_cursorIndexOfGender);
                        }
                        _item.setGender(_tmpGender);
                        final String _tmpGroup;
                        if (_cursor.isNull(_cursorIndexOfGroup)) {
                            _tmpGroup = null;
                        } else {
                            _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
                        }
                        _item.setGroup(_tmpGroup);
                        final String _tmpGroup1;
                        if (_cursor.isNull(_cursorIndexOfGroup1)) {
                            _tmpGroup1 = null;
                        } else {
                            _tmpGroup1 = _cursor.getString(_cursorIndexOfGroup1);
                        }
                        _item.setGroup1(_tmpGroup1);
                        final String _tmpGroup2;
                        if (_cursor.isNull(_cursorIndexOfGroup2)) {
                            _tmpGroup2 = null;
                        } else {
                            _tmpGroup2 = _cursor.getString(_cursorIndexOfGroup2);
                        }
                        _item.setGroup2(_tmpGroup2);
                        final String _tmpGroup3;
                        if (_cursor.isNull(_cursorIndexOfGroup3)) {
                            _tmpGroup3 = null;
                        } else {
                            _tmpGroup3 = _cursor.getString(_cursorIndexOfGroup3);
                        }
                        _item.setGroup3(_tmpGroup3);
                        final double _tmpDesignJulDay;
                        _tmpDesignJulDay = _cursor.getDouble(_cursorIndexOfDesignJulDay);
                        _item.setDesignJulDay(_tmpDesignJulDay);
                        final int _tmpYear;
                        // The birth date and time fields are stored as separate integers, each
                        // with a design counterpart read the same way.
                        _tmpYear = _cursor.getInt(_cursorIndexOfYear);
                        _item.setYear(_tmpYear);
                        final int _tmpDesignYear;
                        _tmpDesignYear = _cursor.getInt(_cursorIndexOfDesignYear);
                        _item.setDesignYear(_tmpDesignYear);
                        final int _tmpMonth;
                        _tmpMonth = _cursor.getInt(_cursorIndexOfMonth);
                        _item.setMonth(_tmpMonth);
                        final int _tmpDesignMonth;
                        _tmpDesignMonth = _cursor.getInt(_cursorIndexOfDesignMonth);
                        _item.setDesignMonth(_tmpDesignMonth);
                        final int _tmpDay;
                        _tmpDay = _cursor.getInt(_cursorIndexOfDay);
                        _item.setDay(_tmpDay);
                        final int _tmpDesignDay;
                        _tmpDesignDay = _cursor.getInt(_cursorIndexOfDesignDay);
                        _item.setDesignDay(_tmpDesignDay);
                        final int _tmpHour;
                        _tmpHour = _cursor.getInt(_cursorIndexOfHour);
                        _item.setHour(_tmpHour);
                        final int _tmpDesignHour;
                        _tmpDesignHour = _cursor.getInt(_cursorIndexOfDesignHour);
                        _item.setDesignHour(_tmpDesignHour);
                        final int _tmpMinute;
                        _tmpMinute = _cursor.getInt(_cursorIndexOfMinute);
                        _item.setMinute(_tmpMinute);
                        final int _tmpDesignMinute;
                        _tmpDesignMinute = _cursor.getInt(_cursorIndexOfDesignMinute);
                        _item.setDesignMinute(_tmpDesignMinute);
                        final String _tmpTimeZone;
                        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
                            _tmpTimeZone = null;
                        } else {
                            _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
                        }
                        _item.setTimeZone(_tmpTimeZone);
                        final String _tmpType;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null;
                        } else {
                            _tmpType = _cursor.getString(_cursorIndexOfType);
                        }
                        _item.setType(_tmpType);
                        final String _tmpAuthority;
                        if (_cursor.isNull(_cursorIndexOfAuthority)) {
                            _tmpAuthority = null;
                        } else {
                            _tmpAuthority = _cursor.getString(_cursorIndexOfAuthority);
                        }
                        _item.setAuthority(_tmpAuthority);
                        final String _tmpDefinedCenters;
                        if (_cursor.isNull(_cursorIndexOfDefinedCenters)) {
                            _tmpDefinedCenters = null;
                        } else {
                            _tmpDefinedCenters = _cursor.getString(_cursorIndexOfDefinedCenters);
                        }
                        _item.setDefinedCenters(_tmpDefinedCenters);
                        final boolean _tmpMain;
                        // Booleans are stored as integers. Any nonzero value reads as true, and 0
                        // or NULL reads as false, so 2 and 1 both give true.
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfMain);
                        _tmpMain = _tmp != 0;
                        _item.setMain(_tmpMain);
                        final String _tmpProfile;
                        if (_cursor.isNull(_cursorIndexOfProfile)) {
                            _tmpProfile = null;
                        } else {
                            _tmpProfile = _cursor.getString(_cursorIndexOfProfile);
                        }
                        _item.setProfile(_tmpProfile);
                        final String _tmpChannels;
                        if (_cursor.isNull(_cursorIndexOfChannels)) {
                            _tmpChannels = null;
                        } else {
                            _tmpChannels = _cursor.getString(_cursorIndexOfChannels);
                        }
                        _item.setChannels(_tmpChannels);
                        final String _tmpUndefinedCenters;
                        if (_cursor.isNull(_cursorIndexOfUndefinedCenters)) {
                            _tmpUndefinedCenters = null;
                        } else {
                            _tmpUndefinedCenters = _cursor.getString(_cursorIndexOfUndefinedCenters);
                        }
                        _item.setUndefinedCenters(_tmpUndefinedCenters);
                        final String _tmpCompletelyUndefinedCenters;
                        if (_cursor.isNull(_cursorIndexOfCompletelyUndefinedCenters)) {
                            _tmpCompletelyUndefinedCenters = null;
                        } else {
                            _tmpCompletelyUndefinedCenters = _cursor.getString(_cursorIndexOfCompletelyUndefinedCenters);
                        }
                        _item.setCompletelyUndefinedCenters(_tmpCompletelyUndefinedCenters);
                        final String _tmpGates;
                        if (_cursor.isNull(_cursorIndexOfGates)) {
                            _tmpGates = null;
                        } else {
                            _tmpGates = _cursor.getString(_cursorIndexOfGates);
                        }
                        _item.setGates(_tmpGates);
                        final String _tmpDefinition;
                        if (_cursor.isNull(_cursorIndexOfDefinition)) {
                            _tmpDefinition = null;
                        } else {
                            _tmpDefinition = _cursor.getString(_cursorIndexOfDefinition);
                        }
                        _item.setDefinition(_tmpDefinition);
                        final String _tmpIncarnationCross;
                        if (_cursor.isNull(_cursorIndexOfIncarnationCross)) {
                            _tmpIncarnationCross = null;
                        } else {
                            _tmpIncarnationCross = _cursor.getString(_cursorIndexOfIncarnationCross);
                        }
                        _item.setIncarnationCross(_tmpIncarnationCross);
                        final String _tmpCityOfBirth;
                        if (_cursor.isNull(_cursorIndexOfCityOfBirth)) {
                            _tmpCityOfBirth = null;
                        } else {
                            _tmpCityOfBirth = _cursor.getString(_cursorIndexOfCityOfBirth);
                        }
                        _item.setCityOfBirth(_tmpCityOfBirth);
                        final double _tmpLatitude;
                        // Latitude, longitude and altitude are doubles. As with the other numeric
                        // columns, NULL becomes 0.0.
                        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                        _item.setLatitude(_tmpLatitude);
                        final double _tmpLongitude;
                        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                        _item.setLongitude(_tmpLongitude);
                        final double _tmpAltitude;
                        _tmpAltitude = _cursor.getDouble(_cursorIndexOfAltitude);
                        _item.setAltitude(_tmpAltitude);
                        final String _tmpVariables;
                        if (_cursor.isNull(_cursorIndexOfVariables)) {
                            _tmpVariables = null;
                        } else {
                            _tmpVariables = _cursor.getString(_cursorIndexOfVariables);
                        }
                        _item.setVariables(_tmpVariables);
                        final String _tmpDetermination;
                        if (_cursor.isNull(_cursorIndexOfDetermination)) {
                            _tmpDetermination = null;
                        } else {
                            _tmpDetermination = _cursor.getString(_cursorIndexOfDetermination);
                        }
                        _item.setDetermination(_tmpDetermination);
                        final String _tmpMotivation;
                        if (_cursor.isNull(_cursorIndexOfMotivation)) {
                            _tmpMotivation = null;
                        } else {
                            _tmpMotivation = _cursor.getString(_cursorIndexOfMotivation);
                        }
                        _item.setMotivation(_tmpMotivation);
                        final String _tmpEnvironment;
                        if (_cursor.isNull(_cursorIndexOfEnvironment)) {
                            _tmpEnvironment = null;
                        } else {
                            _tmpEnvironment = _cursor.getString(_cursorIndexOfEnvironment);
                        }
                        _item.setEnvironment(_tmpEnvironment);
                        final String _tmpPerspective;
                        if (_cursor.isNull(_cursorIndexOfPerspective)) {
                            _tmpPerspective = null;
                        } else {
                            _tmpPerspective = _cursor.getString(_cursorIndexOfPerspective);
                        }
                        _item.setPerspective(_tmpPerspective);
                        final int _tmpSun;
                        // The planet columns and their D-suffixed partners are plain integers. A
                        // missing value becomes 0, which callers must not mistake for a real
                        // position.
                        _tmpSun = _cursor.getInt(_cursorIndexOfSun);
                        _item.setSun(_tmpSun);
                        final int _tmpEarth;
                        _tmpEarth = _cursor.getInt(_cursorIndexOfEarth);
                        _item.setEarth(_tmpEarth);
                        final int _tmpMoon;
                        _tmpMoon = _cursor.getInt(_cursorIndexOfMoon);
                        _item.setMoon(_tmpMoon);
                        final int _tmpNorth;
                        _tmpNorth = _cursor.getInt(_cursorIndexOfNorth);
                        _item.setNorth(_tmpNorth);
                        final int _tmpSouth;
                        _tmpSouth = _cursor.getInt(_cursorIndexOfSouth);
                        _item.setSouth(_tmpSouth);
                        final int _tmpMercury;
                        _tmpMercury = _cursor.getInt(_cursorIndexOfMercury);
                        _item.setMercury(_tmpMercury);
                        final int _tmpVenus;
                        _tmpVenus = _cursor.getInt(_cursorIndexOfVenus);
                        _item.setVenus(_tmpVenus);
                        final int _tmpMars;
                        _tmpMars = _cursor.getInt(_cursorIndexOfMars);
                        _item.setMars(_tmpMars);
                        final int _tmpJupiter;
                        _tmpJupiter = _cursor.getInt(_cursorIndexOfJupiter);
                        _item.setJupiter(_tmpJupiter);
                        final int _tmpSaturn;
                        _tmpSaturn = _cursor.getInt(_cursorIndexOfSaturn);
                        _item.setSaturn(_tmpSaturn);
                        final int _tmpUranus;
                        _tmpUranus = _cursor.getInt(_cursorIndexOfUranus);
                        _item.setUranus(_tmpUranus);
                        final int _tmpNeptun;
                        _tmpNeptun = _cursor.getInt(_cursorIndexOfNeptun);
                        _item.setNeptun(_tmpNeptun);
                        final int _tmpPluto;
                        _tmpPluto = _cursor.getInt(_cursorIndexOfPluto);
                        _item.setPluto(_tmpPluto);
                        // The D-suffixed columns mirror the planet list above, column for column.
                        // A new planet column needs entries in both groups, plus its index lookup
                        // above.
                        final int _tmpSunD;
                        _tmpSunD = _cursor.getInt(_cursorIndexOfSunD);
                        _item.setSunD(_tmpSunD);
                        final int _tmpEarthD;
                        _tmpEarthD = _cursor.getInt(_cursorIndexOfEarthD);
                        _item.setEarthD(_tmpEarthD);
                        final int _tmpMoonD;
                        _tmpMoonD = _cursor.getInt(_cursorIndexOfMoonD);
                        _item.setMoonD(_tmpMoonD);
                        final int _tmpNorthD;
                        _tmpNorthD = _cursor.getInt(_cursorIndexOfNorthD);
                        _item.setNorthD(_tmpNorthD);
                        final int _tmpSouthD;
                        _tmpSouthD = _cursor.getInt(_cursorIndexOfSouthD);
                        _item.setSouthD(_tmpSouthD);
                        final int _tmpMercuryD;
                        _tmpMercuryD = _cursor.getInt(_cursorIndexOfMercuryD);
                        _item.setMercuryD(_tmpMercuryD);
                        final int _tmpVenusD;
                        _tmpVenusD = _cursor.getInt(_cursorIndexOfVenusD);
                        _item.setVenusD(_tmpVenusD);
                        final int _tmpMarsD;
                        _tmpMarsD = _cursor.getInt(_cursorIndexOfMarsD);
                        _item.setMarsD(_tmpMarsD);
                        final int _tmpJupiterD;
                        _tmpJupiterD = _cursor.getInt(_cursorIndexOfJupiterD);
                        _item.setJupiterD(_tmpJupiterD);
                        final int _tmpSaturnD;
                        _tmpSaturnD = _cursor.getInt(_cursorIndexOfSaturnD);
                        _item.setSaturnD(_tmpSaturnD);
                        final int _tmpUranusD;
                        _tmpUranusD = _cursor.getInt(_cursorIndexOfUranusD);
                        _item.setUranusD(_tmpUranusD);
                        final int _tmpNeptunD;
                        _tmpNeptunD = _cursor.getInt(_cursorIndexOfNeptunD);
                        _item.setNeptunD(_tmpNeptunD);
                        final int _tmpPlutoD;
                        _tmpPlutoD = _cursor.getInt(_cursorIndexOfPlutoD);
                        _item.setPlutoD(_tmpPlutoD);
                        final boolean _tmpExactTime;
                        final int _tmp_1;
                        // exactTime follows the same integer-to-boolean rule as main.
                        _tmp_1 = _cursor.getInt(_cursorIndexOfExactTime);
                        _tmpExactTime = _tmp_1 != 0;
                        _item.setExactTime(_tmpExactTime);
                        // Each Chart is added only after every setter has run, so no half-filled
                        // item enters the list.
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed even when a column lookup or read throws. An exception
                    // still leaves the statement open for the next re-query.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The pooled statement is returned here, not after each query, because every
                // re-run of call() reuses it. Releasing it earlier would leave later re-queries
                // bound to a recycled statement.
                _statement.release();
            }
        });
    }

    /**
     * Returns charts where the gate sits in any personality column (sun, earth, ... pluto) or in
     * its D counterpart. The result is sorted by name and comes back as LiveData that refreshes
     * when chart_db changes.
     */
    @Override
      public LiveData<List<Chart>> getByGate(final int gate) {
        // There are 26 placeholders, one per column, all bound to the same gate value. Adding or
        // removing a column here means changing the count passed to acquire and the bind calls
        // below to match. Otherwise a placeholder stays unbound or an index runs past the end.
        final String _sql = "SELECT * FROM chart_db WHERE (sun=? OR sunD = ? OR earth=? OR earthD=? OR moon=? OR moonD=? OR north=? OR northD=? OR south=? OR southD=? OR mercury=? OR mercuryD=? OR venus=? OR venusD=? OR mars=? OR marsD=? OR jupiter=? OR jupiterD=? OR saturn=? OR saturnD =? OR uranus=? OR uranusD=? OR neptun=? OR neptunD=? OR pluto=? OR plutoD=?)  ORDER BY name";
        // The second argument is the number of bind slots and must equal the number of ? marks in
        // the SQL, which is 26.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 26);
        // Bind indexes are 1-based, as in SQLite. Every slot gets the same gate, so the order of
        // these calls does not change the result. Only the total count matters.
        int _argIndex = 1;
        _statement.bindLong(_argIndex, gate);
        _argIndex = 2;
        _statement.bindLong(_argIndex, gate);
        _argIndex = 3;
        _statement.bindLong(_argIndex, gate);
        _argIndex = 4;
        _statement.bindLong(_argIndex, gate);
        _argIndex = 5;
        _statement.bindLong(_argIndex, gate);
        _argIndex = 6;
        _statement.bindLong(_argIndex, gate);
        _argIndex = 7;
        _statement.bindLong(_argIndex, gate);
        _argIndex = 8;
        _statement.bindLong(_argIndex, gate);
        _argIndex = 9;
        _statement.bindLong(_argIndex, gate);
        _argIndex = 10;
        _statement.bindLong(_argIndex, gate);
        _argIndex = 11;
        _statement.bindLong(_argIndex, gate);
        _argIndex = 12;
        _statement.bindLong(_argIndex, gate);
        _argIndex = 13;
        _statement.bindLong(_argIndex, gate);
        _argIndex = 14;
        _statement.bindLong(_argIndex, gate);
        _argIndex = 15;
        _statement.bindLong(_argIndex, gate);
        _argIndex = 16;
        _statement.bindLong(_argIndex, gate);
        _argIndex = 17;
        _statement.bindLong(_argIndex, gate);
        _argIndex = 18;
        _statement.bindLong(_argIndex, gate);
        _argIndex = 19;
        _statement.bindLong(_argIndex, gate);
        _argIndex = 20;
        _statement.bindLong(_argIndex, gate);
        _argIndex = 21;
        _statement.bindLong(_argIndex, gate);
        _argIndex = 22;
        _statement.bindLong(_argIndex, gate);
        _argIndex = 23;
        _statement.bindLong(_argIndex, gate);
        _argIndex = 24;
        _statement.bindLong(_argIndex, gate);
        _argIndex = 25;
        _statement.bindLong(_argIndex, gate);
        _argIndex = 26;
        _statement.bindLong(_argIndex, gate);
        // Any write to chart_db invalidates this LiveData and re-runs call(). The false flag means
        // the query is not wrapped in a transaction. The same _statement object is reused on every
        // re-run, which is why it is released in finalize rather than after each query.
        return __db.getInvalidationTracker().createLiveData(new String[]{"chart_db"}, false, new Callable<List<Chart>>() {
          @Override
          public List<Chart> call() throws Exception {
            // Runs the bound statement synchronously on the caller's thread. The LiveData
            // machinery invokes call() off the main thread, so it must not be called directly from
            // UI code.
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
              // Column indexes are looked up once per query, not once per row.
              // getColumnIndexOrThrow fails with an exception if a column is missing from the
              // result. A schema change that drops or renames any of these columns makes every
              // emission of this query throw.
              final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
              final int _cursorIndexOfJulDay = CursorUtil.getColumnIndexOrThrow(_cursor, "julDay");
              final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
              // The name group is an SQL keyword, but the lookup here is by result column name, so
              // no quoting is needed at this point.
              final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
              final int _cursorIndexOfGroup1 = CursorUtil.getColumnIndexOrThrow(_cursor, "group1");
              final int _cursorIndexOfGroup2 = CursorUtil.getColumnIndexOrThrow(_cursor, "group2");
              final int _cursorIndexOfGroup3 = CursorUtil.getColumnIndexOrThrow(_cursor, "group3");
              final int _cursorIndexOfDesignJulDay = CursorUtil.getColumnIndexOrThrow(_cursor, "designJulDay");
              final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
              final int _cursorIndexOfDesignYear = CursorUtil.getColumnIndexOrThrow(_cursor, "designYear");
              final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
              final int _cursorIndexOfDesignMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "designMonth");
              final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
              final int _cursorIndexOfDesignDay = CursorUtil.getColumnIndexOrThrow(_cursor, "designDay");
              final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "hour");
              final int _cursorIndexOfDesignHour = CursorUtil.getColumnIndexOrThrow(_cursor, "designHour");
              final int _cursorIndexOfMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "minute");
              final int _cursorIndexOfDesignMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "designMinute");
              final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
              final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
              final int _cursorIndexOfAuthority = CursorUtil.getColumnIndexOrThrow(_cursor, "authority");
              final int _cursorIndexOfDefinedCenters = CursorUtil.getColumnIndexOrThrow(_cursor, "definedCenters");
              final int _cursorIndexOfMain = CursorUtil.getColumnIndexOrThrow(_cursor, "main");
              final int _cursorIndexOfProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "profile");
              final int _cursorIndexOfChannels = CursorUtil.getColumnIndexOrThrow(_cursor, "channels");
              final int _cursorIndexOfUndefinedCenters = CursorUtil.getColumnIndexOrThrow(_cursor, "undefinedCenters");
              final int _cursorIndexOfCompletelyUndefinedCenters = CursorUtil.getColumnIndexOrThrow(_cursor, "completelyUndefinedCenters");
              final int _cursorIndexOfGates = CursorUtil.getColumnIndexOrThrow(_cursor, "gates");
              final int _cursorIndexOfDefinition = CursorUtil.getColumnIndexOrThrow(_cursor, "definition");
              final int _cursorIndexOfIncarnationCross = CursorUtil.getColumnIndexOrThrow(_cursor, "incarnationCross");
              final int _cursorIndexOfCityOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "cityOfBirth");
              final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
              final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
              final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
              final int _cursorIndexOfVariables = CursorUtil.getColumnIndexOrThrow(_cursor, "variables");
              final int _cursorIndexOfDetermination = CursorUtil.getColumnIndexOrThrow(_cursor, "determination");
              final int _cursorIndexOfMotivation = CursorUtil.getColumnIndexOrThrow(_cursor, "motivation");
              final int _cursorIndexOfEnvironment = CursorUtil.getColumnIndexOrThrow(_cursor, "environment");
              final int _cursorIndexOfPerspective = CursorUtil.getColumnIndexOrThrow(_cursor, "perspective");
              final int _cursorIndexOfSun = CursorUtil.getColumnIndexOrThrow(_cursor, "sun");
              final int _cursorIndexOfEarth = CursorUtil.getColumnIndexOrThrow(_cursor, "earth");
              final int _cursorIndexOfMoon = CursorUtil.getColumnIndexOrThrow(_cursor, "moon");
              final int _cursorIndexOfNorth = CursorUtil.getColumnIndexOrThrow(_cursor, "north");
              final int _cursorIndexOfSouth = CursorUtil.getColumnIndexOrThrow(_cursor, "south");
              final int _cursorIndexOfMercury = CursorUtil.getColumnIndexOrThrow(_cursor, "mercury");
              final int _cursorIndexOfVenus = CursorUtil.getColumnIndexOrThrow(_cursor, "venus");
              final int _cursorIndexOfMars = CursorUtil.getColumnIndexOrThrow(_cursor, "mars");
              final int _cursorIndexOfJupiter = CursorUtil.getColumnIndexOrThrow(_cursor, "jupiter");
              final int _cursorIndexOfSaturn = CursorUtil.getColumnIndexOrThrow(_cursor, "saturn");
              final int _cursorIndexOfUranus = CursorUtil.getColumnIndexOrThrow(_cursor, "uranus");
              final int _cursorIndexOfNeptun = CursorUtil.getColumnIndexOrThrow(_cursor, "neptun");
              final int _cursorIndexOfPluto = CursorUtil.getColumnIndexOrThrow(_cursor, "pluto");
              final int _cursorIndexOfSunD = CursorUtil.getColumnIndexOrThrow(_cursor, "sunD");
              final int _cursorIndexOfEarthD = CursorUtil.getColumnIndexOrThrow(_cursor, "earthD");
              final int _cursorIndexOfMoonD = CursorUtil.getColumnIndexOrThrow(_cursor, "moonD");
              final int _cursorIndexOfNorthD = CursorUtil.getColumnIndexOrThrow(_cursor, "northD");
              final int _cursorIndexOfSouthD = CursorUtil.getColumnIndexOrThrow(_cursor, "southD");
              final int _cursorIndexOfMercuryD = CursorUtil.getColumnIndexOrThrow(_cursor, "mercuryD");
              final int _cursorIndexOfVenusD = CursorUtil.getColumnIndexOrThrow(_cursor, "venusD");
              final int _cursorIndexOfMarsD = CursorUtil.getColumnIndexOrThrow(_cursor, "marsD");
              final int _cursorIndexOfJupiterD = CursorUtil.getColumnIndexOrThrow(_cursor, "jupiterD");
              final int _cursorIndexOfSaturnD = CursorUtil.getColumnIndexOrThrow(_cursor, "saturnD");
              final int _cursorIndexOfUranusD = CursorUtil.getColumnIndexOrThrow(_cursor, "uranusD");
              final int _cursorIndexOfNeptunD = CursorUtil.getColumnIndexOrThrow(_cursor, "neptunD");
              final int _cursorIndexOfPlutoD = CursorUtil.getColumnIndexOrThrow(_cursor, "plutoD");
              final int _cursorIndexOfExactTime = CursorUtil.getColumnIndexOrThrow(_cursor, "exactTime");
              // Presizing to the row count avoids regrowth. A query matching no rows yields an
              // empty list, never null.
              final List<Chart> _result = new ArrayList<Chart>(_cursor.getCount());
              // Rows are visited in the ORDER BY name order, and _result keeps that order.
              while(_cursor.moveToNext()) {
                final Chart _item;
                _item = new Chart();
                final String _tmpName;
                // Text columns keep SQL NULL as a Java null instead of turning it into an empty
                // string. Code reading these Chart fields has to handle null.
                if (_cursor.isNull(_cursorIndexOfName)) {
                  _tmpName = null;
                } else {
                  _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmpName);
                // Numeric columns are read straight into primitives without an isNull check, so a
                // NULL here cannot be told apart from the value the cursor returns for it.
                _item.setJulDay(_cursor.getDouble(_cursorIndexOfJulDay));
                final String _tmpGender;
                if (_cursor.isNull(_cursorIndexOfGender)) {
                  _tmpGender = null;
                } else {
                  _tmpGender = _cursor.getString(_cursorIndexOfGender);
                }
                _item.setGender(_tmpGender);
                final String _tmpGroup;
                if (_cursor.isNull(_cursorIndexOfGroup)) {
                  _tmpGroup = null;
                } else {
                  _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
                }
                _item.setGroup(_tmpGroup);
                final String _tmpGroup1;
                if (_cursor.isNull(_cursorIndexOfGroup1)) {
                  _tmpGroup1 = null;
                } else {
                  _tmpGroup1 = _cursor.getString(_cursorIndexOfGroup1);
                }
                _item.setGroup1(_tmpGroup1);
                final String _tmpGroup2;
                if (_cursor.isNull(_cursorIndexOfGroup2)) {
                  _tmpGroup2 = null;
                } else {
                  _tmpGroup2 = _cursor.getString(_cursorIndexOfGroup2);
                }
                _item.setGroup2(_tmpGroup2);
                final String _tmpGroup3;
                if (_cursor.isNull(_cursorIndexOfGroup3)) {
                  _tmpGroup3 = null;
                } else {
                  _tmpGroup3 = _cursor.getString(_cursorIndexOfGroup3);
                }
                _item.setGroup3(_tmpGroup3);
                _item.setDesignJulDay(_cursor.getDouble(_cursorIndexOfDesignJulDay));
                _item.setYear(_cursor.getInt(_cursorIndexOfYear));
                _item.setDesignYear(_cursor.getInt(_cursorIndexOfDesignYear));
                _item.setMonth(_cursor.getInt(_cursorIndexOfMonth));
                _item.setDesignMonth(_cursor.getInt(_cursorIndexOfDesignMonth));
                _item.setDay(_cursor.getInt(_cursorIndexOfDay));
                _item.setDesignDay(_cursor.getInt(_cursorIndexOfDesignDay));
                _item.setHour(_cursor.getInt(_cursorIndexOfHour));
                _item.setDesignHour(_cursor.getInt(_cursorIndexOfDesignHour));
                _item.setMinute(_cursor.getInt(_cursorIndexOfMinute));
                _item.setDesignMinute(_cursor.getInt(_cursorIndexOfDesignMinute));
                final String _tmpTimeZone;
                if (_cursor.isNull(_cursorIndexOfTimeZone)) {
                  _tmpTimeZone = null;
                } else {
                  _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
                }
                _item.setTimeZone(_tmpTimeZone);
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                  _tmpType = null;
                } else {
                  _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                _item.setType(_tmpType);
                final String _tmpAuthority;
                if (_cursor.isNull(_cursorIndexOfAuthority)) {
                  _tmpAuthority = null;
                } else {
                  _tmpAuthority = _cursor.getString(_cursorIndexOfAuthority);
                }
                _item.setAuthority(_tmpAuthority);
                final String _tmpDefinedCenters;
                if (_cursor.isNull(_cursorIndexOfDefinedCenters)) {
                  _tmpDefinedCenters = null;
                } else {
                  _tmpDefinedCenters = _cursor.getString(_cursorIndexOfDefinedCenters);
                }
                _item.setDefinedCenters(_tmpDefinedCenters);
                // Booleans are stored as integers. Any nonzero value reads as true, so 1 and 2
                // both give true, and only 0 gives false.
                final boolean _tmpMain;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfMain);
                _tmpMain = _tmp != 0;
                _item.setMain(_tmpMain);
                final String _tmpProfile;
                if (_cursor.isNull(_cursorIndexOfProfile)) {
                  _tmpProfile = null;
                } else {
                  _tmpProfile = _cursor.getString(_cursorIndexOfProfile);
                }
                _item.setProfile(_tmpProfile);
                final String _tmpChannels;
                if (_cursor.isNull(_cursorIndexOfChannels)) {
                  _tmpChannels = null;
                } else {
                  _tmpChannels = _cursor.getString(_cursorIndexOfChannels);
                }
                _item.setChannels(_tmpChannels);
                final String _tmpUndefinedCenters;
                if (_cursor.isNull(_cursorIndexOfUndefinedCenters)) {
                  _tmpUndefinedCenters = null;
                } else {
                  _tmpUndefinedCenters = _cursor.getString(_cursorIndexOfUndefinedCenters);
                }
                _item.setUndefinedCenters(_tmpUndefinedCenters);
                final String _tmpCompletelyUndefinedCenters;
                if (_cursor.isNull(_cursorIndexOfCompletelyUndefinedCenters)) {
                  _tmpCompletelyUndefinedCenters = null;
                } else {
                  _tmpCompletelyUndefinedCenters = _cursor.getString(_cursorIndexOfCompletelyUndefinedCenters);
                }
                _item.setCompletelyUndefinedCenters(_tmpCompletelyUndefinedCenters);
                final String _tmpGates;
                if (_cursor.isNull(_cursorIndexOfGates)) {
                  _tmpGates = null;
                } else {
                  _tmpGates = _cursor.getString(_cursorIndexOfGates);
                }
                _item.setGates(_tmpGates);
                final String _tmpDefinition;
                if (_cursor.isNull(_cursorIndexOfDefinition)) {
                  _tmpDefinition = null;
                } else {
                  _tmpDefinition = _cursor.getString(_cursorIndexOfDefinition);
                }
                _item.setDefinition(_tmpDefinition);
                final String _tmpIncarnationCross;
                if (_cursor.isNull(_cursorIndexOfIncarnationCross)) {
                  _tmpIncarnationCross = null;
                } else {
                  _tmpIncarnationCross = _cursor.getString(_cursorIndexOfIncarnationCross);
                }
                _item.setIncarnationCross(_tmpIncarnationCross);
                final String _tmpCityOfBirth;
                if (_cursor.isNull(_cursorIndexOfCityOfBirth)) {
                  _tmpCityOfBirth = null;
                } else {
                  _tmpCityOfBirth = _cursor.getString(_cursorIndexOfCityOfBirth);
                }
                _item.setCityOfBirth(_tmpCityOfBirth);
                _item.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
                _item.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
                _item.setAltitude(_cursor.getDouble(_cursorIndexOfAltitude));
                final String _tmpVariables;
                if (_cursor.isNull(_cursorIndexOfVariables)) {
                  _tmpVariables = null;
                } else {
                  _tmpVariables = _cursor.getString(_cursorIndexOfVariables);
                }
                _item.setVariables(_tmpVariables);
                final String _tmpDetermination;
                if (_cursor.isNull(_cursorIndexOfDetermination)) {
                  _tmpDetermination = null;
                } else {
                  _tmpDetermination = _cursor.getString(_cursorIndexOfDetermination);
                }
                _item.setDetermination(_tmpDetermination);
                final String _tmpMotivation;
                if (_cursor.isNull(_cursorIndexOfMotivation)) {
                  _tmpMotivation = null;
                } else {
                  _tmpMotivation = _cursor.getString(_cursorIndexOfMotivation);
                }
                _item.setMotivation(_tmpMotivation);
                final String _tmpEnvironment;
                if (_cursor.isNull(_cursorIndexOfEnvironment)) {
                  _tmpEnvironment = null;
                } else {
                  _tmpEnvironment = _cursor.getString(_cursorIndexOfEnvironment);
                }
                _item.setEnvironment(_tmpEnvironment);
                final String _tmpPerspective;
                if (_cursor.isNull(_cursorIndexOfPerspective)) {
                  _tmpPerspective = null;
                } else {
                  _tmpPerspective = _cursor.getString(_cursorIndexOfPerspective);
                }
                _item.setPerspective(_tmpPerspective);
                // The personality planet columns are read first, then the D columns from line 344
                // on. Each setter pairs with the column of the same name, so the order in the SQL
                // WHERE clause does not need to match this order.
                _item.setSun(_cursor.getInt(_cursorIndexOfSun));
                _item.setEarth(_cursor.getInt(_cursorIndexOfEarth));
                _item.setMoon(_cursor.getInt(_cursorIndexOfMoon));
                _item.setNorth(_cursor.getInt(_cursorIndexOfNorth));
                _item.setSouth(_cursor.getInt(_cursorIndexOfSouth));
                _item.setMercury(_cursor.getInt(_cursorIndexOfMercury));
                _item.setVenus(_cursor.getInt(_cursorIndexOfVenus));
                _item.setMars(_cursor.getInt(_cursorIndexOfMars));
                _item.setJupiter(_cursor.getInt(_cursorIndexOfJupiter));
                _item.setSaturn(_cursor.getInt(_cursorIndexOfSaturn));
                _item.setUranus(_cursor.getInt(_cursorIndexOfUranus));
                _item.setNeptun(_cursor.getInt(_cursorIndexOfNeptun));
                _item.setPluto(_cursor.getInt(_cursorIndexOfPluto));
                _item.setSunD(_cursor.getInt(_cursorIndexOfSunD));
                _item.setEarthD(_cursor.getInt(_cursorIndexOfEarthD));
                _item.setMoonD(_cursor.getInt(_cursorIndexOfMoonD));
                _item.setNorthD(_cursor.getInt(_cursorIndexOfNorthD));
                _item.setSouthD(_cursor.getInt(_cursorIndexOfSouthD));
                _item.setMercuryD(_cursor.getInt(_cursorIndexOfMercuryD));
                _item.setVenusD(_cursor.getInt(_cursorIndexOfVenusD));
                _item.setMarsD(_cursor.getInt(_cursorIndexOfMarsD));
                _item.setJupiterD(_cursor.getInt(_cursorIndexOfJupiterD));
                _item.setSaturnD(_cursor.getInt(_cursorIndexOfSaturnD));
                _item.setUranusD(_cursor.getInt(_cursorIndexOfUranusD));
                _item.setNeptunD(_cursor.getInt(_cursorIndexOfNeptunD));
                _item.setPlutoD(_cursor.getInt(_cursorIndexOfPlutoD));
                // Stored as an integer like main above; nonzero means true.
                final boolean _tmpExactTime;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfExactTime);
                _tmpExactTime = _tmp_1 != 0;
                _item.setExactTime(_tmpExactTime);
                _result.add(_item);
              }
              return _result;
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

  @Override
  public LiveData<List<Chart>> getByGate(String gate) {
    // The bound value is wrapped in % wildcards, so this is a substring match on the gates text
    // rather than an exact gate match. A gate of "1" also matches rows whose gates contain "10",
    // "11" or "41", and a literal % or _ in the argument acts as a wildcard. Results come back
    // sorted by name.
    final String _sql = "SELECT * FROM chart_db WHERE gates LIKE '%'|| ?  ||'%' ORDER BY name";
    // The statement is taken from a shared pool with one argument slot, and it must go back to
    // that pool through release. Here release happens only in finalize, so the statement is held
    // for as long as the LiveData's callable stays reachable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null gate is bound as SQL NULL. Concatenating NULL with || yields NULL, and LIKE NULL is
    // never true, so a null argument returns an empty list rather than every row.
    if (gate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gate);
    }
    // The query re-runs on a background executor whenever the invalidation tracker reports a
    // change to chart_db, and only while the LiveData has an active observer; false means it does
    // not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"chart_db"}, false, new Callable<List<Chart>>() {
      @Override
      public List<Chart> call() throws Exception {
        // The false argument means no cancellation signal is passed, so once started, a query runs
        // to completion even if the observer goes away.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        // The cursor is closed in finally on every path, including when getColumnIndexOrThrow
        // throws because a column is missing from chart_db.
        try {
          // Column positions are looked up by name once per query, not per row. Any column renamed
          // or dropped from the table makes this throw IllegalArgumentException before any row is
          // read.
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfJulDay = CursorUtil.getColumnIndexOrThrow(_cursor, "julDay");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          // The column is named group, which is an SQL keyword. Any hand-written SQL that names it
          // must quote it; this lookup reads it by name from the cursor, so it is not affected.
          final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
          final int _cursorIndexOfGroup1 = CursorUtil.getColumnIndexOrThrow(_cursor, "group1");
          final int _cursorIndexOfGroup2 = CursorUtil.getColumnIndexOrThrow(_cursor, "group2");
          final int _cursorIndexOfGroup3 = CursorUtil.getColumnIndexOrThrow(_cursor, "group3");
          final int _cursorIndexOfDesignJulDay = CursorUtil.getColumnIndexOrThrow(_cursor, "designJulDay");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfDesignYear = CursorUtil.getColumnIndexOrThrow(_cursor, "designYear");
          final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
          final int _cursorIndexOfDesignMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "designMonth");
          final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
          final int _cursorIndexOfDesignDay = CursorUtil.getColumnIndexOrThrow(_cursor, "designDay");
          final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "hour");
          final int _cursorIndexOfDesignHour = CursorUtil.getColumnIndexOrThrow(_cursor, "designHour");
          final int _cursorIndexOfMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "minute");
          final int _cursorIndexOfDesignMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "designMinute");
          final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfAuthority = CursorUtil.getColumnIndexOrThrow(_cursor, "authority");
          final int _cursorIndexOfDefinedCenters = CursorUtil.getColumnIndexOrThrow(_cursor, "definedCenters");
          final int _cursorIndexOfMain = CursorUtil.getColumnIndexOrThrow(_cursor, "main");
          final int _cursorIndexOfProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "profile");
          final int _cursorIndexOfChannels = CursorUtil.getColumnIndexOrThrow(_cursor, "channels");
          final int _cursorIndexOfUndefinedCenters = CursorUtil.getColumnIndexOrThrow(_cursor, "undefinedCenters");
          final int _cursorIndexOfCompletelyUndefinedCenters = CursorUtil.getColumnIndexOrThrow(_cursor, "completelyUndefinedCenters");
          final int _cursorIndexOfGates = CursorUtil.getColumnIndexOrThrow(_cursor, "gates");
          final int _cursorIndexOfDefinition = CursorUtil.getColumnIndexOrThrow(_cursor, "definition");
          final int _cursorIndexOfIncarnationCross = CursorUtil.getColumnIndexOrThrow(_cursor, "incarnationCross");
          final int _cursorIndexOfCityOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "cityOfBirth");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
          final int _cursorIndexOfVariables = CursorUtil.getColumnIndexOrThrow(_cursor, "variables");
          final int _cursorIndexOfDetermination = CursorUtil.getColumnIndexOrThrow(_cursor, "determination");
          final int _cursorIndexOfMotivation = CursorUtil.getColumnIndexOrThrow(_cursor, "motivation");
          final int _cursorIndexOfEnvironment = CursorUtil.getColumnIndexOrThrow(_cursor, "environment");
          final int _cursorIndexOfPerspective = CursorUtil.getColumnIndexOrThrow(_cursor, "perspective");
          final int _cursorIndexOfSun = CursorUtil.getColumnIndexOrThrow(_cursor, "sun");
          final int _cursorIndexOfEarth = CursorUtil.getColumnIndexOrThrow(_cursor, "earth");
          final int _cursorIndexOfMoon = CursorUtil.getColumnIndexOrThrow(_cursor, "moon");
          final int _cursorIndexOfNorth = CursorUtil.getColumnIndexOrThrow(_cursor, "north");
          final int _cursorIndexOfSouth = CursorUtil.getColumnIndexOrThrow(_cursor, "south");
          final int _cursorIndexOfMercury = CursorUtil.getColumnIndexOrThrow(_cursor, "mercury");
          final int _cursorIndexOfVenus = CursorUtil.getColumnIndexOrThrow(_cursor, "venus");
          final int _cursorIndexOfMars = CursorUtil.getColumnIndexOrThrow(_cursor, "mars");
          final int _cursorIndexOfJupiter = CursorUtil.getColumnIndexOrThrow(_cursor, "jupiter");
          final int _cursorIndexOfSaturn = CursorUtil.getColumnIndexOrThrow(_cursor, "saturn");
          final int _cursorIndexOfUranus = CursorUtil.getColumnIndexOrThrow(_cursor, "uranus");
          final int _cursorIndexOfNeptun = CursorUtil.getColumnIndexOrThrow(_cursor, "neptun");
          final int _cursorIndexOfPluto = CursorUtil.getColumnIndexOrThrow(_cursor, "pluto");
          final int _cursorIndexOfSunD = CursorUtil.getColumnIndexOrThrow(_cursor, "sunD");
          final int _cursorIndexOfEarthD = CursorUtil.getColumnIndexOrThrow(_cursor, "earthD");
          final int _cursorIndexOfMoonD = CursorUtil.getColumnIndexOrThrow(_cursor, "moonD");
          final int _cursorIndexOfNorthD = CursorUtil.getColumnIndexOrThrow(_cursor, "northD");
          final int _cursorIndexOfSouthD = CursorUtil.getColumnIndexOrThrow(_cursor, "southD");
          final int _cursorIndexOfMercuryD = CursorUtil.getColumnIndexOrThrow(_cursor, "mercuryD");
          final int _cursorIndexOfVenusD = CursorUtil.getColumnIndexOrThrow(_cursor, "venusD");
          final int _cursorIndexOfMarsD = CursorUtil.getColumnIndexOrThrow(_cursor, "marsD");
          final int _cursorIndexOfJupiterD = CursorUtil.getColumnIndexOrThrow(_cursor, "jupiterD");
          final int _cursorIndexOfSaturnD = CursorUtil.getColumnIndexOrThrow(_cursor, "saturnD");
          final int _cursorIndexOfUranusD = CursorUtil.getColumnIndexOrThrow(_cursor, "uranusD");
          final int _cursorIndexOfNeptunD = CursorUtil.getColumnIndexOrThrow(_cursor, "neptunD");
          final int _cursorIndexOfPlutoD = CursorUtil.getColumnIndexOrThrow(_cursor, "plutoD");
          final int _cursorIndexOfExactTime = CursorUtil.getColumnIndexOrThrow(_cursor, "exactTime");
          // The list is pre-sized to the row count. An empty result gives an empty list, never
          // null.
          final List<Chart> _result = new ArrayList<Chart>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Chart _item;
            _item = new Chart();
            final String _tmpName;
            // Text columns keep NULL as a Java null, so every string field of Chart may be null.
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final double _tmpJulDay;
            // Numeric columns are read without an isNull check. A NULL in a REAL or INTEGER column
            // comes back as 0 or 0.0, so a stored NULL cannot be told apart from a stored zero.
            _tmpJulDay = _cursor.getDouble(_cursorIndexOfJulDay);
            _item.setJulDay(_tmpJulDay);
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            _item.setGender(_tmpGender);
            final String _tmpGroup;
            if (_cursor.isNull(_cursorIndexOfGroup)) {
              _tmpGroup = null;
            } else {
              _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
            }
            _item.setGroup(_tmpGroup);
            final String _tmpGroup1;
            if (_cursor.isNull(_cursorIndexOfGroup1)) {
              _tmpGroup1 = null;
            } else {
              _tmpGroup1 = _cursor.getString(_cursorIndexOfGroup1);
            }
            _item.setGroup1(_tmpGroup1);
            final String _tmpGroup2;
            if (_cursor.isNull(_cursorIndexOfGroup2)) {
              _tmpGroup2 = null;
            } else {
              _tmpGroup2 = _cursor.getString(_cursorIndexOfGroup2);
            }
            _item.setGroup2(_tmpGroup2);
            final String _tmpGroup3;
            if (_cursor.isNull(_cursorIndexOfGroup3)) {
              _tmpGroup3 = null;
            } else {
              _tmpGroup3 = _cursor.getString(_cursorIndexOfGroup3);
            }
            _item.setGroup3(_tmpGroup3);
            final double _tmpDesignJulDay;
            _tmpDesignJulDay = _cursor.getDouble(_cursorIndexOfDesignJulDay);
            _item.setDesignJulDay(_tmpDesignJulDay);
            final int _tmpYear;
            _tmpYear = _cursor.getInt(_cursorIndexOfYear);
            _item.setYear(_tmpYear);
            final int _tmpDesignYear;
            _tmpDesignYear = _cursor.getInt(_cursorIndexOfDesignYear);
            _item.setDesignYear(_tmpDesignYear);
            final int _tmpMonth;
            _tmpMonth = _cursor.getInt(_cursorIndexOfMonth);
            _item.setMonth(_tmpMonth);
            final int _tmpDesignMonth;
            _tmpDesignMonth = _cursor.getInt(_cursorIndexOfDesignMonth);
            _item.setDesignMonth(_tmpDesignMonth);
            final int _tmpDay;
            _tmpDay = _cursor.getInt(_cursorIndexOfDay);
            _item.setDay(_tmpDay);
            final int _tmpDesignDay;
            _tmpDesignDay = _cursor.getInt(_cursorIndexOfDesignDay);
            _item.setDesignDay(_tmpDesignDay);
            final int _tmpHour;
            _tmpHour = _cursor.getInt(_cursorIndexOfHour);
            _item.setHour(_tmpHour);
            final int _tmpDesignHour;
            _tmpDesignHour = _cursor.getInt(_cursorIndexOfDesignHour);
            _item.setDesignHour(_tmpDesignHour);
            final int _tmpMinute;
            _tmpMinute = _cursor.getInt(_cursorIndexOfMinute);
            _item.setMinute(_tmpMinute);
            final int _tmpDesignMinute;
            _tmpDesignMinute = _cursor.getInt(_cursorIndexOfDesignMinute);
            _item.setDesignMinute(_tmpDesignMinute);
            final String _tmpTimeZone;
            if (_cursor.isNull(_cursorIndexOfTimeZone)) {
              _tmpTimeZone = null;
            } else {
              _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
            }
            _item.setTimeZone(_tmpTimeZone);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final String _tmpAuthority;
            if (_cursor.isNull(_cursorIndexOfAuthority)) {
              _tmpAuthority = null;
            } else {
              _tmpAuthority = _cursor.getString(_cursorIndexOfAuthority);
            }
            _item.setAuthority(_tmpAuthority);
            final String _tmpDefinedCenters;
            if (_cursor.isNull(_cursorIndexOfDefinedCenters)) {
              _tmpDefinedCenters = null;
            } else {
              _tmpDefinedCenters = _cursor.getString(_cursorIndexOfDefinedCenters);
            }
            _item.setDefinedCenters(_tmpDefinedCenters);
            // A boolean is stored as an integer, and any non-zero value reads as true. For
            // example, 1 or -1 gives true, while 0 or NULL gives false.
            final boolean _tmpMain;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfMain);
            _tmpMain = _tmp != 0;
            _item.setMain(_tmpMain);
            final String _tmpProfile;
            if (_cursor.isNull(_cursorIndexOfProfile)) {
              _tmpProfile = null;
            } else {
              _tmpProfile = _cursor.getString(_cursorIndexOfProfile);
            }
            _item.setProfile(_tmpProfile);
            final String _tmpChannels;
            if (_cursor.isNull(_cursorIndexOfChannels)) {
              _tmpChannels = null;
            } else {
              _tmpChannels = _cursor.getString(_cursorIndexOfChannels);
            }
            _item.setChannels(_tmpChannels);
            final String _tmpUndefinedCenters;
            if (_cursor.isNull(_cursorIndexOfUndefinedCenters)) {
              _tmpUndefinedCenters = null;
            } else {
              _tmpUndefinedCenters = _cursor.getString(_cursorIndexOfUndefinedCenters);
            }
            _item.setUndefinedCenters(_tmpUndefinedCenters);
            final String _tmpCompletelyUndefinedCenters;
            if (_cursor.isNull(_cursorIndexOfCompletelyUndefinedCenters)) {
              _tmpCompletelyUndefinedCenters = null;
            } else {
              _tmpCompletelyUndefinedCenters = _cursor.getString(_cursorIndexOfCompletelyUndefinedCenters);
            }
            _item.setCompletelyUndefinedCenters(_tmpCompletelyUndefinedCenters);
            final String _tmpGates;
            if (_cursor.isNull(_cursorIndexOfGates)) {
              _tmpGates = null;
            } else {
              _tmpGates = _cursor.getString(_cursorIndexOfGates);
            }
            _item.setGates(_tmpGates);
            final String _tmpDefinition;
            if (_cursor.isNull(_cursorIndexOfDefinition)) {
              _tmpDefinition = null;
            } else {
              _tmpDefinition = _cursor.getString(_cursorIndexOfDefinition);
            }
            _item.setDefinition(_tmpDefinition);
            final String _tmpIncarnationCross;
            if (_cursor.isNull(_cursorIndexOfIncarnationCross)) {
              _tmpIncarnationCross = null;
            } else {
              _tmpIncarnationCross = _cursor.getString(_cursorIndexOfIncarnationCross);
            }
            _item.setIncarnationCross(_tmpIncarnationCross);
            final String _tmpCityOfBirth;
            if (_cursor.isNull(_cursorIndexOfCityOfBirth)) {
              _tmpCityOfBirth = null;
            } else {
              _tmpCityOfBirth = _cursor.getString(_cursorIndexOfCityOfBirth);
            }
            _item.setCityOfBirth(_tmpCityOfBirth);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            _item.setLatitude(_tmpLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            _item.setLongitude(_tmpLongitude);
            final double _tmpAltitude;
            _tmpAltitude = _cursor.getDouble(_cursorIndexOfAltitude);
            _item.setAltitude(_tmpAltitude);
            final String _tmpVariables;
            if (_cursor.isNull(_cursorIndexOfVariables)) {
              _tmpVariables = null;
            } else {
              _tmpVariables = _cursor.getString(_cursorIndexOfVariables);
            }
            _item.setVariables(_tmpVariables);
            final String _tmpDetermination;
            if (_cursor.isNull(_cursorIndexOfDetermination)) {
              _tmpDetermination = null;
            } else {
              _tmpDetermination = _cursor.getString(_cursorIndexOfDetermination);
            }
            _item.setDetermination(_tmpDetermination);
            final String _tmpMotivation;
            if (_cursor.isNull(_cursorIndexOfMotivation)) {
              _tmpMotivation = null;
            } else {
              _tmpMotivation = _cursor.getString(_cursorIndexOfMotivation);
            }
            _item.setMotivation(_tmpMotivation);
            final String _tmpEnvironment;
            if (_cursor.isNull(_cursorIndexOfEnvironment)) {
              _tmpEnvironment = null;
            } else {
              _tmpEnvironment = _cursor.getString(_cursorIndexOfEnvironment);
            }
            _item.setEnvironment(_tmpEnvironment);
            final String _tmpPerspective;
            if (_cursor.isNull(_cursorIndexOfPerspective)) {
              _tmpPerspective = null;
            } else {
              _tmpPerspective = _cursor.getString(_cursorIndexOfPerspective);
            }
            _item.setPerspective(_tmpPerspective);
            // The planet values in this block are read with getInt. A value that does not fit in
            // 32 bits, or a REAL such as 12.5, is converted by SQLite's rules, so 12.5 comes back
            // as 12.
            final int _tmpSun;
            _tmpSun = _cursor.getInt(_cursorIndexOfSun);
            _item.setSun(_tmpSun);
            final int _tmpEarth;
            _tmpEarth = _cursor.getInt(_cursorIndexOfEarth);
            _item.setEarth(_tmpEarth);
            final int _tmpMoon;
            _tmpMoon = _cursor.getInt(_cursorIndexOfMoon);
            _item.setMoon(_tmpMoon);
            final int _tmpNorth;
            _tmpNorth = _cursor.getInt(_cursorIndexOfNorth);
            _item.setNorth(_tmpNorth);
            final int _tmpSouth;
            _tmpSouth = _cursor.getInt(_cursorIndexOfSouth);
            _item.setSouth(_tmpSouth);
            final int _tmpMercury;
            _tmpMercury = _cursor.getInt(_cursorIndexOfMercury);
            _item.setMercury(_tmpMercury);
            final int _tmpVenus;
            _tmpVenus = _cursor.getInt(_cursorIndexOfVenus);
            _item.setVenus(_tmpVenus);
            final int _tmpMars;
            _tmpMars = _cursor.getInt(_cursorIndexOfMars);
            _item.setMars(_tmpMars);
            final int _tmpJupiter;
            _tmpJupiter = _cursor.getInt(_cursorIndexOfJupiter);
            _item.setJupiter(_tmpJupiter);
            final int _tmpSaturn;
            _tmpSaturn = _cursor.getInt(_cursorIndexOfSaturn);
            _item.setSaturn(_tmpSaturn);
            final int _tmpUranus;
            _tmpUranus = _cursor.getInt(_cursorIndexOfUranus);
            _item.setUranus(_tmpUranus);
            final int _tmpNeptun;
            _tmpNeptun = _cursor.getInt(_cursorIndexOfNeptun);
            _item.setNeptun(_tmpNeptun);
            final int _tmpPluto;
            _tmpPluto = _cursor.getInt(_cursorIndexOfPluto);
            _item.setPluto(_tmpPluto);
            // The D-suffixed columns mirror the planet columns above one for one. A column added
            // to one set must also be looked up and copied in the other.
            final int _tmpSunD;
            _tmpSunD = _cursor.getInt(_cursorIndexOfSunD);
            _item.setSunD(_tmpSunD);
            final int _tmpEarthD;
            _tmpEarthD = _cursor.getInt(_cursorIndexOfEarthD);
            _item.setEarthD(_tmpEarthD);
            final int _tmpMoonD;
            _tmpMoonD = _cursor.getInt(_cursorIndexOfMoonD);
            _item.setMoonD(_tmpMoonD);
            final int _tmpNorthD;
            _tmpNorthD = _cursor.getInt(_cursorIndexOfNorthD);
            _item.setNorthD(_tmpNorthD);
            final int _tmpSouthD;
            _tmpSouthD = _cursor.getInt(_cursorIndexOfSouthD);
            _item.setSouthD(_tmpSouthD);
            final int _tmpMercuryD;
            _tmpMercuryD = _cursor.getInt(_cursorIndexOfMercuryD);
            _item.setMercuryD(_tmpMercuryD);
            final int _tmpVenusD;
            _tmpVenusD = _cursor.getInt(_cursorIndexOfVenusD);
            _item.setVenusD(_tmpVenusD);
            final int _tmpMarsD;
            _tmpMarsD = _cursor.getInt(_cursorIndexOfMarsD);
            _item.setMarsD(_tmpMarsD);
            final int _tmpJupiterD;
            _tmpJupiterD = _cursor.getInt(_cursorIndexOfJupiterD);
            _item.setJupiterD(_tmpJupiterD);
            final int _tmpSaturnD;
            _tmpSaturnD = _cursor.getInt(_cursorIndexOfSaturnD);
            _item.setSaturnD(_tmpSaturnD);
            final int _tmpUranusD;
            _tmpUranusD = _cursor.getInt(_cursorIndexOfUranusD);
            _item.setUranusD(_tmpUranusD);
            final int _tmpNeptunD;
            _tmpNeptunD = _cursor.getInt(_cursorIndexOfNeptunD);
            _item.setNeptunD(_tmpNeptunD);
            final int _tmpPlutoD;
            _tmpPlutoD = _cursor.getInt(_cursorIndexOfPlutoD);
            _item.setPlutoD(_tmpPlutoD);
            // This follows the same integer-to-boolean rule as main: a stored 0 or NULL gives
            // false.
            final boolean _tmpExactTime;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfExactTime);
            _tmpExactTime = _tmp_1 != 0;
            _item.setExactTime(_tmpExactTime);
            // A row is added only after every setter has run. If a read throws partway through,
            // the whole query fails and no partial list is returned.
            _result.add(_item);
          }
          // A new list is built on every run, so earlier results handed to observers are never
          // changed in place.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releasing in finalize rather than after each query is deliberate. The same bound statement
      // is reused on every re-run of call(), so releasing it after the first run would leave later
      // invalidations with nothing to query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Charts that have both gates in any personality or design planet column, ordered by name.
  @Override
  public LiveData<List<Chart>> getByChannel(final int gate, final int gate2) {
    // The query holds 52 placeholders in two identical groups of 26 columns. The first group is
    // bound to gate and the second to gate2. The AND between the groups means a chart must hold
    // each gate in at least one of its columns. If gate equals gate2, the result is every chart
    // that holds that gate anywhere. Column names such as "neptun" and "saturnD " are spelled as
    // the table defines them. A column added to one group must be added to the other, and the
    // argument count and bindings must grow to match.
    final String _sql = "SELECT * FROM chart_db WHERE (sun=? OR sunD = ? OR earth=? OR earthD=? OR moon=? OR moonD=? OR north=? OR northD=? OR south=? OR southD=? OR mercury=? OR mercuryD=? OR venus=? OR venusD=? OR mars=? OR marsD=? OR jupiter=? OR jupiterD=? OR saturn=? OR saturnD =? OR uranus=? OR uranusD=? OR neptun=? OR neptunD=? OR pluto=? OR plutoD=?) AND (sun=? OR sunD = ? OR earth=? OR earthD=? OR moon=? OR moonD=? OR north=? OR northD=? OR south=? OR southD=? OR mercury=? OR mercuryD=? OR venus=? OR venusD=? OR mars=? OR marsD=? OR jupiter=? OR jupiterD=? OR saturn=? OR saturnD =? OR uranus=? OR uranusD=? OR neptun=? OR neptunD=? OR pluto=? OR plutoD=?)  ORDER BY name";
    // The second argument must equal the number of "?" in _sql, 52 here. Binding an index above it
    // fails, and a placeholder left unbound is read as NULL, so that condition never matches. The
    // statement comes from Room's shared pool and goes back to it only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 52);
    int _argIndex = 1;
    // Arguments 1 to 26 take gate, one for each column of the first group in the same order. Every
    // column in a group gets the same value, so the order inside a group does not change the
    // result, but the count per group does.
    _statement.bindLong(_argIndex, gate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, gate);
    _argIndex = 3;
    _statement.bindLong(_argIndex, gate);
    _argIndex = 4;
    _statement.bindLong(_argIndex, gate);
    _argIndex = 5;
    _statement.bindLong(_argIndex, gate);
    _argIndex = 6;
    _statement.bindLong(_argIndex, gate);
    _argIndex = 7;
    _statement.bindLong(_argIndex, gate);
    _argIndex = 8;
    _statement.bindLong(_argIndex, gate);
    _argIndex = 9;
    _statement.bindLong(_argIndex, gate);
    _argIndex = 10;
    _statement.bindLong(_argIndex, gate);
    _argIndex = 11;
    _statement.bindLong(_argIndex, gate);
    _argIndex = 12;
    _statement.bindLong(_argIndex, gate);
    _argIndex = 13;
    _statement.bindLong(_argIndex, gate);
    _argIndex = 14;
    _statement.bindLong(_argIndex, gate);
    _argIndex = 15;
    _statement.bindLong(_argIndex, gate);
    _argIndex = 16;
    _statement.bindLong(_argIndex, gate);
    _argIndex = 17;
    _statement.bindLong(_argIndex, gate);
    _argIndex = 18;
    _statement.bindLong(_argIndex, gate);
    _argIndex = 19;
    _statement.bindLong(_argIndex, gate);
    _argIndex = 20;
    _statement.bindLong(_argIndex, gate);
    _argIndex = 21;
    _statement.bindLong(_argIndex, gate);
    _argIndex = 22;
    _statement.bindLong(_argIndex, gate);
    _argIndex = 23;
    _statement.bindLong(_argIndex, gate);
    _argIndex = 24;
    _statement.bindLong(_argIndex, gate);
    _argIndex = 25;
    _statement.bindLong(_argIndex, gate);
    _argIndex = 26;
    _statement.bindLong(_argIndex, gate);
    _argIndex = 27;
    // From here to 52 the binding switches to gate2 for the second group. Shifting this boundary
    // by one would test a column of the wrong group against the wrong gate.
    _statement.bindLong(_argIndex, gate2);
    _argIndex = 28;
    _statement.bindLong(_argIndex, gate2);
    _argIndex = 29;
    _statement.bindLong(_argIndex, gate2);
    _argIndex = 30;
    _statement.bindLong(_argIndex, gate2);
    _argIndex = 31;
    _statement.bindLong(_argIndex, gate2);
    _argIndex = 32;
    _statement.bindLong(_argIndex, gate2);
    _argIndex = 33;
    _statement.bindLong(_argIndex, gate2);
    _argIndex = 34;
    _statement.bindLong(_argIndex, gate2);
    _argIndex = 35;
    _statement.bindLong(_argIndex, gate2);
    _argIndex = 36;
    _statement.bindLong(_argIndex, gate2);
    _argIndex = 37;
    _statement.bindLong(_argIndex, gate2);
    _argIndex = 38;
    _statement.bindLong(_argIndex, gate2);
    _argIndex = 39;
    _statement.bindLong(_argIndex, gate2);
    _argIndex = 40;
    _statement.bindLong(_argIndex, gate2);
    _argIndex = 41;
    _statement.bindLong(_argIndex, gate2);
    _argIndex = 42;
    _statement.bindLong(_argIndex, gate2);
    _argIndex = 43;
    _statement.bindLong(_argIndex, gate2);
    _argIndex = 44;
    _statement.bindLong(_argIndex, gate2);
    _argIndex = 45;
    _statement.bindLong(_argIndex, gate2);
    _argIndex = 46;
    _statement.bindLong(_argIndex, gate2);
    _argIndex = 47;
    _statement.bindLong(_argIndex, gate2);
    _argIndex = 48;
    _statement.bindLong(_argIndex, gate2);
    _argIndex = 49;
    _statement.bindLong(_argIndex, gate2);
    _argIndex = 50;
    _statement.bindLong(_argIndex, gate2);
    _argIndex = 51;
    _statement.bindLong(_argIndex, gate2);
    _argIndex = 52;
    _statement.bindLong(_argIndex, gate2);
    // The LiveData reruns call() each time Room invalidates the "chart_db" table, so any write to
    // that table pushes a fresh list to observers. The false argument runs the query outside a
    // transaction. The same bound _statement is reused on every rerun, so it must stay bound and
    // unreleased for as long as the LiveData exists.
    return __db.getInvalidationTracker().createLiveData(new String[]{"chart_db"}, false, new Callable<List<Chart>>() {
      @Override
      public List<Chart> call() throws Exception {
        // The query runs with no cancellation signal. The false flag means the cursor is not
        // copied into memory first. Rows are read lazily while the loop below walks them, and the
        // cursor must stay open until the loop ends.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per run, not per row. getColumnIndexOrThrow
          // throws if a column is missing. Renaming or dropping any of these columns in the table
          // makes every emission fail rather than yield partial charts.
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfJulDay = CursorUtil.getColumnIndexOrThrow(_cursor, "julDay");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          // "group" is an SQL keyword, but it is used here only as a name for the cursor lookup.
          // The query selects "*", so no quoting is needed in _sql.
          final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
          final int _cursorIndexOfGroup1 = CursorUtil.getColumnIndexOrThrow(_cursor, "group1");
          final int _cursorIndexOfGroup2 = CursorUtil.getColumnIndexOrThrow(_cursor, "group2");
          final int _cursorIndexOfGroup3 = CursorUtil.getColumnIndexOrThrow(_cursor, "group3");
          final int _cursorIndexOfDesignJulDay = CursorUtil.getColumnIndexOrThrow(_cursor, "designJulDay");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfDesignYear = CursorUtil.getColumnIndexOrThrow(_cursor, "designYear");
          final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
          final int _cursorIndexOfDesignMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "designMonth");
          final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
          final int _cursorIndexOfDesignDay = CursorUtil.getColumnIndexOrThrow(_cursor, "designDay");
          final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "hour");
          final int _cursorIndexOfDesignHour = CursorUtil.getColumnIndexOrThrow(_cursor, "designHour");
          final int _cursorIndexOfMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "minute");
          final int _cursorIndexOfDesignMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "designMinute");
          final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfAuthority = CursorUtil.getColumnIndexOrThrow(_cursor, "authority");
          final int _cursorIndexOfDefinedCenters = CursorUtil.getColumnIndexOrThrow(_cursor, "definedCenters");
          final int _cursorIndexOfMain = CursorUtil.getColumnIndexOrThrow(_cursor, "main");
          final int _cursorIndexOfProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "profile");
          final int _cursorIndexOfChannels = CursorUtil.getColumnIndexOrThrow(_cursor, "channels");
          final int _cursorIndexOfUndefinedCenters = CursorUtil.getColumnIndexOrThrow(_cursor, "undefinedCenters");
          final int _cursorIndexOfCompletelyUndefinedCenters = CursorUtil.getColumnIndexOrThrow(_cursor, "completelyUndefinedCenters");
          final int _cursorIndexOfGates = CursorUtil.getColumnIndexOrThrow(_cursor, "gates");
          final int _cursorIndexOfDefinition = CursorUtil.getColumnIndexOrThrow(_cursor, "definition");
          final int _cursorIndexOfIncarnationCross = CursorUtil.getColumnIndexOrThrow(_cursor, "incarnationCross");
          final int _cursorIndexOfCityOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "cityOfBirth");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
          final int _cursorIndexOfVariables = CursorUtil.getColumnIndexOrThrow(_cursor, "variables");
          final int _cursorIndexOfDetermination = CursorUtil.getColumnIndexOrThrow(_cursor, "determination");
          final int _cursorIndexOfMotivation = CursorUtil.getColumnIndexOrThrow(_cursor, "motivation");
          final int _cursorIndexOfEnvironment = CursorUtil.getColumnIndexOrThrow(_cursor, "environment");
          final int _cursorIndexOfPerspective = CursorUtil.getColumnIndexOrThrow(_cursor, "perspective");
          final int _cursorIndexOfSun = CursorUtil.getColumnIndexOrThrow(_cursor, "sun");
          final int _cursorIndexOfEarth = CursorUtil.getColumnIndexOrThrow(_cursor, "earth");
          final int _cursorIndexOfMoon = CursorUtil.getColumnIndexOrThrow(_cursor, "moon");
          final int _cursorIndexOfNorth = CursorUtil.getColumnIndexOrThrow(_cursor, "north");
          final int _cursorIndexOfSouth = CursorUtil.getColumnIndexOrThrow(_cursor, "south");
          final int _cursorIndexOfMercury = CursorUtil.getColumnIndexOrThrow(_cursor, "mercury");
          final int _cursorIndexOfVenus = CursorUtil.getColumnIndexOrThrow(_cursor, "venus");
          final int _cursorIndexOfMars = CursorUtil.getColumnIndexOrThrow(_cursor, "mars");
          final int _cursorIndexOfJupiter = CursorUtil.getColumnIndexOrThrow(_cursor, "jupiter");
          final int _cursorIndexOfSaturn = CursorUtil.getColumnIndexOrThrow(_cursor, "saturn");
          final int _cursorIndexOfUranus = CursorUtil.getColumnIndexOrThrow(_cursor, "uranus");
          final int _cursorIndexOfNeptun = CursorUtil.getColumnIndexOrThrow(_cursor, "neptun");
          final int _cursorIndexOfPluto = CursorUtil.getColumnIndexOrThrow(_cursor, "pluto");
          final int _cursorIndexOfSunD = CursorUtil.getColumnIndexOrThrow(_cursor, "sunD");
          final int _cursorIndexOfEarthD = CursorUtil.getColumnIndexOrThrow(_cursor, "earthD");
          final int _cursorIndexOfMoonD = CursorUtil.getColumnIndexOrThrow(_cursor, "moonD");
          final int _cursorIndexOfNorthD = CursorUtil.getColumnIndexOrThrow(_cursor, "northD");
          final int _cursorIndexOfSouthD = CursorUtil.getColumnIndexOrThrow(_cursor, "southD");
          final int _cursorIndexOfMercuryD = CursorUtil.getColumnIndexOrThrow(_cursor, "mercuryD");
          final int _cursorIndexOfVenusD = CursorUtil.getColumnIndexOrThrow(_cursor, "venusD");
          final int _cursorIndexOfMarsD = CursorUtil.getColumnIndexOrThrow(_cursor, "marsD");
          final int _cursorIndexOfJupiterD = CursorUtil.getColumnIndexOrThrow(_cursor, "jupiterD");
          final int _cursorIndexOfSaturnD = CursorUtil.getColumnIndexOrThrow(_cursor, "saturnD");
          final int _cursorIndexOfUranusD = CursorUtil.getColumnIndexOrThrow(_cursor, "uranusD");
          final int _cursorIndexOfNeptunD = CursorUtil.getColumnIndexOrThrow(_cursor, "neptunD");
          final int _cursorIndexOfPlutoD = CursorUtil.getColumnIndexOrThrow(_cursor, "plutoD");
          final int _cursorIndexOfExactTime = CursorUtil.getColumnIndexOrThrow(_cursor, "exactTime");
          // getCount only presizes the list. A query with no matches yields an empty list, never
          // null, so observers can rely on a non-null value.
          final List<Chart> _result = new ArrayList<Chart>(_cursor.getCount());
          // Rows arrive already sorted by name through the ORDER BY clause. In SQLite, rows with a
          // NULL name sort before all others.
          while(_cursor.moveToNext()) {
            final Chart _item;
            _item = new Chart();
            final String _tmpName;
            // Text columns keep SQL NULL as Java null instead of an empty string. Chart setters
            // must therefore accept null for name and for every other String field read this way.
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            // Numeric columns are read without an isNull check. On an Android cursor a NULL REAL
            // comes back as 0.0 and a NULL INTEGER as 0. A chart with a missing julDay, date part,
            // coordinate or gate value is therefore indistinguishable from one holding zero.
            _item.setJulDay(_cursor.getDouble(_cursorIndexOfJulDay));
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            _item.setGender(_tmpGender);
            final String _tmpGroup;
            if (_cursor.isNull(_cursorIndexOfGroup)) {
              _tmpGroup = null;
            } else {
              _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
            }
            _item.setGroup(_tmpGroup);
            final String _tmpGroup1;
            if (_cursor.isNull(_cursorIndexOfGroup1)) {
              _tmpGroup1 = null;
            } else {
              _tmpGroup1 = _cursor.getString(_cursorIndexOfGroup1);
            }
            _item.setGroup1(_tmpGroup1);
            final String _tmpGroup2;
            if (_cursor.isNull(_cursorIndexOfGroup2)) {
              _tmpGroup2 = null;
            } else {
              _tmpGroup2 = _cursor.getString(_cursorIndexOfGroup2);
            }
            _item.setGroup2(_tmpGroup2);
            final String _tmpGroup3;
            if (_cursor.isNull(_cursorIndexOfGroup3)) {
              _tmpGroup3 = null;
            } else {
              _tmpGroup3 = _cursor.getString(_cursorIndexOfGroup3);
            }
            _item.setGroup3(_tmpGroup3);
            _item.setDesignJulDay(_cursor.getDouble(_cursorIndexOfDesignJulDay));
            _item.setYear(_cursor.getInt(_cursorIndexOfYear));
            _item.setDesignYear(_cursor.getInt(_cursorIndexOfDesignYear));
            _item.setMonth(_cursor.getInt(_cursorIndexOfMonth));
            _item.setDesignMonth(_cursor.getInt(_cursorIndexOfDesignMonth));
            _item.setDay(_cursor.getInt(_cursorIndexOfDay));
            _item.setDesignDay(_cursor.getInt(_cursorIndexOfDesignDay));
            _item.setHour(_cursor.getInt(_cursorIndexOfHour));
            _item.setDesignHour(_cursor.getInt(_cursorIndexOfDesignHour));
            _item.setMinute(_cursor.getInt(_cursorIndexOfMinute));
            _item.setDesignMinute(_cursor.getInt(_cursorIndexOfDesignMinute));
            final String _tmpTimeZone;
            if (_cursor.isNull(_cursorIndexOfTimeZone)) {
              _tmpTimeZone = null;
            } else {
              _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
            }
            _item.setTimeZone(_tmpTimeZone);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final String _tmpAuthority;
            if (_cursor.isNull(_cursorIndexOfAuthority)) {
              _tmpAuthority = null;
            } else {
              _tmpAuthority = _cursor.getString(_cursorIndexOfAuthority);
            }
            _item.setAuthority(_tmpAuthority);
            final String _tmpDefinedCenters;
            if (_cursor.isNull(_cursorIndexOfDefinedCenters)) {
              _tmpDefinedCenters = null;
            } else {
              _tmpDefinedCenters = _cursor.getString(_cursorIndexOfDefinedCenters);
            }
            _item.setDefinedCenters(_tmpDefinedCenters);
            // Booleans are stored as integers. Any nonzero value reads as true, so 1 and, for
            // example, 2 both give main = true. 0 or NULL gives false.
            final boolean _tmpMain;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfMain);
            _tmpMain = _tmp != 0;
            _item.setMain(_tmpMain);
            final String _tmpProfile;
            if (_cursor.isNull(_cursorIndexOfProfile)) {
              _tmpProfile = null;
            } else {
              _tmpProfile = _cursor.getString(_cursorIndexOfProfile);
            }
            _item.setProfile(_tmpProfile);
            final String _tmpChannels;
            if (_cursor.isNull(_cursorIndexOfChannels)) {
              _tmpChannels = null;
            } else {
              _tmpChannels = _cursor.getString(_cursorIndexOfChannels);
            }
            _item.setChannels(_tmpChannels);
            final String _tmpUndefinedCenters;
            if (_cursor.isNull(_cursorIndexOfUndefinedCenters)) {
              _tmpUndefinedCenters = null;
            } else {
              _tmpUndefinedCenters = _cursor.getString(_cursorIndexOfUndefinedCenters);
            }
            _item.setUndefinedCenters(_tmpUndefinedCenters);
            final String _tmpCompletelyUndefinedCenters;
            if (_cursor.isNull(_cursorIndexOfCompletelyUndefinedCenters)) {
              _tmpCompletelyUndefinedCenters = null;
            } else {
              _tmpCompletelyUndefinedCenters = _cursor.getString(_cursorIndexOfCompletelyUndefinedCenters);
            }
            _item.setCompletelyUndefinedCenters(_tmpCompletelyUndefinedCenters);
            final String _tmpGates;
            if (_cursor.isNull(_cursorIndexOfGates)) {
              _tmpGates = null;
            } else {
              _tmpGates = _cursor.getString(_cursorIndexOfGates);
            }
            _item.setGates(_tmpGates);
            final String _tmpDefinition;
            if (_cursor.isNull(_cursorIndexOfDefinition)) {
              _tmpDefinition = null;
            } else {
              _tmpDefinition = _cursor.getString(_cursorIndexOfDefinition);
            }
            _item.setDefinition(_tmpDefinition);
            final String _tmpIncarnationCross;
            if (_cursor.isNull(_cursorIndexOfIncarnationCross)) {
              _tmpIncarnationCross = null;
            } else {
              _tmpIncarnationCross = _cursor.getString(_cursorIndexOfIncarnationCross);
            }
            _item.setIncarnationCross(_tmpIncarnationCross);
            final String _tmpCityOfBirth;
            if (_cursor.isNull(_cursorIndexOfCityOfBirth)) {
              _tmpCityOfBirth = null;
            } else {
              _tmpCityOfBirth = _cursor.getString(_cursorIndexOfCityOfBirth);
            }
            _item.setCityOfBirth(_tmpCityOfBirth);
            _item.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
            _item.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
            _item.setAltitude(_cursor.getDouble(_cursorIndexOfAltitude));
            final String _tmpVariables;
            if (_cursor.isNull(_cursorIndexOfVariables)) {
              _tmpVariables = null;
            } else {
              _tmpVariables = _cursor.getString(_cursorIndexOfVariables);
            }
            _item.setVariables(_tmpVariables);
            final String _tmpDetermination;
            if (_cursor.isNull(_cursorIndexOfDetermination)) {
              _tmpDetermination = null;
            } else {
              _tmpDetermination = _cursor.getString(_cursorIndexOfDetermination);
            }
            _item.setDetermination(_tmpDetermination);
            final String _tmpMotivation;
            if (_cursor.isNull(_cursorIndexOfMotivation)) {
              _tmpMotivation = null;
            } else {
              _tmpMotivation = _cursor.getString(_cursorIndexOfMotivation);
            }
            _item.setMotivation(_tmpMotivation);
            final String _tmpEnvironment;
            if (_cursor.isNull(_cursorIndexOfEnvironment)) {
              _tmpEnvironment = null;
            } else {
              _tmpEnvironment = _cursor.getString(_cursorIndexOfEnvironment);
            }
            _item.setEnvironment(_tmpEnvironment);
            final String _tmpPerspective;
            if (_cursor.isNull(_cursorIndexOfPerspective)) {
              _tmpPerspective = null;
            } else {
              _tmpPerspective = _cursor.getString(_cursorIndexOfPerspective);
            }
            _item.setPerspective(_tmpPerspective);
            // Personality gate columns are read as plain ints. These are the same columns compared
            // against gate and gate2 in the WHERE clause, so a stored 0 can only match when a
            // caller passes 0.
            _item.setSun(_cursor.getInt(_cursorIndexOfSun));
            _item.setEarth(_cursor.getInt(_cursorIndexOfEarth));
            _item.setMoon(_cursor.getInt(_cursorIndexOfMoon));
            _item.setNorth(_cursor.getInt(_cursorIndexOfNorth));
            _item.setSouth(_cursor.getInt(_cursorIndexOfSouth));
            _item.setMercury(_cursor.getInt(_cursorIndexOfMercury));
            _item.setVenus(_cursor.getInt(_cursorIndexOfVenus));
            _item.setMars(_cursor.getInt(_cursorIndexOfMars));
            _item.setJupiter(_cursor.getInt(_cursorIndexOfJupiter));
            _item.setSaturn(_cursor.getInt(_cursorIndexOfSaturn));
            _item.setUranus(_cursor.getInt(_cursorIndexOfUranus));
            _item.setNeptun(_cursor.getInt(_cursorIndexOfNeptun));
            _item.setPluto(_cursor.getInt(_cursorIndexOfPluto));
            // Design columns, the ones with the D suffix, mirror the personality columns above.
            // They form the second half of each OR group in the query.
            _item.setSunD(_cursor.getInt(_cursorIndexOfSunD));
            _item.setEarthD(_cursor.getInt(_cursorIndexOfEarthD));
            _item.setMoonD(_cursor.getInt(_cursorIndexOfMoonD));
            _item.setNorthD(_cursor.getInt(_cursorIndexOfNorthD));
            _item.setSouthD(_cursor.getInt(_cursorIndexOfSouthD));
            _item.setMercuryD(_cursor.getInt(_cursorIndexOfMercuryD));
            _item.setVenusD(_cursor.getInt(_cursorIndexOfVenusD));
            _item.setMarsD(_cursor.getInt(_cursorIndexOfMarsD));
            _item.setJupiterD(_cursor.getInt(_cursorIndexOfJupiterD));
            _item.setSaturnD(_cursor.getInt(_cursorIndexOfSaturnD));
            _item.setUranusD(_cursor.getInt(_cursorIndexOfUranusD));
            _item.setNeptunD(_cursor.getInt(_cursorIndexOfNeptunD));
            _item.setPlutoD(_cursor.getInt(_cursorIndexOfPlutoD));
            // exactTime follows the same integer-to-boolean rule as main, with nonzero read as
            // true.
            final boolean _tmpExactTime;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfExactTime);
            _tmpExactTime = _tmp_1 != 0;
            _item.setExactTime(_tmpExactTime);
            _result.add(_item);
          }
          // A fresh list and fresh Chart objects are built on every rerun. Observers never receive
          // the same instances twice, and changing a returned Chart does not write back to the
          // table.
          return _result;
        } finally {
          // The cursor is closed even when a column lookup throws. Otherwise each failed rerun
          // would leak a cursor.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is handed back only when the Callable is garbage collected. Any
        // time before that it may still be needed for a rerun, so it cannot be released after
        // call(). When this happens depends on the garbage collector, not on observers going away.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Chart>> getByChannel(String channel) {
    // The LIKE pattern is a substring match, so a channel value also matches any longer stored
    // text that contains it. Rows are ordered by name, and the empty string or a value with % or _
    // matches more widely, since those are LIKE wildcards.
    final String _sql = "SELECT * FROM chart_db WHERE channels LIKE '%' || ? || '%' ORDER BY name";
    // The statement is acquired once per call to getByChannel and reused by every re-run of the
    // LiveData query; it is released only in finalize below, so it must not be released earlier.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding null makes the concatenated pattern null, and LIKE with a null pattern is never
    // true, so a null channel yields an empty list rather than an error.
    if (channel == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channel);
    }
    // The query re-runs whenever the chart_db table is invalidated, so any write to that table
    // pushes a fresh list to observers. The false flag means the callable is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"chart_db"}, false, new Callable<List<Chart>>() {
      @Override
      public List<Chart> call() throws Exception {
        // Each run opens a new cursor over the same bound statement; the false argument means no
        // cancellation signal is attached.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up once per run, before the row loop, and any missing column
          // name throws here, so a schema change that renames a column fails at query time rather
          // than silently yielding defaults.
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfJulDay = CursorUtil.getColumnIndexOrThrow(_cursor, "julDay");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          // The column named group is an SQL keyword, but looking it up by name on the cursor
          // needs no quoting.
          final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
          final int _cursorIndexOfGroup1 = CursorUtil.getColumnIndexOrThrow(_cursor, "group1");
          final int _cursorIndexOfGroup2 = CursorUtil.getColumnIndexOrThrow(_cursor, "group2");
          final int _cursorIndexOfGroup3 = CursorUtil.getColumnIndexOrThrow(_cursor, "group3");
          final int _cursorIndexOfDesignJulDay = CursorUtil.getColumnIndexOrThrow(_cursor, "designJulDay");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfDesignYear = CursorUtil.getColumnIndexOrThrow(_cursor, "designYear");
          final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
          final int _cursorIndexOfDesignMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "designMonth");
          final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
          final int _cursorIndexOfDesignDay = CursorUtil.getColumnIndexOrThrow(_cursor, "designDay");
          final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "hour");
          final int _cursorIndexOfDesignHour = CursorUtil.getColumnIndexOrThrow(_cursor, "designHour");
          final int _cursorIndexOfMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "minute");
          final int _cursorIndexOfDesignMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "designMinute");
          final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfAuthority = CursorUtil.getColumnIndexOrThrow(_cursor, "authority");
          final int _cursorIndexOfDefinedCenters = CursorUtil.getColumnIndexOrThrow(_cursor, "definedCenters");
          final int _cursorIndexOfMain = CursorUtil.getColumnIndexOrThrow(_cursor, "main");
          final int _cursorIndexOfProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "profile");
          final int _cursorIndexOfChannels = CursorUtil.getColumnIndexOrThrow(_cursor, "channels");
          final int _cursorIndexOfUndefinedCenters = CursorUtil.getColumnIndexOrThrow(_cursor, "undefinedCenters");
          final int _cursorIndexOfCompletelyUndefinedCenters = CursorUtil.getColumnIndexOrThrow(_cursor, "completelyUndefinedCenters");
          final int _cursorIndexOfGates = CursorUtil.getColumnIndexOrThrow(_cursor, "gates");
          final int _cursorIndexOfDefinition = CursorUtil.getColumnIndexOrThrow(_cursor, "definition");
          final int _cursorIndexOfIncarnationCross = CursorUtil.getColumnIndexOrThrow(_cursor, "incarnationCross");
          final int _cursorIndexOfCityOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "cityOfBirth");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
          final int _cursorIndexOfVariables = CursorUtil.getColumnIndexOrThrow(_cursor, "variables");
          final int _cursorIndexOfDetermination = CursorUtil.getColumnIndexOrThrow(_cursor, "determination");
          final int _cursorIndexOfMotivation = CursorUtil.getColumnIndexOrThrow(_cursor, "motivation");
          final int _cursorIndexOfEnvironment = CursorUtil.getColumnIndexOrThrow(_cursor, "environment");
          final int _cursorIndexOfPerspective = CursorUtil.getColumnIndexOrThrow(_cursor, "perspective");
          final int _cursorIndexOfSun = CursorUtil.getColumnIndexOrThrow(_cursor, "sun");
          final int _cursorIndexOfEarth = CursorUtil.getColumnIndexOrThrow(_cursor, "earth");
          final int _cursorIndexOfMoon = CursorUtil.getColumnIndexOrThrow(_cursor, "moon");
          final int _cursorIndexOfNorth = CursorUtil.getColumnIndexOrThrow(_cursor, "north");
          final int _cursorIndexOfSouth = CursorUtil.getColumnIndexOrThrow(_cursor, "south");
          final int _cursorIndexOfMercury = CursorUtil.getColumnIndexOrThrow(_cursor, "mercury");
          final int _cursorIndexOfVenus = CursorUtil.getColumnIndexOrThrow(_cursor, "venus");
          final int _cursorIndexOfMars = CursorUtil.getColumnIndexOrThrow(_cursor, "mars");
          final int _cursorIndexOfJupiter = CursorUtil.getColumnIndexOrThrow(_cursor, "jupiter");
          final int _cursorIndexOfSaturn = CursorUtil.getColumnIndexOrThrow(_cursor, "saturn");
          final int _cursorIndexOfUranus = CursorUtil.getColumnIndexOrThrow(_cursor, "uranus");
          final int _cursorIndexOfNeptun = CursorUtil.getColumnIndexOrThrow(_cursor, "neptun");
          final int _cursorIndexOfPluto = CursorUtil.getColumnIndexOrThrow(_cursor, "pluto");
          final int _cursorIndexOfSunD = CursorUtil.getColumnIndexOrThrow(_cursor, "sunD");
          final int _cursorIndexOfEarthD = CursorUtil.getColumnIndexOrThrow(_cursor, "earthD");
          final int _cursorIndexOfMoonD = CursorUtil.getColumnIndexOrThrow(_cursor, "moonD");
          final int _cursorIndexOfNorthD = CursorUtil.getColumnIndexOrThrow(_cursor, "northD");
          final int _cursorIndexOfSouthD = CursorUtil.getColumnIndexOrThrow(_cursor, "southD");
          final int _cursorIndexOfMercuryD = CursorUtil.getColumnIndexOrThrow(_cursor, "mercuryD");
          final int _cursorIndexOfVenusD = CursorUtil.getColumnIndexOrThrow(_cursor, "venusD");
          final int _cursorIndexOfMarsD = CursorUtil.getColumnIndexOrThrow(_cursor, "marsD");
          final int _cursorIndexOfJupiterD = CursorUtil.getColumnIndexOrThrow(_cursor, "jupiterD");
          final int _cursorIndexOfSaturnD = CursorUtil.getColumnIndexOrThrow(_cursor, "saturnD");
          final int _cursorIndexOfUranusD = CursorUtil.getColumnIndexOrThrow(_cursor, "uranusD");
          final int _cursorIndexOfNeptunD = CursorUtil.getColumnIndexOrThrow(_cursor, "neptunD");
          final int _cursorIndexOfPlutoD = CursorUtil.getColumnIndexOrThrow(_cursor, "plutoD");
          final int _cursorIndexOfExactTime = CursorUtil.getColumnIndexOrThrow(_cursor, "exactTime");
          // The list is sized to the row count up front; an empty result still returns an empty
          // list, never null.
          final List<Chart> _result = new ArrayList<Chart>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Chart _item;
            _item = new Chart();
            final String _tmpName;
            // Text columns are checked for SQL NULL first so the Chart field stays null instead of
            // whatever getString would return for a null cell.
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final double _tmpJulDay;
            // Numeric columns are read without a null check, so a NULL stored in a double or int
            // column arrives as 0 on the Chart.
            _tmpJulDay = _cursor.getDouble(_cursorIndexOfJulDay);
            _item.setJulDay(_tmpJulDay);
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            _item.setGender(_tmpGender);
            final String _tmpGroup;
            if (_cursor.isNull(_cursorIndexOfGroup)) {
              _tmpGroup = null;
            } else {
              _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
            }
            _item.setGroup(_tmpGroup);
            final String _tmpGroup1;
            if (_cursor.isNull(_cursorIndexOfGroup1)) {
              _tmpGroup1 = null;
            } else {
              _tmpGroup1 = _cursor.getString(_cursorIndexOfGroup1);
            }
            _item.setGroup1(_tmpGroup1);
            final String _tmpGroup2;
            if (_cursor.isNull(_cursorIndexOfGroup2)) {
              _tmpGroup2 = null;
            } else {
              _tmpGroup2 = _cursor.getString(_cursorIndexOfGroup2);
            }
            _item.setGroup2(_tmpGroup2);
            final String _tmpGroup3;
            if (_cursor.isNull(_cursorIndexOfGroup3)) {
              _tmpGroup3 = null;
            } else {
              _tmpGroup3 = _cursor.getString(_cursorIndexOfGroup3);
            }
            _item.setGroup3(_tmpGroup3);
            final double _tmpDesignJulDay;
            _tmpDesignJulDay = _cursor.getDouble(_cursorIndexOfDesignJulDay);
            _item.setDesignJulDay(_tmpDesignJulDay);
            final int _tmpYear;
            _tmpYear = _cursor.getInt(_cursorIndexOfYear);
            _item.setYear(_tmpYear);
            final int _tmpDesignYear;
            _tmpDesignYear = _cursor.getInt(_cursorIndexOfDesignYear);
            _item.setDesignYear(_tmpDesignYear);
            final int _tmpMonth;
            _tmpMonth = _cursor.getInt(_cursorIndexOfMonth);
            _item.setMonth(_tmpMonth);
            final int _tmpDesignMonth;
            _tmpDesignMonth = _cursor.getInt(_cursorIndexOfDesignMonth);
            _item.setDesignMonth(_tmpDesignMonth);
            final int _tmpDay;
            _tmpDay = _cursor.getInt(_cursorIndexOfDay);
            _item.setDay(_tmpDay);
            final int _tmpDesignDay;
            _tmpDesignDay = _cursor.getInt(_cursorIndexOfDesignDay);
            _item.setDesignDay(_tmpDesignDay);
            final int _tmpHour;
            _tmpHour = _cursor.getInt(_cursorIndexOfHour);
            _item.setHour(_tmpHour);
            final int _tmpDesignHour;
            _tmpDesignHour = _cursor.getInt(_cursorIndexOfDesignHour);
            _item.setDesignHour(_tmpDesignHour);
            final int _tmpMinute;
            _tmpMinute = _cursor.getInt(_cursorIndexOfMinute);
            _item.setMinute(_tmpMinute);
            final int _tmpDesignMinute;
            _tmpDesignMinute = _cursor.getInt(_cursorIndexOfDesignMinute);
            _item.setDesignMinute(_tmpDesignMinute);
            final String _tmpTimeZone;
            if (_cursor.isNull(_cursorIndexOfTimeZone)) {
              _tmpTimeZone = null;
            } else {
              _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
            }
            _item.setTimeZone(_tmpTimeZone);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final String _tmpAuthority;
            if (_cursor.isNull(_cursorIndexOfAuthority)) {
              _tmpAuthority = null;
            } else {
              _tmpAuthority = _cursor.getString(_cursorIndexOfAuthority);
            }
            _item.setAuthority(_tmpAuthority);
            final String _tmpDefinedCenters;
            if (_cursor.isNull(_cursorIndexOfDefinedCenters)) {
              _tmpDefinedCenters = null;
            } else {
              _tmpDefinedCenters = _cursor.getString(_cursorIndexOfDefinedCenters);
            }
            _item.setDefinedCenters(_tmpDefinedCenters);
            final boolean _tmpMain;
            // Booleans are stored as integers; any nonzero value reads as true, so 0 is false and
            // both 1 and 2 are true. A NULL here also reads as false.
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfMain);
            _tmpMain = _tmp != 0;
            _item.setMain(_tmpMain);
            final String _tmpProfile;
            if (_cursor.isNull(_cursorIndexOfProfile)) {
              _tmpProfile = null;
            } else {
              _tmpProfile = _cursor.getString(_cursorIndexOfProfile);
            }
            _item.setProfile(_tmpProfile);
            final String _tmpChannels;
            if (_cursor.isNull(_cursorIndexOfChannels)) {
              _tmpChannels = null;
            } else {
              _tmpChannels = _cursor.getString(_cursorIndexOfChannels);
            }
            _item.setChannels(_tmpChannels);
            final String _tmpUndefinedCenters;
            if (_cursor.isNull(_cursorIndexOfUndefinedCenters)) {
              _tmpUndefinedCenters = null;
            } else {
              _tmpUndefinedCenters = _cursor.getString(_cursorIndexOfUndefinedCenters);
            }
            _item.setUndefinedCenters(_tmpUndefinedCenters);
            final String _tmpCompletelyUndefinedCenters;
            if (_cursor.isNull(_cursorIndexOfCompletelyUndefinedCenters)) {
              _tmpCompletelyUndefinedCenters = null;
            } else {
              _tmpCompletelyUndefinedCenters = _cursor.getString(_cursorIndexOfCompletelyUndefinedCenters);
            }
            _item.setCompletelyUndefinedCenters(_tmpCompletelyUndefinedCenters);
            final String _tmpGates;
            if (_cursor.isNull(_cursorIndexOfGates)) {
              _tmpGates = null;
            } else {
              _tmpGates = _cursor.getString(_cursorIndexOfGates);
            }
            _item.setGates(_tmpGates);
            final String _tmpDefinition;
            if (_cursor.isNull(_cursorIndexOfDefinition)) {
              _tmpDefinition = null;
            } else {
              _tmpDefinition = _cursor.getString(_cursorIndexOfDefinition);
            }
            _item.setDefinition(_tmpDefinition);
            final String _tmpIncarnationCross;
            if (_cursor.isNull(_cursorIndexOfIncarnationCross)) {
              _tmpIncarnationCross = null;
            } else {
              _tmpIncarnationCross = _cursor.getString(_cursorIndexOfIncarnationCross);
            }
            _item.setIncarnationCross(_tmpIncarnationCross);
            final String _tmpCityOfBirth;
            if (_cursor.isNull(_cursorIndexOfCityOfBirth)) {
              _tmpCityOfBirth = null;
            } else {
              _tmpCityOfBirth = _cursor.getString(_cursorIndexOfCityOfBirth);
            }
            _item.setCityOfBirth(_tmpCityOfBirth);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            _item.setLatitude(_tmpLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            _item.setLongitude(_tmpLongitude);
            final double _tmpAltitude;
            _tmpAltitude = _cursor.getDouble(_cursorIndexOfAltitude);
            _item.setAltitude(_tmpAltitude);
            final String _tmpVariables;
            if (_cursor.isNull(_cursorIndexOfVariables)) {
              _tmpVariables = null;
            } else {
              _tmpVariables = _cursor.getString(_cursorIndexOfVariables);
            }
            _item.setVariables(_tmpVariables);
            final String _tmpDetermination;
            if (_cursor.isNull(_cursorIndexOfDetermination)) {
              _tmpDetermination = null;
            } else {
              _tmpDetermination = _cursor.getString(_cursorIndexOfDetermination);
            }
            _item.setDetermination(_tmpDetermination);
            final String _tmpMotivation;
            if (_cursor.isNull(_cursorIndexOfMotivation)) {
              _tmpMotivation = null;
            } else {
              _tmpMotivation = _cursor.getString(_cursorIndexOfMotivation);
            }
            _item.setMotivation(_tmpMotivation);
            final String _tmpEnvironment;
            if (_cursor.isNull(_cursorIndexOfEnvironment)) {
              _tmpEnvironment = null;
            } else {
              _tmpEnvironment = _cursor.getString(_cursorIndexOfEnvironment);
            }
            _item.setEnvironment(_tmpEnvironment);
            final String _tmpPerspective;
            if (_cursor.isNull(_cursorIndexOfPerspective)) {
              _tmpPerspective = null;
            } else {
              _tmpPerspective = _cursor.getString(_cursorIndexOfPerspective);
            }
            _item.setPerspective(_tmpPerspective);
            // The planet columns without the D suffix and those with it are read as separate int
            // fields; the D set mirrors the first set column for column, and both must be kept in
            // step with the Chart setters.
            final int _tmpSun;
            _tmpSun = _cursor.getInt(_cursorIndexOfSun);
            _item.setSun(_tmpSun);
            final int _tmpEarth;
            _tmpEarth = _cursor.getInt(_cursorIndexOfEarth);
            _item.setEarth(_tmpEarth);
            final int _tmpMoon;
            _tmpMoon = _cursor.getInt(_cursorIndexOfMoon);
            _item.setMoon(_tmpMoon);
            final int _tmpNorth;
            _tmpNorth = _cursor.getInt(_cursorIndexOfNorth);
            _item.setNorth(_tmpNorth);
            final int _tmpSouth;
            _tmpSouth = _cursor.getInt(_cursorIndexOfSouth);
            _item.setSouth(_tmpSouth);
            final int _tmpMercury;
            _tmpMercury = _cursor.getInt(_cursorIndexOfMercury);
            _item.setMercury(_tmpMercury);
            final int _tmpVenus;
            _tmpVenus = _cursor.getInt(_cursorIndexOfVenus);
            _item.setVenus(_tmpVenus);
            final int _tmpMars;
            _tmpMars = _cursor.getInt(_cursorIndexOfMars);
            _item.setMars(_tmpMars);
            final int _tmpJupiter;
            _tmpJupiter = _cursor.getInt(_cursorIndexOfJupiter);
            _item.setJupiter(_tmpJupiter);
            final int _tmpSaturn;
            _tmpSaturn = _cursor.getInt(_cursorIndexOfSaturn);
            _item.setSaturn(_tmpSaturn);
            final int _tmpUranus;
            _tmpUranus = _cursor.getInt(_cursorIndexOfUranus);
            _item.setUranus(_tmpUranus);
            final int _tmpNeptun;
            _tmpNeptun = _cursor.getInt(_cursorIndexOfNeptun);
            _item.setNeptun(_tmpNeptun);
            final int _tmpPluto;
            _tmpPluto = _cursor.getInt(_cursorIndexOfPluto);
            _item.setPluto(_tmpPluto);
            final int _tmpSunD;
            _tmpSunD = _cursor.getInt(_cursorIndexOfSunD);
            _item.setSunD(_tmpSunD);
            final int _tmpEarthD;
            _tmpEarthD = _cursor.getInt(_cursorIndexOfEarthD);
            _item.setEarthD(_tmpEarthD);
            final int _tmpMoonD;
            _tmpMoonD = _cursor.getInt(_cursorIndexOfMoonD);
            _item.setMoonD(_tmpMoonD);
            final int _tmpNorthD;
            _tmpNorthD = _cursor.getInt(_cursorIndexOfNorthD);
            _item.setNorthD(_tmpNorthD);
            final int _tmpSouthD;
            _tmpSouthD = _cursor.getInt(_cursorIndexOfSouthD);
            _item.setSouthD(_tmpSouthD);
            final int _tmpMercuryD;
            _tmpMercuryD = _cursor.getInt(_cursorIndexOfMercuryD);
            _item.setMercuryD(_tmpMercuryD);
            final int _tmpVenusD;
            _tmpVenusD = _cursor.getInt(_cursorIndexOfVenusD);
            _item.setVenusD(_tmpVenusD);
            final int _tmpMarsD;
            _tmpMarsD = _cursor.getInt(_cursorIndexOfMarsD);
            _item.setMarsD(_tmpMarsD);
            final int _tmpJupiterD;
            _tmpJupiterD = _cursor.getInt(_cursorIndexOfJupiterD);
            _item.setJupiterD(_tmpJupiterD);
            final int _tmpSaturnD;
            _tmpSaturnD = _cursor.getInt(_cursorIndexOfSaturnD);
            _item.setSaturnD(_tmpSaturnD);
            final int _tmpUranusD;
            _tmpUranusD = _cursor.getInt(_cursorIndexOfUranusD);
            _item.setUranusD(_tmpUranusD);
            final int _tmpNeptunD;
            _tmpNeptunD = _cursor.getInt(_cursorIndexOfNeptunD);
            _item.setNeptunD(_tmpNeptunD);
            final int _tmpPlutoD;
            _tmpPlutoD = _cursor.getInt(_cursorIndexOfPlutoD);
            _item.setPlutoD(_tmpPlutoD);
            // The second boolean needs its own temporary because _tmp is already final and
            // assigned for the main column.
            final boolean _tmpExactTime;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfExactTime);
            _tmpExactTime = _tmp_1 != 0;
            _item.setExactTime(_tmpExactTime);
            _result.add(_item);
          }
          return _result;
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

    @Override
    public LiveData<List<Chart>> getByLetter(final String letter) {
        // The pattern is the bound value followed by '%', so this is a prefix match on name. For
        // example, "A" matches "Anna" and "Alex". In SQLite, LIKE ignores case for ASCII letters
        // by default, so "a" also matches "Anna". An empty string matches every row.
        final String _sql = "SELECT * FROM chart_db WHERE name LIKE ?||'%' ORDER bY name";
        // The second argument, 1, is the number of placeholders in the SQL; it must stay in step
        // with the ? marks.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // SQLite bind indexes start at 1, not 0.
        int _argIndex = 1;
        // A null letter is bound as SQL NULL. NULL || '%' is NULL, and LIKE NULL is never true, so
        // the query returns an empty list instead of every chart.
        if (letter == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, letter);
        }
        // The LiveData watches the chart_db table, so any write to that table reruns call() and
        // pushes a fresh list to observers. The false argument means the query is not run inside a
        // transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"chart_db"}, false, new Callable<List<Chart>>() {
            @Override
            public List<Chart> call() throws Exception {
                // The false argument asks for no copy of the cursor into memory; the null argument
                // means the query has no cancellation signal.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                // The cursor is closed in the finally block, so it is released even when a column
                // lookup or a read throws.
                try {
                    // Every column index is looked up by name once, before the row loop. A missing
                    // column throws here, so a schema that lacks any of these columns fails the
                    // whole query, not just a single field.
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfJulDay = CursorUtil.getColumnIndexOrThrow(_cursor, "julDay");
                    final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
                    // The columns group, group1, group2 and group3 map to separate setters; group
                    // is a keyword in SQL, but lookup here is by cursor column name, so no quoting
                    // is needed.
                    final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
                    final int _cursorIndexOfGroup1 = CursorUtil.getColumnIndexOrThrow(_cursor, "group1");
                    final int _cursorIndexOfGroup2 = CursorUtil.getColumnIndexOrThrow(_cursor, "group2");
                    final int _cursorIndexOfGroup3 = CursorUtil.getColumnIndexOrThrow(_cursor, "group3");
                    final int _cursorIndexOfDesignJulDay = CursorUtil.getColumnIndexOrThrow(_cursor, "designJulDay");
                    final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
                    final int _cursorIndexOfDesignYear = CursorUtil.getColumnIndexOrThrow(_cursor, "designYear");
                    final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
                    final int _cursorIndexOfDesignMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "designMonth");
                    final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
                    final int _cursorIndexOfDesignDay = CursorUtil.getColumnIndexOrThrow(_cursor, "designDay");
                    final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "hour");
                    final int _cursorIndexOfDesignHour = CursorUtil.getColumnIndexOrThrow(_cursor, "designHour");
                    final int _cursorIndexOfMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "minute");
                    final int _cursorIndexOfDesignMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "designMinute");
                    final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfAuthority = CursorUtil.getColumnIndexOrThrow(_cursor, "authority");
                    final int _cursorIndexOfDefinedCenters = CursorUtil.getColumnIndexOrThrow(_cursor, "definedCenters");
                    // The column is named "main", while the Java property is isMain and the setter
                    // is setMain; renaming either side must keep this mapping.
                    final int _cursorIndexOfIsMain = CursorUtil.getColumnIndexOrThrow(_cursor, "main");
                    final int _cursorIndexOfProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "profile");
                    final int _cursorIndexOfChannels = CursorUtil.getColumnIndexOrThrow(_cursor, "channels");
                    final int _cursorIndexOfUndefinedCenters = CursorUtil.getColumnIndexOrThrow(_cursor, "undefinedCenters");
                    final int _cursorIndexOfCompletelyUndefinedCenters = CursorUtil.getColumnIndexOrThrow(_cursor, "completelyUndefinedCenters");
                    final int _cursorIndexOfGates = CursorUtil.getColumnIndexOrThrow(_cursor, "gates");
                    final int _cursorIndexOfDefinition = CursorUtil.getColumnIndexOrThrow(_cursor, "definition");
                    final int _cursorIndexOfIncarnationCross = CursorUtil.getColumnIndexOrThrow(_cursor, "incarnationCross");
                    final int _cursorIndexOfCityOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "cityOfBirth");
                    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
                    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
                    final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
                    final int _cursorIndexOfVariables = CursorUtil.getColumnIndexOrThrow(_cursor, "variables");
                    final int _cursorIndexOfDetermination = CursorUtil.getColumnIndexOrThrow(_cursor, "determination");
                    final int _cursorIndexOfMotivation = CursorUtil.getColumnIndexOrThrow(_cursor, "motivation");
                    final int _cursorIndexOfEnvironment = CursorUtil.getColumnIndexOrThrow(_cursor, "environment");
                    final int _cursorIndexOfPerspective = CursorUtil.getColumnIndexOrThrow(_cursor, "perspective");
                    final int _cursorIndexOfSun = CursorUtil.getColumnIndexOrThrow(_cursor, "sun");
                    final int _cursorIndexOfEarth = CursorUtil.getColumnIndexOrThrow(_cursor, "earth");
                    final int _cursorIndexOfMoon = CursorUtil.getColumnIndexOrThrow(_cursor, "moon");
                    final int _cursorIndexOfNorth = CursorUtil.getColumnIndexOrThrow(_cursor, "north");
                    final int _cursorIndexOfSouth = CursorUtil.getColumnIndexOrThrow(_cursor, "south");
                    final int _cursorIndexOfMercury = CursorUtil.getColumnIndexOrThrow(_cursor, "mercury");
                    final int _cursorIndexOfVenus = CursorUtil.getColumnIndexOrThrow(_cursor, "venus");
                    final int _cursorIndexOfMars = CursorUtil.getColumnIndexOrThrow(_cursor, "mars");
                    final int _cursorIndexOfJupiter = CursorUtil.getColumnIndexOrThrow(_cursor, "jupiter");
                    final int _cursorIndexOfSaturn = CursorUtil.getColumnIndexOrThrow(_cursor, "saturn");
                    final int _cursorIndexOfUranus = CursorUtil.getColumnIndexOrThrow(_cursor, "uranus");
                    final int _cursorIndexOfNeptun = CursorUtil.getColumnIndexOrThrow(_cursor, "neptun");
                    final int _cursorIndexOfPluto = CursorUtil.getColumnIndexOrThrow(_cursor, "pluto");
                    final int _cursorIndexOfSunD = CursorUtil.getColumnIndexOrThrow(_cursor, "sunD");
                    final int _cursorIndexOfEarthD = CursorUtil.getColumnIndexOrThrow(_cursor, "earthD");
                    final int _cursorIndexOfMoonD = CursorUtil.getColumnIndexOrThrow(_cursor, "moonD");
                    final int _cursorIndexOfNorthD = CursorUtil.getColumnIndexOrThrow(_cursor, "northD");
                    final int _cursorIndexOfSouthD = CursorUtil.getColumnIndexOrThrow(_cursor, "southD");
                    final int _cursorIndexOfMercuryD = CursorUtil.getColumnIndexOrThrow(_cursor, "mercuryD");
                    final int _cursorIndexOfVenusD = CursorUtil.getColumnIndexOrThrow(_cursor, "venusD");
                    final int _cursorIndexOfMarsD = CursorUtil.getColumnIndexOrThrow(_cursor, "marsD");
                    final int _cursorIndexOfJupiterD = CursorUtil.getColumnIndexOrThrow(_cursor, "jupiterD");
                    final int _cursorIndexOfSaturnD = CursorUtil.getColumnIndexOrThrow(_cursor, "saturnD");
                    final int _cursorIndexOfUranusD = CursorUtil.getColumnIndexOrThrow(_cursor, "uranusD");
                    final int _cursorIndexOfNeptunD = CursorUtil.getColumnIndexOrThrow(_cursor, "neptunD");
                    final int _cursorIndexOfPlutoD = CursorUtil.getColumnIndexOrThrow(_cursor, "plutoD");
                    final int _cursorIndexOfExactTime = CursorUtil.getColumnIndexOrThrow(_cursor, "exactTime");
                    // The list is presized to the row count, so adding the rows never regrows it.
                    // An empty result gives an empty list, never null.
                    final List<Chart> _result = new ArrayList<Chart>(_cursor.getCount());
                    // moveToNext starts before the first row, so the loop visits each row exactly
                    // once and stops cleanly on an empty cursor.
                    while(_cursor.moveToNext()) {
                        final Chart _item;
                        _item = new Chart();
                        // String columns are checked with isNull first, so SQL NULL arrives as
                        // Java null and is never read through getString.
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        _item.setName(_tmpName);
                        // Numeric columns are read without a null check. A NULL in SQL comes back
                        // from getDouble or getInt as 0, so an absent value cannot be told apart
                        // from a stored zero.
                        final double _tmpJulDay;
                        _tmpJulDay = _cursor.getDouble(_cursorIndexOfJulDay);
                        _item.setJulDay(_tmpJulDay);
                        final String _tmpGender;
                        if (_cursor.isNull(_cursorIndexOfGender)) {
                            _tmpGender = null;
                        } else {
                            _tmpGender = _cursor.getString(_cursorIndexOfGender);
                        }
                        _item.setGender(_tmpGender);
                        final String _tmpGroup;
                        if (_cursor.isNull(_cursorIndexOfGroup)) {
                            _tmpGroup = null;
                        } else {
                            _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
                        }
                        _item.setGroup(_tmpGroup);
                        final String _tmpGroup1;
                        if (_cursor.isNull(_cursorIndexOfGroup1)) {
                            _tmpGroup1 = null;
                        } else {
                            _tmpGroup1 = _cursor.getString(_cursorIndexOfGroup1);
                        }
                        _item.setGroup1(_tmpGroup1);
                        final String _tmpGroup2;
                        if (_cursor.isNull(_cursorIndexOfGroup2)) {
                            _tmpGroup2 = null;
                        } else {
                            _tmpGroup2 = _cursor.getString(_cursorIndexOfGroup2);
                        }
                        _item.setGroup2(_tmpGroup2);
                        final String _tmpGroup3;
                        if (_cursor.isNull(_cursorIndexOfGroup3)) {
                            _tmpGroup3 = null;
                        } else {
                            _tmpGroup3 = _cursor.getString(_cursorIndexOfGroup3);
                        }
                        _item.setGroup3(_tmpGroup3);
                        final double _tmpDesignJulDay;
                        _tmpDesignJulDay = _cursor.getDouble(_cursorIndexOfDesignJulDay);
                        _item.setDesignJulDay(_tmpDesignJulDay);
                        // Year, month, day, hour and minute, along with their design counterparts,
                        // are each stored as separate integer columns beside the julDay and
                        // designJulDay doubles. Nothing here checks that they agree with each
                        // other.
                        final int _tmpYear;
                        _tmpYear = _cursor.getInt(_cursorIndexOfYear);
                        _item.setYear(_tmpYear);
                        final int _tmpDesignYear;
                        _tmpDesignYear = _cursor.getInt(_cursorIndexOfDesignYear);
                        _item.setDesignYear(_tmpDesignYear);
                        final int _tmpMonth;
                        _tmpMonth = _cursor.getInt(_cursorIndexOfMonth);
                        _item.setMonth(_tmpMonth);
                        final int _tmpDesignMonth;
                        _tmpDesignMonth = _cursor.getInt(_cursorIndexOfDesignMonth);
                        _item.setDesignMonth(_tmpDesignMonth);
                        final int _tmpDay;
                        _tmpDay = _cursor.getInt(_cursorIndexOfDay);
                        _item.setDay(_tmpDay);
                        final int _tmpDesignDay;
                        _tmpDesignDay = _cursor.getInt(_cursorIndexOfDesignDay);
                        _item.setDesignDay(_tmpDesignDay);
                        final int _tmpHour;
                        _tmpHour = _cursor.getInt(_cursorIndexOfHour);
                        _item.setHour(_tmpHour);
                        final int _tmpDesignHour;
                        _tmpDesignHour = _cursor.getInt(_cursorIndexOfDesignHour);
                        _item.setDesignHour(_tmpDesignHour);
                        final int _tmpMinute;
                        _tmpMinute = _cursor.getInt(_cursorIndexOfMinute);
                        _item.setMinute(_tmpMinute);
                        final int _tmpDesignMinute;
                        _tmpDesignMinute = _cursor.getInt(_cursorIndexOfDesignMinute);
                        _item.setDesignMinute(_tmpDesignMinute);
                        final String _tmpTimeZone;
                        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
                            _tmpTimeZone = null;
                        } else {
                            _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
                        }
                        _item.setTimeZone(_tmpTimeZone);
                        final String _tmpType;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null;
                        } else {
                            _tmpType = _cursor.getString(_cursorIndexOfType);
                        }
                        _item.setType(_tmpType);
                        final String _tmpAuthority;
                        if (_cursor.isNull(_cursorIndexOfAuthority)) {
                            _tmpAuthority = null;
                        } else {
                            _tmpAuthority = _cursor.getString(_cursorIndexOfAuthority);
                        }
                        _item.setAuthority(_tmpAuthority);
                        final String _tmpDefinedCenters;
                        if (_cursor.isNull(_cursorIndexOfDefinedCenters)) {
                            _tmpDefinedCenters = null;
                        } else {
                            _tmpDefinedCenters = _cursor.getString(_cursorIndexOfDefinedCenters);
                        }
                        _item.setDefinedCenters(_tmpDefinedCenters);
                        // SQLite has no boolean type, so the value is stored as an integer. Any
                        // nonzero value reads as true; 0 or NULL reads as false.
                        final boolean _tmpIsMain;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsMain);
                        _tmpIsMain = _tmp != 0;
                        _item.setMain(_tmpIsMain);
                        final String _tmpProfile;
                        if (_cursor.isNull(_cursorIndexOfProfile)) {
                            _tmpProfile = null;
                        } else {
                            _tmpProfile = _cursor.getString(_cursorIndexOfProfile);
                        }
                        _item.setProfile(_tmpProfile);
                        final String _tmpChannels;
                        if (_cursor.isNull(_cursorIndexOfChannels)) {
                            _tmpChannels = null;
                        } else {
                            _tmpChannels = _cursor.getString(_cursorIndexOfChannels);
                        }
                        _item.setChannels(_tmpChannels);
                        final String _tmpUndefinedCenters;
                        if (_cursor.isNull(_cursorIndexOfUndefinedCenters)) {
                            _tmpUndefinedCenters = null;
                        } else {
                            _tmpUndefinedCenters = _cursor.getString(_cursorIndexOfUndefinedCenters);
                        }
                        _item.setUndefinedCenters(_tmpUndefinedCenters);
                        final String _tmpCompletelyUndefinedCenters;
                        if (_cursor.isNull(_cursorIndexOfCompletelyUndefinedCenters)) {
                            _tmpCompletelyUndefinedCenters = null;
                        } else {
                            _tmpCompletelyUndefinedCenters = _cursor.getString(_cursorIndexOfCompletelyUndefinedCenters);
                        }
                        _item.setCompletelyUndefinedCenters(_tmpCompletelyUndefinedCenters);
                        final String _tmpGates;
                        if (_cursor.isNull(_cursorIndexOfGates)) {
                            _tmpGates = null;
                        } else {
                            _tmpGates = _cursor.getString(_cursorIndexOfGates);
                        }
                        _item.setGates(_tmpGates);
                        final String _tmpDefinition;
                        if (_cursor.isNull(_cursorIndexOfDefinition)) {
                            _tmpDefinition = null;
                        } else {
                            _tmpDefinition = _cursor.getString(_cursorIndexOfDefinition);
                        }
                        _item.setDefinition(_tmpDefinition);
                        final String _tmpIncarnationCross;
                        if (_cursor.isNull(_cursorIndexOfIncarnationCross)) {
                            _tmpIncarnationCross = null;
                        } else {
                            _tmpIncarnationCross = _cursor.getString(_cursorIndexOfIncarnationCross);
                        }
                        _item.setIncarnationCross(_tmpIncarnationCross);
                        final String _tmpCityOfBirth;
                        if (_cursor.isNull(_cursorIndexOfCityOfBirth)) {
                            _tmpCityOfBirth = null;
                        } else {
                            _tmpCityOfBirth = _cursor.getString(_cursorIndexOfCityOfBirth);
                        }
                        _item.setCityOfBirth(_tmpCityOfBirth);
                        // Latitude, longitude and altitude are read as raw doubles with no range
                        // check, and NULL becomes 0.0.
                        final double _tmpLatitude;
                        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                        _item.setLatitude(_tmpLatitude);
                        final double _tmpLongitude;
                        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                        _item.setLongitude(_tmpLongitude);
                        final double _tmpAltitude;
                        _tmpAltitude = _cursor.getDouble(_cursorIndexOfAltitude);
                        _item.setAltitude(_tmpAltitude);
                        final String _tmpVariables;
                        if (_cursor.isNull(_cursorIndexOfVariables)) {
                            _tmpVariables = null;
                        } else {
                            _tmpVariables = _cursor.getString(_cursorIndexOfVariables);
                        }
                        _item.setVariables(_tmpVariables);
                        final String _tmpDetermination;
                        if (_cursor.isNull(_cursorIndexOfDetermination)) {
                            _tmpDetermination = null;
                        } else {
                            _tmpDetermination = _cursor.getString(_cursorIndexOfDetermination);
                        }
                        _item.setDetermination(_tmpDetermination);
                        final String _tmpMotivation;
                        if (_cursor.isNull(_cursorIndexOfMotivation)) {
                            _tmpMotivation = null;
                        } else {
                            _tmpMotivation = _cursor.getString(_cursorIndexOfMotivation);
                        }
                        _item.setMotivation(_tmpMotivation);
                        final String _tmpEnvironment;
                        if (_cursor.isNull(_cursorIndexOfEnvironment)) {
                            _tmpEnvironment = null;
                        } else {
                            _tmpEnvironment = _cursor.getString(_cursorIndexOfEnvironment);
                        }
                        _item.setEnvironment(_tmpEnvironment);
                        final String _tmpPerspective;
                        if (_cursor.isNull(_cursorIndexOfPerspective)) {
                            _tmpPerspective = null;
                        } else {
                            _tmpPerspective = _cursor.getString(_cursorIndexOfPerspective);
                        }
                        _item.setPerspective(_tmpPerspective);
                        // The body columns sun through pluto and their D-suffixed twins are plain
                        // integers. NULL in any of them reads as 0.
                        final int _tmpSun;
                        _tmpSun = _cursor.getInt(_cursorIndexOfSun);
                        _item.setSun(_tmpSun);
                        final int _tmpEarth;
                        _tmpEarth = _cursor.getInt(_cursorIndexOfEarth);
                        _item.setEarth(_tmpEarth);
                        final int _tmpMoon;
                        _tmpMoon = _cursor.getInt(_cursorIndexOfMoon);
                        _item.setMoon(_tmpMoon);
                        final int _tmpNorth;
                        _tmpNorth = _cursor.getInt(_cursorIndexOfNorth);
                        _item.setNorth(_tmpNorth);
                        final int _tmpSouth;
                        _tmpSouth = _cursor.getInt(_cursorIndexOfSouth);
                        _item.setSouth(_tmpSouth);
                        final int _tmpMercury;
                        _tmpMercury = _cursor.getInt(_cursorIndexOfMercury);
                        _item.setMercury(_tmpMercury);
                        final int _tmpVenus;
                        _tmpVenus = _cursor.getInt(_cursorIndexOfVenus);
                        _item.setVenus(_tmpVenus);
                        final int _tmpMars;
                        _tmpMars = _cursor.getInt(_cursorIndexOfMars);
                        _item.setMars(_tmpMars);
                        final int _tmpJupiter;
                        _tmpJupiter = _cursor.getInt(_cursorIndexOfJupiter);
                        _item.setJupiter(_tmpJupiter);
                        final int _tmpSaturn;
                        _tmpSaturn = _cursor.getInt(_cursorIndexOfSaturn);
                        _item.setSaturn(_tmpSaturn);
                        final int _tmpUranus;
                        _tmpUranus = _cursor.getInt(_cursorIndexOfUranus);
                        _item.setUranus(_tmpUranus);
                        // The column and the setter are both spelled "neptun"; the cursor lookup
                        // must use that exact name.
                        final int _tmpNeptun;
                        _tmpNeptun = _cursor.getInt(_cursorIndexOfNeptun);
                        _item.setNeptun(_tmpNeptun);
                        final int _tmpPluto;
                        _tmpPluto = _cursor.getInt(_cursorIndexOfPluto);
                        _item.setPluto(_tmpPluto);
                        final int _tmpSunD;
                        _tmpSunD = _cursor.getInt(_cursorIndexOfSunD);
                        _item.setSunD(_tmpSunD);
                        final int _tmpEarthD;
                        _tmpEarthD = _cursor.getInt(_cursorIndexOfEarthD);
                        _item.setEarthD(_tmpEarthD);
                        final int _tmpMoonD;
                        _tmpMoonD = _cursor.getInt(_cursorIndexOfMoonD);
                        _item.setMoonD(_tmpMoonD);
                        final int _tmpNorthD;
                        _tmpNorthD = _cursor.getInt(_cursorIndexOfNorthD);
                        _item.setNorthD(_tmpNorthD);
                        final int _tmpSouthD;
                        _tmpSouthD = _cursor.getInt(_cursorIndexOfSouthD);
                        _item.setSouthD(_tmpSouthD);
                        final int _tmpMercuryD;
                        _tmpMercuryD = _cursor.getInt(_cursorIndexOfMercuryD);
                        _item.setMercuryD(_tmpMercuryD);
                        final int _tmpVenusD;
                        _tmpVenusD = _cursor.getInt(_cursorIndexOfVenusD);
                        _item.setVenusD(_tmpVenusD);
                        final int _tmpMarsD;
                        _tmpMarsD = _cursor.getInt(_cursorIndexOfMarsD);
                        _item.setMarsD(_tmpMarsD);
                        final int _tmpJupiterD;
                        _tmpJupiterD = _cursor.getInt(_cursorIndexOfJupiterD);
                        _item.setJupiterD(_tmpJupiterD);
                        final int _tmpSaturnD;
                        _tmpSaturnD = _cursor.getInt(_cursorIndexOfSaturnD);
                        _item.setSaturnD(_tmpSaturnD);
                        final int _tmpUranusD;
                        _tmpUranusD = _cursor.getInt(_cursorIndexOfUranusD);
                        _item.setUranusD(_tmpUranusD);
                        final int _tmpNeptunD;
                        _tmpNeptunD = _cursor.getInt(_cursorIndexOfNeptunD);
                        _item.setNeptunD(_tmpNeptunD);
                        final int _tmpPlutoD;
                        _tmpPlutoD = _cursor.getInt(_cursorIndexOfPlutoD);
                        _item.setPlutoD(_tmpPlutoD);
                        // exactTime follows the same integer-to-boolean rule as main: nonzero
                        // means true.
                        final boolean _tmpExactTime;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfExactTime);
                        _tmpExactTime = _tmp_1 != 0;
                        _item.setExactTime(_tmpExactTime);
                        // Each row becomes a new Chart, so no instance is shared between rows or
                        // between refreshes.
                        _result.add(_item);
                    }
                    // A new list is returned on every run of call(). Observers receive a fresh
                    // list after each change to the table, not an updated old one.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The statement is released only when this callable is finalized, because the
                // LiveData may rerun call() many times with the same bound statement. Releasing it
                // after the first run would break every later refresh.
                _statement.release();
            }
        });
    }

  // Live list of all charts whose profile contains the given text, ordered by name.
  @Override
  public LiveData<List<Chart>> getByProfile(final String profile) {
    // The argument is wrapped in '%' on both sides, so this is a substring match. A profile of
    // "1/3" matches any stored profile that contains "1/3". A null argument makes the whole
    // pattern NULL, and then LIKE matches no rows, so the list comes back empty. Any '%' or '_'
    // inside the argument also acts as a wildcard, because nothing escapes it.
    final String _sql = "SELECT * FROM chart_db WHERE profile LIKE '%'|| ?  ||'%' ORDER BY name";
    // The statement is taken from Room's pool and sized for exactly one bound argument. It stays
    // bound and is reused every time the query reruns. It is handed back only in finalize below,
    // never after a single run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite bind indexes start at 1, not 0.
    int _argIndex = 1;
    // A String cannot be passed to bindString as null, so the null case needs its own branch that
    // binds SQL NULL.
    if (profile == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, profile);
    }
    // The LiveData watches the "chart_db" table. It reruns call() whenever that table is
    // invalidated, so every write to chart_db pushes a freshly read list to observers. The false
    // flag means the query is not wrapped in a transaction. If this query ever reads another
    // table, that table's name must be added to this array, or changes to it will not refresh the
    // list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"chart_db"}, false, new Callable<List<Chart>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<Chart> call() throws Exception {
        // The query runs on whatever thread the LiveData uses for its refreshes. The false
        // argument asks for the cursor as returned, with no copying. The null means no
        // cancellation signal is used.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        // The cursor is closed in the finally block, even if a column lookup or row mapping
        // throws.
        try {
          // All column indexes are looked up once, before the row loop, rather than on every row.
          // getColumnIndexOrThrow fails the whole query if a column is missing from the SELECT *
          // result. Renaming or dropping a column in the table therefore breaks this method, not
          // just one field.
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfJulDay = CursorUtil.getColumnIndexOrThrow(_cursor, "julDay");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          // "group" is an SQL keyword, but here it is only a cursor column name. It needs no
          // quoting.
          final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
          final int _cursorIndexOfGroup1 = CursorUtil.getColumnIndexOrThrow(_cursor, "group1");
          final int _cursorIndexOfGroup2 = CursorUtil.getColumnIndexOrThrow(_cursor, "group2");
          final int _cursorIndexOfGroup3 = CursorUtil.getColumnIndexOrThrow(_cursor, "group3");
          final int _cursorIndexOfDesignJulDay = CursorUtil.getColumnIndexOrThrow(_cursor, "designJulDay");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfDesignYear = CursorUtil.getColumnIndexOrThrow(_cursor, "designYear");
          final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
          final int _cursorIndexOfDesignMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "designMonth");
          final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
          final int _cursorIndexOfDesignDay = CursorUtil.getColumnIndexOrThrow(_cursor, "designDay");
          final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "hour");
          final int _cursorIndexOfDesignHour = CursorUtil.getColumnIndexOrThrow(_cursor, "designHour");
          final int _cursorIndexOfMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "minute");
          final int _cursorIndexOfDesignMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "designMinute");
          final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfAuthority = CursorUtil.getColumnIndexOrThrow(_cursor, "authority");
          final int _cursorIndexOfDefinedCenters = CursorUtil.getColumnIndexOrThrow(_cursor, "definedCenters");
          final int _cursorIndexOfMain = CursorUtil.getColumnIndexOrThrow(_cursor, "main");
          final int _cursorIndexOfProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "profile");
          final int _cursorIndexOfChannels = CursorUtil.getColumnIndexOrThrow(_cursor, "channels");
          final int _cursorIndexOfUndefinedCenters = CursorUtil.getColumnIndexOrThrow(_cursor, "undefinedCenters");
          final int _cursorIndexOfCompletelyUndefinedCenters = CursorUtil.getColumnIndexOrThrow(_cursor, "completelyUndefinedCenters");
          final int _cursorIndexOfGates = CursorUtil.getColumnIndexOrThrow(_cursor, "gates");
          final int _cursorIndexOfDefinition = CursorUtil.getColumnIndexOrThrow(_cursor, "definition");
          final int _cursorIndexOfIncarnationCross = CursorUtil.getColumnIndexOrThrow(_cursor, "incarnationCross");
          final int _cursorIndexOfCityOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "cityOfBirth");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
          final int _cursorIndexOfVariables = CursorUtil.getColumnIndexOrThrow(_cursor, "variables");
          final int _cursorIndexOfDetermination = CursorUtil.getColumnIndexOrThrow(_cursor, "determination");
          final int _cursorIndexOfMotivation = CursorUtil.getColumnIndexOrThrow(_cursor, "motivation");
          final int _cursorIndexOfEnvironment = CursorUtil.getColumnIndexOrThrow(_cursor, "environment");
          final int _cursorIndexOfPerspective = CursorUtil.getColumnIndexOrThrow(_cursor, "perspective");
          final int _cursorIndexOfSun = CursorUtil.getColumnIndexOrThrow(_cursor, "sun");
          final int _cursorIndexOfEarth = CursorUtil.getColumnIndexOrThrow(_cursor, "earth");
          final int _cursorIndexOfMoon = CursorUtil.getColumnIndexOrThrow(_cursor, "moon");
          final int _cursorIndexOfNorth = CursorUtil.getColumnIndexOrThrow(_cursor, "north");
          final int _cursorIndexOfSouth = CursorUtil.getColumnIndexOrThrow(_cursor, "south");
          final int _cursorIndexOfMercury = CursorUtil.getColumnIndexOrThrow(_cursor, "mercury");
          final int _cursorIndexOfVenus = CursorUtil.getColumnIndexOrThrow(_cursor, "venus");
          final int _cursorIndexOfMars = CursorUtil.getColumnIndexOrThrow(_cursor, "mars");
          final int _cursorIndexOfJupiter = CursorUtil.getColumnIndexOrThrow(_cursor, "jupiter");
          final int _cursorIndexOfSaturn = CursorUtil.getColumnIndexOrThrow(_cursor, "saturn");
          final int _cursorIndexOfUranus = CursorUtil.getColumnIndexOrThrow(_cursor, "uranus");
          final int _cursorIndexOfNeptun = CursorUtil.getColumnIndexOrThrow(_cursor, "neptun");
          final int _cursorIndexOfPluto = CursorUtil.getColumnIndexOrThrow(_cursor, "pluto");
          final int _cursorIndexOfSunD = CursorUtil.getColumnIndexOrThrow(_cursor, "sunD");
          final int _cursorIndexOfEarthD = CursorUtil.getColumnIndexOrThrow(_cursor, "earthD");
          final int _cursorIndexOfMoonD = CursorUtil.getColumnIndexOrThrow(_cursor, "moonD");
          final int _cursorIndexOfNorthD = CursorUtil.getColumnIndexOrThrow(_cursor, "northD");
          final int _cursorIndexOfSouthD = CursorUtil.getColumnIndexOrThrow(_cursor, "southD");
          final int _cursorIndexOfMercuryD = CursorUtil.getColumnIndexOrThrow(_cursor, "mercuryD");
          final int _cursorIndexOfVenusD = CursorUtil.getColumnIndexOrThrow(_cursor, "venusD");
          final int _cursorIndexOfMarsD = CursorUtil.getColumnIndexOrThrow(_cursor, "marsD");
          final int _cursorIndexOfJupiterD = CursorUtil.getColumnIndexOrThrow(_cursor, "jupiterD");
          final int _cursorIndexOfSaturnD = CursorUtil.getColumnIndexOrThrow(_cursor, "saturnD");
          final int _cursorIndexOfUranusD = CursorUtil.getColumnIndexOrThrow(_cursor, "uranusD");
          final int _cursorIndexOfNeptunD = CursorUtil.getColumnIndexOrThrow(_cursor, "neptunD");
          final int _cursorIndexOfPlutoD = CursorUtil.getColumnIndexOrThrow(_cursor, "plutoD");
          final int _cursorIndexOfExactTime = CursorUtil.getColumnIndexOrThrow(_cursor, "exactTime");
          // The list is presized to the row count, so it does not grow while rows are added. Zero
          // matching rows gives an empty list, never null.
          final List<Chart> _result = new ArrayList<Chart>(_cursor.getCount());
          // Rows arrive in the order set by ORDER BY name. The loop keeps that order when it fills
          // the list.
          while(_cursor.moveToNext()) {
            final Chart _item;
            _item = new Chart();
            final String _tmpName;
            // Text columns are checked for NULL first, so that a NULL is carried into the Chart as
            // null rather than as some placeholder string. Every String field below follows the
            // same pattern.
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final double _tmpJulDay;
            // Numeric columns are read into primitives with no NULL check, so a NULL julDay
            // becomes 0.0. Every int and double column below behaves the same way. A stored 0 and
            // a missing value cannot be told apart once the row has been read.
            _tmpJulDay = _cursor.getDouble(_cursorIndexOfJulDay);
            _item.setJulDay(_tmpJulDay);
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            _item.setGender(_tmpGender);
            final String _tmpGroup;
            if (_cursor.isNull(_cursorIndexOfGroup)) {
              _tmpGroup = null;
            } else {
              _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
            }
            _item.setGroup(_tmpGroup);
            final String _tmpGroup1;
            if (_cursor.isNull(_cursorIndexOfGroup1)) {
              _tmpGroup1 = null;
            } else {
              _tmpGroup1 = _cursor.getString(_cursorIndexOfGroup1);
            }
            _item.setGroup1(_tmpGroup1);
            final String _tmpGroup2;
            if (_cursor.isNull(_cursorIndexOfGroup2)) {
              _tmpGroup2 = null;
            } else {
              _tmpGroup2 = _cursor.getString(_cursorIndexOfGroup2);
            }
            _item.setGroup2(_tmpGroup2);
            final String _tmpGroup3;
            if (_cursor.isNull(_cursorIndexOfGroup3)) {
              _tmpGroup3 = null;
            } else {
              _tmpGroup3 = _cursor.getString(_cursorIndexOfGroup3);
            }
            _item.setGroup3(_tmpGroup3);
            final double _tmpDesignJulDay;
            _tmpDesignJulDay = _cursor.getDouble(_cursorIndexOfDesignJulDay);
            _item.setDesignJulDay(_tmpDesignJulDay);
            final int _tmpYear;
            // Birth and design date parts are read as separate int columns, each with its own
            // setter. The Chart is not built from a combined date value.
            _tmpYear = _cursor.getInt(_cursorIndexOfYear);
            _item.setYear(_tmpYear);
            final int _tmpDesignYear;
            _tmpDesignYear = _cursor.getInt(_cursorIndexOfDesignYear);
            _item.setDesignYear(_tmpDesignYear);
            final int _tmpMonth;
            _tmpMonth = _cursor.getInt(_cursorIndexOfMonth);
            _item.setMonth(_tmpMonth);
            final int _tmpDesignMonth;
            _tmpDesignMonth = _cursor.getInt(_cursorIndexOfDesignMonth);
            _item.setDesignMonth(_tmpDesignMonth);
            final int _tmpDay;
            _tmpDay = _cursor.getInt(_cursorIndexOfDay);
            _item.setDay(_tmpDay);
            final int _tmpDesignDay;
            _tmpDesignDay = _cursor.getInt(_cursorIndexOfDesignDay);
            _item.setDesignDay(_tmpDesignDay);
            final int _tmpHour;
            _tmpHour = _cursor.getInt(_cursorIndexOfHour);
            _item.setHour(_tmpHour);
            final int _tmpDesignHour;
            _tmpDesignHour = _cursor.getInt(_cursorIndexOfDesignHour);
            _item.setDesignHour(_tmpDesignHour);
            final int _tmpMinute;
            _tmpMinute = _cursor.getInt(_cursorIndexOfMinute);
            _item.setMinute(_tmpMinute);
            final int _tmpDesignMinute;
            _tmpDesignMinute = _cursor.getInt(_cursorIndexOfDesignMinute);
            _item.setDesignMinute(_tmpDesignMinute);
            final String _tmpTimeZone;
            if (_cursor.isNull(_cursorIndexOfTimeZone)) {
              _tmpTimeZone = null;
            } else {
              _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
            }
            _item.setTimeZone(_tmpTimeZone);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final String _tmpAuthority;
            if (_cursor.isNull(_cursorIndexOfAuthority)) {
              _tmpAuthority = null;
            } else {
              _tmpAuthority = _cursor.getString(_cursorIndexOfAuthority);
            }
            _item.setAuthority(_tmpAuthority);
            final String _tmpDefinedCenters;
            if (_cursor.isNull(_cursorIndexOfDefinedCenters)) {
              _tmpDefinedCenters = null;
            } else {
              _tmpDefinedCenters = _cursor.getString(_cursorIndexOfDefinedCenters);
            }
            _item.setDefinedCenters(_tmpDefinedCenters);
            final boolean _tmpMain;
            final int _tmp;
            // main is stored as an integer. Any non-zero value reads as true, so 1 and 2 both give
            // true, and only 0 gives false. A NULL reads as 0 and therefore as false.
            _tmp = _cursor.getInt(_cursorIndexOfMain);
            _tmpMain = _tmp != 0;
            _item.setMain(_tmpMain);
            final String _tmpProfile;
            if (_cursor.isNull(_cursorIndexOfProfile)) {
              _tmpProfile = null;
            } else {
              _tmpProfile = _cursor.getString(_cursorIndexOfProfile);
            }
            _item.setProfile(_tmpProfile);
            final String _tmpChannels;
            if (_cursor.isNull(_cursorIndexOfChannels)) {
              _tmpChannels = null;
            } else {
              _tmpChannels = _cursor.getString(_cursorIndexOfChannels);
            }
            _item.setChannels(_tmpChannels);
            final String _tmpUndefinedCenters;
            if (_cursor.isNull(_cursorIndexOfUndefinedCenters)) {
              _tmpUndefinedCenters = null;
            } else {
              _tmpUndefinedCenters = _cursor.getString(_cursorIndexOfUndefinedCenters);
            }
            _item.setUndefinedCenters(_tmpUndefinedCenters);
            final String _tmpCompletelyUndefinedCenters;
            if (_cursor.isNull(_cursorIndexOfCompletelyUndefinedCenters)) {
              _tmpCompletelyUndefinedCenters = null;
            } else {
              _tmpCompletelyUndefinedCenters = _cursor.getString(_cursorIndexOfCompletelyUndefinedCenters);
            }
            _item.setCompletelyUndefinedCenters(_tmpCompletelyUndefinedCenters);
            final String _tmpGates;
            if (_cursor.isNull(_cursorIndexOfGates)) {
              _tmpGates = null;
            } else {
              _tmpGates = _cursor.getString(_cursorIndexOfGates);
            }
            _item.setGates(_tmpGates);
            final String _tmpDefinition;
            if (_cursor.isNull(_cursorIndexOfDefinition)) {
              _tmpDefinition = null;
            } else {
              _tmpDefinition = _cursor.getString(_cursorIndexOfDefinition);
            }
            _item.setDefinition(_tmpDefinition);
            final String _tmpIncarnationCross;
            if (_cursor.isNull(_cursorIndexOfIncarnationCross)) {
              _tmpIncarnationCross = null;
            } else {
              _tmpIncarnationCross = _cursor.getString(_cursorIndexOfIncarnationCross);
            }
            _item.setIncarnationCross(_tmpIncarnationCross);
            final String _tmpCityOfBirth;
            if (_cursor.isNull(_cursorIndexOfCityOfBirth)) {
              _tmpCityOfBirth = null;
            } else {
              _tmpCityOfBirth = _cursor.getString(_cursorIndexOfCityOfBirth);
            }
            _item.setCityOfBirth(_tmpCityOfBirth);
            final double _tmpLatitude;
            // Coordinates are read as doubles. Like the other primitive columns, a NULL latitude,
            // longitude or altitude becomes 0.0. That is also a real coordinate, so a missing
            // location cannot be told apart from one at 0.0.
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            _item.setLatitude(_tmpLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            _item.setLongitude(_tmpLongitude);
            final double _tmpAltitude;
            _tmpAltitude = _cursor.getDouble(_cursorIndexOfAltitude);
            _item.setAltitude(_tmpAltitude);
            final String _tmpVariables;
            if (_cursor.isNull(_cursorIndexOfVariables)) {
              _tmpVariables = null;
            } else {
              _tmpVariables = _cursor.getString(_cursorIndexOfVariables);
            }
            _item.setVariables(_tmpVariables);
            final String _tmpDetermination;
            if (_cursor.isNull(_cursorIndexOfDetermination)) {
              _tmpDetermination = null;
            } else {
              _tmpDetermination = _cursor.getString(_cursorIndexOfDetermination);
            }
            _item.setDetermination(_tmpDetermination);
            final String _tmpMotivation;
            if (_cursor.isNull(_cursorIndexOfMotivation)) {
              _tmpMotivation = null;
            } else {
              _tmpMotivation = _cursor.getString(_cursorIndexOfMotivation);
            }
            _item.setMotivation(_tmpMotivation);
            final String _tmpEnvironment;
            if (_cursor.isNull(_cursorIndexOfEnvironment)) {
              _tmpEnvironment = null;
            } else {
              _tmpEnvironment = _cursor.getString(_cursorIndexOfEnvironment);
            }
            _item.setEnvironment(_tmpEnvironment);
            final String _tmpPerspective;
            if (_cursor.isNull(_cursorIndexOfPerspective)) {
              _tmpPerspective = null;
            } else {
              _tmpPerspective = _cursor.getString(_cursorIndexOfPerspective);
            }
            _item.setPerspective(_tmpPerspective);
            // The planet columns are read as plain ints, one setter per column. The D-suffixed set
            // further down is read the same way, into separate fields, so each name has a pair of
            // values.
            final int _tmpSun;
            _tmpSun = _cursor.getInt(_cursorIndexOfSun);
            _item.setSun(_tmpSun);
            final int _tmpEarth;
            _tmpEarth = _cursor.getInt(_cursorIndexOfEarth);
            _item.setEarth(_tmpEarth);
            final int _tmpMoon;
            _tmpMoon = _cursor.getInt(_cursorIndexOfMoon);
            _item.setMoon(_tmpMoon);
            final int _tmpNorth;
            _tmpNorth = _cursor.getInt(_cursorIndexOfNorth);
            _item.setNorth(_tmpNorth);
            final int _tmpSouth;
            _tmpSouth = _cursor.getInt(_cursorIndexOfSouth);
            _item.setSouth(_tmpSouth);
            final int _tmpMercury;
            _tmpMercury = _cursor.getInt(_cursorIndexOfMercury);
            _item.setMercury(_tmpMercury);
            final int _tmpVenus;
            _tmpVenus = _cursor.getInt(_cursorIndexOfVenus);
            _item.setVenus(_tmpVenus);
            final int _tmpMars;
            _tmpMars = _cursor.getInt(_cursorIndexOfMars);
            _item.setMars(_tmpMars);
            final int _tmpJupiter;
            _tmpJupiter = _cursor.getInt(_cursorIndexOfJupiter);
            _item.setJupiter(_tmpJupiter);
            final int _tmpSaturn;
            _tmpSaturn = _cursor.getInt(_cursorIndexOfSaturn);
            _item.setSaturn(_tmpSaturn);
            final int _tmpUranus;
            _tmpUranus = _cursor.getInt(_cursorIndexOfUranus);
            _item.setUranus(_tmpUranus);
            final int _tmpNeptun;
            _tmpNeptun = _cursor.getInt(_cursorIndexOfNeptun);
            _item.setNeptun(_tmpNeptun);
            final int _tmpPluto;
            _tmpPluto = _cursor.getInt(_cursorIndexOfPluto);
            _item.setPluto(_tmpPluto);
            final int _tmpSunD;
            _tmpSunD = _cursor.getInt(_cursorIndexOfSunD);
            _item.setSunD(_tmpSunD);
            final int _tmpEarthD;
            _tmpEarthD = _cursor.getInt(_cursorIndexOfEarthD);
            _item.setEarthD(_tmpEarthD);
            final int _tmpMoonD;
            _tmpMoonD = _cursor.getInt(_cursorIndexOfMoonD);
            _item.setMoonD(_tmpMoonD);
            final int _tmpNorthD;
            _tmpNorthD = _cursor.getInt(_cursorIndexOfNorthD);
            _item.setNorthD(_tmpNorthD);
            final int _tmpSouthD;
            _tmpSouthD = _cursor.getInt(_cursorIndexOfSouthD);
            _item.setSouthD(_tmpSouthD);
            final int _tmpMercuryD;
            _tmpMercuryD = _cursor.getInt(_cursorIndexOfMercuryD);
            _item.setMercuryD(_tmpMercuryD);
            final int _tmpVenusD;
            _tmpVenusD = _cursor.getInt(_cursorIndexOfVenusD);
            _item.setVenusD(_tmpVenusD);
            final int _tmpMarsD;
            _tmpMarsD = _cursor.getInt(_cursorIndexOfMarsD);
            _item.setMarsD(_tmpMarsD);
            final int _tmpJupiterD;
            _tmpJupiterD = _cursor.getInt(_cursorIndexOfJupiterD);
            _item.setJupiterD(_tmpJupiterD);
            final int _tmpSaturnD;
            _tmpSaturnD = _cursor.getInt(_cursorIndexOfSaturnD);
            _item.setSaturnD(_tmpSaturnD);
            final int _tmpUranusD;
            _tmpUranusD = _cursor.getInt(_cursorIndexOfUranusD);
            _item.setUranusD(_tmpUranusD);
            final int _tmpNeptunD;
            _tmpNeptunD = _cursor.getInt(_cursorIndexOfNeptunD);
            _item.setNeptunD(_tmpNeptunD);
            final int _tmpPlutoD;
            _tmpPlutoD = _cursor.getInt(_cursorIndexOfPlutoD);
            _item.setPlutoD(_tmpPlutoD);
            final boolean _tmpExactTime;
            final int _tmp_1;
            // exactTime uses the same integer-to-boolean rule as main. Non-zero is true, and both
            // 0 and NULL are false.
            _tmp_1 = _cursor.getInt(_cursorIndexOfExactTime);
            _tmpExactTime = _tmp_1 != 0;
            _item.setExactTime(_tmpExactTime);
            // A new Chart is created for each row, so no two list entries share an instance. Each
            // run of the query also builds a brand-new list.
            _result.add(_item);
          }
          // The returned list is what observers receive for this run. Changing it does not write
          // anything back to the database.
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public LiveData<List<Chart>> getByAuthority(final String authority) {
    // The parameter is wrapped in '%' on both sides, so any authority containing the argument as a
    // substring matches, and the rows come back ordered by name. A null argument makes the whole
    // pattern NULL, so LIKE matches no row and the list is empty. '%' or '_' inside the argument
    // act as wildcards, not literals.
    final String _sql = "SELECT * FROM chart_db WHERE authority LIKE '%'|| ?  ||'%' ORDER BY name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Room binds null explicitly because bindString does not accept a null value.
    if (authority == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, authority);
    }
    // The statement is released only in the Callable's finalize, not after each query, because the
    // same bound statement is re-run every time chart_db changes while the LiveData is observed.
    // The false flag means the query runs outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"chart_db"}, false, new Callable<List<Chart>>() {
      @Override
      public List<Chart> call() throws Exception {
        // A new cursor is opened on each invalidation, and the finally block closes it even when a
        // column lookup or read throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Every column index is resolved once before the row loop. getColumnIndexOrThrow fails
          // the whole query if the table lacks any listed column, so each of these names must
          // match a column of chart_db exactly.
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfJulDay = CursorUtil.getColumnIndexOrThrow(_cursor, "julDay");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          // "group" is an SQL keyword. Because the column is looked up by name, the schema must
          // still expose it under exactly this name.
          final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
          final int _cursorIndexOfGroup1 = CursorUtil.getColumnIndexOrThrow(_cursor, "group1");
          final int _cursorIndexOfGroup2 = CursorUtil.getColumnIndexOrThrow(_cursor, "group2");
          final int _cursorIndexOfGroup3 = CursorUtil.getColumnIndexOrThrow(_cursor, "group3");
          final int _cursorIndexOfDesignJulDay = CursorUtil.getColumnIndexOrThrow(_cursor, "designJulDay");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfDesignYear = CursorUtil.getColumnIndexOrThrow(_cursor, "designYear");
          final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
          final int _cursorIndexOfDesignMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "designMonth");
          final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
          final int _cursorIndexOfDesignDay = CursorUtil.getColumnIndexOrThrow(_cursor, "designDay");
          final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "hour");
          final int _cursorIndexOfDesignHour = CursorUtil.getColumnIndexOrThrow(_cursor, "designHour");
          final int _cursorIndexOfMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "minute");
          final int _cursorIndexOfDesignMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "designMinute");
          final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfAuthority = CursorUtil.getColumnIndexOrThrow(_cursor, "authority");
          final int _cursorIndexOfDefinedCenters = CursorUtil.getColumnIndexOrThrow(_cursor, "definedCenters");
          final int _cursorIndexOfMain = CursorUtil.getColumnIndexOrThrow(_cursor, "main");
          final int _cursorIndexOfProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "profile");
          final int _cursorIndexOfChannels = CursorUtil.getColumnIndexOrThrow(_cursor, "channels");
          final int _cursorIndexOfUndefinedCenters = CursorUtil.getColumnIndexOrThrow(_cursor, "undefinedCenters");
          final int _cursorIndexOfCompletelyUndefinedCenters = CursorUtil.getColumnIndexOrThrow(_cursor, "completelyUndefinedCenters");
          final int _cursorIndexOfGates = CursorUtil.getColumnIndexOrThrow(_cursor, "gates");
          final int _cursorIndexOfDefinition = CursorUtil.getColumnIndexOrThrow(_cursor, "definition");
          final int _cursorIndexOfIncarnationCross = CursorUtil.getColumnIndexOrThrow(_cursor, "incarnationCross");
          final int _cursorIndexOfCityOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "cityOfBirth");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
          final int _cursorIndexOfVariables = CursorUtil.getColumnIndexOrThrow(_cursor, "variables");
          final int _cursorIndexOfDetermination = CursorUtil.getColumnIndexOrThrow(_cursor, "determination");
          final int _cursorIndexOfMotivation = CursorUtil.getColumnIndexOrThrow(_cursor, "motivation");
          final int _cursorIndexOfEnvironment = CursorUtil.getColumnIndexOrThrow(_cursor, "environment");
          final int _cursorIndexOfPerspective = CursorUtil.getColumnIndexOrThrow(_cursor, "perspective");
          final int _cursorIndexOfSun = CursorUtil.getColumnIndexOrThrow(_cursor, "sun");
          final int _cursorIndexOfEarth = CursorUtil.getColumnIndexOrThrow(_cursor, "earth");
          final int _cursorIndexOfMoon = CursorUtil.getColumnIndexOrThrow(_cursor, "moon");
          final int _cursorIndexOfNorth = CursorUtil.getColumnIndexOrThrow(_cursor, "north");
          final int _cursorIndexOfSouth = CursorUtil.getColumnIndexOrThrow(_cursor, "south");
          final int _cursorIndexOfMercury = CursorUtil.getColumnIndexOrThrow(_cursor, "mercury");
          final int _cursorIndexOfVenus = CursorUtil.getColumnIndexOrThrow(_cursor, "venus");
          final int _cursorIndexOfMars = CursorUtil.getColumnIndexOrThrow(_cursor, "mars");
          final int _cursorIndexOfJupiter = CursorUtil.getColumnIndexOrThrow(_cursor, "jupiter");
          final int _cursorIndexOfSaturn = CursorUtil.getColumnIndexOrThrow(_cursor, "saturn");
          final int _cursorIndexOfUranus = CursorUtil.getColumnIndexOrThrow(_cursor, "uranus");
          final int _cursorIndexOfNeptun = CursorUtil.getColumnIndexOrThrow(_cursor, "neptun");
          final int _cursorIndexOfPluto = CursorUtil.getColumnIndexOrThrow(_cursor, "pluto");
          final int _cursorIndexOfSunD = CursorUtil.getColumnIndexOrThrow(_cursor, "sunD");
          final int _cursorIndexOfEarthD = CursorUtil.getColumnIndexOrThrow(_cursor, "earthD");
          final int _cursorIndexOfMoonD = CursorUtil.getColumnIndexOrThrow(_cursor, "moonD");
          final int _cursorIndexOfNorthD = CursorUtil.getColumnIndexOrThrow(_cursor, "northD");
          final int _cursorIndexOfSouthD = CursorUtil.getColumnIndexOrThrow(_cursor, "southD");
          final int _cursorIndexOfMercuryD = CursorUtil.getColumnIndexOrThrow(_cursor, "mercuryD");
          final int _cursorIndexOfVenusD = CursorUtil.getColumnIndexOrThrow(_cursor, "venusD");
          final int _cursorIndexOfMarsD = CursorUtil.getColumnIndexOrThrow(_cursor, "marsD");
          final int _cursorIndexOfJupiterD = CursorUtil.getColumnIndexOrThrow(_cursor, "jupiterD");
          final int _cursorIndexOfSaturnD = CursorUtil.getColumnIndexOrThrow(_cursor, "saturnD");
          final int _cursorIndexOfUranusD = CursorUtil.getColumnIndexOrThrow(_cursor, "uranusD");
          final int _cursorIndexOfNeptunD = CursorUtil.getColumnIndexOrThrow(_cursor, "neptunD");
          final int _cursorIndexOfPlutoD = CursorUtil.getColumnIndexOrThrow(_cursor, "plutoD");
          final int _cursorIndexOfExactTime = CursorUtil.getColumnIndexOrThrow(_cursor, "exactTime");
          // The list is presized to the row count, and an empty table yields an empty list, never
          // null.
          final List<Chart> _result = new ArrayList<Chart>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Chart _item;
            _item = new Chart();
            // Text columns are null-checked first so that a SQL NULL becomes a Java null.
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            // Numeric columns are read without a null check. A NULL julDay is read as 0.0, so the
            // setter cannot tell a missing value from zero.
            _item.setJulDay(_cursor.getDouble(_cursorIndexOfJulDay));
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            _item.setGender(_tmpGender);
            final String _tmpGroup;
            if (_cursor.isNull(_cursorIndexOfGroup)) {
              _tmpGroup = null;
            } else {
              _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
            }
            _item.setGroup(_tmpGroup);
            final String _tmpGroup1;
            if (_cursor.isNull(_cursorIndexOfGroup1)) {
              _tmpGroup1 = null;
            } else {
              _tmpGroup1 = _cursor.getString(_cursorIndexOfGroup1);
            }
            _item.setGroup1(_tmpGroup1);
            final String _tmpGroup2;
            if (_cursor.isNull(_cursorIndexOfGroup2)) {
              _tmpGroup2 = null;
            } else {
              _tmpGroup2 = _cursor.getString(_cursorIndexOfGroup2);
            }
            _item.setGroup2(_tmpGroup2);
            final String _tmpGroup3;
            if (_cursor.isNull(_cursorIndexOfGroup3)) {
              _tmpGroup3 = null;
            } else {
              _tmpGroup3 = _cursor.getString(_cursorIndexOfGroup3);
            }
            _item.setGroup3(_tmpGroup3);
            _item.setDesignJulDay(_cursor.getDouble(_cursorIndexOfDesignJulDay));
            // A NULL in any of these integer date and time columns is read as 0, so a stored NULL
            // becomes a 0 field.
            _item.setYear(_cursor.getInt(_cursorIndexOfYear));
            _item.setDesignYear(_cursor.getInt(_cursorIndexOfDesignYear));
            _item.setMonth(_cursor.getInt(_cursorIndexOfMonth));
            _item.setDesignMonth(_cursor.getInt(_cursorIndexOfDesignMonth));
            _item.setDay(_cursor.getInt(_cursorIndexOfDay));
            _item.setDesignDay(_cursor.getInt(_cursorIndexOfDesignDay));
            _item.setHour(_cursor.getInt(_cursorIndexOfHour));
            _item.setDesignHour(_cursor.getInt(_cursorIndexOfDesignHour));
            _item.setMinute(_cursor.getInt(_cursorIndexOfMinute));
            _item.setDesignMinute(_cursor.getInt(_cursorIndexOfDesignMinute));
            final String _tmpTimeZone;
            if (_cursor.isNull(_cursorIndexOfTimeZone)) {
              _tmpTimeZone = null;
            } else {
              _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
            }
            _item.setTimeZone(_tmpTimeZone);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final String _tmpAuthority;
            if (_cursor.isNull(_cursorIndexOfAuthority)) {
              _tmpAuthority = null;
            } else {
              _tmpAuthority = _cursor.getString(_cursorIndexOfAuthority);
            }
            _item.setAuthority(_tmpAuthority);
            final String _tmpDefinedCenters;
            if (_cursor.isNull(_cursorIndexOfDefinedCenters)) {
              _tmpDefinedCenters = null;
            } else {
              _tmpDefinedCenters = _cursor.getString(_cursorIndexOfDefinedCenters);
            }
            _item.setDefinedCenters(_tmpDefinedCenters);
            // main is stored as an integer, and only 0 means false. Any other value, including 2
            // or -1, maps to true, and a NULL reads as 0 and so as false.
            final boolean _tmpMain;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfMain);
            _tmpMain = _tmp != 0;
            _item.setMain(_tmpMain);
            final String _tmpProfile;
            if (_cursor.isNull(_cursorIndexOfProfile)) {
              _tmpProfile = null;
            } else {
              _tmpProfile = _cursor.getString(_cursorIndexOfProfile);
            }
            _item.setProfile(_tmpProfile);
            final String _tmpChannels;
            if (_cursor.isNull(_cursorIndexOfChannels)) {
              _tmpChannels = null;
            } else {
              _tmpChannels = _cursor.getString(_cursorIndexOfChannels);
            }
            _item.setChannels(_tmpChannels);
            final String _tmpUndefinedCenters;
            if (_cursor.isNull(_cursorIndexOfUndefinedCenters)) {
              _tmpUndefinedCenters = null;
            } else {
              _tmpUndefinedCenters = _cursor.getString(_cursorIndexOfUndefinedCenters);
            }
            _item.setUndefinedCenters(_tmpUndefinedCenters);
            final String _tmpCompletelyUndefinedCenters;
            if (_cursor.isNull(_cursorIndexOfCompletelyUndefinedCenters)) {
              _tmpCompletelyUndefinedCenters = null;
            } else {
              _tmpCompletelyUndefinedCenters = _cursor.getString(_cursorIndexOfCompletelyUndefinedCenters);
            }
            _item.setCompletelyUndefinedCenters(_tmpCompletelyUndefinedCenters);
            final String _tmpGates;
            if (_cursor.isNull(_cursorIndexOfGates)) {
              _tmpGates = null;
            } else {
              _tmpGates = _cursor.getString(_cursorIndexOfGates);
            }
            _item.setGates(_tmpGates);
            final String _tmpDefinition;
            if (_cursor.isNull(_cursorIndexOfDefinition)) {
              _tmpDefinition = null;
            } else {
              _tmpDefinition = _cursor.getString(_cursorIndexOfDefinition);
            }
            _item.setDefinition(_tmpDefinition);
            final String _tmpIncarnationCross;
            if (_cursor.isNull(_cursorIndexOfIncarnationCross)) {
              _tmpIncarnationCross = null;
            } else {
              _tmpIncarnationCross = _cursor.getString(_cursorIndexOfIncarnationCross);
            }
            _item.setIncarnationCross(_tmpIncarnationCross);
            final String _tmpCityOfBirth;
            if (_cursor.isNull(_cursorIndexOfCityOfBirth)) {
              _tmpCityOfBirth = null;
            } else {
              _tmpCityOfBirth = _cursor.getString(_cursorIndexOfCityOfBirth);
            }
            _item.setCityOfBirth(_tmpCityOfBirth);
            // A NULL latitude, longitude or altitude is read as 0.0, which cannot be told apart
            // from a real position at 0.
            _item.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
            _item.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
            _item.setAltitude(_cursor.getDouble(_cursorIndexOfAltitude));
            final String _tmpVariables;
            if (_cursor.isNull(_cursorIndexOfVariables)) {
              _tmpVariables = null;
            } else {
              _tmpVariables = _cursor.getString(_cursorIndexOfVariables);
            }
            _item.setVariables(_tmpVariables);
            final String _tmpDetermination;
            if (_cursor.isNull(_cursorIndexOfDetermination)) {
              _tmpDetermination = null;
            } else {
              _tmpDetermination = _cursor.getString(_cursorIndexOfDetermination);
            }
            _item.setDetermination(_tmpDetermination);
            final String _tmpMotivation;
            if (_cursor.isNull(_cursorIndexOfMotivation)) {
              _tmpMotivation = null;
            } else {
              _tmpMotivation = _cursor.getString(_cursorIndexOfMotivation);
            }
            _item.setMotivation(_tmpMotivation);
            final String _tmpEnvironment;
            if (_cursor.isNull(_cursorIndexOfEnvironment)) {
              _tmpEnvironment = null;
            } else {
              _tmpEnvironment = _cursor.getString(_cursorIndexOfEnvironment);
            }
            _item.setEnvironment(_tmpEnvironment);
            final String _tmpPerspective;
            if (_cursor.isNull(_cursorIndexOfPerspective)) {
              _tmpPerspective = null;
            } else {
              _tmpPerspective = _cursor.getString(_cursorIndexOfPerspective);
            }
            _item.setPerspective(_tmpPerspective);
            // Each body column is read with getInt, so a fractional stored value such as 12.7 is
            // truncated according to SQLite's conversion to 12, and a NULL gives 0.
            _item.setSun(_cursor.getInt(_cursorIndexOfSun));
            _item.setEarth(_cursor.getInt(_cursorIndexOfEarth));
            _item.setMoon(_cursor.getInt(_cursorIndexOfMoon));
            _item.setNorth(_cursor.getInt(_cursorIndexOfNorth));
            _item.setSouth(_cursor.getInt(_cursorIndexOfSouth));
            _item.setMercury(_cursor.getInt(_cursorIndexOfMercury));
            _item.setVenus(_cursor.getInt(_cursorIndexOfVenus));
            _item.setMars(_cursor.getInt(_cursorIndexOfMars));
            _item.setJupiter(_cursor.getInt(_cursorIndexOfJupiter));
            _item.setSaturn(_cursor.getInt(_cursorIndexOfSaturn));
            _item.setUranus(_cursor.getInt(_cursorIndexOfUranus));
            _item.setNeptun(_cursor.getInt(_cursorIndexOfNeptun));
            _item.setPluto(_cursor.getInt(_cursorIndexOfPluto));
            // The D-suffixed columns are read the same way as the columns above them, as integers
            // with NULL becoming 0.
            _item.setSunD(_cursor.getInt(_cursorIndexOfSunD));
            _item.setEarthD(_cursor.getInt(_cursorIndexOfEarthD));
            _item.setMoonD(_cursor.getInt(_cursorIndexOfMoonD));
            _item.setNorthD(_cursor.getInt(_cursorIndexOfNorthD));
            _item.setSouthD(_cursor.getInt(_cursorIndexOfSouthD));
            _item.setMercuryD(_cursor.getInt(_cursorIndexOfMercuryD));
            _item.setVenusD(_cursor.getInt(_cursorIndexOfVenusD));
            _item.setMarsD(_cursor.getInt(_cursorIndexOfMarsD));
            _item.setJupiterD(_cursor.getInt(_cursorIndexOfJupiterD));
            _item.setSaturnD(_cursor.getInt(_cursorIndexOfSaturnD));
            _item.setUranusD(_cursor.getInt(_cursorIndexOfUranusD));
            _item.setNeptunD(_cursor.getInt(_cursorIndexOfNeptunD));
            _item.setPlutoD(_cursor.getInt(_cursorIndexOfPlutoD));
            // exactTime follows the same rule as main: 0 or NULL means false, and any other value
            // means true.
            final boolean _tmpExactTime;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfExactTime);
            _tmpExactTime = _tmp_1 != 0;
            _item.setExactTime(_tmpExactTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound statement lives as long as this Callable and goes back to Room's pool only when
      // the Callable is garbage-collected. Releasing it earlier would break later re-queries of
      // the same LiveData.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Chart>> getByDefinedCenter(final String center) {
    // The argument is wrapped in % on both sides, so any row whose definedCenters text contains
    // the center string as a substring matches. For example "Head" matches a stored "Head,Ajna"
    // and also any longer name that contains "Head".
    final String _sql = "SELECT * FROM chart_db WHERE definedCenters LIKE '%'|| ?  ||'%' ORDER BY name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Bind positions are 1-based, so the single ? in the query is position 1, matching the
    // argument count of 1 given to acquire.
    int _argIndex = 1;
    // A null center is bound as SQL NULL, and concatenating NULL yields NULL, so LIKE matches no
    // row and the list comes back empty rather than an exception being thrown.
    if (center == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, center);
    }
    // The query only re-runs when Room's invalidation tracker sees a write to chart_db; a change
    // to any other table leaves observers with the old list. The false flag means the read runs
    // outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"chart_db"}, false, new Callable<List<Chart>>() {
      @Override
      public List<Chart> call() throws Exception {
        // A new cursor is opened on each re-run of the query; the finally block below closes it
        // even when mapping a row throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query, not per row. If the table lacks
          // any of these columns, getColumnIndexOrThrow throws and the LiveData gets no list for
          // that run.
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfJulDay = CursorUtil.getColumnIndexOrThrow(_cursor, "julDay");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
          final int _cursorIndexOfGroup1 = CursorUtil.getColumnIndexOrThrow(_cursor, "group1");
          final int _cursorIndexOfGroup2 = CursorUtil.getColumnIndexOrThrow(_cursor, "group2");
          final int _cursorIndexOfGroup3 = CursorUtil.getColumnIndexOrThrow(_cursor, "group3");
          final int _cursorIndexOfDesignJulDay = CursorUtil.getColumnIndexOrThrow(_cursor, "designJulDay");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfDesignYear = CursorUtil.getColumnIndexOrThrow(_cursor, "designYear");
          final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
          final int _cursorIndexOfDesignMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "designMonth");
          final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
          final int _cursorIndexOfDesignDay = CursorUtil.getColumnIndexOrThrow(_cursor, "designDay");
          final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "hour");
          final int _cursorIndexOfDesignHour = CursorUtil.getColumnIndexOrThrow(_cursor, "designHour");
          final int _cursorIndexOfMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "minute");
          final int _cursorIndexOfDesignMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "designMinute");
          final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfAuthority = CursorUtil.getColumnIndexOrThrow(_cursor, "authority");
          final int _cursorIndexOfDefinedCenters = CursorUtil.getColumnIndexOrThrow(_cursor, "definedCenters");
          final int _cursorIndexOfMain = CursorUtil.getColumnIndexOrThrow(_cursor, "main");
          final int _cursorIndexOfProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "profile");
          final int _cursorIndexOfChannels = CursorUtil.getColumnIndexOrThrow(_cursor, "channels");
          final int _cursorIndexOfUndefinedCenters = CursorUtil.getColumnIndexOrThrow(_cursor, "undefinedCenters");
          final int _cursorIndexOfCompletelyUndefinedCenters = CursorUtil.getColumnIndexOrThrow(_cursor, "completelyUndefinedCenters");
          final int _cursorIndexOfGates = CursorUtil.getColumnIndexOrThrow(_cursor, "gates");
          final int _cursorIndexOfDefinition = CursorUtil.getColumnIndexOrThrow(_cursor, "definition");
          final int _cursorIndexOfIncarnationCross = CursorUtil.getColumnIndexOrThrow(_cursor, "incarnationCross");
          final int _cursorIndexOfCityOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "cityOfBirth");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
          final int _cursorIndexOfVariables = CursorUtil.getColumnIndexOrThrow(_cursor, "variables");
          final int _cursorIndexOfDetermination = CursorUtil.getColumnIndexOrThrow(_cursor, "determination");
          final int _cursorIndexOfMotivation = CursorUtil.getColumnIndexOrThrow(_cursor, "motivation");
          final int _cursorIndexOfEnvironment = CursorUtil.getColumnIndexOrThrow(_cursor, "environment");
          final int _cursorIndexOfPerspective = CursorUtil.getColumnIndexOrThrow(_cursor, "perspective");
          final int _cursorIndexOfSun = CursorUtil.getColumnIndexOrThrow(_cursor, "sun");
          final int _cursorIndexOfEarth = CursorUtil.getColumnIndexOrThrow(_cursor, "earth");
          final int _cursorIndexOfMoon = CursorUtil.getColumnIndexOrThrow(_cursor, "moon");
          final int _cursorIndexOfNorth = CursorUtil.getColumnIndexOrThrow(_cursor, "north");
          final int _cursorIndexOfSouth = CursorUtil.getColumnIndexOrThrow(_cursor, "south");
          final int _cursorIndexOfMercury = CursorUtil.getColumnIndexOrThrow(_cursor, "mercury");
          final int _cursorIndexOfVenus = CursorUtil.getColumnIndexOrThrow(_cursor, "venus");
          final int _cursorIndexOfMars = CursorUtil.getColumnIndexOrThrow(_cursor, "mars");
          final int _cursorIndexOfJupiter = CursorUtil.getColumnIndexOrThrow(_cursor, "jupiter");
          final int _cursorIndexOfSaturn = CursorUtil.getColumnIndexOrThrow(_cursor, "saturn");
          final int _cursorIndexOfUranus = CursorUtil.getColumnIndexOrThrow(_cursor, "uranus");
          final int _cursorIndexOfNeptun = CursorUtil.getColumnIndexOrThrow(_cursor, "neptun");
          final int _cursorIndexOfPluto = CursorUtil.getColumnIndexOrThrow(_cursor, "pluto");
          final int _cursorIndexOfSunD = CursorUtil.getColumnIndexOrThrow(_cursor, "sunD");
          final int _cursorIndexOfEarthD = CursorUtil.getColumnIndexOrThrow(_cursor, "earthD");
          final int _cursorIndexOfMoonD = CursorUtil.getColumnIndexOrThrow(_cursor, "moonD");
          final int _cursorIndexOfNorthD = CursorUtil.getColumnIndexOrThrow(_cursor, "northD");
          final int _cursorIndexOfSouthD = CursorUtil.getColumnIndexOrThrow(_cursor, "southD");
          final int _cursorIndexOfMercuryD = CursorUtil.getColumnIndexOrThrow(_cursor, "mercuryD");
          final int _cursorIndexOfVenusD = CursorUtil.getColumnIndexOrThrow(_cursor, "venusD");
          final int _cursorIndexOfMarsD = CursorUtil.getColumnIndexOrThrow(_cursor, "marsD");
          final int _cursorIndexOfJupiterD = CursorUtil.getColumnIndexOrThrow(_cursor, "jupiterD");
          final int _cursorIndexOfSaturnD = CursorUtil.getColumnIndexOrThrow(_cursor, "saturnD");
          final int _cursorIndexOfUranusD = CursorUtil.getColumnIndexOrThrow(_cursor, "uranusD");
          final int _cursorIndexOfNeptunD = CursorUtil.getColumnIndexOrThrow(_cursor, "neptunD");
          final int _cursorIndexOfPlutoD = CursorUtil.getColumnIndexOrThrow(_cursor, "plutoD");
          final int _cursorIndexOfExactTime = CursorUtil.getColumnIndexOrThrow(_cursor, "exactTime");
          // getCount is only a capacity hint; an empty result still returns an empty list, never
          // null.
          final List<Chart> _result = new ArrayList<Chart>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Chart _item;
            final String _tmpName;
            // Text columns are checked with isNull so a SQL NULL stays a Java null instead of
            // being read through getString.
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final double _tmpJulDay;
            // julDay is read without a null check, so a NULL value here becomes 0.0 in the Chart.
            _tmpJulDay = _cursor.getDouble(_cursorIndexOfJulDay);
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            final String _tmpGroup;
            if (_cursor.isNull(_cursorIndexOfGroup)) {
              _tmpGroup = null;
            } else {
              _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
            }
            final String _tmpGroup1;
            if (_cursor.isNull(_cursorIndexOfGroup1)) {
              _tmpGroup1 = null;
            } else {
              _tmpGroup1 = _cursor.getString(_cursorIndexOfGroup1);
            }
            final String _tmpGroup2;
            if (_cursor.isNull(_cursorIndexOfGroup2)) {
              _tmpGroup2 = null;
            } else {
              _tmpGroup2 = _cursor.getString(_cursorIndexOfGroup2);
            }
            final String _tmpGroup3;
            if (_cursor.isNull(_cursorIndexOfGroup3)) {
              _tmpGroup3 = null;
            } else {
              _tmpGroup3 = _cursor.getString(_cursorIndexOfGroup3);
            }
            final double _tmpDesignJulDay;
            _tmpDesignJulDay = _cursor.getDouble(_cursorIndexOfDesignJulDay);
            final int _tmpYear;
            // Integer columns have no null check either; a NULL year, month, day, hour or minute
            // comes through as 0.
            _tmpYear = _cursor.getInt(_cursorIndexOfYear);
            final int _tmpDesignYear;
            _tmpDesignYear = _cursor.getInt(_cursorIndexOfDesignYear);
            final int _tmpMonth;
            _tmpMonth = _cursor.getInt(_cursorIndexOfMonth);
            final int _tmpDesignMonth;
            _tmpDesignMonth = _cursor.getInt(_cursorIndexOfDesignMonth);
            final int _tmpDay;
            _tmpDay = _cursor.getInt(_cursorIndexOfDay);
            final int _tmpDesignDay;
            _tmpDesignDay = _cursor.getInt(_cursorIndexOfDesignDay);
            final int _tmpHour;
            _tmpHour = _cursor.getInt(_cursorIndexOfHour);
            final int _tmpDesignHour;
            _tmpDesignHour = _cursor.getInt(_cursorIndexOfDesignHour);
            final int _tmpMinute;
            _tmpMinute = _cursor.getInt(_cursorIndexOfMinute);
            final int _tmpDesignMinute;
            _tmpDesignMinute = _cursor.getInt(_cursorIndexOfDesignMinute);
            final String _tmpTimeZone;
            if (_cursor.isNull(_cursorIndexOfTimeZone)) {
              _tmpTimeZone = null;
            } else {
              _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpAuthority;
            if (_cursor.isNull(_cursorIndexOfAuthority)) {
              _tmpAuthority = null;
            } else {
              _tmpAuthority = _cursor.getString(_cursorIndexOfAuthority);
            }
            final String _tmpDefinedCenters;
            if (_cursor.isNull(_cursorIndexOfDefinedCenters)) {
              _tmpDefinedCenters = null;
            } else {
              _tmpDefinedCenters = _cursor.getString(_cursorIndexOfDefinedCenters);
            }
            final boolean _tmpMain;
            final int _tmp;
            // main is stored as an integer, and any nonzero value maps to true; 0 or NULL maps to
            // false.
            _tmp = _cursor.getInt(_cursorIndexOfMain);
            _tmpMain = _tmp != 0;
            final String _tmpProfile;
            if (_cursor.isNull(_cursorIndexOfProfile)) {
              _tmpProfile = null;
            } else {
              _tmpProfile = _cursor.getString(_cursorIndexOfProfile);
            }
            final String _tmpChannels;
            if (_cursor.isNull(_cursorIndexOfChannels)) {
              _tmpChannels = null;
            } else {
              _tmpChannels = _cursor.getString(_cursorIndexOfChannels);
            }
            final String _tmpUndefinedCenters;
            if (_cursor.isNull(_cursorIndexOfUndefinedCenters)) {
              _tmpUndefinedCenters = null;
            } else {
              _tmpUndefinedCenters = _cursor.getString(_cursorIndexOfUndefinedCenters);
            }
            final String _tmpCompletelyUndefinedCenters;
            if (_cursor.isNull(_cursorIndexOfCompletelyUndefinedCenters)) {
              _tmpCompletelyUndefinedCenters = null;
            } else {
              _tmpCompletelyUndefinedCenters = _cursor.getString(_cursorIndexOfCompletelyUndefinedCenters);
            }
            final String _tmpGates;
            if (_cursor.isNull(_cursorIndexOfGates)) {
              _tmpGates = null;
            } else {
              _tmpGates = _cursor.getString(_cursorIndexOfGates);
            }
            final String _tmpDefinition;
            if (_cursor.isNull(_cursorIndexOfDefinition)) {
              _tmpDefinition = null;
            } else {
              _tmpDefinition = _cursor.getString(_cursorIndexOfDefinition);
            }
            final String _tmpIncarnationCross;
            if (_cursor.isNull(_cursorIndexOfIncarnationCross)) {
              _tmpIncarnationCross = null;
            } else {
              _tmpIncarnationCross = _cursor.getString(_cursorIndexOfIncarnationCross);
            }
            final String _tmpCityOfBirth;
            if (_cursor.isNull(_cursorIndexOfCityOfBirth)) {
              _tmpCityOfBirth = null;
            } else {
              _tmpCityOfBirth = _cursor.getString(_cursorIndexOfCityOfBirth);
            }
            // A NULL latitude, longitude or altitude reads as 0.0, which cannot be told apart from
            // a real coordinate of zero.
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final double _tmpAltitude;
            _tmpAltitude = _cursor.getDouble(_cursorIndexOfAltitude);
            final String _tmpVariables;
            if (_cursor.isNull(_cursorIndexOfVariables)) {
              _tmpVariables = null;
            } else {
              _tmpVariables = _cursor.getString(_cursorIndexOfVariables);
            }
            final String _tmpDetermination;
            if (_cursor.isNull(_cursorIndexOfDetermination)) {
              _tmpDetermination = null;
            } else {
              _tmpDetermination = _cursor.getString(_cursorIndexOfDetermination);
            }
            final String _tmpMotivation;
            if (_cursor.isNull(_cursorIndexOfMotivation)) {
              _tmpMotivation = null;
            } else {
              _tmpMotivation = _cursor.getString(_cursorIndexOfMotivation);
            }
            final String _tmpEnvironment;
            if (_cursor.isNull(_cursorIndexOfEnvironment)) {
              _tmpEnvironment = null;
            } else {
              _tmpEnvironment = _cursor.getString(_cursorIndexOfEnvironment);
            }
            final String _tmpPerspective;
            if (_cursor.isNull(_cursorIndexOfPerspective)) {
              _tmpPerspective = null;
            } else {
              _tmpPerspective = _cursor.getString(_cursorIndexOfPerspective);
            }
            // The planet columns and their D counterparts are plain integers with no null check,
            // so a NULL in any of them becomes 0.
            final int _tmpSun;
            _tmpSun = _cursor.getInt(_cursorIndexOfSun);
            final int _tmpEarth;
            _tmpEarth = _cursor.getInt(_cursorIndexOfEarth);
            final int _tmpMoon;
            _tmpMoon = _cursor.getInt(_cursorIndexOfMoon);
            final int _tmpNorth;
            _tmpNorth = _cursor.getInt(_cursorIndexOfNorth);
            final int _tmpSouth;
            _tmpSouth = _cursor.getInt(_cursorIndexOfSouth);
            final int _tmpMercury;
            _tmpMercury = _cursor.getInt(_cursorIndexOfMercury);
            final int _tmpVenus;
            _tmpVenus = _cursor.getInt(_cursorIndexOfVenus);
            final int _tmpMars;
            _tmpMars = _cursor.getInt(_cursorIndexOfMars);
            final int _tmpJupiter;
            _tmpJupiter = _cursor.getInt(_cursorIndexOfJupiter);
            final int _tmpSaturn;
            _tmpSaturn = _cursor.getInt(_cursorIndexOfSaturn);
            final int _tmpUranus;
            _tmpUranus = _cursor.getInt(_cursorIndexOfUranus);
            final int _tmpNeptun;
            _tmpNeptun = _cursor.getInt(_cursorIndexOfNeptun);
            final int _tmpPluto;
            _tmpPluto = _cursor.getInt(_cursorIndexOfPluto);
            final int _tmpSunD;
            _tmpSunD = _cursor.getInt(_cursorIndexOfSunD);
            final int _tmpEarthD;
            _tmpEarthD = _cursor.getInt(_cursorIndexOfEarthD);
            final int _tmpMoonD;
            _tmpMoonD = _cursor.getInt(_cursorIndexOfMoonD);
            final int _tmpNorthD;
            _tmpNorthD = _cursor.getInt(_cursorIndexOfNorthD);
            final int _tmpSouthD;
            _tmpSouthD = _cursor.getInt(_cursorIndexOfSouthD);
            final int _tmpMercuryD;
            _tmpMercuryD = _cursor.getInt(_cursorIndexOfMercuryD);
            final int _tmpVenusD;
            _tmpVenusD = _cursor.getInt(_cursorIndexOfVenusD);
            final int _tmpMarsD;
            _tmpMarsD = _cursor.getInt(_cursorIndexOfMarsD);
            final int _tmpJupiterD;
            _tmpJupiterD = _cursor.getInt(_cursorIndexOfJupiterD);
            final int _tmpSaturnD;
            _tmpSaturnD = _cursor.getInt(_cursorIndexOfSaturnD);
            final int _tmpUranusD;
            _tmpUranusD = _cursor.getInt(_cursorIndexOfUranusD);
            final int _tmpNeptunD;
            _tmpNeptunD = _cursor.getInt(_cursorIndexOfNeptunD);
            final int _tmpPlutoD;
            _tmpPlutoD = _cursor.getInt(_cursorIndexOfPlutoD);
            final boolean _tmpExactTime;
            final int _tmp_1;
            // exactTime follows the same integer-to-boolean rule as main: nonzero is true.
            _tmp_1 = _cursor.getInt(_cursorIndexOfExactTime);
            _tmpExactTime = _tmp_1 != 0;
            // Each Chart is built with its empty constructor and then filled through setters, so
            // the setters must accept null for every text field read above.
            _item = new Chart();
            _item.setName(_tmpName);
            _item.setJulDay(_tmpJulDay);
            _item.setGender(_tmpGender);
            _item.setGroup(_tmpGroup);
            _item.setGroup1(_tmpGroup1);
            _item.setGroup2(_tmpGroup2);
            _item.setGroup3(_tmpGroup3);
            _item.setDesignJulDay(_tmpDesignJulDay);
            _item.setYear(_tmpYear);
            _item.setDesignYear(_tmpDesignYear);
            _item.setMonth(_tmpMonth);
            _item.setDesignMonth(_tmpDesignMonth);
            _item.setDay(_tmpDay);
            _item.setDesignDay(_tmpDesignDay);
            _item.setHour(_tmpHour);
            _item.setDesignHour(_tmpDesignHour);
            _item.setMinute(_tmpMinute);
            _item.setDesignMinute(_tmpDesignMinute);
            _item.setTimeZone(_tmpTimeZone);
            _item.setType(_tmpType);
            _item.setAuthority(_tmpAuthority);
            _item.setDefinedCenters(_tmpDefinedCenters);
            _item.setMain(_tmpMain);
            _item.setProfile(_tmpProfile);
            _item.setChannels(_tmpChannels);
            _item.setUndefinedCenters(_tmpUndefinedCenters);
            _item.setCompletelyUndefinedCenters(_tmpCompletelyUndefinedCenters);
            _item.setGates(_tmpGates);
            _item.setDefinition(_tmpDefinition);
            _item.setIncarnationCross(_tmpIncarnationCross);
            _item.setCityOfBirth(_tmpCityOfBirth);
            _item.setLatitude(_tmpLatitude);
            _item.setLongitude(_tmpLongitude);
            _item.setAltitude(_tmpAltitude);
            _item.setVariables(_tmpVariables);
            _item.setDetermination(_tmpDetermination);
            _item.setMotivation(_tmpMotivation);
            _item.setEnvironment(_tmpEnvironment);
            _item.setPerspective(_tmpPerspective);
            _item.setSun(_tmpSun);
            _item.setEarth(_tmpEarth);
            _item.setMoon(_tmpMoon);
            _item.setNorth(_tmpNorth);
            _item.setSouth(_tmpSouth);
            _item.setMercury(_tmpMercury);
            _item.setVenus(_tmpVenus);
            _item.setMars(_tmpMars);
            _item.setJupiter(_tmpJupiter);
            _item.setSaturn(_tmpSaturn);
            _item.setUranus(_tmpUranus);
            _item.setNeptun(_tmpNeptun);
            _item.setPluto(_tmpPluto);
            _item.setSunD(_tmpSunD);
            _item.setEarthD(_tmpEarthD);
            _item.setMoonD(_tmpMoonD);
            _item.setNorthD(_tmpNorthD);
            _item.setSouthD(_tmpSouthD);
            _item.setMercuryD(_tmpMercuryD);
            _item.setVenusD(_tmpVenusD);
            _item.setMarsD(_tmpMarsD);
            _item.setJupiterD(_tmpJupiterD);
            _item.setSaturnD(_tmpSaturnD);
            _item.setUranusD(_tmpUranusD);
            _item.setNeptunD(_tmpNeptunD);
            _item.setPlutoD(_tmpPlutoD);
            _item.setExactTime(_tmpExactTime);
            // Rows are added in cursor order, which the query sets to ascending name order.
            _result.add(_item);
          }
          // The list is handed to the LiveData as is; the next re-run builds a new list and does
          // not change this one.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is acquired once per call of getByDefinedCenter and reused on every re-run
      // of the query, so it is returned to Room's pool only when this Callable is garbage
      // collected, not after each query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Chart>> getByUndefinedCenter(final String centerValue) {
    // The bound value is wrapped in '%' on both sides, so this is a substring match on the stored
    // text. A value such as "Head" also matches any center name that merely contains "Head". An
    // empty string matches every row with a non-null undefinedCenters. LIKE in SQLite is
    // case-insensitive for ASCII letters. '%' and '_' inside the value act as wildcards, because
    // no ESCAPE clause is given.
    final String _sql = "SELECT * FROM chart_db WHERE undefinedCenters LIKE '%'|| ?  ||'%' ORDER BY name";
    // The statement is taken from Room's shared pool with room for one argument. It must go back
    // to the pool through release, which is done in finalize below, and not after the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null value is bound as SQL NULL. Concatenating NULL yields NULL, so LIKE never matches and
    // the list comes back empty rather than failing.
    if (centerValue == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, centerValue);
    }
    // The LiveData re-runs the callable whenever Room reports a change to chart_db. The same bound
    // statement is reused for every run, so the search value is fixed for the lifetime of the
    // returned LiveData.
    return __db.getInvalidationTracker().createLiveData(new String[]{"chart_db"}, false, new Callable<List<Chart>>() {
      @Override
      public List<Chart> call() throws Exception {
        // This runs on a background thread chosen by the LiveData, each time it becomes active or
        // the table changes. The cursor is opened without cancellation support.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once per query, not once per row. If the table lacks
          // any of these names, getColumnIndexOrThrow throws IllegalArgumentException and no list
          // is delivered.
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfJulDay = CursorUtil.getColumnIndexOrThrow(_cursor, "julDay");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
          final int _cursorIndexOfGroup1 = CursorUtil.getColumnIndexOrThrow(_cursor, "group1");
          final int _cursorIndexOfGroup2 = CursorUtil.getColumnIndexOrThrow(_cursor, "group2");
          final int _cursorIndexOfGroup3 = CursorUtil.getColumnIndexOrThrow(_cursor, "group3");
          final int _cursorIndexOfDesignJulDay = CursorUtil.getColumnIndexOrThrow(_cursor, "designJulDay");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfDesignYear = CursorUtil.getColumnIndexOrThrow(_cursor, "designYear");
          final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
          final int _cursorIndexOfDesignMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "designMonth");
          final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
          final int _cursorIndexOfDesignDay = CursorUtil.getColumnIndexOrThrow(_cursor, "designDay");
          final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "hour");
          final int _cursorIndexOfDesignHour = CursorUtil.getColumnIndexOrThrow(_cursor, "designHour");
          final int _cursorIndexOfMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "minute");
          final int _cursorIndexOfDesignMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "designMinute");
          final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfAuthority = CursorUtil.getColumnIndexOrThrow(_cursor, "authority");
          final int _cursorIndexOfDefinedCenters = CursorUtil.getColumnIndexOrThrow(_cursor, "definedCenters");
          final int _cursorIndexOfMain = CursorUtil.getColumnIndexOrThrow(_cursor, "main");
          final int _cursorIndexOfProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "profile");
          final int _cursorIndexOfChannels = CursorUtil.getColumnIndexOrThrow(_cursor, "channels");
          final int _cursorIndexOfUndefinedCenters = CursorUtil.getColumnIndexOrThrow(_cursor, "undefinedCenters");
          final int _cursorIndexOfCompletelyUndefinedCenters = CursorUtil.getColumnIndexOrThrow(_cursor, "completelyUndefinedCenters");
          final int _cursorIndexOfGates = CursorUtil.getColumnIndexOrThrow(_cursor, "gates");
          final int _cursorIndexOfDefinition = CursorUtil.getColumnIndexOrThrow(_cursor, "definition");
          final int _cursorIndexOfIncarnationCross = CursorUtil.getColumnIndexOrThrow(_cursor, "incarnationCross");
          final int _cursorIndexOfCityOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "cityOfBirth");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
          final int _cursorIndexOfVariables = CursorUtil.getColumnIndexOrThrow(_cursor, "variables");
          final int _cursorIndexOfDetermination = CursorUtil.getColumnIndexOrThrow(_cursor, "determination");
          final int _cursorIndexOfMotivation = CursorUtil.getColumnIndexOrThrow(_cursor, "motivation");
          final int _cursorIndexOfEnvironment = CursorUtil.getColumnIndexOrThrow(_cursor, "environment");
          final int _cursorIndexOfPerspective = CursorUtil.getColumnIndexOrThrow(_cursor, "perspective");
          final int _cursorIndexOfSun = CursorUtil.getColumnIndexOrThrow(_cursor, "sun");
          final int _cursorIndexOfEarth = CursorUtil.getColumnIndexOrThrow(_cursor, "earth");
          final int _cursorIndexOfMoon = CursorUtil.getColumnIndexOrThrow(_cursor, "moon");
          final int _cursorIndexOfNorth = CursorUtil.getColumnIndexOrThrow(_cursor, "north");
          final int _cursorIndexOfSouth = CursorUtil.getColumnIndexOrThrow(_cursor, "south");
          final int _cursorIndexOfMercury = CursorUtil.getColumnIndexOrThrow(_cursor, "mercury");
          final int _cursorIndexOfVenus = CursorUtil.getColumnIndexOrThrow(_cursor, "venus");
          final int _cursorIndexOfMars = CursorUtil.getColumnIndexOrThrow(_cursor, "mars");
          final int _cursorIndexOfJupiter = CursorUtil.getColumnIndexOrThrow(_cursor, "jupiter");
          final int _cursorIndexOfSaturn = CursorUtil.getColumnIndexOrThrow(_cursor, "saturn");
          final int _cursorIndexOfUranus = CursorUtil.getColumnIndexOrThrow(_cursor, "uranus");
          final int _cursorIndexOfNeptun = CursorUtil.getColumnIndexOrThrow(_cursor, "neptun");
          final int _cursorIndexOfPluto = CursorUtil.getColumnIndexOrThrow(_cursor, "pluto");
          final int _cursorIndexOfSunD = CursorUtil.getColumnIndexOrThrow(_cursor, "sunD");
          final int _cursorIndexOfEarthD = CursorUtil.getColumnIndexOrThrow(_cursor, "earthD");
          final int _cursorIndexOfMoonD = CursorUtil.getColumnIndexOrThrow(_cursor, "moonD");
          final int _cursorIndexOfNorthD = CursorUtil.getColumnIndexOrThrow(_cursor, "northD");
          final int _cursorIndexOfSouthD = CursorUtil.getColumnIndexOrThrow(_cursor, "southD");
          final int _cursorIndexOfMercuryD = CursorUtil.getColumnIndexOrThrow(_cursor, "mercuryD");
          final int _cursorIndexOfVenusD = CursorUtil.getColumnIndexOrThrow(_cursor, "venusD");
          final int _cursorIndexOfMarsD = CursorUtil.getColumnIndexOrThrow(_cursor, "marsD");
          final int _cursorIndexOfJupiterD = CursorUtil.getColumnIndexOrThrow(_cursor, "jupiterD");
          final int _cursorIndexOfSaturnD = CursorUtil.getColumnIndexOrThrow(_cursor, "saturnD");
          final int _cursorIndexOfUranusD = CursorUtil.getColumnIndexOrThrow(_cursor, "uranusD");
          final int _cursorIndexOfNeptunD = CursorUtil.getColumnIndexOrThrow(_cursor, "neptunD");
          final int _cursorIndexOfPlutoD = CursorUtil.getColumnIndexOrThrow(_cursor, "plutoD");
          final int _cursorIndexOfExactTime = CursorUtil.getColumnIndexOrThrow(_cursor, "exactTime");
          // The list is sized from the row count up front. A query that matches nothing returns an
          // empty list, never null.
          final List<Chart> _result = new ArrayList<Chart>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Chart _item;
            _item = new Chart();
            final String _tmpName;
            // Text columns keep SQL NULL as Java null instead of an empty string, so callers must
            // expect null for any string field.
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            // Numeric columns are read without a null check. A NULL julDay or designJulDay reads
            // as 0.0, the same as a stored zero, and the two cannot be told apart afterwards.
            _item.setJulDay(_cursor.getDouble(_cursorIndexOfJulDay));
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            _item.setGender(_tmpGender);
            final String _tmpGroup;
            if (_cursor.isNull(_cursorIndexOfGroup)) {
              _tmpGroup = null;
            } else {
              _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
            }
            _item.setGroup(_tmpGroup);
            final String _tmpGroup1;
            if (_cursor.isNull(_cursorIndexOfGroup1)) {
              _tmpGroup1 = null;
            } else {
              _tmpGroup1 = _cursor.getString(_cursorIndexOfGroup1);
            }
            _item.setGroup1(_tmpGroup1);
            final String _tmpGroup2;
            if (_cursor.isNull(_cursorIndexOfGroup2)) {
              _tmpGroup2 = null;
            } else {
              _tmpGroup2 = _cursor.getString(_cursorIndexOfGroup2);
            }
            _item.setGroup2(_tmpGroup2);
            final String _tmpGroup3;
            if (_cursor.isNull(_cursorIndexOfGroup3)) {
              _tmpGroup3 = null;
            } else {
              _tmpGroup3 = _cursor.getString(_cursorIndexOfGroup3);
            }
            _item.setGroup3(_tmpGroup3);
            _item.setDesignJulDay(_cursor.getDouble(_cursorIndexOfDesignJulDay));
            // The date and time parts are stored separately for the birth moment and for the
            // design moment. A NULL in any of them reads as 0, so a month or day of 0 can mean the
            // value was never stored.
            _item.setYear(_cursor.getInt(_cursorIndexOfYear));
            _item.setDesignYear(_cursor.getInt(_cursorIndexOfDesignYear));
            _item.setMonth(_cursor.getInt(_cursorIndexOfMonth));
            _item.setDesignMonth(_cursor.getInt(_cursorIndexOfDesignMonth));
            _item.setDay(_cursor.getInt(_cursorIndexOfDay));
            _item.setDesignDay(_cursor.getInt(_cursorIndexOfDesignDay));
            _item.setHour(_cursor.getInt(_cursorIndexOfHour));
            _item.setDesignHour(_cursor.getInt(_cursorIndexOfDesignHour));
            _item.setMinute(_cursor.getInt(_cursorIndexOfMinute));
            _item.setDesignMinute(_cursor.getInt(_cursorIndexOfDesignMinute));
            final String _tmpTimeZone;
            if (_cursor.isNull(_cursorIndexOfTimeZone)) {
              _tmpTimeZone = null;
            } else {
              _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
            }
            _item.setTimeZone(_tmpTimeZone);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final String _tmpAuthority;
            if (_cursor.isNull(_cursorIndexOfAuthority)) {
              _tmpAuthority = null;
            } else {
              _tmpAuthority = _cursor.getString(_cursorIndexOfAuthority);
            }
            _item.setAuthority(_tmpAuthority);
            final String _tmpDefinedCenters;
            if (_cursor.isNull(_cursorIndexOfDefinedCenters)) {
              _tmpDefinedCenters = null;
            } else {
              _tmpDefinedCenters = _cursor.getString(_cursorIndexOfDefinedCenters);
            }
            _item.setDefinedCenters(_tmpDefinedCenters);
            // SQLite has no boolean type, so main is stored as an integer. Any non-zero value, not
            // just 1, reads as true. NULL reads as 0 and so as false.
            final boolean _tmpMain;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfMain);
            _tmpMain = _tmp != 0;
            _item.setMain(_tmpMain);
            final String _tmpProfile;
            if (_cursor.isNull(_cursorIndexOfProfile)) {
              _tmpProfile = null;
            } else {
              _tmpProfile = _cursor.getString(_cursorIndexOfProfile);
            }
            _item.setProfile(_tmpProfile);
            final String _tmpChannels;
            if (_cursor.isNull(_cursorIndexOfChannels)) {
              _tmpChannels = null;
            } else {
              _tmpChannels = _cursor.getString(_cursorIndexOfChannels);
            }
            _item.setChannels(_tmpChannels);
            final String _tmpUndefinedCenters;
            if (_cursor.isNull(_cursorIndexOfUndefinedCenters)) {
              _tmpUndefinedCenters = null;
            } else {
              _tmpUndefinedCenters = _cursor.getString(_cursorIndexOfUndefinedCenters);
            }
            _item.setUndefinedCenters(_tmpUndefinedCenters);
            final String _tmpCompletelyUndefinedCenters;
            if (_cursor.isNull(_cursorIndexOfCompletelyUndefinedCenters)) {
              _tmpCompletelyUndefinedCenters = null;
            } else {
              _tmpCompletelyUndefinedCenters = _cursor.getString(_cursorIndexOfCompletelyUndefinedCenters);
            }
            _item.setCompletelyUndefinedCenters(_tmpCompletelyUndefinedCenters);
            final String _tmpGates;
            if (_cursor.isNull(_cursorIndexOfGates)) {
              _tmpGates = null;
            } else {
              _tmpGates = _cursor.getString(_cursorIndexOfGates);
            }
            _item.setGates(_tmpGates);
            final String _tmpDefinition;
            if (_cursor.isNull(_cursorIndexOfDefinition)) {
              _tmpDefinition = null;
            } else {
              _tmpDefinition = _cursor.getString(_cursorIndexOfDefinition);
            }
            _item.setDefinition(_tmpDefinition);
            final String _tmpIncarnationCross;
            if (_cursor.isNull(_cursorIndexOfIncarnationCross)) {
              _tmpIncarnationCross = null;
            } else {
              _tmpIncarnationCross = _cursor.getString(_cursorIndexOfIncarnationCross);
            }
            _item.setIncarnationCross(_tmpIncarnationCross);
            final String _tmpCityOfBirth;
            if (_cursor.isNull(_cursorIndexOfCityOfBirth)) {
              _tmpCityOfBirth = null;
            } else {
              _tmpCityOfBirth = _cursor.getString(_cursorIndexOfCityOfBirth);
            }
            _item.setCityOfBirth(_tmpCityOfBirth);
            // Coordinates are read as doubles with no null check. A missing latitude, longitude or
            // altitude becomes 0.0, which is also a valid position.
            _item.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
            _item.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
            _item.setAltitude(_cursor.getDouble(_cursorIndexOfAltitude));
            final String _tmpVariables;
            if (_cursor.isNull(_cursorIndexOfVariables)) {
              _tmpVariables = null;
            } else {
              _tmpVariables = _cursor.getString(_cursorIndexOfVariables);
            }
            _item.setVariables(_tmpVariables);
            final String _tmpDetermination;
            if (_cursor.isNull(_cursorIndexOfDetermination)) {
              _tmpDetermination = null;
            } else {
              _tmpDetermination = _cursor.getString(_cursorIndexOfDetermination);
            }
            _item.setDetermination(_tmpDetermination);
            final String _tmpMotivation;
            if (_cursor.isNull(_cursorIndexOfMotivation)) {
              _tmpMotivation = null;
            } else {
              _tmpMotivation = _cursor.getString(_cursorIndexOfMotivation);
            }
            _item.setMotivation(_tmpMotivation);
            final String _tmpEnvironment;
            if (_cursor.isNull(_cursorIndexOfEnvironment)) {
              _tmpEnvironment = null;
            } else {
              _tmpEnvironment = _cursor.getString(_cursorIndexOfEnvironment);
            }
            _item.setEnvironment(_tmpEnvironment);
            final String _tmpPerspective;
            if (_cursor.isNull(_cursorIndexOfPerspective)) {
              _tmpPerspective = null;
            } else {
              _tmpPerspective = _cursor.getString(_cursorIndexOfPerspective);
            }
            _item.setPerspective(_tmpPerspective);
            // The plain planet columns and the D-suffixed ones are read as integers in the same
            // order. A NULL in any of them becomes 0.
            _item.setSun(_cursor.getInt(_cursorIndexOfSun));
            _item.setEarth(_cursor.getInt(_cursorIndexOfEarth));
            _item.setMoon(_cursor.getInt(_cursorIndexOfMoon));
            _item.setNorth(_cursor.getInt(_cursorIndexOfNorth));
            _item.setSouth(_cursor.getInt(_cursorIndexOfSouth));
            _item.setMercury(_cursor.getInt(_cursorIndexOfMercury));
            _item.setVenus(_cursor.getInt(_cursorIndexOfVenus));
            _item.setMars(_cursor.getInt(_cursorIndexOfMars));
            _item.setJupiter(_cursor.getInt(_cursorIndexOfJupiter));
            _item.setSaturn(_cursor.getInt(_cursorIndexOfSaturn));
            _item.setUranus(_cursor.getInt(_cursorIndexOfUranus));
            _item.setNeptun(_cursor.getInt(_cursorIndexOfNeptun));
            _item.setPluto(_cursor.getInt(_cursorIndexOfPluto));
            _item.setSunD(_cursor.getInt(_cursorIndexOfSunD));
            _item.setEarthD(_cursor.getInt(_cursorIndexOfEarthD));
            _item.setMoonD(_cursor.getInt(_cursorIndexOfMoonD));
            _item.setNorthD(_cursor.getInt(_cursorIndexOfNorthD));
            _item.setSouthD(_cursor.getInt(_cursorIndexOfSouthD));
            _item.setMercuryD(_cursor.getInt(_cursorIndexOfMercuryD));
            _item.setVenusD(_cursor.getInt(_cursorIndexOfVenusD));
            _item.setMarsD(_cursor.getInt(_cursorIndexOfMarsD));
            _item.setJupiterD(_cursor.getInt(_cursorIndexOfJupiterD));
            _item.setSaturnD(_cursor.getInt(_cursorIndexOfSaturnD));
            _item.setUranusD(_cursor.getInt(_cursorIndexOfUranusD));
            _item.setNeptunD(_cursor.getInt(_cursorIndexOfNeptunD));
            _item.setPlutoD(_cursor.getInt(_cursorIndexOfPlutoD));
            // exactTime follows the same integer-to-boolean rule as main: non-zero is true, and
            // zero or NULL is false.
            final boolean _tmpExactTime;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfExactTime);
            _tmpExactTime = _tmp_1 != 0;
            _item.setExactTime(_tmpExactTime);
            _result.add(_item);
          }
          return _result;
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

  @Override
  public LiveData<List<Chart>> getByCompletelyUndefinedCenter(final String value) {
    // The value is matched as a substring: '%' || ? || '%' means a chart matches when its
    // completelyUndefinedCenters text contains the value anywhere, so a short value can also match
    // inside a longer entry. A '%' or '_' inside the value acts as a LIKE wildcard rather than a
    // literal character. Results come back sorted by name.
    final String _sql = "SELECT * FROM chart_db WHERE completelyUndefinedCenters LIKE '%'|| ?  ||'%' ORDER BY name";
    // The statement comes from Room's pool with one argument slot. It is not released after each
    // query, because the LiveData may run it again on every table change. It is released only in
    // finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // With a null value the concatenation in the SQL evaluates to NULL and LIKE NULL is never
    // true. The live list is then always empty rather than matching everything.
    if (value == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, value);
    }
    // The query re-runs whenever the invalidation tracker reports a write to chart_db. Any change
    // to that table refreshes the list, even if no matching row changed. The false flag means the
    // Callable is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"chart_db"}, false, new Callable<List<Chart>>() {
      @Override
      public List<Chart> call() throws Exception {
        // The cursor is queried without a copy and without a cancellation signal. The Callable
        // must read and close it before returning.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name because the SQL uses SELECT *, so their positions follow
          // the table layout. If a column is renamed or dropped without updating this mapping, the
          // lookup throws IllegalArgumentException on the first run.
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfJulDay = CursorUtil.getColumnIndexOrThrow(_cursor, "julDay");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
          final int _cursorIndexOfGroup1 = CursorUtil.getColumnIndexOrThrow(_cursor, "group1");
          final int _cursorIndexOfGroup2 = CursorUtil.getColumnIndexOrThrow(_cursor, "group2");
          final int _cursorIndexOfGroup3 = CursorUtil.getColumnIndexOrThrow(_cursor, "group3");
          final int _cursorIndexOfDesignJulDay = CursorUtil.getColumnIndexOrThrow(_cursor, "designJulDay");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfDesignYear = CursorUtil.getColumnIndexOrThrow(_cursor, "designYear");
          final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
          final int _cursorIndexOfDesignMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "designMonth");
          final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
          final int _cursorIndexOfDesignDay = CursorUtil.getColumnIndexOrThrow(_cursor, "designDay");
          final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "hour");
          final int _cursorIndexOfDesignHour = CursorUtil.getColumnIndexOrThrow(_cursor, "designHour");
          final int _cursorIndexOfMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "minute");
          final int _cursorIndexOfDesignMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "designMinute");
          final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfAuthority = CursorUtil.getColumnIndexOrThrow(_cursor, "authority");
          final int _cursorIndexOfDefinedCenters = CursorUtil.getColumnIndexOrThrow(_cursor, "definedCenters");
          final int _cursorIndexOfMain = CursorUtil.getColumnIndexOrThrow(_cursor, "main");
          final int _cursorIndexOfProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "profile");
          final int _cursorIndexOfChannels = CursorUtil.getColumnIndexOrThrow(_cursor, "channels");
          final int _cursorIndexOfUndefinedCenters = CursorUtil.getColumnIndexOrThrow(_cursor, "undefinedCenters");
          final int _cursorIndexOfCompletelyUndefinedCenters = CursorUtil.getColumnIndexOrThrow(_cursor, "completelyUndefinedCenters");
          final int _cursorIndexOfGates = CursorUtil.getColumnIndexOrThrow(_cursor, "gates");
          final int _cursorIndexOfDefinition = CursorUtil.getColumnIndexOrThrow(_cursor, "definition");
          final int _cursorIndexOfIncarnationCross = CursorUtil.getColumnIndexOrThrow(_cursor, "incarnationCross");
          final int _cursorIndexOfCityOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "cityOfBirth");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
          final int _cursorIndexOfVariables = CursorUtil.getColumnIndexOrThrow(_cursor, "variables");
          final int _cursorIndexOfDetermination = CursorUtil.getColumnIndexOrThrow(_cursor, "determination");
          final int _cursorIndexOfMotivation = CursorUtil.getColumnIndexOrThrow(_cursor, "motivation");
          final int _cursorIndexOfEnvironment = CursorUtil.getColumnIndexOrThrow(_cursor, "environment");
          final int _cursorIndexOfPerspective = CursorUtil.getColumnIndexOrThrow(_cursor, "perspective");
          final int _cursorIndexOfSun = CursorUtil.getColumnIndexOrThrow(_cursor, "sun");
          final int _cursorIndexOfEarth = CursorUtil.getColumnIndexOrThrow(_cursor, "earth");
          final int _cursorIndexOfMoon = CursorUtil.getColumnIndexOrThrow(_cursor, "moon");
          final int _cursorIndexOfNorth = CursorUtil.getColumnIndexOrThrow(_cursor, "north");
          final int _cursorIndexOfSouth = CursorUtil.getColumnIndexOrThrow(_cursor, "south");
          final int _cursorIndexOfMercury = CursorUtil.getColumnIndexOrThrow(_cursor, "mercury");
          final int _cursorIndexOfVenus = CursorUtil.getColumnIndexOrThrow(_cursor, "venus");
          final int _cursorIndexOfMars = CursorUtil.getColumnIndexOrThrow(_cursor, "mars");
          final int _cursorIndexOfJupiter = CursorUtil.getColumnIndexOrThrow(_cursor, "jupiter");
          final int _cursorIndexOfSaturn = CursorUtil.getColumnIndexOrThrow(_cursor, "saturn");
          final int _cursorIndexOfUranus = CursorUtil.getColumnIndexOrThrow(_cursor, "uranus");
          final int _cursorIndexOfNeptun = CursorUtil.getColumnIndexOrThrow(_cursor, "neptun");
          final int _cursorIndexOfPluto = CursorUtil.getColumnIndexOrThrow(_cursor, "pluto");
          final int _cursorIndexOfSunD = CursorUtil.getColumnIndexOrThrow(_cursor, "sunD");
          final int _cursorIndexOfEarthD = CursorUtil.getColumnIndexOrThrow(_cursor, "earthD");
          final int _cursorIndexOfMoonD = CursorUtil.getColumnIndexOrThrow(_cursor, "moonD");
          final int _cursorIndexOfNorthD = CursorUtil.getColumnIndexOrThrow(_cursor, "northD");
          final int _cursorIndexOfSouthD = CursorUtil.getColumnIndexOrThrow(_cursor, "southD");
          final int _cursorIndexOfMercuryD = CursorUtil.getColumnIndexOrThrow(_cursor, "mercuryD");
          final int _cursorIndexOfVenusD = CursorUtil.getColumnIndexOrThrow(_cursor, "venusD");
          final int _cursorIndexOfMarsD = CursorUtil.getColumnIndexOrThrow(_cursor, "marsD");
          final int _cursorIndexOfJupiterD = CursorUtil.getColumnIndexOrThrow(_cursor, "jupiterD");
          final int _cursorIndexOfSaturnD = CursorUtil.getColumnIndexOrThrow(_cursor, "saturnD");
          final int _cursorIndexOfUranusD = CursorUtil.getColumnIndexOrThrow(_cursor, "uranusD");
          final int _cursorIndexOfNeptunD = CursorUtil.getColumnIndexOrThrow(_cursor, "neptunD");
          final int _cursorIndexOfPlutoD = CursorUtil.getColumnIndexOrThrow(_cursor, "plutoD");
          final int _cursorIndexOfExactTime = CursorUtil.getColumnIndexOrThrow(_cursor, "exactTime");
          // The list is presized to the row count, so an empty result yields an empty list, never
          // null.
          final List<Chart> _result = new ArrayList<Chart>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Chart _item;
            _item = new Chart();
            final String _tmpName;
            // Text columns keep SQL NULL as a Java null instead of an empty string. Every text
            // setter below can receive null.
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            // Numeric columns are read without a null check. On the Android SQLite cursor a NULL
            // reads as 0 or 0.0, so a missing julDay cannot be told apart from a stored zero.
            _item.setJulDay(_cursor.getDouble(_cursorIndexOfJulDay));
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            _item.setGender(_tmpGender);
            final String _tmpGroup;
            if (_cursor.isNull(_cursorIndexOfGroup)) {
              _tmpGroup = null;
            } else {
              _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
            }
            _item.setGroup(_tmpGroup);
            final String _tmpGroup1;
            if (_cursor.isNull(_cursorIndexOfGroup1)) {
              _tmpGroup1 = null;
            } else {
              _tmpGroup1 = _cursor.getString(_cursorIndexOfGroup1);
            }
            _item.setGroup1(_tmpGroup1);
            final String _tmpGroup2;
            if (_cursor.isNull(_cursorIndexOfGroup2)) {
              _tmpGroup2 = null;
            } else {
              _tmpGroup2 = _cursor.getString(_cursorIndexOfGroup2);
            }
            _item.setGroup2(_tmpGroup2);
            final String _tmpGroup3;
            if (_cursor.isNull(_cursorIndexOfGroup3)) {
              _tmpGroup3 = null;
            } else {
              _tmpGroup3 = _cursor.getString(_cursorIndexOfGroup3);
            }
            _item.setGroup3(_tmpGroup3);
            _item.setDesignJulDay(_cursor.getDouble(_cursorIndexOfDesignJulDay));
            // Date and time parts are read as plain ints with no range check. Whatever was stored,
            // including 0 from a NULL, is passed straight to the setters.
            _item.setYear(_cursor.getInt(_cursorIndexOfYear));
            _item.setDesignYear(_cursor.getInt(_cursorIndexOfDesignYear));
            _item.setMonth(_cursor.getInt(_cursorIndexOfMonth));
            _item.setDesignMonth(_cursor.getInt(_cursorIndexOfDesignMonth));
            _item.setDay(_cursor.getInt(_cursorIndexOfDay));
            _item.setDesignDay(_cursor.getInt(_cursorIndexOfDesignDay));
            _item.setHour(_cursor.getInt(_cursorIndexOfHour));
            _item.setDesignHour(_cursor.getInt(_cursorIndexOfDesignHour));
            _item.setMinute(_cursor.getInt(_cursorIndexOfMinute));
            _item.setDesignMinute(_cursor.getInt(_cursorIndexOfDesignMinute));
            final String _tmpTimeZone;
            if (_cursor.isNull(_cursorIndexOfTimeZone)) {
              _tmpTimeZone = null;
            } else {
              _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
            }
            _item.setTimeZone(_tmpTimeZone);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final String _tmpAuthority;
            if (_cursor.isNull(_cursorIndexOfAuthority)) {
              _tmpAuthority = null;
            } else {
              _tmpAuthority = _cursor.getString(_cursorIndexOfAuthority);
            }
            _item.setAuthority(_tmpAuthority);
            final String _tmpDefinedCenters;
            if (_cursor.isNull(_cursorIndexOfDefinedCenters)) {
              _tmpDefinedCenters = null;
            } else {
              _tmpDefinedCenters = _cursor.getString(_cursorIndexOfDefinedCenters);
            }
            _item.setDefinedCenters(_tmpDefinedCenters);
            final boolean _tmpMain;
            // Booleans are stored as integers. Any nonzero value, not just 1, reads as true, and 0
            // or NULL reads as false.
            _tmpMain = _cursor.getInt(_cursorIndexOfMain) != 0;
            _item.setMain(_tmpMain);
            final String _tmpProfile;
            if (_cursor.isNull(_cursorIndexOfProfile)) {
              _tmpProfile = null;
            } else {
              _tmpProfile = _cursor.getString(_cursorIndexOfProfile);
            }
            _item.setProfile(_tmpProfile);
            final String _tmpChannels;
            if (_cursor.isNull(_cursorIndexOfChannels)) {
              _tmpChannels = null;
            } else {
              _tmpChannels = _cursor.getString(_cursorIndexOfChannels);
            }
            _item.setChannels(_tmpChannels);
            final String _tmpUndefinedCenters;
            if (_cursor.isNull(_cursorIndexOfUndefinedCenters)) {
              _tmpUndefinedCenters = null;
            } else {
              _tmpUndefinedCenters = _cursor.getString(_cursorIndexOfUndefinedCenters);
            }
            _item.setUndefinedCenters(_tmpUndefinedCenters);
            final String _tmpCompletelyUndefinedCenters;
            if (_cursor.isNull(_cursorIndexOfCompletelyUndefinedCenters)) {
              _tmpCompletelyUndefinedCenters = null;
            } else {
              _tmpCompletelyUndefinedCenters = _cursor.getString(_cursorIndexOfCompletelyUndefinedCenters);
            }
            _item.setCompletelyUndefinedCenters(_tmpCompletelyUndefinedCenters);
            final String _tmpGates;
            if (_cursor.isNull(_cursorIndexOfGates)) {
              _tmpGates = null;
            } else {
              _tmpGates = _cursor.getString(_cursorIndexOfGates);
            }
            _item.setGates(_tmpGates);
            final String _tmpDefinition;
            if (_cursor.isNull(_cursorIndexOfDefinition)) {
              _tmpDefinition = null;
            } else {
              _tmpDefinition = _cursor.getString(_cursorIndexOfDefinition);
            }
            _item.setDefinition(_tmpDefinition);
            final String _tmpIncarnationCross;
            if (_cursor.isNull(_cursorIndexOfIncarnationCross)) {
              _tmpIncarnationCross = null;
            } else {
              _tmpIncarnationCross = _cursor.getString(_cursorIndexOfIncarnationCross);
            }
            _item.setIncarnationCross(_tmpIncarnationCross);
            final String _tmpCityOfBirth;
            if (_cursor.isNull(_cursorIndexOfCityOfBirth)) {
              _tmpCityOfBirth = null;
            } else {
              _tmpCityOfBirth = _cursor.getString(_cursorIndexOfCityOfBirth);
            }
            _item.setCityOfBirth(_tmpCityOfBirth);
            // Latitude, longitude and altitude come back as doubles. A NULL becomes 0.0, which is
            // also a valid coordinate, so absence is lost here.
            _item.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
            _item.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
            _item.setAltitude(_cursor.getDouble(_cursorIndexOfAltitude));
            final String _tmpVariables;
            if (_cursor.isNull(_cursorIndexOfVariables)) {
              _tmpVariables = null;
            } else {
              _tmpVariables = _cursor.getString(_cursorIndexOfVariables);
            }
            _item.setVariables(_tmpVariables);
            final String _tmpDetermination;
            if (_cursor.isNull(_cursorIndexOfDetermination)) {
              _tmpDetermination = null;
            } else {
              _tmpDetermination = _cursor.getString(_cursorIndexOfDetermination);
            }
            _item.setDetermination(_tmpDetermination);
            final String _tmpMotivation;
            if (_cursor.isNull(_cursorIndexOfMotivation)) {
              _tmpMotivation = null;
            } else {
              _tmpMotivation = _cursor.getString(_cursorIndexOfMotivation);
            }
            _item.setMotivation(_tmpMotivation);
            final String _tmpEnvironment;
            if (_cursor.isNull(_cursorIndexOfEnvironment)) {
              _tmpEnvironment = null;
            } else {
              _tmpEnvironment = _cursor.getString(_cursorIndexOfEnvironment);
            }
            _item.setEnvironment(_tmpEnvironment);
            final String _tmpPerspective;
            if (_cursor.isNull(_cursorIndexOfPerspective)) {
              _tmpPerspective = null;
            } else {
              _tmpPerspective = _cursor.getString(_cursorIndexOfPerspective);
            }
            _item.setPerspective(_tmpPerspective);
            // Each of these columns is read as an int with no null check, so a NULL becomes 0.
            _item.setSun(_cursor.getInt(_cursorIndexOfSun));
            _item.setEarth(_cursor.getInt(_cursorIndexOfEarth));
            _item.setMoon(_cursor.getInt(_cursorIndexOfMoon));
            _item.setNorth(_cursor.getInt(_cursorIndexOfNorth));
            _item.setSouth(_cursor.getInt(_cursorIndexOfSouth));
            _item.setMercury(_cursor.getInt(_cursorIndexOfMercury));
            _item.setVenus(_cursor.getInt(_cursorIndexOfVenus));
            _item.setMars(_cursor.getInt(_cursorIndexOfMars));
            _item.setJupiter(_cursor.getInt(_cursorIndexOfJupiter));
            _item.setSaturn(_cursor.getInt(_cursorIndexOfSaturn));
            _item.setUranus(_cursor.getInt(_cursorIndexOfUranus));
            _item.setNeptun(_cursor.getInt(_cursorIndexOfNeptun));
            _item.setPluto(_cursor.getInt(_cursorIndexOfPluto));
            // The D-suffixed columns are read the same way as the columns above, with NULL
            // becoming 0. Keep the two groups in step if columns are added or renamed.
            _item.setSunD(_cursor.getInt(_cursorIndexOfSunD));
            _item.setEarthD(_cursor.getInt(_cursorIndexOfEarthD));
            _item.setMoonD(_cursor.getInt(_cursorIndexOfMoonD));
            _item.setNorthD(_cursor.getInt(_cursorIndexOfNorthD));
            _item.setSouthD(_cursor.getInt(_cursorIndexOfSouthD));
            _item.setMercuryD(_cursor.getInt(_cursorIndexOfMercuryD));
            _item.setVenusD(_cursor.getInt(_cursorIndexOfVenusD));
            _item.setMarsD(_cursor.getInt(_cursorIndexOfMarsD));
            _item.setJupiterD(_cursor.getInt(_cursorIndexOfJupiterD));
            _item.setSaturnD(_cursor.getInt(_cursorIndexOfSaturnD));
            _item.setUranusD(_cursor.getInt(_cursorIndexOfUranusD));
            _item.setNeptunD(_cursor.getInt(_cursorIndexOfNeptunD));
            _item.setPlutoD(_cursor.getInt(_cursorIndexOfPlutoD));
            final boolean _tmpExactTime;
            // Stored as an integer like main: nonzero reads as true, and 0 or NULL reads as false.
            _tmpExactTime = _cursor.getInt(_cursorIndexOfExactTime) != 0;
            _item.setExactTime(_tmpExactTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally, so an exception from a missing column or a setter
          // does not leak the cursor.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is returned only when this Callable is garbage collected. That
        // happens once the LiveData holding it is gone, so the bound argument stays valid for
        // every re-run until then.
        _statement.release();
      }
    });
  }

  /**
   * Loads all charts with the given definition, ordered by name, as live data
   * that is refreshed whenever the chart table changes.
   */
  @Override
  public LiveData<List<Chart>> getByDefinition(final String def) {
    final String _sql = "SELECT * FROM chart_db WHERE definition = ?  ORDER BY name";
    // The statement is taken from Room's shared pool with exactly one argument slot, matching the
    // single "?" in the query. Adding a placeholder to the SQL requires raising this count.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite bind indices start at 1, not 0.
    int _argIndex = 1;
    // A null definition is bound as SQL NULL. Because "definition = NULL" is never true in SQL, a
    // null argument always yields an empty list, not the charts whose definition is null.
    if (def == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, def);
    }
    // Room re-runs call() on its background executor whenever a write touches chart_db while the
    // LiveData has an active observer. A write to any other table never triggers a reload, even if
    // Chart data were derived from it. The false argument means the query is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"chart_db"}, false, new Callable<List<Chart>>() {
      @Override
      public List<Chart> call() throws Exception {
        // The false argument asks for no cursor copy and the null means no cancellation signal, so
        // the query cannot be cancelled once started. Any exception thrown here or below
        // propagates out of call() and no list is posted for that run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Every column index is resolved once, before the row loop, so each lookup is not
          // repeated per row. getColumnIndexOrThrow throws IllegalArgumentException when a name is
          // absent, so renaming or removing a column in chart_db without updating these names
          // makes every load fail.
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfJulDay = CursorUtil.getColumnIndexOrThrow(_cursor, "julDay");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          // The column "group" is only looked up by name here. Because the query uses SELECT *,
          // the SQL itself never has to spell this reserved word.
          final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
          final int _cursorIndexOfGroup1 = CursorUtil.getColumnIndexOrThrow(_cursor, "group1");
          final int _cursorIndexOfGroup2 = CursorUtil.getColumnIndexOrThrow(_cursor, "group2");
          final int _cursorIndexOfGroup3 = CursorUtil.getColumnIndexOrThrow(_cursor, "group3");
          final int _cursorIndexOfDesignJulDay = CursorUtil.getColumnIndexOrThrow(_cursor, "designJulDay");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfDesignYear = CursorUtil.getColumnIndexOrThrow(_cursor, "designYear");
          final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
          final int _cursorIndexOfDesignMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "designMonth");
          final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
          final int _cursorIndexOfDesignDay = CursorUtil.getColumnIndexOrThrow(_cursor, "designDay");
          final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "hour");
          final int _cursorIndexOfDesignHour = CursorUtil.getColumnIndexOrThrow(_cursor, "designHour");
          final int _cursorIndexOfMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "minute");
          final int _cursorIndexOfDesignMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "designMinute");
          final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfAuthority = CursorUtil.getColumnIndexOrThrow(_cursor, "authority");
          final int _cursorIndexOfDefinedCenters = CursorUtil.getColumnIndexOrThrow(_cursor, "definedCenters");
          final int _cursorIndexOfMain = CursorUtil.getColumnIndexOrThrow(_cursor, "main");
          final int _cursorIndexOfProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "profile");
          final int _cursorIndexOfChannels = CursorUtil.getColumnIndexOrThrow(_cursor, "channels");
          final int _cursorIndexOfUndefinedCenters = CursorUtil.getColumnIndexOrThrow(_cursor, "undefinedCenters");
          final int _cursorIndexOfCompletelyUndefinedCenters = CursorUtil.getColumnIndexOrThrow(_cursor, "completelyUndefinedCenters");
          final int _cursorIndexOfGates = CursorUtil.getColumnIndexOrThrow(_cursor, "gates");
          final int _cursorIndexOfDefinition = CursorUtil.getColumnIndexOrThrow(_cursor, "definition");
          final int _cursorIndexOfIncarnationCross = CursorUtil.getColumnIndexOrThrow(_cursor, "incarnationCross");
          final int _cursorIndexOfCityOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "cityOfBirth");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
          final int _cursorIndexOfVariables = CursorUtil.getColumnIndexOrThrow(_cursor, "variables");
          final int _cursorIndexOfDetermination = CursorUtil.getColumnIndexOrThrow(_cursor, "determination");
          final int _cursorIndexOfMotivation = CursorUtil.getColumnIndexOrThrow(_cursor, "motivation");
          final int _cursorIndexOfEnvironment = CursorUtil.getColumnIndexOrThrow(_cursor, "environment");
          final int _cursorIndexOfPerspective = CursorUtil.getColumnIndexOrThrow(_cursor, "perspective");
          final int _cursorIndexOfSun = CursorUtil.getColumnIndexOrThrow(_cursor, "sun");
          final int _cursorIndexOfEarth = CursorUtil.getColumnIndexOrThrow(_cursor, "earth");
          final int _cursorIndexOfMoon = CursorUtil.getColumnIndexOrThrow(_cursor, "moon");
          final int _cursorIndexOfNorth = CursorUtil.getColumnIndexOrThrow(_cursor, "north");
          final int _cursorIndexOfSouth = CursorUtil.getColumnIndexOrThrow(_cursor, "south");
          final int _cursorIndexOfMercury = CursorUtil.getColumnIndexOrThrow(_cursor, "mercury");
          final int _cursorIndexOfVenus = CursorUtil.getColumnIndexOrThrow(_cursor, "venus");
          final int _cursorIndexOfMars = CursorUtil.getColumnIndexOrThrow(_cursor, "mars");
          final int _cursorIndexOfJupiter = CursorUtil.getColumnIndexOrThrow(_cursor, "jupiter");
          final int _cursorIndexOfSaturn = CursorUtil.getColumnIndexOrThrow(_cursor, "saturn");
          final int _cursorIndexOfUranus = CursorUtil.getColumnIndexOrThrow(_cursor, "uranus");
          final int _cursorIndexOfNeptun = CursorUtil.getColumnIndexOrThrow(_cursor, "neptun");
          final int _cursorIndexOfPluto = CursorUtil.getColumnIndexOrThrow(_cursor, "pluto");
          final int _cursorIndexOfSunD = CursorUtil.getColumnIndexOrThrow(_cursor, "sunD");
          final int _cursorIndexOfEarthD = CursorUtil.getColumnIndexOrThrow(_cursor, "earthD");
          final int _cursorIndexOfMoonD = CursorUtil.getColumnIndexOrThrow(_cursor, "moonD");
          final int _cursorIndexOfNorthD = CursorUtil.getColumnIndexOrThrow(_cursor, "northD");
          final int _cursorIndexOfSouthD = CursorUtil.getColumnIndexOrThrow(_cursor, "southD");
          final int _cursorIndexOfMercuryD = CursorUtil.getColumnIndexOrThrow(_cursor, "mercuryD");
          final int _cursorIndexOfVenusD = CursorUtil.getColumnIndexOrThrow(_cursor, "venusD");
          final int _cursorIndexOfMarsD = CursorUtil.getColumnIndexOrThrow(_cursor, "marsD");
          final int _cursorIndexOfJupiterD = CursorUtil.getColumnIndexOrThrow(_cursor, "jupiterD");
          final int _cursorIndexOfSaturnD = CursorUtil.getColumnIndexOrThrow(_cursor, "saturnD");
          final int _cursorIndexOfUranusD = CursorUtil.getColumnIndexOrThrow(_cursor, "uranusD");
          final int _cursorIndexOfNeptunD = CursorUtil.getColumnIndexOrThrow(_cursor, "neptunD");
          final int _cursorIndexOfPlutoD = CursorUtil.getColumnIndexOrThrow(_cursor, "plutoD");
          final int _cursorIndexOfExactTime = CursorUtil.getColumnIndexOrThrow(_cursor, "exactTime");
          // The list is presized to the row count so adding rows never reallocates. An empty
          // result gives an empty list, never null.
          final List<Chart> _result = new ArrayList<Chart>(_cursor.getCount());
          // A fresh cursor sits before the first row, so moveToNext() both advances and ends the
          // loop. Rows arrive in the ORDER BY name order, and the list keeps that order.
          while (_cursor.moveToNext()) {
            final Chart _item;
            _item = new Chart();
            final String _tmpName;
            // Text columns are checked with isNull so that SQL NULL reaches the Chart as Java null
            // rather than as an empty or converted value.
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final double _tmpJulDay;
            // Numeric columns are read without a null check. A NULL julDay comes back as 0.0, so a
            // stored NULL cannot be told apart from a real zero after loading.
            _tmpJulDay = _cursor.getDouble(_cursorIndexOfJulDay);
            _item.setJulDay(_tmpJulDay);
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            _item.setGender(_tmpGender);
            final String _tmpGroup;
            if (_cursor.isNull(_cursorIndexOfGroup)) {
              _tmpGroup = null;
            } else {
              _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
            }
            _item.setGroup(_tmpGroup);
            final String _tmpGroup1;
            if (_cursor.isNull(_cursorIndexOfGroup1)) {
              _tmpGroup1 = null;
            } else {
              _tmpGroup1 = _cursor.getString(_cursorIndexOfGroup1);
            }
            _item.setGroup1(_tmpGroup1);
            final String _tmpGroup2;
            if (_cursor.isNull(_cursorIndexOfGroup2)) {
              _tmpGroup2 = null;
            } else {
              _tmpGroup2 = _cursor.getString(_cursorIndexOfGroup2);
            }
            _item.setGroup2(_tmpGroup2);
            final String _tmpGroup3;
            if (_cursor.isNull(_cursorIndexOfGroup3)) {
              _tmpGroup3 = null;
            } else {
              _tmpGroup3 = _cursor.getString(_cursorIndexOfGroup3);
            }
            _item.setGroup3(_tmpGroup3);
            final double _tmpDesignJulDay;
            _tmpDesignJulDay = _cursor.getDouble(_cursorIndexOfDesignJulDay);
            _item.setDesignJulDay(_tmpDesignJulDay);
            final int _tmpYear;
            // The date and time parts use getInt. A NULL becomes 0, and a stored value beyond the
            // int range is truncated by the cursor.
            _tmpYear = _cursor.getInt(_cursorIndexOfYear);
            _item.setYear(_tmpYear);
            final int _tmpDesignYear;
            _tmpDesignYear = _cursor.getInt(_cursorIndexOfDesignYear);
            _item.setDesignYear(_tmpDesignYear);
            final int _tmpMonth;
            _tmpMonth = _cursor.getInt(_cursorIndexOfMonth);
            _item.setMonth(_tmpMonth);
            final int _tmpDesignMonth;
            _tmpDesignMonth = _cursor.getInt(_cursorIndexOfDesignMonth);
            _item.setDesignMonth(_tmpDesignMonth);
            final int _tmpDay;
            _tmpDay = _cursor.getInt(_cursorIndexOfDay);
            _item.setDay(_tmpDay);
            final int _tmpDesignDay;
            _tmpDesignDay = _cursor.getInt(_cursorIndexOfDesignDay);
            _item.setDesignDay(_tmpDesignDay);
            final int _tmpHour;
            _tmpHour = _cursor.getInt(_cursorIndexOfHour);
            _item.setHour(_tmpHour);
            final int _tmpDesignHour;
            _tmpDesignHour = _cursor.getInt(_cursorIndexOfDesignHour);
            _item.setDesignHour(_tmpDesignHour);
            final int _tmpMinute;
            _tmpMinute = _cursor.getInt(_cursorIndexOfMinute);
            _item.setMinute(_tmpMinute);
            final int _tmpDesignMinute;
            _tmpDesignMinute = _cursor.getInt(_cursorIndexOfDesignMinute);
            _item.setDesignMinute(_tmpDesignMinute);
            final String _tmpTimeZone;
            if (_cursor.isNull(_cursorIndexOfTimeZone)) {
              _tmpTimeZone = null;
            } else {
              _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
            }
            _item.setTimeZone(_tmpTimeZone);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final String _tmpAuthority;
            if (_cursor.isNull(_cursorIndexOfAuthority)) {
              _tmpAuthority = null;
            } else {
              _tmpAuthority = _cursor.getString(_cursorIndexOfAuthority);
            }
            _item.setAuthority(_tmpAuthority);
            final String _tmpDefinedCenters;
            if (_cursor.isNull(_cursorIndexOfDefinedCenters)) {
              _tmpDefinedCenters = null;
            } else {
              _tmpDefinedCenters = _cursor.getString(_cursorIndexOfDefinedCenters);
            }
            _item.setDefinedCenters(_tmpDefinedCenters);
            // The main flag is stored as an integer and mapped to boolean.
            final boolean _tmpMain;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfMain);
            // Any nonzero value counts as true, for example 1 or 2 both give true and only 0 gives
            // false. A NULL is read as 0 and so becomes false.
            _tmpMain = _tmp != 0;
            _item.setMain(_tmpMain);
            final String _tmpProfile;
            if (_cursor.isNull(_cursorIndexOfProfile)) {
              _tmpProfile = null;
            } else {
              _tmpProfile = _cursor.getString(_cursorIndexOfProfile);
            }
            _item.setProfile(_tmpProfile);
            final String _tmpChannels;
            if (_cursor.isNull(_cursorIndexOfChannels)) {
              _tmpChannels = null;
            } else {
              _tmpChannels = _cursor.getString(_cursorIndexOfChannels);
            }
            _item.setChannels(_tmpChannels);
            final String _tmpUndefinedCenters;
            if (_cursor.isNull(_cursorIndexOfUndefinedCenters)) {
              _tmpUndefinedCenters = null;
            } else {
              _tmpUndefinedCenters = _cursor.getString(_cursorIndexOfUndefinedCenters);
            }
            _item.setUndefinedCenters(_tmpUndefinedCenters);
            final String _tmpCompletelyUndefinedCenters;
            if (_cursor.isNull(_cursorIndexOfCompletelyUndefinedCenters)) {
              _tmpCompletelyUndefinedCenters = null;
            } else {
              _tmpCompletelyUndefinedCenters = _cursor.getString(_cursorIndexOfCompletelyUndefinedCenters);
            }
            _item.setCompletelyUndefinedCenters(_tmpCompletelyUndefinedCenters);
            final String _tmpGates;
            if (_cursor.isNull(_cursorIndexOfGates)) {
              _tmpGates = null;
            } else {
              _tmpGates = _cursor.getString(_cursorIndexOfGates);
            }
            _item.setGates(_tmpGates);
            final String _tmpDefinition;
            if (_cursor.isNull(_cursorIndexOfDefinition)) {
              _tmpDefinition = null;
            } else {
              _tmpDefinition = _cursor.getString(_cursorIndexOfDefinition);
            }
            _item.setDefinition(_tmpDefinition);
            final String _tmpIncarnationCross;
            if (_cursor.isNull(_cursorIndexOfIncarnationCross)) {
              _tmpIncarnationCross = null;
            } else {
              _tmpIncarnationCross = _cursor.getString(_cursorIndexOfIncarnationCross);
            }
            _item.setIncarnationCross(_tmpIncarnationCross);
            final String _tmpCityOfBirth;
            if (_cursor.isNull(_cursorIndexOfCityOfBirth)) {
              _tmpCityOfBirth = null;
            } else {
              _tmpCityOfBirth = _cursor.getString(_cursorIndexOfCityOfBirth);
            }
            _item.setCityOfBirth(_tmpCityOfBirth);
            // Latitude, longitude and altitude are read as doubles without a null check, so a
            // missing coordinate loads as 0.0, which is also a valid position.
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            _item.setLatitude(_tmpLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            _item.setLongitude(_tmpLongitude);
            final double _tmpAltitude;
            _tmpAltitude = _cursor.getDouble(_cursorIndexOfAltitude);
            _item.setAltitude(_tmpAltitude);
            final String _tmpVariables;
            if (_cursor.isNull(_cursorIndexOfVariables)) {
              _tmpVariables = null;
            } else {
              _tmpVariables = _cursor.getString(_cursorIndexOfVariables);
            }
            _item.setVariables(_tmpVariables);
            final String _tmpDetermination;
            if (_cursor.isNull(_cursorIndexOfDetermination)) {
              _tmpDetermination = null;
            } else {
              _tmpDetermination = _cursor.getString(_cursorIndexOfDetermination);
            }
            _item.setDetermination(_tmpDetermination);
            final String _tmpMotivation;
            if (_cursor.isNull(_cursorIndexOfMotivation)) {
              _tmpMotivation = null;
            } else {
              _tmpMotivation = _cursor.getString(_cursorIndexOfMotivation);
            }
            _item.setMotivation(_tmpMotivation);
            final String _tmpEnvironment;
            if (_cursor.isNull(_cursorIndexOfEnvironment)) {
              _tmpEnvironment = null;
            } else {
              _tmpEnvironment = _cursor.getString(_cursorIndexOfEnvironment);
            }
            _item.setEnvironment(_tmpEnvironment);
            final String _tmpPerspective;
            if (_cursor.isNull(_cursorIndexOfPerspective)) {
              _tmpPerspective = null;
            } else {
              _tmpPerspective = _cursor.getString(_cursorIndexOfPerspective);
            }
            _item.setPerspective(_tmpPerspective);
            // These integer columns are read the same way as the date fields. A NULL loads as 0.
            final int _tmpSun;
            _tmpSun = _cursor.getInt(_cursorIndexOfSun);
            _item.setSun(_tmpSun);
            final int _tmpEarth;
            _tmpEarth = _cursor.getInt(_cursorIndexOfEarth);
            _item.setEarth(_tmpEarth);
            final int _tmpMoon;
            _tmpMoon = _cursor.getInt(_cursorIndexOfMoon);
            _item.setMoon(_tmpMoon);
            final int _tmpNorth;
            _tmpNorth = _cursor.getInt(_cursorIndexOfNorth);
            _item.setNorth(_tmpNorth);
            final int _tmpSouth;
            _tmpSouth = _cursor.getInt(_cursorIndexOfSouth);
            _item.setSouth(_tmpSouth);
            final int _tmpMercury;
            _tmpMercury = _cursor.getInt(_cursorIndexOfMercury);
            _item.setMercury(_tmpMercury);
            final int _tmpVenus;
            _tmpVenus = _cursor.getInt(_cursorIndexOfVenus);
            _item.setVenus(_tmpVenus);
            final int _tmpMars;
            _tmpMars = _cursor.getInt(_cursorIndexOfMars);
            _item.setMars(_tmpMars);
            final int _tmpJupiter;
            _tmpJupiter = _cursor.getInt(_cursorIndexOfJupiter);
            _item.setJupiter(_tmpJupiter);
            final int _tmpSaturn;
            _tmpSaturn = _cursor.getInt(_cursorIndexOfSaturn);
            _item.setSaturn(_tmpSaturn);
            final int _tmpUranus;
            _tmpUranus = _cursor.getInt(_cursorIndexOfUranus);
            _item.setUranus(_tmpUranus);
            final int _tmpNeptun;
            _tmpNeptun = _cursor.getInt(_cursorIndexOfNeptun);
            _item.setNeptun(_tmpNeptun);
            final int _tmpPluto;
            _tmpPluto = _cursor.getInt(_cursorIndexOfPluto);
            _item.setPluto(_tmpPluto);
            // The columns with a D suffix follow the same pattern as the ones above, each read
            // with getInt, so NULL again becomes 0.
            final int _tmpSunD;
            _tmpSunD = _cursor.getInt(_cursorIndexOfSunD);
            _item.setSunD(_tmpSunD);
            final int _tmpEarthD;
            _tmpEarthD = _cursor.getInt(_cursorIndexOfEarthD);
            _item.setEarthD(_tmpEarthD);
            final int _tmpMoonD;
            _tmpMoonD = _cursor.getInt(_cursorIndexOfMoonD);
            _item.setMoonD(_tmpMoonD);
            final int _tmpNorthD;
            _tmpNorthD = _cursor.getInt(_cursorIndexOfNorthD);
            _item.setNorthD(_tmpNorthD);
            final int _tmpSouthD;
            _tmpSouthD = _cursor.getInt(_cursorIndexOfSouthD);
            _item.setSouthD(_tmpSouthD);
            final int _tmpMercuryD;
            _tmpMercuryD = _cursor.getInt(_cursorIndexOfMercuryD);
            _item.setMercuryD(_tmpMercuryD);
            final int _tmpVenusD;
            _tmpVenusD = _cursor.getInt(_cursorIndexOfVenusD);
            _item.setVenusD(_tmpVenusD);
            final int _tmpMarsD;
            _tmpMarsD = _cursor.getInt(_cursorIndexOfMarsD);
            _item.setMarsD(_tmpMarsD);
            final int _tmpJupiterD;
            _tmpJupiterD = _cursor.getInt(_cursorIndexOfJupiterD);
            _item.setJupiterD(_tmpJupiterD);
            final int _tmpSaturnD;
            _tmpSaturnD = _cursor.getInt(_cursorIndexOfSaturnD);
            _item.setSaturnD(_tmpSaturnD);
            final int _tmpUranusD;
            _tmpUranusD = _cursor.getInt(_cursorIndexOfUranusD);
            _item.setUranusD(_tmpUranusD);
            final int _tmpNeptunD;
            _tmpNeptunD = _cursor.getInt(_cursorIndexOfNeptunD);
            _item.setNeptunD(_tmpNeptunD);
            final int _tmpPlutoD;
            _tmpPlutoD = _cursor.getInt(_cursorIndexOfPlutoD);
            _item.setPlutoD(_tmpPlutoD);
            // exactTime uses the same integer-to-boolean rule as main: nonzero is true, and 0 or
            // NULL is false.
            final boolean _tmpExactTime;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfExactTime);
            _tmpExactTime = _tmp_1 != 0;
            _item.setExactTime(_tmpExactTime);
            // A Chart is added only after every field has been set, so a half-filled item never
            // reaches the result. If any getter throws, the whole list for this run is discarded.
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally so that it is released on both a normal return and an
          // exception. The statement stays open because later invalidations reuse it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released here rather than in call() because call() runs again on every
        // invalidation and binds nothing new, so the same bound statement must outlive each query.
        // It goes back to Room's pool only when this Callable is garbage collected, that is, after
        // the LiveData that holds it is no longer referenced.
        _statement.release();
      }
    });
  }

    @Override
    public LiveData<List<Chart>> getByVariables(final String variables) {
        // Rows come back sorted by name. In SQLite, NULL names sort before all others.
        final String _sql = "SELECT * From chart_db WHERE variables = ? ORDER BY name";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null argument is bound as SQL NULL. Because "variables = NULL" is never true in SQL, a
        // null argument always yields an empty list, even for rows whose variables column is NULL.
        if (variables == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, variables);
        }
        // The table array decides which writes cause a re-query. Only changes to chart_db re-run
        // the query, so if the SQL ever reads from another table, that table must be added here or
        // the list goes stale. The false flag means the query does not run inside a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"chart_db"},false, new Callable<List<Chart>>() {
            @Override
            public List<Chart> call() throws Exception {
                // This runs on a background thread each time the LiveData becomes active or
                // chart_db is invalidated. Each run opens a new cursor over the same bound
                // statement.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Each lookup throws IllegalArgumentException if the column is not in the
                    // result. Renaming a column in the table without changing the matching string
                    // here fails on the first emission, not at compile time.
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfJulDay = CursorUtil.getColumnIndexOrThrow(_cursor, "julDay");
                    final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
                    // "group" is an SQL keyword, but here it is only a string matched against
                    // cursor column names, so it needs no quoting. It is selected through "*".
                    final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
                    final int _cursorIndexOfGroup1 = CursorUtil.getColumnIndexOrThrow(_cursor, "group1");
                    final int _cursorIndexOfGroup2 = CursorUtil.getColumnIndexOrThrow(_cursor, "group2");
                    final int _cursorIndexOfGroup3 = CursorUtil.getColumnIndexOrThrow(_cursor, "group3");
                    final int _cursorIndexOfDesignJulDay = CursorUtil.getColumnIndexOrThrow(_cursor, "designJulDay");
                    final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
                    final int _cursorIndexOfDesignYear = CursorUtil.getColumnIndexOrThrow(_cursor, "designYear");
                    final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
                    final int _cursorIndexOfDesignMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "designMonth");
                    final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
                    final int _cursorIndexOfDesignDay = CursorUtil.getColumnIndexOrThrow(_cursor, "designDay");
                    final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "hour");
                    final int _cursorIndexOfDesignHour = CursorUtil.getColumnIndexOrThrow(_cursor, "designHour");
                    final int _cursorIndexOfMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "minute");
                    final int _cursorIndexOfDesignMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "designMinute");
                    final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfAuthority = CursorUtil.getColumnIndexOrThrow(_cursor, "authority");
                    final int _cursorIndexOfDefinedCenters = CursorUtil.getColumnIndexOrThrow(_cursor, "definedCenters");
                    final int _cursorIndexOfMain = CursorUtil.getColumnIndexOrThrow(_cursor, "main");
                    final int _cursorIndexOfProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "profile");
                    final int _cursorIndexOfChannels = CursorUtil.getColumnIndexOrThrow(_cursor, "channels");
                    final int _cursorIndexOfUndefinedCenters = CursorUtil.getColumnIndexOrThrow(_cursor, "undefinedCenters");
                    final int _cursorIndexOfCompletelyUndefinedCenters = CursorUtil.getColumnIndexOrThrow(_cursor, "completelyUndefinedCenters");
                    final int _cursorIndexOfGates = CursorUtil.getColumnIndexOrThrow(_cursor, "gates");
                    final int _cursorIndexOfDefinition = CursorUtil.getColumnIndexOrThrow(_cursor, "definition");
                    final int _cursorIndexOfIncarnationCross = CursorUtil.getColumnIndexOrThrow(_cursor, "incarnationCross");
                    final int _cursorIndexOfCityOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "cityOfBirth");
                    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
                    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
                    final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
                    final int _cursorIndexOfVariables = CursorUtil.getColumnIndexOrThrow(_cursor, "variables");
                    final int _cursorIndexOfDetermination = CursorUtil.getColumnIndexOrThrow(_cursor, "determination");
                    final int _cursorIndexOfMotivation = CursorUtil.getColumnIndexOrThrow(_cursor, "motivation");
                    final int _cursorIndexOfEnvironment = CursorUtil.getColumnIndexOrThrow(_cursor, "environment");
                    final int _cursorIndexOfPerspective = CursorUtil.getColumnIndexOrThrow(_cursor, "perspective");
                    final int _cursorIndexOfSun = CursorUtil.getColumnIndexOrThrow(_cursor, "sun");
                    final int _cursorIndexOfEarth = CursorUtil.getColumnIndexOrThrow(_cursor, "earth");
                    final int _cursorIndexOfMoon = CursorUtil.getColumnIndexOrThrow(_cursor, "moon");
                    final int _cursorIndexOfNorth = CursorUtil.getColumnIndexOrThrow(_cursor, "north");
                    final int _cursorIndexOfSouth = CursorUtil.getColumnIndexOrThrow(_cursor, "south");
                    final int _cursorIndexOfMercury = CursorUtil.getColumnIndexOrThrow(_cursor, "mercury");
                    final int _cursorIndexOfVenus = CursorUtil.getColumnIndexOrThrow(_cursor, "venus");
                    final int _cursorIndexOfMars = CursorUtil.getColumnIndexOrThrow(_cursor, "mars");
                    final int _cursorIndexOfJupiter = CursorUtil.getColumnIndexOrThrow(_cursor, "jupiter");
                    final int _cursorIndexOfSaturn = CursorUtil.getColumnIndexOrThrow(_cursor, "saturn");
                    final int _cursorIndexOfUranus = CursorUtil.getColumnIndexOrThrow(_cursor, "uranus");
                    final int _cursorIndexOfNeptun = CursorUtil.getColumnIndexOrThrow(_cursor, "neptun");
                    final int _cursorIndexOfPluto = CursorUtil.getColumnIndexOrThrow(_cursor, "pluto");
                    final int _cursorIndexOfSunD = CursorUtil.getColumnIndexOrThrow(_cursor, "sunD");
                    final int _cursorIndexOfEarthD = CursorUtil.getColumnIndexOrThrow(_cursor, "earthD");
                    final int _cursorIndexOfMoonD = CursorUtil.getColumnIndexOrThrow(_cursor, "moonD");
                    final int _cursorIndexOfNorthD = CursorUtil.getColumnIndexOrThrow(_cursor, "northD");
                    final int _cursorIndexOfSouthD = CursorUtil.getColumnIndexOrThrow(_cursor, "southD");
                    final int _cursorIndexOfMercuryD = CursorUtil.getColumnIndexOrThrow(_cursor, "mercuryD");
                    final int _cursorIndexOfVenusD = CursorUtil.getColumnIndexOrThrow(_cursor, "venusD");
                    final int _cursorIndexOfMarsD = CursorUtil.getColumnIndexOrThrow(_cursor, "marsD");
                    final int _cursorIndexOfJupiterD = CursorUtil.getColumnIndexOrThrow(_cursor, "jupiterD");
                    final int _cursorIndexOfSaturnD = CursorUtil.getColumnIndexOrThrow(_cursor, "saturnD");
                    final int _cursorIndexOfUranusD = CursorUtil.getColumnIndexOrThrow(_cursor, "uranusD");
                    final int _cursorIndexOfNeptunD = CursorUtil.getColumnIndexOrThrow(_cursor, "neptunD");
                    final int _cursorIndexOfPlutoD = CursorUtil.getColumnIndexOrThrow(_cursor, "plutoD");
                    final int _cursorIndexOfExactTime = CursorUtil.getColumnIndexOrThrow(_cursor, "exactTime");
                    // The list is sized from the row count. A query with no matches gives an empty
                    // list, never null.
                    final List<Chart> _result = new ArrayList<Chart>(_cursor.getCount());
                    // The loop keeps the ORDER BY order, because items are appended in cursor
                    // order.
                    while(_cursor.moveToNext()) {
                        final Chart _item;
                        // A new entity is built for every row, so callers get fresh objects on
                        // each emission and no instance is reused between query runs.
                        _item = new Chart();
                        final String _tmpName;
                        // Text columns are null-checked, so a NULL cell stays null on the entity
                        // instead of becoming an empty string.
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        _item.setName(_tmpName);
                        // Numeric columns are read without a null check. The Android SQLite cursor
                        // returns 0 or 0.0 for a NULL cell, so a NULL julDay arrives as 0.0 and
                        // cannot be told apart from a stored zero.
                        _item.setJulDay(_cursor.getDouble(_cursorIndexOfJulDay));
                        _item.setGender((_cursor.isNull(_cursorIndexOfGender)) ? null : _cursor.getString(_cursorIndexOfGender));
                        _item.setGroup((_cursor.isNull(_cursorIndexOfGroup)) ? null : _cursor.getString(_cursorIndexOfGroup));
                        _item.setGroup1((_cursor.isNull(_cursorIndexOfGroup1)) ? null : _cursor.getString(_cursorIndexOfGroup1));
                        _item.setGroup2((_cursor.isNull(_cursorIndexOfGroup2)) ? null : _cursor.getString(_cursorIndexOfGroup2));
                        _item.setGroup3((_cursor.isNull(_cursorIndexOfGroup3)) ? null : _cursor.getString(_cursorIndexOfGroup3));
                        _item.setDesignJulDay(_cursor.getDouble(_cursorIndexOfDesignJulDay));
                        // Date and time parts are read with getInt. A REAL stored in these columns
                        // is truncated, so 14.9 becomes 14.
                        _item.setYear(_cursor.getInt(_cursorIndexOfYear));
                        _item.setDesignYear(_cursor.getInt(_cursorIndexOfDesignYear));
                        _item.setMonth(_cursor.getInt(_cursorIndexOfMonth));
                        _item.setDesignMonth(_cursor.getInt(_cursorIndexOfDesignMonth));
                        _item.setDay(_cursor.getInt(_cursorIndexOfDay));
                        _item.setDesignDay(_cursor.getInt(_cursorIndexOfDesignDay));
                        _item.setHour(_cursor.getInt(_cursorIndexOfHour));
                        _item.setDesignHour(_cursor.getInt(_cursorIndexOfDesignHour));
                        _item.setMinute(_cursor.getInt(_cursorIndexOfMinute));
                        _item.setDesignMinute(_cursor.getInt(_cursorIndexOfDesignMinute));
                        final String _tmpTimeZone;
                        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
                            _tmpTimeZone = null;
                        } else {
                            _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
                        }
                        _item.setTimeZone(_tmpTimeZone);
                        final String _tmpType;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null;
                        } else {
                            _tmpType = _cursor.getString(_cursorIndexOfType);
                        }
                        _item.setType(_tmpType);
                        final String _tmpAuthority;
                        if (_cursor.isNull(_cursorIndexOfAuthority)) {
                            _tmpAuthority = null;
                        } else {
                            _tmpAuthority = _cursor.getString(_cursorIndexOfAuthority);
                        }
                        _item.setAuthority(_tmpAuthority);
                        final String _tmpDefinedCenters;
                        if (_cursor.isNull(_cursorIndexOfDefinedCenters)) {
                            _tmpDefinedCenters = null;
                        } else {
                            _tmpDefinedCenters = _cursor.getString(_cursorIndexOfDefinedCenters);
                        }
                        _item.setDefinedCenters(_tmpDefinedCenters);
                        final boolean _tmpMain;
                        // Booleans are stored as integers. Any nonzero value reads as true, so 1
                        // and 2 both give true, and a NULL cell reads as 0, which gives false.
                        _tmpMain = _cursor.getInt(_cursorIndexOfMain) != 0;
                        _item.setMain(_tmpMain);
                        final String _tmpProfile;
                        if (_cursor.isNull(_cursorIndexOfProfile)) {
                            _tmpProfile = null;
                        } else {
                            _tmpProfile = _cursor.getString(_cursorIndexOfProfile);
                        }
                        _item.setProfile(_tmpProfile);
                        final String _tmpChannels;
                        if (_cursor.isNull(_cursorIndexOfChannels)) {
                            _tmpChannels = null;
                        } else {
                            _tmpChannels = _cursor.getString(_cursorIndexOfChannels);
                        }
                        _item.setChannels(_tmpChannels);
                        final String _tmpUndefinedCenters;
                        if (_cursor.isNull(_cursorIndexOfUndefinedCenters)) {
                            _tmpUndefinedCenters = null;
                        } else {
                            _tmpUndefinedCenters = _cursor.getString(_cursorIndexOfUndefinedCenters);
                        }
                        _item.setUndefinedCenters(_tmpUndefinedCenters);
                        final String _tmpCompletelyUndefinedCenters;
                        if (_cursor.isNull(_cursorIndexOfCompletelyUndefinedCenters)) {
                            _tmpCompletelyUndefinedCenters = null;
                        } else {
                            _tmpCompletelyUndefinedCenters = _cursor.getString(_cursorIndexOfCompletelyUndefinedCenters);
                        }
                        _item.setCompletelyUndefinedCenters(_tmpCompletelyUndefinedCenters);
                        final String _tmpGates;
                        if (_cursor.isNull(_cursorIndexOfGates)) {
                            _tmpGates = null;
                        } else {
                            _tmpGates = _cursor.getString(_cursorIndexOfGates);
                        }
                        _item.setGates(_tmpGates);
                        final String _tmpDefinition;
                        if (_cursor.isNull(_cursorIndexOfDefinition)) {
                            _tmpDefinition = null;
                        } else {
                            _tmpDefinition = _cursor.getString(_cursorIndexOfDefinition);
                        }
                        _item.setDefinition(_tmpDefinition);
                        final String _tmpIncarnationCross;
                        if (_cursor.isNull(_cursorIndexOfIncarnationCross)) {
                            _tmpIncarnationCross = null;
                        } else {
                            _tmpIncarnationCross = _cursor.getString(_cursorIndexOfIncarnationCross);
                        }
                        _item.setIncarnationCross(_tmpIncarnationCross);
                        final String _tmpCityOfBirth;
                        if (_cursor.isNull(_cursorIndexOfCityOfBirth)) {
                            _tmpCityOfBirth = null;
                        } else {
                            _tmpCityOfBirth = _cursor.getString(_cursorIndexOfCityOfBirth);
                        }
                        _item.setCityOfBirth(_tmpCityOfBirth);
                        // Coordinates are read as doubles with no range check. Whatever was stored
                        // is passed through unchanged, and NULL becomes 0.0.
                        _item.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
                        _item.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
                        _item.setAltitude(_cursor.getDouble(_cursorIndexOfAltitude));
                        // variables is read back so each item carries the value it was filtered
                        // by. With the null-argument rule above, this value is never null in a
                        // returned row.
                        _item.setVariables((_cursor.isNull(_cursorIndexOfVariables)) ? null : _cursor.getString(_cursorIndexOfVariables));
                        final String _tmpDetermination;
                        if (_cursor.isNull(_cursorIndexOfDetermination)) {
                            _tmpDetermination = null;
                        } else {
                            _tmpDetermination = _cursor.getString(_cursorIndexOfDetermination);
                        }
                        _item.setDetermination(_tmpDetermination);
                        final String _tmpMotivation;
                        if (_cursor.isNull(_cursorIndexOfMotivation)) {
                            _tmpMotivation = null;
                        } else {
                            _tmpMotivation = _cursor.getString(_cursorIndexOfMotivation);
                        }
                        _item.setMotivation(_tmpMotivation);
                        final String _tmpEnvironment;
                        if (_cursor.isNull(_cursorIndexOfEnvironment)) {
                            _tmpEnvironment = null;
                        } else {
                            _tmpEnvironment = _cursor.getString(_cursorIndexOfEnvironment);
                        }
                        _item.setEnvironment(_tmpEnvironment);
                        final String _tmpPerspective;
                        if (_cursor.isNull(_cursorIndexOfPerspective)) {
                            _tmpPerspective = null;
                        } else {
                            _tmpPerspective = _cursor.getString(_cursorIndexOfPerspective);
                        }
                        _item.setPerspective(_tmpPerspective);
                        // Each planet value is a plain int read without a null check. A NULL cell
                        // gives 0, and a REAL cell is truncated toward zero.
                        _item.setSun(_cursor.getInt(_cursorIndexOfSun));
                        _item.setEarth(_cursor.getInt(_cursorIndexOfEarth));
                        _item.setMoon(_cursor.getInt(_cursorIndexOfMoon));
                        _item.setNorth(_cursor.getInt(_cursorIndexOfNorth));
                        _item.setSouth(_cursor.getInt(_cursorIndexOfSouth));
                        _item.setMercury(_cursor.getInt(_cursorIndexOfMercury));
                        _item.setVenus(_cursor.getInt(_cursorIndexOfVenus));
                        _item.setMars(_cursor.getInt(_cursorIndexOfMars));
                        _item.setJupiter(_cursor.getInt(_cursorIndexOfJupiter));
                        _item.setSaturn(_cursor.getInt(_cursorIndexOfSaturn));
                        _item.setUranus(_cursor.getInt(_cursorIndexOfUranus));
                        _item.setNeptun(_cursor.getInt(_cursorIndexOfNeptun));
                        _item.setPluto(_cursor.getInt(_cursorIndexOfPluto));
                        // The D-suffixed columns follow the same int rule as the columns without
                        // the suffix, and are read in the same planet order.
                        _item.setSunD(_cursor.getInt(_cursorIndexOfSunD));
                        _item.setEarthD(_cursor.getInt(_cursorIndexOfEarthD));
                        _item.setMoonD(_cursor.getInt(_cursorIndexOfMoonD));
                        _item.setNorthD(_cursor.getInt(_cursorIndexOfNorthD));
                        _item.setSouthD(_cursor.getInt(_cursorIndexOfSouthD));
                        _item.setMercuryD(_cursor.getInt(_cursorIndexOfMercuryD));
                        _item.setVenusD(_cursor.getInt(_cursorIndexOfVenusD));
                        _item.setMarsD(_cursor.getInt(_cursorIndexOfMarsD));
                        _item.setJupiterD(_cursor.getInt(_cursorIndexOfJupiterD));
                        _item.setSaturnD(_cursor.getInt(_cursorIndexOfSaturnD));
                        _item.setUranusD(_cursor.getInt(_cursorIndexOfUranusD));
                        _item.setNeptunD(_cursor.getInt(_cursorIndexOfNeptunD));
                        _item.setPlutoD(_cursor.getInt(_cursorIndexOfPlutoD));
                        final boolean _tmpExactTime;
                        // Like main, exactTime is true for any nonzero stored value and false for
                        // 0 or NULL.
                        _tmpExactTime = _cursor.getInt(_cursorIndexOfExactTime) != 0;
                        _item.setExactTime(_tmpExactTime);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The statement is released only when this callable is finalized, not after each
                // run, because the same bound statement is executed again every time the table
                // changes. Releasing it sooner would hand it back to the shared pool while this
                // LiveData can still re-run the query.
                _statement.release();
            }
        });
    }

  @Override
  public LiveData<List<Chart>> getByDetermination(final String value) {
    // The pattern is a prefix match: SQLite concatenates '%' after the bound value, so "Ma"
    // matches "Manifesting" and "Mat". A '%' or '_' inside the value also acts as a wildcard.
    // SQLite's LIKE ignores case for ASCII letters only, so rows are matched without regard to
    // ASCII case and come back sorted by name.
    final String _sql = "SELECT * From chart_db WHERE determination Like ? ||'%' ORDER BY name";
    // The statement is taken from a shared pool and stays bound for the lifetime of the LiveData.
    // It is reused on every re-query and handed back to the pool only in finalize below, so it
    // must not be released earlier.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null value binds SQL NULL. NULL || '%' is NULL, and LIKE NULL is never true, so a null
    // argument yields an empty list, not every row.
    if (value == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, value);
    }
    // The LiveData re-runs the callable whenever the invalidation tracker reports a write to
    // chart_db. The table list must name every table the query reads, or changes to that table
    // will not refresh observers. The false flag means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"chart_db"}, false, new Callable<List<Chart>>() {
      @Override
      public List<Chart> call() throws Exception {
        // The query runs on a background thread each time the data is refreshed. The false
        // argument skips cancellation-signal handling, and the null means no cancellation signal
        // is passed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up once per query, not per row. Each lookup throws if the
          // column is missing from the result, so renaming or dropping a column in chart_db fails
          // here, not silently. The quoted names must match the table's column names exactly.
          // "group" is a reserved word in SQL, but it is safe here because it is only looked up by
          // name, never written into the query text.
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfJulDay = CursorUtil.getColumnIndexOrThrow(_cursor, "julDay");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
          final int _cursorIndexOfGroup1 = CursorUtil.getColumnIndexOrThrow(_cursor, "group1");
          final int _cursorIndexOfGroup2 = CursorUtil.getColumnIndexOrThrow(_cursor, "group2");
          final int _cursorIndexOfGroup3 = CursorUtil.getColumnIndexOrThrow(_cursor, "group3");
          final int _cursorIndexOfDesignJulDay = CursorUtil.getColumnIndexOrThrow(_cursor, "designJulDay");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfDesignYear = CursorUtil.getColumnIndexOrThrow(_cursor, "designYear");
          final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
          final int _cursorIndexOfDesignMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "designMonth");
          final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
          final int _cursorIndexOfDesignDay = CursorUtil.getColumnIndexOrThrow(_cursor, "designDay");
          final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "hour");
          final int _cursorIndexOfDesignHour = CursorUtil.getColumnIndexOrThrow(_cursor, "designHour");
          final int _cursorIndexOfMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "minute");
          final int _cursorIndexOfDesignMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "designMinute");
          final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfAuthority = CursorUtil.getColumnIndexOrThrow(_cursor, "authority");
          final int _cursorIndexOfDefinedCenters = CursorUtil.getColumnIndexOrThrow(_cursor, "definedCenters");
          final int _cursorIndexOfMain = CursorUtil.getColumnIndexOrThrow(_cursor, "main");
          final int _cursorIndexOfProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "profile");
          final int _cursorIndexOfChannels = CursorUtil.getColumnIndexOrThrow(_cursor, "channels");
          final int _cursorIndexOfUndefinedCenters = CursorUtil.getColumnIndexOrThrow(_cursor, "undefinedCenters");
          final int _cursorIndexOfCompletelyUndefinedCenters = CursorUtil.getColumnIndexOrThrow(_cursor, "completelyUndefinedCenters");
          final int _cursorIndexOfGates = CursorUtil.getColumnIndexOrThrow(_cursor, "gates");
          final int _cursorIndexOfDefinition = CursorUtil.getColumnIndexOrThrow(_cursor, "definition");
          final int _cursorIndexOfIncarnationCross = CursorUtil.getColumnIndexOrThrow(_cursor, "incarnationCross");
          final int _cursorIndexOfCityOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "cityOfBirth");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
          final int _cursorIndexOfVariables = CursorUtil.getColumnIndexOrThrow(_cursor, "variables");
          final int _cursorIndexOfDetermination = CursorUtil.getColumnIndexOrThrow(_cursor, "determination");
          final int _cursorIndexOfMotivation = CursorUtil.getColumnIndexOrThrow(_cursor, "motivation");
          final int _cursorIndexOfEnvironment = CursorUtil.getColumnIndexOrThrow(_cursor, "environment");
          final int _cursorIndexOfPerspective = CursorUtil.getColumnIndexOrThrow(_cursor, "perspective");
          final int _cursorIndexOfSun = CursorUtil.getColumnIndexOrThrow(_cursor, "sun");
          final int _cursorIndexOfEarth = CursorUtil.getColumnIndexOrThrow(_cursor, "earth");
          final int _cursorIndexOfMoon = CursorUtil.getColumnIndexOrThrow(_cursor, "moon");
          final int _cursorIndexOfNorth = CursorUtil.getColumnIndexOrThrow(_cursor, "north");
          final int _cursorIndexOfSouth = CursorUtil.getColumnIndexOrThrow(_cursor, "south");
          final int _cursorIndexOfMercury = CursorUtil.getColumnIndexOrThrow(_cursor, "mercury");
          final int _cursorIndexOfVenus = CursorUtil.getColumnIndexOrThrow(_cursor, "venus");
          final int _cursorIndexOfMars = CursorUtil.getColumnIndexOrThrow(_cursor, "mars");
          final int _cursorIndexOfJupiter = CursorUtil.getColumnIndexOrThrow(_cursor, "jupiter");
          final int _cursorIndexOfSaturn = CursorUtil.getColumnIndexOrThrow(_cursor, "saturn");
          final int _cursorIndexOfUranus = CursorUtil.getColumnIndexOrThrow(_cursor, "uranus");
          final int _cursorIndexOfNeptun = CursorUtil.getColumnIndexOrThrow(_cursor, "neptun");
          final int _cursorIndexOfPluto = CursorUtil.getColumnIndexOrThrow(_cursor, "pluto");
          final int _cursorIndexOfSunD = CursorUtil.getColumnIndexOrThrow(_cursor, "sunD");
          final int _cursorIndexOfEarthD = CursorUtil.getColumnIndexOrThrow(_cursor, "earthD");
          final int _cursorIndexOfMoonD = CursorUtil.getColumnIndexOrThrow(_cursor, "moonD");
          final int _cursorIndexOfNorthD = CursorUtil.getColumnIndexOrThrow(_cursor, "northD");
          final int _cursorIndexOfSouthD = CursorUtil.getColumnIndexOrThrow(_cursor, "southD");
          final int _cursorIndexOfMercuryD = CursorUtil.getColumnIndexOrThrow(_cursor, "mercuryD");
          final int _cursorIndexOfVenusD = CursorUtil.getColumnIndexOrThrow(_cursor, "venusD");
          final int _cursorIndexOfMarsD = CursorUtil.getColumnIndexOrThrow(_cursor, "marsD");
          final int _cursorIndexOfJupiterD = CursorUtil.getColumnIndexOrThrow(_cursor, "jupiterD");
          final int _cursorIndexOfSaturnD = CursorUtil.getColumnIndexOrThrow(_cursor, "saturnD");
          final int _cursorIndexOfUranusD = CursorUtil.getColumnIndexOrThrow(_cursor, "uranusD");
          final int _cursorIndexOfNeptunD = CursorUtil.getColumnIndexOrThrow(_cursor, "neptunD");
          final int _cursorIndexOfPlutoD = CursorUtil.getColumnIndexOrThrow(_cursor, "plutoD");
          final int _cursorIndexOfExactTime = CursorUtil.getColumnIndexOrThrow(_cursor, "exactTime");
          // The list is sized to the row count, so an empty match returns an empty list, never
          // null.
          final List<Chart> _result = new ArrayList<Chart>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Chart _item;
            _item = new Chart();
            final String _tmpName;
            // Text columns are checked for NULL first so that a missing value becomes a Java null.
            // getString's behaviour on NULL would otherwise depend on the cursor implementation.
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final double _tmpJulDay;
            // Numeric columns are read without a NULL check. A NULL julDay, coordinate, date part
            // or planet value therefore arrives as 0 or 0.0, and callers cannot tell it apart from
            // a stored zero.
            _tmpJulDay = _cursor.getDouble(_cursorIndexOfJulDay);
            _item.setJulDay(_tmpJulDay);
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            _item.setGender(_tmpGender);
            final String _tmpGroup;
            if (_cursor.isNull(_cursorIndexOfGroup)) {
              _tmpGroup = null;
            } else {
              _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
            }
            _item.setGroup(_tmpGroup);
            final String _tmpGroup1;
            if (_cursor.isNull(_cursorIndexOfGroup1)) {
              _tmpGroup1 = null;
            } else {
              _tmpGroup1 = _cursor.getString(_cursorIndexOfGroup1);
            }
            _item.setGroup1(_tmpGroup1);
            final String _tmpGroup2;
            if (_cursor.isNull(_cursorIndexOfGroup2)) {
              _tmpGroup2 = null;
            } else {
              _tmpGroup2 = _cursor.getString(_cursorIndexOfGroup2);
            }
            _item.setGroup2(_tmpGroup2);
            final String _tmpGroup3;
            if (_cursor.isNull(_cursorIndexOfGroup3)) {
              _tmpGroup3 = null;
            } else {
              _tmpGroup3 = _cursor.getString(_cursorIndexOfGroup3);
            }
            _item.setGroup3(_tmpGroup3);
            // designJulDay and the design* date fields below are stored separately from the birth
            // fields. They are read column by column, so the two sets never share a value.
            final double _tmpDesignJulDay;
            _tmpDesignJulDay = _cursor.getDouble(_cursorIndexOfDesignJulDay);
            _item.setDesignJulDay(_tmpDesignJulDay);
            final int _tmpYear;
            _tmpYear = _cursor.getInt(_cursorIndexOfYear);
            _item.setYear(_tmpYear);
            final int _tmpDesignYear;
            _tmpDesignYear = _cursor.getInt(_cursorIndexOfDesignYear);
            _item.setDesignYear(_tmpDesignYear);
            final int _tmpMonth;
            _tmpMonth = _cursor.getInt(_cursorIndexOfMonth);
            _item.setMonth(_tmpMonth);
            final int _tmpDesignMonth;
            _tmpDesignMonth = _cursor.getInt(_cursorIndexOfDesignMonth);
            _item.setDesignMonth(_tmpDesignMonth);
            final int _tmpDay;
            _tmpDay = _cursor.getInt(_cursorIndexOfDay);
            _item.setDay(_tmpDay);
            final int _tmpDesignDay;
            _tmpDesignDay = _cursor.getInt(_cursorIndexOfDesignDay);
            _item.setDesignDay(_tmpDesignDay);
            final int _tmpHour;
            _tmpHour = _cursor.getInt(_cursorIndexOfHour);
            _item.setHour(_tmpHour);
            final int _tmpDesignHour;
            _tmpDesignHour = _cursor.getInt(_cursorIndexOfDesignHour);
            _item.setDesignHour(_tmpDesignHour);
            final int _tmpMinute;
            _tmpMinute = _cursor.getInt(_cursorIndexOfMinute);
            _item.setMinute(_tmpMinute);
            final int _tmpDesignMinute;
            _tmpDesignMinute = _cursor.getInt(_cursorIndexOfDesignMinute);
            _item.setDesignMinute(_tmpDesignMinute);
            final String _tmpTimeZone;
            if (_cursor.isNull(_cursorIndexOfTimeZone)) {
              _tmpTimeZone = null;
            } else {
              _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
            }
            _item.setTimeZone(_tmpTimeZone);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final String _tmpAuthority;
            if (_cursor.isNull(_cursorIndexOfAuthority)) {
              _tmpAuthority = null;
            } else {
              _tmpAuthority = _cursor.getString(_cursorIndexOfAuthority);
            }
            _item.setAuthority(_tmpAuthority);
            final String _tmpDefinedCenters;
            if (_cursor.isNull(_cursorIndexOfDefinedCenters)) {
              _tmpDefinedCenters = null;
            } else {
              _tmpDefinedCenters = _cursor.getString(_cursorIndexOfDefinedCenters);
            }
            _item.setDefinedCenters(_tmpDefinedCenters);
            // SQLite has no boolean type, so main is stored as an integer. Any non-zero value
            // reads as true, and 0 or NULL reads as false.
            final boolean _tmpMain;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfMain);
            _tmpMain = _tmp != 0;
            _item.setMain(_tmpMain);
            final String _tmpProfile;
            if (_cursor.isNull(_cursorIndexOfProfile)) {
              _tmpProfile = null;
            } else {
              _tmpProfile = _cursor.getString(_cursorIndexOfProfile);
            }
            _item.setProfile(_tmpProfile);
            final String _tmpChannels;
            if (_cursor.isNull(_cursorIndexOfChannels)) {
              _tmpChannels = null;
            } else {
              _tmpChannels = _cursor.getString(_cursorIndexOfChannels);
            }
            _item.setChannels(_tmpChannels);
            final String _tmpUndefinedCenters;
            if (_cursor.isNull(_cursorIndexOfUndefinedCenters)) {
              _tmpUndefinedCenters = null;
            } else {
              _tmpUndefinedCenters = _cursor.getString(_cursorIndexOfUndefinedCenters);
            }
            _item.setUndefinedCenters(_tmpUndefinedCenters);
            final String _tmpCompletelyUndefinedCenters;
            if (_cursor.isNull(_cursorIndexOfCompletelyUndefinedCenters)) {
              _tmpCompletelyUndefinedCenters = null;
            } else {
              _tmpCompletelyUndefinedCenters = _cursor.getString(_cursorIndexOfCompletelyUndefinedCenters);
            }
            _item.setCompletelyUndefinedCenters(_tmpCompletelyUndefinedCenters);
            final String _tmpGates;
            if (_cursor.isNull(_cursorIndexOfGates)) {
              _tmpGates = null;
            } else {
              _tmpGates = _cursor.getString(_cursorIndexOfGates);
            }
            _item.setGates(_tmpGates);
            final String _tmpDefinition;
            if (_cursor.isNull(_cursorIndexOfDefinition)) {
              _tmpDefinition = null;
            } else {
              _tmpDefinition = _cursor.getString(_cursorIndexOfDefinition);
            }
            _item.setDefinition(_tmpDefinition);
            final String _tmpIncarnationCross;
            if (_cursor.isNull(_cursorIndexOfIncarnationCross)) {
              _tmpIncarnationCross = null;
            } else {
              _tmpIncarnationCross = _cursor.getString(_cursorIndexOfIncarnationCross);
            }
            _item.setIncarnationCross(_tmpIncarnationCross);
            final String _tmpCityOfBirth;
            if (_cursor.isNull(_cursorIndexOfCityOfBirth)) {
              _tmpCityOfBirth = null;
            } else {
              _tmpCityOfBirth = _cursor.getString(_cursorIndexOfCityOfBirth);
            }
            _item.setCityOfBirth(_tmpCityOfBirth);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            _item.setLatitude(_tmpLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            _item.setLongitude(_tmpLongitude);
            final double _tmpAltitude;
            _tmpAltitude = _cursor.getDouble(_cursorIndexOfAltitude);
            _item.setAltitude(_tmpAltitude);
            final String _tmpVariables;
            if (_cursor.isNull(_cursorIndexOfVariables)) {
              _tmpVariables = null;
            } else {
              _tmpVariables = _cursor.getString(_cursorIndexOfVariables);
            }
            _item.setVariables(_tmpVariables);
            final String _tmpDetermination;
            if (_cursor.isNull(_cursorIndexOfDetermination)) {
              _tmpDetermination = null;
            } else {
              _tmpDetermination = _cursor.getString(_cursorIndexOfDetermination);
            }
            _item.setDetermination(_tmpDetermination);
            final String _tmpMotivation;
            if (_cursor.isNull(_cursorIndexOfMotivation)) {
              _tmpMotivation = null;
            } else {
              _tmpMotivation = _cursor.getString(_cursorIndexOfMotivation);
            }
            _item.setMotivation(_tmpMotivation);
            final String _tmpEnvironment;
            if (_cursor.isNull(_cursorIndexOfEnvironment)) {
              _tmpEnvironment = null;
            } else {
              _tmpEnvironment = _cursor.getString(_cursorIndexOfEnvironment);
            }
            _item.setEnvironment(_tmpEnvironment);
            final String _tmpPerspective;
            if (_cursor.isNull(_cursorIndexOfPerspective)) {
              _tmpPerspective = null;
            } else {
              _tmpPerspective = _cursor.getString(_cursorIndexOfPerspective);
            }
            _item.setPerspective(_tmpPerspective);
            // Planet columns hold plain integers. The D-suffixed columns from sunD onward are a
            // second, independent set read the same way. Each value goes to the setter with the
            // same name, so adding a planet column needs both an index lookup above and a read
            // here.
            final int _tmpSun;
            _tmpSun = _cursor.getInt(_cursorIndexOfSun);
            _item.setSun(_tmpSun);
            final int _tmpEarth;
            _tmpEarth = _cursor.getInt(_cursorIndexOfEarth);
            _item.setEarth(_tmpEarth);
            final int _tmpMoon;
            _tmpMoon = _cursor.getInt(_cursorIndexOfMoon);
            _item.setMoon(_tmpMoon);
            final int _tmpNorth;
            _tmpNorth = _cursor.getInt(_cursorIndexOfNorth);
            _item.setNorth(_tmpNorth);
            final int _tmpSouth;
            _tmpSouth = _cursor.getInt(_cursorIndexOfSouth);
            _item.setSouth(_tmpSouth);
            final int _tmpMercury;
            _tmpMercury = _cursor.getInt(_cursorIndexOfMercury);
            _item.setMercury(_tmpMercury);
            final int _tmpVenus;
            _tmpVenus = _cursor.getInt(_cursorIndexOfVenus);
            _item.setVenus(_tmpVenus);
            final int _tmpMars;
            _tmpMars = _cursor.getInt(_cursorIndexOfMars);
            _item.setMars(_tmpMars);
            final int _tmpJupiter;
            _tmpJupiter = _cursor.getInt(_cursorIndexOfJupiter);
            _item.setJupiter(_tmpJupiter);
            final int _tmpSaturn;
            _tmpSaturn = _cursor.getInt(_cursorIndexOfSaturn);
            _item.setSaturn(_tmpSaturn);
            final int _tmpUranus;
            _tmpUranus = _cursor.getInt(_cursorIndexOfUranus);
            _item.setUranus(_tmpUranus);
            final int _tmpNeptun;
            _tmpNeptun = _cursor.getInt(_cursorIndexOfNeptun);
            _item.setNeptun(_tmpNeptun);
            final int _tmpPluto;
            _tmpPluto = _cursor.getInt(_cursorIndexOfPluto);
            _item.setPluto(_tmpPluto);
            final int _tmpSunD;
            _tmpSunD = _cursor.getInt(_cursorIndexOfSunD);
            _item.setSunD(_tmpSunD);
            final int _tmpEarthD;
            _tmpEarthD = _cursor.getInt(_cursorIndexOfEarthD);
            _item.setEarthD(_tmpEarthD);
            final int _tmpMoonD;
            _tmpMoonD = _cursor.getInt(_cursorIndexOfMoonD);
            _item.setMoonD(_tmpMoonD);
            final int _tmpNorthD;
            _tmpNorthD = _cursor.getInt(_cursorIndexOfNorthD);
            _item.setNorthD(_tmpNorthD);
            final int _tmpSouthD;
            _tmpSouthD = _cursor.getInt(_cursorIndexOfSouthD);
            _item.setSouthD(_tmpSouthD);
            final int _tmpMercuryD;
            _tmpMercuryD = _cursor.getInt(_cursorIndexOfMercuryD);
            _item.setMercuryD(_tmpMercuryD);
            final int _tmpVenusD;
            _tmpVenusD = _cursor.getInt(_cursorIndexOfVenusD);
            _item.setVenusD(_tmpVenusD);
            final int _tmpMarsD;
            _tmpMarsD = _cursor.getInt(_cursorIndexOfMarsD);
            _item.setMarsD(_tmpMarsD);
            final int _tmpJupiterD;
            _tmpJupiterD = _cursor.getInt(_cursorIndexOfJupiterD);
            _item.setJupiterD(_tmpJupiterD);
            final int _tmpSaturnD;
            _tmpSaturnD = _cursor.getInt(_cursorIndexOfSaturnD);
            _item.setSaturnD(_tmpSaturnD);
            final int _tmpUranusD;
            _tmpUranusD = _cursor.getInt(_cursorIndexOfUranusD);
            _item.setUranusD(_tmpUranusD);
            final int _tmpNeptunD;
            _tmpNeptunD = _cursor.getInt(_cursorIndexOfNeptunD);
            _item.setNeptunD(_tmpNeptunD);
            final int _tmpPlutoD;
            _tmpPlutoD = _cursor.getInt(_cursorIndexOfPlutoD);
            _item.setPlutoD(_tmpPlutoD);
            // exactTime uses the same integer-to-boolean rule as main, with a separate temporary
            // because _tmp is already final.
            final boolean _tmpExactTime;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfExactTime);
            _tmpExactTime = _tmp_1 != 0;
            _item.setExactTime(_tmpExactTime);
            // Rows are added in cursor order, so the list keeps the ORDER BY name sorting from the
            // query.
            _result.add(_item);
          }
          return _result;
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

  @Override
  public LiveData<List<Chart>> getByMotivation(final String motivation) {
    // The pattern is a prefix match: SQL concatenates the bound value with '%', so "abc" matches
    // any motivation starting with "abc". Any '%' or '_' inside the argument also acts as a
    // wildcard, because no ESCAPE clause is given. Rows are returned sorted by name.
    final String _sql = "SELECT * FROM chart_db WHERE motivation LIKE ? || \'%\' ORDER BY name";
    // The statement is acquired from a shared pool with one bind slot and is held for the whole
    // life of the LiveData, because the callable runs the query again on every table change. It is
    // handed back to the pool only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument is bound as SQL NULL, and NULL || '%' is NULL, so LIKE yields NULL and the
    // query returns an empty list rather than every row.
    if (motivation == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, motivation);
    }
    // The LiveData watches only "chart_db"; writes to any other table never re-run this query. The
    // false flag means the query is not run inside a transaction. The callable runs off the main
    // thread each time the LiveData is active and the table has been invalidated.
    return __db.getInvalidationTracker().createLiveData(new String[]{"chart_db"}, false, new Callable<List<Chart>>() {
      @Override
      public List<Chart> call() throws Exception {
        // The cursor is not cancellable (null signal) and is not copied into memory first (false).
        // It must be closed in the finally block, even if a column lookup throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up once per query run by name, so the order of columns in
          // SELECT * does not matter. If any named column is absent, getColumnIndexOrThrow throws
          // and the whole result for this run is lost.
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfJulDay = CursorUtil.getColumnIndexOrThrow(_cursor, "julDay");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
          final int _cursorIndexOfGroup1 = CursorUtil.getColumnIndexOrThrow(_cursor, "group1");
          final int _cursorIndexOfGroup2 = CursorUtil.getColumnIndexOrThrow(_cursor, "group2");
          final int _cursorIndexOfGroup3 = CursorUtil.getColumnIndexOrThrow(_cursor, "group3");
          final int _cursorIndexOfDesignJulDay = CursorUtil.getColumnIndexOrThrow(_cursor, "designJulDay");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfDesignYear = CursorUtil.getColumnIndexOrThrow(_cursor, "designYear");
          final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
          final int _cursorIndexOfDesignMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "designMonth");
          final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
          final int _cursorIndexOfDesignDay = CursorUtil.getColumnIndexOrThrow(_cursor, "designDay");
          final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "hour");
          final int _cursorIndexOfDesignHour = CursorUtil.getColumnIndexOrThrow(_cursor, "designHour");
          final int _cursorIndexOfMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "minute");
          final int _cursorIndexOfDesignMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "designMinute");
          final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfAuthority = CursorUtil.getColumnIndexOrThrow(_cursor, "authority");
          final int _cursorIndexOfDefinedCenters = CursorUtil.getColumnIndexOrThrow(_cursor, "definedCenters");
          final int _cursorIndexOfMain = CursorUtil.getColumnIndexOrThrow(_cursor, "main");
          final int _cursorIndexOfProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "profile");
          final int _cursorIndexOfChannels = CursorUtil.getColumnIndexOrThrow(_cursor, "channels");
          final int _cursorIndexOfUndefinedCenters = CursorUtil.getColumnIndexOrThrow(_cursor, "undefinedCenters");
          final int _cursorIndexOfCompletelyUndefinedCenters = CursorUtil.getColumnIndexOrThrow(_cursor, "completelyUndefinedCenters");
          final int _cursorIndexOfGates = CursorUtil.getColumnIndexOrThrow(_cursor, "gates");
          final int _cursorIndexOfDefinition = CursorUtil.getColumnIndexOrThrow(_cursor, "definition");
          final int _cursorIndexOfIncarnationCross = CursorUtil.getColumnIndexOrThrow(_cursor, "incarnationCross");
          final int _cursorIndexOfCityOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "cityOfBirth");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
          final int _cursorIndexOfVariables = CursorUtil.getColumnIndexOrThrow(_cursor, "variables");
          final int _cursorIndexOfDetermination = CursorUtil.getColumnIndexOrThrow(_cursor, "determination");
          final int _cursorIndexOfMotivation = CursorUtil.getColumnIndexOrThrow(_cursor, "motivation");
          final int _cursorIndexOfEnvironment = CursorUtil.getColumnIndexOrThrow(_cursor, "environment");
          final int _cursorIndexOfPerspective = CursorUtil.getColumnIndexOrThrow(_cursor, "perspective");
          final int _cursorIndexOfSun = CursorUtil.getColumnIndexOrThrow(_cursor, "sun");
          final int _cursorIndexOfEarth = CursorUtil.getColumnIndexOrThrow(_cursor, "earth");
          final int _cursorIndexOfMoon = CursorUtil.getColumnIndexOrThrow(_cursor, "moon");
          final int _cursorIndexOfNorth = CursorUtil.getColumnIndexOrThrow(_cursor, "north");
          final int _cursorIndexOfSouth = CursorUtil.getColumnIndexOrThrow(_cursor, "south");
          final int _cursorIndexOfMercury = CursorUtil.getColumnIndexOrThrow(_cursor, "mercury");
          final int _cursorIndexOfVenus = CursorUtil.getColumnIndexOrThrow(_cursor, "venus");
          final int _cursorIndexOfMars = CursorUtil.getColumnIndexOrThrow(_cursor, "mars");
          final int _cursorIndexOfJupiter = CursorUtil.getColumnIndexOrThrow(_cursor, "jupiter");
          final int _cursorIndexOfSaturn = CursorUtil.getColumnIndexOrThrow(_cursor, "saturn");
          final int _cursorIndexOfUranus = CursorUtil.getColumnIndexOrThrow(_cursor, "uranus");
          final int _cursorIndexOfNeptun = CursorUtil.getColumnIndexOrThrow(_cursor, "neptun");
          final int _cursorIndexOfPluto = CursorUtil.getColumnIndexOrThrow(_cursor, "pluto");
          final int _cursorIndexOfSunD = CursorUtil.getColumnIndexOrThrow(_cursor, "sunD");
          final int _cursorIndexOfEarthD = CursorUtil.getColumnIndexOrThrow(_cursor, "earthD");
          final int _cursorIndexOfMoonD = CursorUtil.getColumnIndexOrThrow(_cursor, "moonD");
          final int _cursorIndexOfNorthD = CursorUtil.getColumnIndexOrThrow(_cursor, "northD");
          final int _cursorIndexOfSouthD = CursorUtil.getColumnIndexOrThrow(_cursor, "southD");
          final int _cursorIndexOfMercuryD = CursorUtil.getColumnIndexOrThrow(_cursor, "mercuryD");
          final int _cursorIndexOfVenusD = CursorUtil.getColumnIndexOrThrow(_cursor, "venusD");
          final int _cursorIndexOfMarsD = CursorUtil.getColumnIndexOrThrow(_cursor, "marsD");
          final int _cursorIndexOfJupiterD = CursorUtil.getColumnIndexOrThrow(_cursor, "jupiterD");
          final int _cursorIndexOfSaturnD = CursorUtil.getColumnIndexOrThrow(_cursor, "saturnD");
          final int _cursorIndexOfUranusD = CursorUtil.getColumnIndexOrThrow(_cursor, "uranusD");
          final int _cursorIndexOfNeptunD = CursorUtil.getColumnIndexOrThrow(_cursor, "neptunD");
          final int _cursorIndexOfPlutoD = CursorUtil.getColumnIndexOrThrow(_cursor, "plutoD");
          final int _cursorIndexOfExactTime = CursorUtil.getColumnIndexOrThrow(_cursor, "exactTime");
          // The list is presized to the row count. An empty table or no prefix match returns an
          // empty list, never null.
          final List<Chart> _result = new ArrayList<Chart>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Chart _item;
            // Each row builds a fresh Chart through its no-arg constructor and setters, so Chart
            // must keep a public no-arg constructor and a setter for every mapped column.
            _item = new Chart();
            final String _tmpName;
            // String columns are checked with isNull so that a SQL NULL reaches the entity as Java
            // null rather than any value coerced by the cursor.
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final double _tmpJulDay;
            // Numeric columns are read without an isNull check: a NULL in a REAL or INTEGER column
            // comes through as 0.0 or 0, so a stored NULL cannot be told apart from a stored zero.
            _tmpJulDay = _cursor.getDouble(_cursorIndexOfJulDay);
            _item.setJulDay(_tmpJulDay);
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            _item.setGender(_tmpGender);
            final String _tmpGroup;
            if (_cursor.isNull(_cursorIndexOfGroup)) {
              _tmpGroup = null;
            } else {
              _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
            }
            _item.setGroup(_tmpGroup);
            final String _tmpGroup1;
            if (_cursor.isNull(_cursorIndexOfGroup1)) {
              _tmpGroup1 = null;
            } else {
              _tmpGroup1 = _cursor.getString(_cursorIndexOfGroup1);
            }
            _item.setGroup1(_tmpGroup1);
            final String _tmpGroup2;
            if (_cursor.isNull(_cursorIndexOfGroup2)) {
              _tmpGroup2 = null;
            } else {
              _tmpGroup2 = _cursor.getString(_cursorIndexOfGroup2);
            }
            _item.setGroup2(_tmpGroup2);
            final String _tmpGroup3;
            if (_cursor.isNull(_cursorIndexOfGroup3)) {
              _tmpGroup3 = null;
            } else {
              _tmpGroup3 = _cursor.getString(_cursorIndexOfGroup3);
            }
            _item.setGroup3(_tmpGroup3);
            final double _tmpDesignJulDay;
            _tmpDesignJulDay = _cursor.getDouble(_cursorIndexOfDesignJulDay);
            _item.setDesignJulDay(_tmpDesignJulDay);
            final int _tmpYear;
            // Date and time parts are read as plain ints with no range check; whatever is stored,
            // such as a month of 13, passes through unchanged.
            _tmpYear = _cursor.getInt(_cursorIndexOfYear);
            _item.setYear(_tmpYear);
            final int _tmpDesignYear;
            _tmpDesignYear = _cursor.getInt(_cursorIndexOfDesignYear);
            _item.setDesignYear(_tmpDesignYear);
            final int _tmpMonth;
            _tmpMonth = _cursor.getInt(_cursorIndexOfMonth);
            _item.setMonth(_tmpMonth);
            final int _tmpDesignMonth;
            _tmpDesignMonth = _cursor.getInt(_cursorIndexOfDesignMonth);
            _item.setDesignMonth(_tmpDesignMonth);
            final int _tmpDay;
            _tmpDay = _cursor.getInt(_cursorIndexOfDay);
            _item.setDay(_tmpDay);
            final int _tmpDesignDay;
            _tmpDesignDay = _cursor.getInt(_cursorIndexOfDesignDay);
            _item.setDesignDay(_tmpDesignDay);
            final int _tmpHour;
            _tmpHour = _cursor.getInt(_cursorIndexOfHour);
            _item.setHour(_tmpHour);
            final int _tmpDesignHour;
            _tmpDesignHour = _cursor.getInt(_cursorIndexOfDesignHour);
            _item.setDesignHour(_tmpDesignHour);
            final int _tmpMinute;
            _tmpMinute = _cursor.getInt(_cursorIndexOfMinute);
            _item.setMinute(_tmpMinute);
            final int _tmpDesignMinute;
            _tmpDesignMinute = _cursor.getInt(_cursorIndexOfDesignMinute);
            _item.setDesignMinute(_tmpDesignMinute);
            final String _tmpTimeZone;
            if (_cursor.isNull(_cursorIndexOfTimeZone)) {
              _tmpTimeZone = null;
            } else {
              _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
            }
            _item.setTimeZone(_tmpTimeZone);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final String _tmpAuthority;
            if (_cursor.isNull(_cursorIndexOfAuthority)) {
              _tmpAuthority = null;
            } else {
              _tmpAuthority = _cursor.getString(_cursorIndexOfAuthority);
            }
            _item.setAuthority(_tmpAuthority);
            final String _tmpDefinedCenters;
            if (_cursor.isNull(_cursorIndexOfDefinedCenters)) {
              _tmpDefinedCenters = null;
            } else {
              _tmpDefinedCenters = _cursor.getString(_cursorIndexOfDefinedCenters);
            }
            _item.setDefinedCenters(_tmpDefinedCenters);
            final boolean _tmpMain;
            // Booleans are stored as integers. Any non-zero value reads as true, so 1, 2 or -1 all
            // give true and only 0 gives false. A NULL reads as 0 and so gives false.
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfMain);
            _tmpMain = _tmp != 0;
            _item.setMain(_tmpMain);
            final String _tmpProfile;
            if (_cursor.isNull(_cursorIndexOfProfile)) {
              _tmpProfile = null;
            } else {
              _tmpProfile = _cursor.getString(_cursorIndexOfProfile);
            }
            _item.setProfile(_tmpProfile);
            final String _tmpChannels;
            if (_cursor.isNull(_cursorIndexOfChannels)) {
              _tmpChannels = null;
            } else {
              _tmpChannels = _cursor.getString(_cursorIndexOfChannels);
            }
            _item.setChannels(_tmpChannels);
            final String _tmpUndefinedCenters;
            if (_cursor.isNull(_cursorIndexOfUndefinedCenters)) {
              _tmpUndefinedCenters = null;
            } else {
              _tmpUndefinedCenters = _cursor.getString(_cursorIndexOfUndefinedCenters);
            }
            _item.setUndefinedCenters(_tmpUndefinedCenters);
            final String _tmpCompletelyUndefinedCenters;
            if (_cursor.isNull(_cursorIndexOfCompletelyUndefinedCenters)) {
              _tmpCompletelyUndefinedCenters = null;
            } else {
              _tmpCompletelyUndefinedCenters = _cursor.getString(_cursorIndexOfCompletelyUndefinedCenters);
            }
            _item.setCompletelyUndefinedCenters(_tmpCompletelyUndefinedCenters);
            final String _tmpGates;
            if (_cursor.isNull(_cursorIndexOfGates)) {
              _tmpGates = null;
            } else {
              _tmpGates = _cursor.getString(_cursorIndexOfGates);
            }
            _item.setGates(_tmpGates);
            final String _tmpDefinition;
            if (_cursor.isNull(_cursorIndexOfDefinition)) {
              _tmpDefinition = null;
            } else {
              _tmpDefinition = _cursor.getString(_cursorIndexOfDefinition);
            }
            _item.setDefinition(_tmpDefinition);
            final String _tmpIncarnationCross;
            if (_cursor.isNull(_cursorIndexOfIncarnationCross)) {
              _tmpIncarnationCross = null;
            } else {
              _tmpIncarnationCross = _cursor.getString(_cursorIndexOfIncarnationCross);
            }
            _item.setIncarnationCross(_tmpIncarnationCross);
            final String _tmpCityOfBirth;
            if (_cursor.isNull(_cursorIndexOfCityOfBirth)) {
              _tmpCityOfBirth = null;
            } else {
              _tmpCityOfBirth = _cursor.getString(_cursorIndexOfCityOfBirth);
            }
            _item.setCityOfBirth(_tmpCityOfBirth);
            final double _tmpLatitude;
            // Latitude, longitude and altitude are read as doubles; a NULL in any of them becomes
            // 0.0, which is a real position and cannot be told apart from missing data.
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            _item.setLatitude(_tmpLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            _item.setLongitude(_tmpLongitude);
            final double _tmpAltitude;
            _tmpAltitude = _cursor.getDouble(_cursorIndexOfAltitude);
            _item.setAltitude(_tmpAltitude);
            final String _tmpVariables;
            if (_cursor.isNull(_cursorIndexOfVariables)) {
              _tmpVariables = null;
            } else {
              _tmpVariables = _cursor.getString(_cursorIndexOfVariables);
            }
            _item.setVariables(_tmpVariables);
            final String _tmpDetermination;
            if (_cursor.isNull(_cursorIndexOfDetermination)) {
              _tmpDetermination = null;
            } else {
              _tmpDetermination = _cursor.getString(_cursorIndexOfDetermination);
            }
            _item.setDetermination(_tmpDetermination);
            final String _tmpMotivation;
            if (_cursor.isNull(_cursorIndexOfMotivation)) {
              _tmpMotivation = null;
            } else {
              _tmpMotivation = _cursor.getString(_cursorIndexOfMotivation);
            }
            _item.setMotivation(_tmpMotivation);
            final String _tmpEnvironment;
            if (_cursor.isNull(_cursorIndexOfEnvironment)) {
              _tmpEnvironment = null;
            } else {
              _tmpEnvironment = _cursor.getString(_cursorIndexOfEnvironment);
            }
            _item.setEnvironment(_tmpEnvironment);
            final String _tmpPerspective;
            if (_cursor.isNull(_cursorIndexOfPerspective)) {
              _tmpPerspective = null;
            } else {
              _tmpPerspective = _cursor.getString(_cursorIndexOfPerspective);
            }
            _item.setPerspective(_tmpPerspective);
            final int _tmpSun;
            // The planet columns and their D counterparts are read as ints in the same order as
            // the indexes above. A NULL in any of them becomes 0.
            _tmpSun = _cursor.getInt(_cursorIndexOfSun);
            _item.setSun(_tmpSun);
            final int _tmpEarth;
            _tmpEarth = _cursor.getInt(_cursorIndexOfEarth);
            _item.setEarth(_tmpEarth);
            final int _tmpMoon;
            _tmpMoon = _cursor.getInt(_cursorIndexOfMoon);
            _item.setMoon(_tmpMoon);
            final int _tmpNorth;
            _tmpNorth = _cursor.getInt(_cursorIndexOfNorth);
            _item.setNorth(_tmpNorth);
            final int _tmpSouth;
            _tmpSouth = _cursor.getInt(_cursorIndexOfSouth);
            _item.setSouth(_tmpSouth);
            final int _tmpMercury;
            _tmpMercury = _cursor.getInt(_cursorIndexOfMercury);
            _item.setMercury(_tmpMercury);
            final int _tmpVenus;
            _tmpVenus = _cursor.getInt(_cursorIndexOfVenus);
            _item.setVenus(_tmpVenus);
            final int _tmpMars;
            _tmpMars = _cursor.getInt(_cursorIndexOfMars);
            _item.setMars(_tmpMars);
            final int _tmpJupiter;
            _tmpJupiter = _cursor.getInt(_cursorIndexOfJupiter);
            _item.setJupiter(_tmpJupiter);
            final int _tmpSaturn;
            _tmpSaturn = _cursor.getInt(_cursorIndexOfSaturn);
            _item.setSaturn(_tmpSaturn);
            final int _tmpUranus;
            _tmpUranus = _cursor.getInt(_cursorIndexOfUranus);
            _item.setUranus(_tmpUranus);
            final int _tmpNeptun;
            _tmpNeptun = _cursor.getInt(_cursorIndexOfNeptun);
            _item.setNeptun(_tmpNeptun);
            final int _tmpPluto;
            _tmpPluto = _cursor.getInt(_cursorIndexOfPluto);
            _item.setPluto(_tmpPluto);
            final int _tmpSunD;
            _tmpSunD = _cursor.getInt(_cursorIndexOfSunD);
            _item.setSunD(_tmpSunD);
            final int _tmpEarthD;
            _tmpEarthD = _cursor.getInt(_cursorIndexOfEarthD);
            _item.setEarthD(_tmpEarthD);
            final int _tmpMoonD;
            _tmpMoonD = _cursor.getInt(_cursorIndexOfMoonD);
            _item.setMoonD(_tmpMoonD);
            final int _tmpNorthD;
            _tmpNorthD = _cursor.getInt(_cursorIndexOfNorthD);
            _item.setNorthD(_tmpNorthD);
            final int _tmpSouthD;
            _tmpSouthD = _cursor.getInt(_cursorIndexOfSouthD);
            _item.setSouthD(_tmpSouthD);
            final int _tmpMercuryD;
            _tmpMercuryD = _cursor.getInt(_cursorIndexOfMercuryD);
            _item.setMercuryD(_tmpMercuryD);
            final int _tmpVenusD;
            _tmpVenusD = _cursor.getInt(_cursorIndexOfVenusD);
            _item.setVenusD(_tmpVenusD);
            final int _tmpMarsD;
            _tmpMarsD = _cursor.getInt(_cursorIndexOfMarsD);
            _item.setMarsD(_tmpMarsD);
            final int _tmpJupiterD;
            _tmpJupiterD = _cursor.getInt(_cursorIndexOfJupiterD);
            _item.setJupiterD(_tmpJupiterD);
            final int _tmpSaturnD;
            _tmpSaturnD = _cursor.getInt(_cursorIndexOfSaturnD);
            _item.setSaturnD(_tmpSaturnD);
            final int _tmpUranusD;
            _tmpUranusD = _cursor.getInt(_cursorIndexOfUranusD);
            _item.setUranusD(_tmpUranusD);
            final int _tmpNeptunD;
            _tmpNeptunD = _cursor.getInt(_cursorIndexOfNeptunD);
            _item.setNeptunD(_tmpNeptunD);
            final int _tmpPlutoD;
            _tmpPlutoD = _cursor.getInt(_cursorIndexOfPlutoD);
            _item.setPlutoD(_tmpPlutoD);
            final boolean _tmpExactTime;
            final int _tmp_1;
            // A second temporary is used because _tmp is already final and assigned for the main
            // flag; the same non-zero rule applies here.
            _tmp_1 = _cursor.getInt(_cursorIndexOfExactTime);
            _tmpExactTime = _tmp_1 != 0;
            _item.setExactTime(_tmpExactTime);
            // Rows are appended in cursor order, which keeps the ORDER BY name sort of the query.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing here frees the cursor's window on every path, including an exception thrown
          // partway through a row. The statement itself is not released here, because later
          // re-runs reuse it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Chart>> getByEnvironment(final String environment) {
    // The LIKE pattern is the bound value followed by a wildcard, so any environment that starts
    // with the argument matches, and LIKE in SQLite ignores ASCII case by default. A value
    // containing % or _ widens the match further, and an empty string matches every row with a
    // non-null environment.
    final String _sql = "SELECT * FROM chart_db WHERE environment LIKE ? || '%' ORDER BY name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument makes the pattern NULL || '%', which is NULL, so LIKE never evaluates to
    // true and the list comes back empty rather than failing.
    if (environment == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, environment);
    }
    // The query re-runs each time chart_db is invalidated by a write, and observers get a fresh
    // list. The false flag means the callable is not wrapped in a database transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"chart_db"}, false, new Callable<List<Chart>>() {
      @Override
      public List<Chart> call() throws Exception {
        // Every evaluation reuses the same bound statement, so the argument stays fixed for the
        // life of this LiveData. A different environment needs a new call.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved once per query, not per row. A column that is missing from
          // chart_db throws here, before any row is read, so a renamed or dropped column fails
          // loudly instead of yielding half-filled charts.
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfJulDay = CursorUtil.getColumnIndexOrThrow(_cursor, "julDay");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          // The column named group is an SQL keyword, but SELECT * avoids naming it, so no quoting
          // is needed in this query.
          final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
          final int _cursorIndexOfGroup1 = CursorUtil.getColumnIndexOrThrow(_cursor, "group1");
          final int _cursorIndexOfGroup2 = CursorUtil.getColumnIndexOrThrow(_cursor, "group2");
          final int _cursorIndexOfGroup3 = CursorUtil.getColumnIndexOrThrow(_cursor, "group3");
          final int _cursorIndexOfDesignJulDay = CursorUtil.getColumnIndexOrThrow(_cursor, "designJulDay");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfDesignYear = CursorUtil.getColumnIndexOrThrow(_cursor, "designYear");
          final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
          final int _cursorIndexOfDesignMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "designMonth");
          final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
          final int _cursorIndexOfDesignDay = CursorUtil.getColumnIndexOrThrow(_cursor, "designDay");
          final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "hour");
          final int _cursorIndexOfDesignHour = CursorUtil.getColumnIndexOrThrow(_cursor, "designHour");
          final int _cursorIndexOfMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "minute");
          final int _cursorIndexOfDesignMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "designMinute");
          final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfAuthority = CursorUtil.getColumnIndexOrThrow(_cursor, "authority");
          final int _cursorIndexOfDefinedCenters = CursorUtil.getColumnIndexOrThrow(_cursor, "definedCenters");
          final int _cursorIndexOfMain = CursorUtil.getColumnIndexOrThrow(_cursor, "main");
          final int _cursorIndexOfProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "profile");
          final int _cursorIndexOfChannels = CursorUtil.getColumnIndexOrThrow(_cursor, "channels");
          final int _cursorIndexOfUndefinedCenters = CursorUtil.getColumnIndexOrThrow(_cursor, "undefinedCenters");
          final int _cursorIndexOfCompletelyUndefinedCenters = CursorUtil.getColumnIndexOrThrow(_cursor, "completelyUndefinedCenters");
          final int _cursorIndexOfGates = CursorUtil.getColumnIndexOrThrow(_cursor, "gates");
          final int _cursorIndexOfDefinition = CursorUtil.getColumnIndexOrThrow(_cursor, "definition");
          final int _cursorIndexOfIncarnationCross = CursorUtil.getColumnIndexOrThrow(_cursor, "incarnationCross");
          final int _cursorIndexOfCityOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "cityOfBirth");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
          final int _cursorIndexOfVariables = CursorUtil.getColumnIndexOrThrow(_cursor, "variables");
          final int _cursorIndexOfDetermination = CursorUtil.getColumnIndexOrThrow(_cursor, "determination");
          final int _cursorIndexOfMotivation = CursorUtil.getColumnIndexOrThrow(_cursor, "motivation");
          final int _cursorIndexOfEnvironment = CursorUtil.getColumnIndexOrThrow(_cursor, "environment");
          final int _cursorIndexOfPerspective = CursorUtil.getColumnIndexOrThrow(_cursor, "perspective");
          final int _cursorIndexOfSun = CursorUtil.getColumnIndexOrThrow(_cursor, "sun");
          final int _cursorIndexOfEarth = CursorUtil.getColumnIndexOrThrow(_cursor, "earth");
          final int _cursorIndexOfMoon = CursorUtil.getColumnIndexOrThrow(_cursor, "moon");
          final int _cursorIndexOfNorth = CursorUtil.getColumnIndexOrThrow(_cursor, "north");
          final int _cursorIndexOfSouth = CursorUtil.getColumnIndexOrThrow(_cursor, "south");
          final int _cursorIndexOfMercury = CursorUtil.getColumnIndexOrThrow(_cursor, "mercury");
          final int _cursorIndexOfVenus = CursorUtil.getColumnIndexOrThrow(_cursor, "venus");
          final int _cursorIndexOfMars = CursorUtil.getColumnIndexOrThrow(_cursor, "mars");
          final int _cursorIndexOfJupiter = CursorUtil.getColumnIndexOrThrow(_cursor, "jupiter");
          final int _cursorIndexOfSaturn = CursorUtil.getColumnIndexOrThrow(_cursor, "saturn");
          final int _cursorIndexOfUranus = CursorUtil.getColumnIndexOrThrow(_cursor, "uranus");
          final int _cursorIndexOfNeptun = CursorUtil.getColumnIndexOrThrow(_cursor, "neptun");
          final int _cursorIndexOfPluto = CursorUtil.getColumnIndexOrThrow(_cursor, "pluto");
          final int _cursorIndexOfSunD = CursorUtil.getColumnIndexOrThrow(_cursor, "sunD");
          final int _cursorIndexOfEarthD = CursorUtil.getColumnIndexOrThrow(_cursor, "earthD");
          final int _cursorIndexOfMoonD = CursorUtil.getColumnIndexOrThrow(_cursor, "moonD");
          final int _cursorIndexOfNorthD = CursorUtil.getColumnIndexOrThrow(_cursor, "northD");
          final int _cursorIndexOfSouthD = CursorUtil.getColumnIndexOrThrow(_cursor, "southD");
          final int _cursorIndexOfMercuryD = CursorUtil.getColumnIndexOrThrow(_cursor, "mercuryD");
          final int _cursorIndexOfVenusD = CursorUtil.getColumnIndexOrThrow(_cursor, "venusD");
          final int _cursorIndexOfMarsD = CursorUtil.getColumnIndexOrThrow(_cursor, "marsD");
          final int _cursorIndexOfJupiterD = CursorUtil.getColumnIndexOrThrow(_cursor, "jupiterD");
          final int _cursorIndexOfSaturnD = CursorUtil.getColumnIndexOrThrow(_cursor, "saturnD");
          final int _cursorIndexOfUranusD = CursorUtil.getColumnIndexOrThrow(_cursor, "uranusD");
          final int _cursorIndexOfNeptunD = CursorUtil.getColumnIndexOrThrow(_cursor, "neptunD");
          final int _cursorIndexOfPlutoD = CursorUtil.getColumnIndexOrThrow(_cursor, "plutoD");
          final int _cursorIndexOfExactTime = CursorUtil.getColumnIndexOrThrow(_cursor, "exactTime");
          // getCount sizes the list up front; with no matching rows the result is an empty list,
          // never null.
          final List<Chart> _result = new ArrayList<Chart>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Chart _item;
            _item = new Chart();
            final String _tmpName;
            // Text columns keep NULL as null on the Chart. Numeric columns below are read with
            // getDouble or getInt directly, so a NULL there becomes 0 or 0.0 and cannot be told
            // apart from a stored zero.
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            // Julian day values are stored as REAL and read back as double. An int read here would
            // drop the fraction of the day.
            _item.setJulDay(_cursor.getDouble(_cursorIndexOfJulDay));
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            _item.setGender(_tmpGender);
            final String _tmpGroup;
            if (_cursor.isNull(_cursorIndexOfGroup)) {
              _tmpGroup = null;
            } else {
              _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
            }
            _item.setGroup(_tmpGroup);
            final String _tmpGroup1;
            if (_cursor.isNull(_cursorIndexOfGroup1)) {
              _tmpGroup1 = null;
            } else {
              _tmpGroup1 = _cursor.getString(_cursorIndexOfGroup1);
            }
            _item.setGroup1(_tmpGroup1);
            final String _tmpGroup2;
            if (_cursor.isNull(_cursorIndexOfGroup2)) {
              _tmpGroup2 = null;
            } else {
              _tmpGroup2 = _cursor.getString(_cursorIndexOfGroup2);
            }
            _item.setGroup2(_tmpGroup2);
            final String _tmpGroup3;
            if (_cursor.isNull(_cursorIndexOfGroup3)) {
              _tmpGroup3 = null;
            } else {
              _tmpGroup3 = _cursor.getString(_cursorIndexOfGroup3);
            }
            _item.setGroup3(_tmpGroup3);
            _item.setDesignJulDay(_cursor.getDouble(_cursorIndexOfDesignJulDay));
            // Date and time parts are stored as separate integer columns for both the birth and
            // the design moment. None of them is range-checked on the way in, so whatever was
            // stored is passed through as is.
            _item.setYear(_cursor.getInt(_cursorIndexOfYear));
            _item.setDesignYear(_cursor.getInt(_cursorIndexOfDesignYear));
            _item.setMonth(_cursor.getInt(_cursorIndexOfMonth));
            _item.setDesignMonth(_cursor.getInt(_cursorIndexOfDesignMonth));
            _item.setDay(_cursor.getInt(_cursorIndexOfDay));
            _item.setDesignDay(_cursor.getInt(_cursorIndexOfDesignDay));
            _item.setHour(_cursor.getInt(_cursorIndexOfHour));
            _item.setDesignHour(_cursor.getInt(_cursorIndexOfDesignHour));
            _item.setMinute(_cursor.getInt(_cursorIndexOfMinute));
            _item.setDesignMinute(_cursor.getInt(_cursorIndexOfDesignMinute));
            final String _tmpTimeZone;
            if (_cursor.isNull(_cursorIndexOfTimeZone)) {
              _tmpTimeZone = null;
            } else {
              _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
            }
            _item.setTimeZone(_tmpTimeZone);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final String _tmpAuthority;
            if (_cursor.isNull(_cursorIndexOfAuthority)) {
              _tmpAuthority = null;
            } else {
              _tmpAuthority = _cursor.getString(_cursorIndexOfAuthority);
            }
            _item.setAuthority(_tmpAuthority);
            final String _tmpDefinedCenters;
            if (_cursor.isNull(_cursorIndexOfDefinedCenters)) {
              _tmpDefinedCenters = null;
            } else {
              _tmpDefinedCenters = _cursor.getString(_cursorIndexOfDefinedCenters);
            }
            _item.setDefinedCenters(_tmpDefinedCenters);
            final boolean _tmpMain;
            // SQLite has no boolean type. Any non-zero integer reads as true, and 0 or NULL reads
            // as false.
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfMain);
            _tmpMain = _tmp != 0;
            _item.setMain(_tmpMain);
            final String _tmpProfile;
            if (_cursor.isNull(_cursorIndexOfProfile)) {
              _tmpProfile = null;
            } else {
              _tmpProfile = _cursor.getString(_cursorIndexOfProfile);
            }
            _item.setProfile(_tmpProfile);
            final String _tmpChannels;
            if (_cursor.isNull(_cursorIndexOfChannels)) {
              _tmpChannels = null;
            } else {
              _tmpChannels = _cursor.getString(_cursorIndexOfChannels);
            }
            _item.setChannels(_tmpChannels);
            final String _tmpUndefinedCenters;
            if (_cursor.isNull(_cursorIndexOfUndefinedCenters)) {
              _tmpUndefinedCenters = null;
            } else {
              _tmpUndefinedCenters = _cursor.getString(_cursorIndexOfUndefinedCenters);
            }
            _item.setUndefinedCenters(_tmpUndefinedCenters);
            final String _tmpCompletelyUndefinedCenters;
            if (_cursor.isNull(_cursorIndexOfCompletelyUndefinedCenters)) {
              _tmpCompletelyUndefinedCenters = null;
            } else {
              _tmpCompletelyUndefinedCenters = _cursor.getString(_cursorIndexOfCompletelyUndefinedCenters);
            }
            _item.setCompletelyUndefinedCenters(_tmpCompletelyUndefinedCenters);
            final String _tmpGates;
            if (_cursor.isNull(_cursorIndexOfGates)) {
              _tmpGates = null;
            } else {
              _tmpGates = _cursor.getString(_cursorIndexOfGates);
            }
            _item.setGates(_tmpGates);
            final String _tmpDefinition;
            if (_cursor.isNull(_cursorIndexOfDefinition)) {
              _tmpDefinition = null;
            } else {
              _tmpDefinition = _cursor.getString(_cursorIndexOfDefinition);
            }
            _item.setDefinition(_tmpDefinition);
            final String _tmpIncarnationCross;
            if (_cursor.isNull(_cursorIndexOfIncarnationCross)) {
              _tmpIncarnationCross = null;
            } else {
              _tmpIncarnationCross = _cursor.getString(_cursorIndexOfIncarnationCross);
            }
            _item.setIncarnationCross(_tmpIncarnationCross);
            final String _tmpCityOfBirth;
            if (_cursor.isNull(_cursorIndexOfCityOfBirth)) {
              _tmpCityOfBirth = null;
            } else {
              _tmpCityOfBirth = _cursor.getString(_cursorIndexOfCityOfBirth);
            }
            _item.setCityOfBirth(_tmpCityOfBirth);
            // Coordinates pass through unchecked. A NULL latitude, longitude or altitude becomes
            // 0.0, which is also a valid position.
            _item.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
            _item.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
            _item.setAltitude(_cursor.getDouble(_cursorIndexOfAltitude));
            final String _tmpVariables;
            if (_cursor.isNull(_cursorIndexOfVariables)) {
              _tmpVariables = null;
            } else {
              _tmpVariables = _cursor.getString(_cursorIndexOfVariables);
            }
            _item.setVariables(_tmpVariables);
            final String _tmpDetermination;
            if (_cursor.isNull(_cursorIndexOfDetermination)) {
              _tmpDetermination = null;
            } else {
              _tmpDetermination = _cursor.getString(_cursorIndexOfDetermination);
            }
            _item.setDetermination(_tmpDetermination);
            final String _tmpMotivation;
            if (_cursor.isNull(_cursorIndexOfMotivation)) {
              _tmpMotivation = null;
            } else {
              _tmpMotivation = _cursor.getString(_cursorIndexOfMotivation);
            }
            _item.setMotivation(_tmpMotivation);
            final String _tmpEnvironment;
            if (_cursor.isNull(_cursorIndexOfEnvironment)) {
              _tmpEnvironment = null;
            } else {
              _tmpEnvironment = _cursor.getString(_cursorIndexOfEnvironment);
            }
            _item.setEnvironment(_tmpEnvironment);
            final String _tmpPerspective;
            if (_cursor.isNull(_cursorIndexOfPerspective)) {
              _tmpPerspective = null;
            } else {
              _tmpPerspective = _cursor.getString(_cursorIndexOfPerspective);
            }
            _item.setPerspective(_tmpPerspective);
            // The planet columns are read as int. A stored REAL would be truncated toward zero, so
            // 12.9 becomes 12.
            _item.setSun(_cursor.getInt(_cursorIndexOfSun));
            _item.setEarth(_cursor.getInt(_cursorIndexOfEarth));
            _item.setMoon(_cursor.getInt(_cursorIndexOfMoon));
            _item.setNorth(_cursor.getInt(_cursorIndexOfNorth));
            _item.setSouth(_cursor.getInt(_cursorIndexOfSouth));
            _item.setMercury(_cursor.getInt(_cursorIndexOfMercury));
            _item.setVenus(_cursor.getInt(_cursorIndexOfVenus));
            _item.setMars(_cursor.getInt(_cursorIndexOfMars));
            _item.setJupiter(_cursor.getInt(_cursorIndexOfJupiter));
            _item.setSaturn(_cursor.getInt(_cursorIndexOfSaturn));
            _item.setUranus(_cursor.getInt(_cursorIndexOfUranus));
            _item.setNeptun(_cursor.getInt(_cursorIndexOfNeptun));
            _item.setPluto(_cursor.getInt(_cursorIndexOfPluto));
            // The D-suffixed columns mirror the planet columns above one for one, so adding a body
            // means adding a column, an index lookup and a setter in both groups.
            _item.setSunD(_cursor.getInt(_cursorIndexOfSunD));
            _item.setEarthD(_cursor.getInt(_cursorIndexOfEarthD));
            _item.setMoonD(_cursor.getInt(_cursorIndexOfMoonD));
            _item.setNorthD(_cursor.getInt(_cursorIndexOfNorthD));
            _item.setSouthD(_cursor.getInt(_cursorIndexOfSouthD));
            _item.setMercuryD(_cursor.getInt(_cursorIndexOfMercuryD));
            _item.setVenusD(_cursor.getInt(_cursorIndexOfVenusD));
            _item.setMarsD(_cursor.getInt(_cursorIndexOfMarsD));
            _item.setJupiterD(_cursor.getInt(_cursorIndexOfJupiterD));
            _item.setSaturnD(_cursor.getInt(_cursorIndexOfSaturnD));
            _item.setUranusD(_cursor.getInt(_cursorIndexOfUranusD));
            _item.setNeptunD(_cursor.getInt(_cursorIndexOfNeptunD));
            _item.setPlutoD(_cursor.getInt(_cursorIndexOfPlutoD));
            final boolean _tmpExactTime;
            final int _tmp_1;
            // A separate temporary name is used so it does not clash with the one used for main in
            // the same loop body.
            _tmp_1 = _cursor.getInt(_cursorIndexOfExactTime);
            _tmpExactTime = _tmp_1 != 0;
            _item.setExactTime(_tmpExactTime);
            _result.add(_item);
          }
          return _result;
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

  /*
   * Charts from chart_db whose perspective starts with the given text, ordered by name.
   * Each row is mapped to a Chart.
   */
  @Override
  public LiveData<List<Chart>> getByPerspective(String perspective) {
    // Prefix match: the bound text is followed by '%', so "ab" matches "ab" and "abc". A '%' or
    // '_' inside perspective also acts as a wildcard. SQLite's LIKE ignores ASCII case by default.
    final String _sql = "SELECT * FROM chart_db WHERE perspective LIKE ? || '%' ORDER BY name";
    // The statement is taken from Room's pool with one argument slot. It is kept for the life of
    // the LiveData because the callable reruns it on every invalidation, so it must not be
    // released after the first call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null perspective binds SQL NULL. NULL || '%' is NULL, so LIKE matches nothing and the list
    // is empty rather than holding every chart.
    if (perspective == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, perspective);
    }
    // The query reruns whenever the chart_db table is invalidated, so any write to that table
    // pushes a fresh list to observers. The false flag means the query is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"chart_db"}, false, new Callable<List<Chart>>() {
      @Override
      public List<Chart> call() throws Exception {
        // The cursor is used directly and not copied into memory, and there is no cancellation
        // signal. It must be closed on every path, which the finally block does.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up once per run, not once per row. Any column missing from
          // chart_db throws here, before a single row is read, so the table and Chart's fields
          // must stay in step.
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfJulDay = CursorUtil.getColumnIndexOrThrow(_cursor, "julDay");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
          final int _cursorIndexOfGroup1 = CursorUtil.getColumnIndexOrThrow(_cursor, "group1");
          final int _cursorIndexOfGroup2 = CursorUtil.getColumnIndexOrThrow(_cursor, "group2");
          final int _cursorIndexOfGroup3 = CursorUtil.getColumnIndexOrThrow(_cursor, "group3");
          final int _cursorIndexOfDesignJulDay = CursorUtil.getColumnIndexOrThrow(_cursor, "designJulDay");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfDesignYear = CursorUtil.getColumnIndexOrThrow(_cursor, "designYear");
          final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
          final int _cursorIndexOfDesignMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "designMonth");
          final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
          final int _cursorIndexOfDesignDay = CursorUtil.getColumnIndexOrThrow(_cursor, "designDay");
          final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "hour");
          final int _cursorIndexOfDesignHour = CursorUtil.getColumnIndexOrThrow(_cursor, "designHour");
          final int _cursorIndexOfMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "minute");
          final int _cursorIndexOfDesignMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "designMinute");
          final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfAuthority = CursorUtil.getColumnIndexOrThrow(_cursor, "authority");
          final int _cursorIndexOfDefinedCenters = CursorUtil.getColumnIndexOrThrow(_cursor, "definedCenters");
          final int _cursorIndexOfMain = CursorUtil.getColumnIndexOrThrow(_cursor, "main");
          final int _cursorIndexOfProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "profile");
          final int _cursorIndexOfChannels = CursorUtil.getColumnIndexOrThrow(_cursor, "channels");
          final int _cursorIndexOfUndefinedCenters = CursorUtil.getColumnIndexOrThrow(_cursor, "undefinedCenters");
          final int _cursorIndexOfCompletelyUndefinedCenters = CursorUtil.getColumnIndexOrThrow(_cursor, "completelyUndefinedCenters");
          final int _cursorIndexOfGates = CursorUtil.getColumnIndexOrThrow(_cursor, "gates");
          final int _cursorIndexOfDefinition = CursorUtil.getColumnIndexOrThrow(_cursor, "definition");
          final int _cursorIndexOfIncarnationCross = CursorUtil.getColumnIndexOrThrow(_cursor, "incarnationCross");
          final int _cursorIndexOfCityOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "cityOfBirth");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
          final int _cursorIndexOfVariables = CursorUtil.getColumnIndexOrThrow(_cursor, "variables");
          final int _cursorIndexOfDetermination = CursorUtil.getColumnIndexOrThrow(_cursor, "determination");
          final int _cursorIndexOfMotivation = CursorUtil.getColumnIndexOrThrow(_cursor, "motivation");
          final int _cursorIndexOfEnvironment = CursorUtil.getColumnIndexOrThrow(_cursor, "environment");
          final int _cursorIndexOfPerspective = CursorUtil.getColumnIndexOrThrow(_cursor, "perspective");
          final int _cursorIndexOfSun = CursorUtil.getColumnIndexOrThrow(_cursor, "sun");
          final int _cursorIndexOfEarth = CursorUtil.getColumnIndexOrThrow(_cursor, "earth");
          final int _cursorIndexOfMoon = CursorUtil.getColumnIndexOrThrow(_cursor, "moon");
          final int _cursorIndexOfNorth = CursorUtil.getColumnIndexOrThrow(_cursor, "north");
          final int _cursorIndexOfSouth = CursorUtil.getColumnIndexOrThrow(_cursor, "south");
          final int _cursorIndexOfMercury = CursorUtil.getColumnIndexOrThrow(_cursor, "mercury");
          final int _cursorIndexOfVenus = CursorUtil.getColumnIndexOrThrow(_cursor, "venus");
          final int _cursorIndexOfMars = CursorUtil.getColumnIndexOrThrow(_cursor, "mars");
          final int _cursorIndexOfJupiter = CursorUtil.getColumnIndexOrThrow(_cursor, "jupiter");
          final int _cursorIndexOfSaturn = CursorUtil.getColumnIndexOrThrow(_cursor, "saturn");
          final int _cursorIndexOfUranus = CursorUtil.getColumnIndexOrThrow(_cursor, "uranus");
          final int _cursorIndexOfNeptun = CursorUtil.getColumnIndexOrThrow(_cursor, "neptun");
          final int _cursorIndexOfPluto = CursorUtil.getColumnIndexOrThrow(_cursor, "pluto");
          final int _cursorIndexOfSunD = CursorUtil.getColumnIndexOrThrow(_cursor, "sunD");
          final int _cursorIndexOfEarthD = CursorUtil.getColumnIndexOrThrow(_cursor, "earthD");
          final int _cursorIndexOfMoonD = CursorUtil.getColumnIndexOrThrow(_cursor, "moonD");
          final int _cursorIndexOfNorthD = CursorUtil.getColumnIndexOrThrow(_cursor, "northD");
          final int _cursorIndexOfSouthD = CursorUtil.getColumnIndexOrThrow(_cursor, "southD");
          final int _cursorIndexOfMercuryD = CursorUtil.getColumnIndexOrThrow(_cursor, "mercuryD");
          final int _cursorIndexOfVenusD = CursorUtil.getColumnIndexOrThrow(_cursor, "venusD");
          final int _cursorIndexOfMarsD = CursorUtil.getColumnIndexOrThrow(_cursor, "marsD");
          final int _cursorIndexOfJupiterD = CursorUtil.getColumnIndexOrThrow(_cursor, "jupiterD");
          final int _cursorIndexOfSaturnD = CursorUtil.getColumnIndexOrThrow(_cursor, "saturnD");
          final int _cursorIndexOfUranusD = CursorUtil.getColumnIndexOrThrow(_cursor, "uranusD");
          final int _cursorIndexOfNeptunD = CursorUtil.getColumnIndexOrThrow(_cursor, "neptunD");
          final int _cursorIndexOfPlutoD = CursorUtil.getColumnIndexOrThrow(_cursor, "plutoD");
          final int _cursorIndexOfExactTime = CursorUtil.getColumnIndexOrThrow(_cursor, "exactTime");
          // The list is presized from the row count. With no matching rows it stays empty and is
          // never null.
          final List<Chart> _result = new ArrayList<Chart>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Chart _item;
            // Setters are called in column order on a fresh Chart. Only the String columns keep
            // SQL NULL as null.
            _item = new Chart();
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            // Primitive columns have no null check. On Android's SQLite cursor a NULL in a double
            // or int column reads as 0, so a missing julDay or planet value becomes 0 and cannot
            // be told apart from a stored 0.
            _item.setJulDay(_cursor.getDouble(_cursorIndexOfJulDay));
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            _item.setGender(_tmpGender);
            final String _tmpGroup;
            if (_cursor.isNull(_cursorIndexOfGroup)) {
              _tmpGroup = null;
            } else {
              _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
            }
            _item.setGroup(_tmpGroup);
            final String _tmpGroup1;
            if (_cursor.isNull(_cursorIndexOfGroup1)) {
              _tmpGroup1 = null;
            } else {
              _tmpGroup1 = _cursor.getString(_cursorIndexOfGroup1);
            }
            _item.setGroup1(_tmpGroup1);
            final String _tmpGroup2;
            if (_cursor.isNull(_cursorIndexOfGroup2)) {
              _tmpGroup2 = null;
            } else {
              _tmpGroup2 = _cursor.getString(_cursorIndexOfGroup2);
            }
            _item.setGroup2(_tmpGroup2);
            final String _tmpGroup3;
            if (_cursor.isNull(_cursorIndexOfGroup3)) {
              _tmpGroup3 = null;
            } else {
              _tmpGroup3 = _cursor.getString(_cursorIndexOfGroup3);
            }
            _item.setGroup3(_tmpGroup3);
            _item.setDesignJulDay(_cursor.getDouble(_cursorIndexOfDesignJulDay));
            _item.setYear(_cursor.getInt(_cursorIndexOfYear));
            _item.setDesignYear(_cursor.getInt(_cursorIndexOfDesignYear));
            _item.setMonth(_cursor.getInt(_cursorIndexOfMonth));
            _item.setDesignMonth(_cursor.getInt(_cursorIndexOfDesignMonth));
            _item.setDay(_cursor.getInt(_cursorIndexOfDay));
            _item.setDesignDay(_cursor.getInt(_cursorIndexOfDesignDay));
            _item.setHour(_cursor.getInt(_cursorIndexOfHour));
            _item.setDesignHour(_cursor.getInt(_cursorIndexOfDesignHour));
            _item.setMinute(_cursor.getInt(_cursorIndexOfMinute));
            _item.setDesignMinute(_cursor.getInt(_cursorIndexOfDesignMinute));
            final String _tmpTimeZone;
            if (_cursor.isNull(_cursorIndexOfTimeZone)) {
              _tmpTimeZone = null;
            } else {
              _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
            }
            _item.setTimeZone(_tmpTimeZone);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final String _tmpAuthority;
            if (_cursor.isNull(_cursorIndexOfAuthority)) {
              _tmpAuthority = null;
            } else {
              _tmpAuthority = _cursor.getString(_cursorIndexOfAuthority);
            }
            _item.setAuthority(_tmpAuthority);
            final String _tmpDefinedCenters;
            if (_cursor.isNull(_cursorIndexOfDefinedCenters)) {
              _tmpDefinedCenters = null;
            } else {
              _tmpDefinedCenters = _cursor.getString(_cursorIndexOfDefinedCenters);
            }
            _item.setDefinedCenters(_tmpDefinedCenters);
            // Booleans are stored as integers: 0 is false and any other value is true. A stored 2
            // reads as true.
            final boolean _tmpMain;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfMain);
            _tmpMain = _tmp != 0;
            _item.setMain(_tmpMain);
            final String _tmpProfile;
            if (_cursor.isNull(_cursorIndexOfProfile)) {
              _tmpProfile = null;
            } else {
              _tmpProfile = _cursor.getString(_cursorIndexOfProfile);
            }
            _item.setProfile(_tmpProfile);
            final String _tmpChannels;
            if (_cursor.isNull(_cursorIndexOfChannels)) {
              _tmpChannels = null;
            } else {
              _tmpChannels = _cursor.getString(_cursorIndexOfChannels);
            }
            _item.setChannels(_tmpChannels);
            final String _tmpUndefinedCenters;
            if (_cursor.isNull(_cursorIndexOfUndefinedCenters)) {
              _tmpUndefinedCenters = null;
            } else {
              _tmpUndefinedCenters = _cursor.getString(_cursorIndexOfUndefinedCenters);
            }
            _item.setUndefinedCenters(_tmpUndefinedCenters);
            final String _tmpCompletelyUndefinedCenters;
            if (_cursor.isNull(_cursorIndexOfCompletelyUndefinedCenters)) {
              _tmpCompletelyUndefinedCenters = null;
            } else {
              _tmpCompletelyUndefinedCenters = _cursor.getString(_cursorIndexOfCompletelyUndefinedCenters);
            }
            _item.setCompletelyUndefinedCenters(_tmpCompletelyUndefinedCenters);
            final String _tmpGates;
            if (_cursor.isNull(_cursorIndexOfGates)) {
              _tmpGates = null;
            } else {
              _tmpGates = _cursor.getString(_cursorIndexOfGates);
            }
            _item.setGates(_tmpGates);
            final String _tmpDefinition;
            if (_cursor.isNull(_cursorIndexOfDefinition)) {
              _tmpDefinition = null;
            } else {
              _tmpDefinition = _cursor.getString(_cursorIndexOfDefinition);
            }
            _item.setDefinition(_tmpDefinition);
            final String _tmpIncarnationCross;
            if (_cursor.isNull(_cursorIndexOfIncarnationCross)) {
              _tmpIncarnationCross = null;
            } else {
              _tmpIncarnationCross = _cursor.getString(_cursorIndexOfIncarnationCross);
            }
            _item.setIncarnationCross(_tmpIncarnationCross);
            final String _tmpCityOfBirth;
            if (_cursor.isNull(_cursorIndexOfCityOfBirth)) {
              _tmpCityOfBirth = null;
            } else {
              _tmpCityOfBirth = _cursor.getString(_cursorIndexOfCityOfBirth);
            }
            _item.setCityOfBirth(_tmpCityOfBirth);
            _item.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
            _item.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
            _item.setAltitude(_cursor.getDouble(_cursorIndexOfAltitude));
            final String _tmpVariables;
            if (_cursor.isNull(_cursorIndexOfVariables)) {
              _tmpVariables = null;
            } else {
              _tmpVariables = _cursor.getString(_cursorIndexOfVariables);
            }
            _item.setVariables(_tmpVariables);
            final String _tmpDetermination;
            if (_cursor.isNull(_cursorIndexOfDetermination)) {
              _tmpDetermination = null;
            } else {
              _tmpDetermination = _cursor.getString(_cursorIndexOfDetermination);
            }
            _item.setDetermination(_tmpDetermination);
            final String _tmpMotivation;
            if (_cursor.isNull(_cursorIndexOfMotivation)) {
              _tmpMotivation = null;
            } else {
              _tmpMotivation = _cursor.getString(_cursorIndexOfMotivation);
            }
            _item.setMotivation(_tmpMotivation);
            final String _tmpEnvironment;
            if (_cursor.isNull(_cursorIndexOfEnvironment)) {
              _tmpEnvironment = null;
            } else {
              _tmpEnvironment = _cursor.getString(_cursorIndexOfEnvironment);
            }
            _item.setEnvironment(_tmpEnvironment);
            final String _tmpPerspective;
            if (_cursor.isNull(_cursorIndexOfPerspective)) {
              _tmpPerspective = null;
            } else {
              _tmpPerspective = _cursor.getString(_cursorIndexOfPerspective);
            }
            _item.setPerspective(_tmpPerspective);
            _item.setSun(_cursor.getInt(_cursorIndexOfSun));
            _item.setEarth(_cursor.getInt(_cursorIndexOfEarth));
            _item.setMoon(_cursor.getInt(_cursorIndexOfMoon));
            _item.setNorth(_cursor.getInt(_cursorIndexOfNorth));
            _item.setSouth(_cursor.getInt(_cursorIndexOfSouth));
            _item.setMercury(_cursor.getInt(_cursorIndexOfMercury));
            _item.setVenus(_cursor.getInt(_cursorIndexOfVenus));
            _item.setMars(_cursor.getInt(_cursorIndexOfMars));
            _item.setJupiter(_cursor.getInt(_cursorIndexOfJupiter));
            _item.setSaturn(_cursor.getInt(_cursorIndexOfSaturn));
            _item.setUranus(_cursor.getInt(_cursorIndexOfUranus));
            _item.setNeptun(_cursor.getInt(_cursorIndexOfNeptun));
            _item.setPluto(_cursor.getInt(_cursorIndexOfPluto));
            _item.setSunD(_cursor.getInt(_cursorIndexOfSunD));
            _item.setEarthD(_cursor.getInt(_cursorIndexOfEarthD));
            _item.setMoonD(_cursor.getInt(_cursorIndexOfMoonD));
            _item.setNorthD(_cursor.getInt(_cursorIndexOfNorthD));
            _item.setSouthD(_cursor.getInt(_cursorIndexOfSouthD));
            _item.setMercuryD(_cursor.getInt(_cursorIndexOfMercuryD));
            _item.setVenusD(_cursor.getInt(_cursorIndexOfVenusD));
            _item.setMarsD(_cursor.getInt(_cursorIndexOfMarsD));
            _item.setJupiterD(_cursor.getInt(_cursorIndexOfJupiterD));
            _item.setSaturnD(_cursor.getInt(_cursorIndexOfSaturnD));
            _item.setUranusD(_cursor.getInt(_cursorIndexOfUranusD));
            _item.setNeptunD(_cursor.getInt(_cursorIndexOfNeptunD));
            _item.setPlutoD(_cursor.getInt(_cursorIndexOfPlutoD));
            // Same integer-to-boolean rule as main. A NULL column reads as 0 and becomes false.
            final boolean _tmpExactTime;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfExactTime);
            _tmpExactTime = _tmp_1 != 0;
            _item.setExactTime(_tmpExactTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when a column lookup throws, so a failed run leaks no
          // cursor.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is returned only when the callable is garbage collected. Releasing
        // it sooner would break later reruns.
        _statement.release();
      }
    });
  }

  @Override
  public Chart getChartByNameNonLive(final String name) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM chart_db WHERE name = ?", 1);
    if (name == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      Chart _item = null;
      // Same column-to-setter mapping as the LiveData queries; getString gives null for NULL.
      if (_cursor.moveToFirst()) {
        _item = new Chart();
        _item.setName(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "name")));
        _item.setJulDay(_cursor.getDouble(CursorUtil.getColumnIndexOrThrow(_cursor, "julDay")));
        _item.setGender(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "gender")));
        _item.setGroup(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "group")));
        _item.setGroup1(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "group1")));
        _item.setGroup2(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "group2")));
        _item.setGroup3(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "group3")));
        _item.setDesignJulDay(_cursor.getDouble(CursorUtil.getColumnIndexOrThrow(_cursor, "designJulDay")));
        _item.setYear(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "year")));
        _item.setDesignYear(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "designYear")));
        _item.setMonth(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "month")));
        _item.setDesignMonth(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "designMonth")));
        _item.setDay(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "day")));
        _item.setDesignDay(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "designDay")));
        _item.setHour(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "hour")));
        _item.setDesignHour(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "designHour")));
        _item.setMinute(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "minute")));
        _item.setDesignMinute(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "designMinute")));
        _item.setTimeZone(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone")));
        _item.setType(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "type")));
        _item.setAuthority(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "authority")));
        _item.setDefinedCenters(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "definedCenters")));
        _item.setMain(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "main")) != 0);
        _item.setProfile(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "profile")));
        _item.setChannels(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "channels")));
        _item.setUndefinedCenters(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "undefinedCenters")));
        _item.setCompletelyUndefinedCenters(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "completelyUndefinedCenters")));
        _item.setGates(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "gates")));
        _item.setDefinition(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "definition")));
        _item.setIncarnationCross(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "incarnationCross")));
        _item.setCityOfBirth(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "cityOfBirth")));
        _item.setLatitude(_cursor.getDouble(CursorUtil.getColumnIndexOrThrow(_cursor, "latitude")));
        _item.setLongitude(_cursor.getDouble(CursorUtil.getColumnIndexOrThrow(_cursor, "longitude")));
        _item.setAltitude(_cursor.getDouble(CursorUtil.getColumnIndexOrThrow(_cursor, "altitude")));
        _item.setVariables(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "variables")));
        _item.setDetermination(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "determination")));
        _item.setMotivation(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "motivation")));
        _item.setEnvironment(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "environment")));
        _item.setPerspective(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "perspective")));
        _item.setSun(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "sun")));
        _item.setEarth(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "earth")));
        _item.setMoon(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "moon")));
        _item.setNorth(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "north")));
        _item.setSouth(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "south")));
        _item.setMercury(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "mercury")));
        _item.setVenus(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "venus")));
        _item.setMars(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "mars")));
        _item.setJupiter(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "jupiter")));
        _item.setSaturn(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "saturn")));
        _item.setUranus(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "uranus")));
        _item.setNeptun(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "neptun")));
        _item.setPluto(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "pluto")));
        _item.setSunD(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "sunD")));
        _item.setEarthD(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "earthD")));
        _item.setMoonD(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "moonD")));
        _item.setNorthD(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "northD")));
        _item.setSouthD(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "southD")));
        _item.setMercuryD(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "mercuryD")));
        _item.setVenusD(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "venusD")));
        _item.setMarsD(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "marsD")));
        _item.setJupiterD(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "jupiterD")));
        _item.setSaturnD(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "saturnD")));
        _item.setUranusD(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "uranusD")));
        _item.setNeptunD(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "neptunD")));
        _item.setPlutoD(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "plutoD")));
        _item.setExactTime(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "exactTime")) != 0);
      }
      return _item;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // This DAO needs no type converters, because every column maps directly to a String, double, int
  // or boolean.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
