package de.TELVORIO.HumanDesignOffline;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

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

}
