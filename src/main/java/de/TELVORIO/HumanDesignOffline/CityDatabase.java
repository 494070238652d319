/*
 * Holds one app-wide Room database of City rows. It is created lazily by the first getDatabase
 * call and shared by every later caller. cityDao reaches the rows, and databaseWriteExecutor
 * offers a fixed pool of four threads.
 */
package de.TELVORIO.HumanDesignOffline;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Version 3, as CityDatabase_Impl creates it; the file is "city_db".
 */
@Database(entities = {City.class}, version = 3, exportSchema = false)
public abstract class CityDatabase extends RoomDatabase {
    private static volatile CityDatabase instance;
    private static final String DB_NAME = "city_db";
    private static final int NUMBER_OF_THREADS = 4;
    static final ExecutorService databaseWriteExecutor = Executors.newFixedThreadPool(NUMBER_OF_THREADS);

    public abstract CityDao cityDao();

    public static CityDatabase getDatabase(Context context) {
        // The first check skips locking once the instance exists. The second check, under the
        // class lock, keeps concurrent first callers from each building their own database.
        if (instance == null) {
            synchronized (CityDatabase.class) {
                if (instance == null) {
                    // Only the application context is kept, so no activity is tied to the
                    // database's lifetime.
                    instance = Room.databaseBuilder(context.getApplicationContext(),
                            CityDatabase.class, DB_NAME)
                            .build();
                }
            }
        }
        return instance;
    }
}
