/*
 * Room access to the city_db table: it lists, inserts and clears cities, and searches them by a
 * prefix of the name or a substring of otherNames. Each search comes in two forms: a LiveData that
 * re-emits when the table changes, and a plain List answered at once.
 */
package de.TELVORIO.HumanDesignOffline;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface CityDao {

    @Query("SELECT * FROM city_db")
    List<City> getCityList();

    @Insert
    void insertCity(City city);

    @Query("DELETE FROM city_db")
    void deleteAll();

    /**
     * Prefix match on name, LIKE ignores ASCII case.
     */
    @Query("SELECT * FROM city_db WHERE name LIKE :name || '%' ORDER BY name")
    LiveData<List<City>> getCityListByName(String name);

    /**
     * Substring match on the comma-separated other names.
     */
    @Query("SELECT * FROM city_db WHERE otherNames LIKE '%' || :name || '%' ORDER BY name")
    LiveData<List<City>> getCityListByOtherName(String name);

    /**
     * These are the same two searches as the LiveData ones above, but the rows are returned
     * immediately on the calling thread.
     */
    @Query("SELECT * FROM city_db WHERE name LIKE :name || '%' ORDER BY name")
    List<City> getCityListByNameNonLive(String name);

    @Query("SELECT * FROM city_db WHERE otherNames LIKE '%' || :name || '%' ORDER BY name")
    List<City> getCityListByOtherNameNonLive(String name);
}
