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

// Loads charts matching a defined center as live data, mapping each database row onto a Chart.
public final class Chart_DAO_Impl implements Chart_DAO {
  private final RoomDatabase __db;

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
}
