/*
 * Gives the whole app a single Room database for Chart rows. The database is built on the first
 * getDatabase call and the same instance is returned on every later call. chart_dao is the way
 * into its rows, and databaseWriteExecutor is one shared pool of four threads.
 */
package de.TELVORIO.HumanDesignOffline;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Version 8, as ChartRoomDatabase_Impl creates it; the file is "chart_db".
 */
@Database(entities = {Chart.class}, version = 8, exportSchema = false)
public abstract class ChartRoomDatabase extends RoomDatabase {
    private static volatile ChartRoomDatabase instance;
    private static final String DB_NAME = "chart_db";
    private static final int NUMBER_OF_THREADS = 4;
    static final ExecutorService databaseWriteExecutor = Executors.newFixedThreadPool(NUMBER_OF_THREADS);

    public abstract Chart_DAO chart_dao();

    public static ChartRoomDatabase getDatabase(Context context) {
        // Double-checked locking. The volatile field lets later calls return without taking the
        // lock. The second null check inside the lock stops two threads that both saw null from
        // building two databases.
        if (instance == null) {
            synchronized (ChartRoomDatabase.class) {
                if (instance == null) {
                    // The application context is passed so that the database never holds on to the
                    // activity that first asked for it.
                    instance = Room.databaseBuilder(context.getApplicationContext(),
                            ChartRoomDatabase.class, DB_NAME)
                            .build();
                }
            }
        }
        return instance;
    }
}
