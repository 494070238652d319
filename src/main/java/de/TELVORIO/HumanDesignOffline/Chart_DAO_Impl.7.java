package de.TELVORIO.HumanDesignOffline;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * This Room DAO implementation maps rows of chart_db to Chart objects. Every lookup returns
 * LiveData that follows later changes to the table.
 */
public final class Chart_DAO_Impl implements Chart_DAO {
  /**
   * The database supplies both the query execution and the invalidation tracker that drives
   * LiveData refreshes.
   */
  private final RoomDatabase __db;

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

}
