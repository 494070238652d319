/*
 * Checks chart data for fixed births under Robolectric: the gates and lines of the Sun and Moon
 * against published positions; type, profile, authority, centres and definition; the 88° design
 * offset; the definition and channel helpers; and Room queries on in-memory databases. The births
 * come from TestCharts.chart with a local time and zone. value() makes a LiveData active and
 * drains the main looper, so the result Room posts can be read synchronously.
 */
package de.TELVORIO.HumanDesignOffline;

import static de.TELVORIO.HumanDesignOffline.TestCharts.chart;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.room.Room;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class ChartDataTest {
    private final Application app = RuntimeEnvironment.getApplication();

    // 1992-10-12 23:59 UT, about 0h TT of 1992 Oct 13, the moment of Meeus, Astronomical
    // Algorithms, example 25.b: apparent Sun 199°54'22" = Libra 19°54', gate 57 line 6.
    private Chart anna() {
        // In October Berlin is one hour ahead of UT, so 00:59 local is 23:59 UT on the day before.
        return chart("Europe/Berlin", 1992, 10, 13, 0, 59);
    }

    // 2000-01-01 11:59 UT, about the epoch J2000.0.
    private Chart ben() {
        // In winter New York is five hours behind UT, so 06:59 local is 11:59 UT.
        return chart("America/New_York", 2000, 1, 1, 6, 59);
    }

    @Test
    public void sunAndMoonGatesAndLinesMatchThePublishedPositions() {
        // planets[1] is the personality, and index 0 is its Sun.
        Planets sun = anna().planets[1][0];
        assertEquals(57, sun.gate.number);
        assertEquals(6, sun.line);
        // 1992-04-11 23:59 UT, about 0h TT of 1992 Apr 12, Meeus example 47.a: apparent Moon
        // 133°10'02" = Leo 13°10', gate 33 line 6.
        Planets moon = chart("Asia/Tokyo", 1992, 4, 12, 8, 59).planets[1][2];
        assertEquals(33, moon.gate.number);
        assertEquals(6, moon.line);
    }

    // The defined centres, stored comma-terminated in no fixed order.
    private static Set<String> centres(Chart chart) {
        // split drops the trailing empty string after the last comma, and Set.of throws on
        // duplicates, so each centre must also be listed only once.
        return Set.of(chart.getDefinedCenters().split(","));
    }

    @Test
    public void typeProfileAuthorityAndCentresOfTwoBirths() {
        // Channels 10-57, 11-56, 23-43: no motor, Spleen is the highest authority, two groups.
        Chart anna = anna();
        assertEquals("Projector", anna.getType());
        // The first digit is the personality Sun's line, 6, as checked above.
        assertEquals("6/2", anna.getProfile());
        assertEquals("Spleen", anna.getAuthority());
        assertEquals(Set.of("ajna", "throat", "spleen", "gi"), centres(anna));
        assertEquals("Split Definition", anna.getDefinition());
        // Channels 10-34, 13-33, 27-50, 30-41: the Sacral reaches the Throat through the G.
        Chart ben = ben();
        assertEquals("Manifesting Generator", ben.getType());
        assertEquals("1/4", ben.getProfile());
        assertEquals("Emotional", ben.getAuthority());
        assertEquals(Set.of("solar plexus", "gi", "sacral", "spleen", "root", "throat"), centres(ben));
    }

    @Test
    public void designDateLies88DegreesOfSunBeforeBirth() {
        Chart chart = anna();
        // Adding 360 before % keeps a wrapped difference positive, e.g. a personality Sun at 10°
        // and a design Sun at 282° give (10 - 282 + 360) % 360 = 88.
        assertEquals(88.0, (chart.personality[0].lon - chart.design[0].lon + 360) % 360, 1e-4);
        double days = chart.getJulDay() - chart.getDesignJulDay();
        // The Sun moves about one degree a day, so 88° takes about 88 days; the range allows for
        // its changing speed over the year.
        assertTrue(days > 85 && days < 93);
    }

    @Test
    public void aNamedChartKeepsTheDesignOfItsOwnBirthWhenRedrawnOnAnotherDay() {
        Chart anna = anna();
        anna.setName("Anna");
        double design = anna.getDesignJulDay();
        // The chart is redrawn 100 days later with the named chart passed in, and its design
        // Julian day must still be that of the birth.
        Chart.makeChart(app, anna.getJulDay() + 100, new ChartViewModel(app), anna);
        assertEquals(design, anna.getDesignJulDay(), 1e-6);
    }

    /**
     * Matches the two gates in either order and fails the test when no channel has them.
     */
    private static Channel channel(Channel[] all, int gate1, int gate2) {
        for (Channel channel : all) {
            if (Set.of(gate1, gate2).equals(Set.of(channel.gate1.number, channel.gate2.number))) {
                return channel;
            }
        }
        throw new AssertionError(gate1 + "-" + gate2);
    }

    @Test
    public void aChannelJoinsTheThirdGroupThroughAnyOfItsChannels() {
        Channel[] all = new Channel().allChannels(new ChartViewModel(app).getGates());
        // Head-Ajna, Heart-Spleen, then Root-Sacral and G-Throat, which Sacral-G joins into one group.
        Channel[] channels = {channel(all, 64, 47), channel(all, 26, 44), channel(all, 3, 60),
                channel(all, 1, 8), channel(all, 2, 14)};
        assertEquals("Triple Split Definition", Definition.getDefinition(channels).name);
    }

    @Test
    public void aChartSavedWithoutChannelsIsToldOfTheOneATransitOpens() {
        Channel[] all = new Channel().allChannels(new ChartViewModel(app).getGates());
        // This is the channel that a transit opens on a chart that stored none.
        Channel opened = channel(all, 64, 47);
        // The stored channels "" read back as one empty slot.
        assertArrayEquals(new Channel[]{opened}, Channel.minusChannel(new Channel[]{opened}, Channel.getChannelsByStringArray("")));
    }

    // Room runs the query when the LiveData becomes active and posts the result to the main thread.
    private static <T> T value(LiveData<T> live) {
        // An empty observer is enough to make the LiveData active, so Room starts the query.
        live.observeForever(result -> { });
        // Idling runs the posted result before getValue reads it.
        shadowOf(Looper.getMainLooper()).idle();
        return live.getValue();
    }

    private static List<String> names(LiveData<List<Chart>> live) {
        List<String> names = new ArrayList<>();
        for (Chart chart : value(live)) {
            names.add(chart.getName());
        }
        return names;
    }

    @Test
    public void chartsRoundTripThroughTheQueriesOfTheScreens() {
        // allowMainThreadQueries and a same-thread query executor make the inserts and queries run
        // at once in the test thread.
        ChartRoomDatabase db = Room.inMemoryDatabaseBuilder(app, ChartRoomDatabase.class)
                .allowMainThreadQueries().setQueryExecutor(Runnable::run).build();
        Chart_DAO dao = db.chart_dao();
        Chart anna = anna();
        anna.setName("Anna");
        anna.setGroup1("Family");
        Chart ben = ben();
        ben.setName("Ben");
        ben.setGroup2("Family");
        // Ben goes in first, so the order "Anna", "Ben" below must come from the query and not
        // from the order of insertion.
        dao.insert(ben);
        dao.insert(anna);

        assertEquals(List.of("Anna", "Ben"), names(dao.getAlphabetizedCharts()));
        assertEquals(List.of("Anna"), names(dao.getByType("Projector")));
        assertEquals(List.of("Anna", "Ben"), names(dao.getByGroup("Family")));
        // The gate filter is given the number between commas.
        assertEquals(List.of("Anna"), names(dao.getByGate(",57,")));
        assertEquals(List.of("Ben"), names(dao.getByChannel("Exploration")));
        // The lower-case "b" still finds "Ben".
        assertEquals(List.of("Ben"), names(dao.getByLetter("b")));
        // The filters of LoadChartActivity pass TranslationHelper's English names.
        assertEquals(List.of("Anna"), names(dao.getByAuthority(TranslationHelper.getAuthorityEnglish(3))));
        // "PRL / DLR" is Anna's arrow string as Variable.getVariable builds it.
        assertEquals(List.of("Anna"), names(dao.getByVariables("PRL / DLR")));
        // Position 1 is "Taste", from the colour 2 of Anna's design Sun.
        assertEquals(List.of("Anna"), names(dao.getByDetermination(TranslationHelper.getDeterminationEnglish(1))));
        // The non-live query returns the chart directly, without a LiveData.
        assertEquals("Manifesting Generator", dao.getChartByNameNonLive("Ben").getType());

        // Charts are deleted by name.
        dao.delete("Anna");
        assertEquals(List.of("Ben"), names(dao.getAlphabetizedCharts()));
        db.close();
    }

    @Test
    public void cityIsFoundByNameAndByOtherName() {
        CityDatabase db = Room.inMemoryDatabaseBuilder(app, CityDatabase.class)
                .allowMainThreadQueries().setQueryExecutor(Runnable::run).build();
        // The other names are stored as one comma-separated string.
        db.cityDao().insertCity(new City("Munich", "München,Monaco di Baviera", "DE", "", "Europe/Berlin", 48.14, 11.58, 0L));
        // Part of the name is enough: "Mun" finds Munich, and its time zone is read back.
        assertEquals("Europe/Berlin", value(db.cityDao().getCityListByName("Mun")).get(0).getTimeZone());
        // "Monaco" is found inside the second of the other names.
        assertEquals("Munich", value(db.cityDao().getCityListByOtherName("Monaco")).get(0).getName());
        db.close();
    }
}
