/*
 * Sits between the ViewModel and Room. It gets the DAO from the ChartRoomDatabase singleton, keeps
 * one all-charts LiveData created at construction, and passes each filter query straight to the
 * matching DAO method. Writes go to the database's write executor. Reads come back as LiveData
 * that Room fills off the main thread, while insert and delete return before the write has
 * happened.
 */
package de.TELVORIO.HumanDesignOffline;

import android.app.Application;

import androidx.lifecycle.LiveData;

import java.util.List;

class Chart_Repository {

    private final Chart_DAO mChartDao;
    private final LiveData<List<Chart>> mAllCharts;

    Chart_Repository(Application application) {
        ChartRoomDatabase db = ChartRoomDatabase.getDatabase(application);
        this.mChartDao = db.chart_dao();
        // Built once, so every caller of getAllCharts shares the same LiveData instead of starting
        // a new query.
        this.mAllCharts = mChartDao.getAlphabetizedCharts();
    }

    LiveData<List<Chart>> getAllCharts() {
        return mAllCharts;
    }

    LiveData<List<Chart>> getAllChartsByType(String type) {
        // Each call returns a new LiveData query.
        return mChartDao.getByType(type);
    }

    LiveData<List<Chart>> getChartsByGroup(String group) {
        return mChartDao.getByGroup(group);
    }

    LiveData<List<Chart>> getmChartsByGate(int gate) {
        return mChartDao.getByGate(gate);
    }

    LiveData<List<Chart>> getmChartsByGate(String gate) {
        return mChartDao.getByGate(gate);
    }

    LiveData<List<Chart>> getmChartsByChannel(int channel, int channel2) {
        return mChartDao.getByChannel(channel, channel2);
    }

    LiveData<List<Chart>> getmChartsByChannel(String channel) {
        return mChartDao.getByChannel(channel);
    }

    void insert(Chart chart) {
        // Runs on the shared write executor because Room by default rejects database access on the
        // main thread; the insert finishes later, and the all-charts LiveData then emits the new
        // list.
        ChartRoomDatabase.databaseWriteExecutor.execute(() -> mChartDao.insert(chart));
    }

    void delete(Chart chart) {
        // Deletes by the chart's name, so every stored row with that name is removed, not only the
        // one matching this object.
        ChartRoomDatabase.databaseWriteExecutor.execute(() -> mChartDao.delete(chart.getName()));
    }

    public LiveData<List<Chart>> getmChartsByLetter(String letter) {
        return mChartDao.getByLetter(letter);
    }

    public LiveData<List<Chart>> getmChartsByProfile(String s) {
        return mChartDao.getByProfile(s);
    }

    public LiveData<List<Chart>> getmChartsByAuthority(String authority) {
        return mChartDao.getByAuthority(authority);
    }

    public LiveData<List<Chart>> getmChartsByDefinedCenter(String center) {
        return mChartDao.getByDefinedCenter(center);
    }

    public LiveData<List<Chart>> getmChartsByUndefinedCenter(String center) {
        return mChartDao.getByUndefinedCenter(center);
    }

    public LiveData<List<Chart>> getmChartsByCompletelyUndefinedCenter(String center) {
        return mChartDao.getByCompletelyUndefinedCenter(center);
    }

    public LiveData<List<Chart>> getmChartsByDefinition(String definition) {
        return mChartDao.getByDefinition(definition);
    }

    public LiveData<List<Chart>> getMyChartsByVariables(String variables) {
        return mChartDao.getByVariables(variables);
    }

    public LiveData<List<Chart>> getMyChartsByDetermination(String determination) {
        return mChartDao.getByDetermination(determination);
    }

    public LiveData<List<Chart>> getMyChartsByMotivation(String motivation) {
        return mChartDao.getByMotivation(motivation);
    }

    public LiveData<List<Chart>> getMyChartsByEnvironment(String environment) {
        return mChartDao.getByEnvironment(environment);
    }

    public LiveData<List<Chart>> getMyChartsByPerspective(String perspective) {
        return mChartDao.getByPerspective(perspective);
    }
}
