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
     * getValue() on freshly created LiveData is normally null until it is observed, so this can
     * return an empty list. Cities matching both name and other name appear twice.
     */
    public List<City> getAllCitiesWithName(String name) {
        LiveData<List<City>> cities = getCitiesByName(name);
        LiveData<List<City>> otherCities = getCitiesByOtherName(name);
        List<City> allCities = new ArrayList<>();
        if (cities.getValue() != null) {
            allCities.addAll(cities.getValue());
        }
        if (otherCities.getValue() != null) {
            allCities.addAll(otherCities.getValue());
        }
        return allCities;
    }
    void deleteAllCities() { mRepository.deleteAllCities(); }
}
