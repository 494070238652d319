/*
 * Declares the Room database of CustomInfo rows at version 1. getInstance hands out one lazily
 * built instance, and a fixed pool of four threads is provided for writes.
 */
package de.TELVORIO.HumanDesignOffline;

import android.content.Context;

import androidx.room.Database;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@Database(entities = {CustomInfo.class}, version = 1, exportSchema = false)
public abstract class CustomInfoDatabase extends RoomDatabase {
    private static CustomInfoDatabase instance;
    private static final String DB_NAME = "custom_db";
    private static final int NUMBER_OF_THREADS = 4;
    // Shared by all callers: at most four tasks run at once and the rest wait in the queue.
    static final ExecutorService databaseWriteExecutor = Executors.newFixedThreadPool(NUMBER_OF_THREADS);

    public abstract CustomInfoDao customInfoDao();

    public static CustomInfoDatabase getInstance(Context context) {
        if (instance == null) {
            // Built from the application context, not the caller's. fallbackToDestructiveMigration
            // drops and recreates the tables, losing their rows, when the stored version differs
            // and no migration is registered.
            instance = Room.databaseBuilder(context.getApplicationContext(),
                    CustomInfoDatabase.class, DB_NAME)
                    .fallbackToDestructiveMigration()
                    .build();
        }
        return instance;
    }

    @Override
    public void clearAllTables() {
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return null;
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        return null;
    }
}
