/*
 * Gives the UI city lookups and inserts through one CityRepository, built from the application
 * when the view model is created. The repository therefore lives as long as the AndroidViewModel,
 * across configuration changes.
 */
package de.TELVORIO.HumanDesignOffline;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;

public class CityViewModel extends AndroidViewModel {

    private final CityRepository mRepository;

    public CityViewModel(Application application) {
        super(application);
        mRepository = new CityRepository(application);
    }

    void insertCity(City city) { mRepository.insertCity(city); }

    public List<City> getCityList() {
        return mRepository.getAllCities();
    }

    public LiveData<List<City>> getCitiesByName(String name) {
        return mRepository.getCitiesByName(name);
    }

    public LiveData<List<City>> getCitiesByOtherName(String name) {
        return mRepository.getCitiesByOtherName(name);
    }

    /**
     * Synchronous queries, like getCityList, so call it off the main thread. Cities matching both
     * name and other name appear twice.
     */
    public List<City> getAllCitiesWithName(String name) {
        List<City> cities = mRepository.getCitiesByNameNonLive(name);
        List<City> otherCities = mRepository.getCitiesByOtherNameNonLive(name);
        // Name matches come first, then other-name matches, and a null list from either query is
        // skipped. For example, 2 name hits and 1 other-name hit give 3 entries, and both lists
        // null give an empty list, never null.
        List<City> allCities = new ArrayList<>();
        if (cities != null) {
            allCities.addAll(cities);
        }
        if (otherCities != null) {
            allCities.addAll(otherCities);
        }
        return allCities;
    }
    void deleteAllCities() { mRepository.deleteAllCities(); }
}
