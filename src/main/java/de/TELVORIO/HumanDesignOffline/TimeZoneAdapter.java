package de.TELVORIO.HumanDesignOffline;

import android.app.Activity;
import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

/**
 * Two spinners for a time zone: the continent (the part of the zone id before the first "/") and
 * the city (the rest). Position 0 of the continents holds the zone ids that have no "/", whole.
 */
public class TimeZoneAdapter {
    private static final String OTHERS = "Other";

    /**
     * Only reads the device's default zone id and sets nothing.
     */
    public static String setDefaultTimeZone() {
        return TimeZone.getDefault().getID();
    }

    /**
     * "Other" comes first, then each prefix of a zone id with "/" once, in the order of
     * TimeZone.getAvailableIDs(). getAllTimezones and findTimezoneInAdapter both index by this
     * list, so any change to its order has to hold for both.
     */
    private static List<String> continents() {
        List<String> continents = new ArrayList<>();
        continents.add(OTHERS);
        for (String id : TimeZone.getAvailableIDs()) {
            // For an id without "/" this is the whole id, which the check below keeps out of the
            // list.
            String continent = id.split("/")[0];
            if (id.contains("/") && !continents.contains(continent)) {
                continents.add(continent);
            }
        }
        return continents;
    }

    private static ArrayAdapter<CharSequence> adapter(Context context) {
        ArrayAdapter<CharSequence> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        return adapter;
    }

    public static ArrayAdapter<CharSequence> getContinentAdapter(Activity activity) {
        ArrayAdapter<CharSequence> adapter = adapter(activity);
        adapter.addAll(continents());
        return adapter;
    }

    // The cities of the continent at that position of the continent adapter.
    private static ArrayAdapter<CharSequence> getCityAdapter(Context context, String continent) {
        ArrayAdapter<CharSequence> adapter = adapter(context);
        for (String id : TimeZone.getAvailableIDs()) {
            // Under "Other", ids without "/" are listed whole. Elsewhere the prefix and its "/"
            // are cut, e.g. "America/Argentina/Cordoba" gives "Argentina/Cordoba". The "/" keeps
            // "America" from also matching a longer prefix.
            if (continent.equals(OTHERS) ? !id.contains("/") : id.startsWith(continent + "/")) {
                adapter.add(continent.equals(OTHERS) ? id : id.substring(continent.length() + 1));
            }
        }
        return adapter;
    }

    /**
     * One city adapter per continent, in the order of getContinentAdapter.
     */
    @SuppressWarnings("unchecked")
    public static ArrayAdapter<CharSequence>[] getAllTimezones(Activity activity, Spinner continent, Spinner city) {
        List<String> continents = continents();
        // Java cannot create a generic array, hence the raw array and the unchecked warning.
        ArrayAdapter<CharSequence>[] adapters = new ArrayAdapter[continents.size()];
        for (int i = 0; i < adapters.length; i++) {
            adapters[i] = getCityAdapter(activity, continents.get(i));
        }
        return adapters;
    }

    /**
     * Selects a zone id split at "/", e.g. {"America", "Argentina", "Cordoba"}, in both spinners.
     */
    public static void findTimezoneInAdapter(String[] zone, Spinner continent, Spinner city) {
        String continentName = zone.length > 1 ? zone[0] : OTHERS;
        // Inner slashes are kept so the name matches the city adapter's entries. A one-part id
        // such as "UTC" is looked up under "Other".
        String cityName = zone.length > 1 ? String.join("/", Arrays.copyOfRange(zone, 1, zone.length)) : zone[0];
        ArrayAdapter<CharSequence> cities = getCityAdapter(city.getContext(), continentName);
        // An unknown continent or city selects position 0 instead of -1.
        continent.setSelection(Math.max(0, continents().indexOf(continentName)));
        // The adapter is set first because the selection below is a position in it.
        city.setAdapter(cities);
        city.setSelection(Math.max(0, cities.getPosition(cityName)));
    }

    public static void setTimeZoneFromChart(Chart chart, Spinner continent, Spinner city) {
        findTimezoneInAdapter(chart.getTimeZone().split("/"), continent, city);
    }
}
