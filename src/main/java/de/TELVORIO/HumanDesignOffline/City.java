package de.TELVORIO.HumanDesignOffline;

import java.io.Serializable;

/**
 * A row of city_db (its altitude column is not used). otherNames holds alternative names
 * separated by ",".
 */
public class City implements Serializable {
    private final long id;
    private final String name, otherNames, country, state, timeZone;
    private final double latitude, longitude;

    /**
     * Argument order differs from the other constructor: state precedes timeZone and id comes
     * last. CityDao_Impl.readCities relies on this order.
     */
    public City(String name, String otherNames, String country, String state, String timeZone, double latitude, double longitude, long id) {
        this.name = name;
        this.otherNames = otherNames;
        this.country = country;
        this.state = state;
        this.timeZone = timeZone;
        this.latitude = latitude;
        this.longitude = longitude;
        this.id = id;
    }

    /**
     * The birthplace of a loaded chart (ChartActivity): here the time zone comes before the state.
     */
    public City(String name, String otherNames, String country, String timeZone, String state, double latitude, double longitude) {
        // Reordered into the main constructor's order. Id 0 marks an unsaved city, which gets the
        // next id when inserted.
        this(name, otherNames, country, state, timeZone, latitude, longitude, 0L);
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getOtherNames() {
        return otherNames;
    }

    public String getCountry() {
        return country;
    }

    public String getState() {
        return state;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
