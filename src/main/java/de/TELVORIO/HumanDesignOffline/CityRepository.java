/*
 * Sits between CityViewModel and the city DAO. The constructor takes the shared CityDatabase and
 * its DAO once, and reads go straight to the DAO. They return either LiveData that refreshes on
 * change or plain lists filled on the calling thread.
 */
package de.TELVORIO.HumanDesignOffline;

import android.app.Application;

import androidx.lifecycle.LiveData;

import java.util.List;

public class CityRepository {

    private final CityDao cityDao;
    private List<City> allCities;

    CityRepository(Application application) {
        CityDatabase db = CityDatabase.getDatabase(application);
        cityDao = db.cityDao();
    }

    List<City> getAllCities() {
        return cityDao.getCityList();
    }

    // Writes run on the database executor, off the calling thread.
    void insertCity(City city) {
        CityDatabase.databaseWriteExecutor.execute(() -> cityDao.insertCity(city));
    }

    /**
     * Returns at once, so rows may still be present right after the call.
     */
    void deleteAllCities(){CityDatabase.databaseWriteExecutor.execute(cityDao::deleteAll);}

    LiveData<List<City>> getCitiesByName(String name) {
        return cityDao.getCityListByName(name);
    }

    LiveData<List<City>> getCitiesByOtherName(String name) {
        return cityDao.getCityListByOtherName(name);
    }

    // Synchronous, like getAllCities.
    List<City> getCitiesByNameNonLive(String name) {
        return cityDao.getCityListByNameNonLive(name);
    }

    List<City> getCitiesByOtherNameNonLive(String name) {
        return cityDao.getCityListByOtherNameNonLive(name);
    }
}
