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
 * Room-style DAO implementation that maps each row of chart_db onto a Chart by column name.
 */
public final class Chart_DAO_Impl implements Chart_DAO {
  private final RoomDatabase __db;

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

}
