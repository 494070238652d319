/*
 * Implements CustomInfoDao on top of a RoomDatabase. The constructor prepares three statement
 * adapters, for insert, delete and update, and each binds a CustomInfo's fields to SQL parameters.
 * Every write method runs its adapter inside its own transaction. getCustomInfo binds its
 * arguments once and returns LiveData that re-runs the query whenever custom_db changes, turning
 * the first row into a CustomInfo.
 */
package de.TELVORIO.HumanDesignOffline;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CustomInfoDao_Impl implements CustomInfoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CustomInfo> __insertionAdapterOfCustomInfo;

  private final EntityDeletionOrUpdateAdapter<CustomInfo> __deletionAdapterOfCustomInfo;

  private final EntityDeletionOrUpdateAdapter<CustomInfo> __updateAdapterOfCustomInfo;

  public CustomInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Parameter positions follow the column list: infoText, infoId, infoName, keywords, notes.
    // Null strings become SQL NULL, and infoId is a primitive that is always bound.
    this.__insertionAdapterOfCustomInfo = new EntityInsertionAdapter<CustomInfo>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE deletes any row that clashes on a unique or primary key before inserting, so
        // an existing key is overwritten instead of failing.
        return "INSERT OR REPLACE INTO `custom_db` (`infoText`,`infoId`,`infoName`,`keywords`,`notes`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, CustomInfo value) {
        if (value.getInfoText() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getInfoText());
        }
        stmt.bindLong(2, value.getInfoId());
        if (value.getInfoName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getInfoName());
        }
        if (value.getKeywords() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getKeywords());
        }
        if (value.getNotes() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNotes());
        }
      }
    };
    this.__deletionAdapterOfCustomInfo = new EntityDeletionOrUpdateAdapter<CustomInfo>(__db) {
      @Override
      protected String createQuery() {
        // Rows are matched on infoName alone. A null name binds NULL, and since NULL = NULL is
        // never true in SQL, nothing is deleted.
        return "DELETE FROM `custom_db` WHERE `infoName` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, CustomInfo value) {
        if (value.getInfoName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getInfoName());
        }
      }
    };
    this.__updateAdapterOfCustomInfo = new EntityDeletionOrUpdateAdapter<CustomInfo>(__db) {
      @Override
      protected String createQuery() {
        // infoName is bound again as parameter 6 for the WHERE clause, so an update cannot rename
        // a row: the new name is also the one searched for.
        return "UPDATE OR ABORT `custom_db` SET `infoText` = ?,`infoId` = ?,`infoName` = ?,`keywords` = ?,`notes` = ? WHERE `infoName` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, CustomInfo value) {
        if (value.getInfoText() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getInfoText());
        }
        stmt.bindLong(2, value.getInfoId());
        if (value.getInfoName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getInfoName());
        }
        if (value.getKeywords() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getKeywords());
        }
        if (value.getNotes() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNotes());
        }
        if (value.getInfoName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getInfoName());
        }
      }
    };
  }

  @Override
  public void insertCustomInfo(final CustomInfo customInfo) {
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // transaction back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCustomInfo.insert(customInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCustomInfo(final CustomInfo customInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the affected row count, which is discarded, so deleting a row that does not
      // exist completes silently.
      __deletionAdapterOfCustomInfo.handle(customInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCustomInfo(final CustomInfo customInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Under ABORT a constraint violation throws here, leaving the transaction unmarked so it
      // rolls back; an update that matches no row changes nothing.
      __updateAdapterOfCustomInfo.handle(customInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<CustomInfo> getCustomInfo(final int infoId, final String infoName) {
    final String _sql = "SELECT * FROM custom_db WHERE infoId =? AND infoName=?";
    // The pooled query is bound once and reused by every run of the callable below, so its
    // arguments stay fixed for the life of the returned LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, infoId);
    _argIndex = 2;
    if (infoName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, infoName);
    }
    // Watches only custom_db and does not run the query inside a transaction. The callable runs on
    // Room's query executor whenever the LiveData is active and the table changes.
    return __db.getInvalidationTracker().createLiveData(new String[]{"custom_db"}, false, new Callable<CustomInfo>() {
      @Override
      public CustomInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfInfoText = CursorUtil.getColumnIndexOrThrow(_cursor, "infoText");
          final int _cursorIndexOfInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "infoId");
          final int _cursorIndexOfInfoName = CursorUtil.getColumnIndexOrThrow(_cursor, "infoName");
          final int _cursorIndexOfKeywords = CursorUtil.getColumnIndexOrThrow(_cursor, "keywords");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final CustomInfo _result;
          // Only the first row is read; with no match the LiveData emits null rather than
          // throwing.
          if(_cursor.moveToFirst()) {
            final String _tmpInfoText;
            if (_cursor.isNull(_cursorIndexOfInfoText)) {
              _tmpInfoText = null;
            } else {
              _tmpInfoText = _cursor.getString(_cursorIndexOfInfoText);
            }
            final int _tmpInfoId;
            _tmpInfoId = _cursor.getInt(_cursorIndexOfInfoId);
            final String _tmpInfoName;
            if (_cursor.isNull(_cursorIndexOfInfoName)) {
              _tmpInfoName = null;
            } else {
              _tmpInfoName = _cursor.getString(_cursorIndexOfInfoName);
            }
            final String _tmpKeywords;
            if (_cursor.isNull(_cursorIndexOfKeywords)) {
              _tmpKeywords = null;
            } else {
              _tmpKeywords = _cursor.getString(_cursorIndexOfKeywords);
            }
            final String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            }
            _result = new CustomInfo(_tmpInfoText,_tmpInfoId,_tmpInfoName,_tmpKeywords,_tmpNotes);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The shared statement returns to the pool only when the callable is garbage collected,
      // because every refresh needs it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // CustomInfo needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
