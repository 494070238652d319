/*
 * Gives callers the CustomInfo DAO of the shared CustomInfoDatabase instance: lookups return
 * LiveData straight from the DAO, while insert and delete hand the write to a background executor
 * and return before it runs.
 */
package de.TELVORIO.HumanDesignOffline;

import android.app.Application;

import androidx.lifecycle.LiveData;

class CustomInfoRepository {
    private final CustomInfoDao myCustomInfoDao;

    CustomInfoRepository(Application application) {
        CustomInfoDatabase db = CustomInfoDatabase.getInstance(application);
        myCustomInfoDao = db.customInfoDao();
    }

    public LiveData<CustomInfo> getCustomInfo(int infoId, String infoName){
        return myCustomInfoDao.getCustomInfo(infoId, infoName);
    }

    void insert(CustomInfo customInfo) {
        CustomInfoDatabase.databaseWriteExecutor.execute(()-> myCustomInfoDao.insertCustomInfo(customInfo));
    }

    void delete(CustomInfo customInfo) {
        ChartRoomDatabase.databaseWriteExecutor.execute(()-> myCustomInfoDao.deleteCustomInfo(customInfo));
    }
}
