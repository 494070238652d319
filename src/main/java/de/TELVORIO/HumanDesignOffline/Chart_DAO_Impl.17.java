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

public final class Chart_DAO_Impl implements Chart_DAO {
  private final RoomDatabase __db;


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

}
