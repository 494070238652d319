/*
 * Robolectric tests that drive the chart screen as a user would. A city is saved through the
 * add-city screen, and a chart screen is opened through "New chart". The tests then set the date
 * and time pickers and pick the city from the search list. They check the result through the facts
 * list, the text views, the fill colors of named paths in the drawing, and the Chart handed to the
 * naming screen. The helpers depend on order: addMunich before a search, and an idle after each
 * picker or menu change so the delayed redraw runs. ChartActivity.julDay and MakegraphVectorChild
 * are static and reflect the last draw.
 */
package de.TELVORIO.HumanDesignOffline;

import static de.TELVORIO.HumanDesignOffline.TestCharts.assertEventually;
import static de.TELVORIO.HumanDesignOffline.TestCharts.clickYes;
import static de.TELVORIO.HumanDesignOffline.TestCharts.deleteAllCharts;
import static de.TELVORIO.HumanDesignOffline.TestCharts.julianDay;
import static de.TELVORIO.HumanDesignOffline.TestCharts.nextScreen;
import static de.TELVORIO.HumanDesignOffline.TestCharts.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TimePicker;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Executors;

@RunWith(RobolectricTestRunner.class)
public class ChartScreenTest {

    // The database outlives a test: a saved chart of the same moment would lend the new chart its name.
    @Before
    public void emptyChartDatabase() throws Exception {
        deleteAllCharts();
    }

    // The chart screen redraws 200 ms after the last picker change.
    private static void idle() {
        // Advancing the main looper by 300 ms covers the redraw delay with a 100 ms margin, and
        // also runs any other posted work.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    private static void addMunich() throws InterruptedException {
        // setup() takes the screen through create, start and resume, so its views exist before the
        // fields are filled.
        AddCityActivity add = Robolectric.buildActivity(AddCityActivity.class).setup().get();
        ((EditText) add.findViewById(R.id.etCityName)).setText("Munich");
        ((EditText) add.findViewById(R.id.etCountry)).setText("DE");
        ((EditText) add.findViewById(R.id.actvTimeZone)).setText("Europe/Berlin");
        ((EditText) add.findViewById(R.id.etLatitude)).setText("48.14");
        ((EditText) add.findViewById(R.id.etLongitude)).setText("11.58");
        // Saving is asynchronous, so the helper waits until the screen is finishing before any
        // search expects the city.
        add.findViewById(R.id.btnSaveCity).performClick();
        assertEventually(add::isFinishing);
    }

    // "New chart" on the start screen (the first started screen is the licence).
    private static ChartActivity newChart() {
        OptionScreen start = Robolectric.buildActivity(OptionScreen.class).setup().get();
        start.findViewById(R.id.newChart).performClick();
        shadowOf(start).getNextStartedActivity();
        // The second started intent is the one for ChartActivity, and it carries the extras the
        // chart screen is built with.
        Intent intent = shadowOf(start).getNextStartedActivity();
        // Drops any further queued starts.
        shadowOf(start).clearNextStartedActivities();
        return Robolectric.buildActivity(ChartActivity.class, intent).setup().get();
    }

    /**
     * The month argument is 1-based, while DatePicker takes 0-based months: October, 10, becomes
     * 9.
     */
    private static void pick(ChartActivity screen, int year, int month, int day, int hour, int minute) {
        ((DatePicker) screen.findViewById(R.id.datePicker)).updateDate(year, month - 1, day);
        ((TimePicker) screen.findViewById(R.id.timePicker)).setHour(hour);
        ((TimePicker) screen.findViewById(R.id.timePicker)).setMinute(minute);
        idle();
    }

    private static ListView cityList(ChartActivity screen) {
        // The results list sits inside the included cityListView layout, so the search goes
        // through that view first.
        return screen.findViewById(R.id.cityListView).findViewById(R.id.listView);
    }

    private static void typeCity(ChartActivity screen, String text) throws InterruptedException {
        ((EditText) screen.findViewById(R.id.cityName)).setText(text);
        // Only text of three or more characters is waited on, because "mu" leaves the list hidden,
        // as shown below; shorter text returns at once.
        if (text.length() >= 3) assertEventually(() -> cityList(screen).getCount() > 0);
    }

    // 1992-10-13 00:59 in Munich = 1992-10-12 23:59 UT, the birth "anna" of ChartDataTest.
    private static ChartActivity annaInMunich() throws InterruptedException {
        addMunich();
        ChartActivity screen = newChart();
        pick(screen, 1992, 10, 13, 0, 59);
        typeCity(screen, "Mun");
        // Tapping the first result sets the birthplace; the idle that follows lets the recomputed
        // chart be drawn.
        shadowOf(cityList(screen)).performItemClick(0);
        idle();
        return screen;
    }

    private static void menu(ChartActivity screen, int id) {
        ((Toolbar) screen.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(id, 0);
        idle();
    }

    // The chart the screen hands to NewChartActivity when saving.
    private static Chart shownChart(ChartActivity screen) {
        menu(screen, R.id.save_chart);
        // The save action starts NewChartActivity for a result, and its "chart" extra is the Chart
        // computed by the screen.
        return (Chart) shadowOf(screen).getNextStartedActivityForResult().intent.getSerializableExtra("chart");
    }

    private static int fill(String pathName) {
        // Returns the fill color of the named path in the vector drawn last; the tests compare it
        // with black or white.
        return MakegraphVectorChild.vectorChildFinder.findPathByName(pathName).getFillColor();
    }

    @Test
    public void newChartForPickedDateTimeAndZoneIsComputedAndDrawn() throws InterruptedException {
        ChartActivity screen = annaInMunich();
        // The tolerance of 1e-9 days is about 0.09 ms: 1e-9 × 86400 s.
        assertEquals(julianDay("Europe/Berlin", 1992, 10, 13, 0, 59), ChartActivity.julDay, 1e-9);
        ListView facts = screen.findViewById(R.id.listView);
        // Items 0, 1 and 3 of the facts list are checked; each one ends with a newline, and the
        // headline at 0 is upper-cased.
        assertEquals(screen.getString(R.string.projector).toUpperCase() + "\n", facts.getItemAtPosition(0).toString());
        assertEquals(screen.getString(R.string.splenic_authority_headline) + "\n", facts.getItemAtPosition(1).toString());
        assertEquals(screen.getString(R.string.profile_6_2_headline) + "\n", facts.getItemAtPosition(3).toString());
        assertEquals("57.6", text(screen, R.id.personality_1));
        assertEquals(screen.getColor(R.color.black), fill("57"));
        assertNotEquals(Color.WHITE, fill("spleen"));
        assertEquals(Color.WHITE, fill("sacral"));
    }

    @Test
    public void nowSetsThePickersToTheCurrentTimeAndRedraws() {
        ChartActivity screen = newChart();
        pick(screen, 1992, 10, 13, 0, 59);
        shadowOf(screen).clickMenuItem(R.id.now);
        idle();
        Calendar now = Calendar.getInstance();
        DatePicker date = screen.findViewById(R.id.datePicker);
        assertEquals(now.get(Calendar.YEAR), date.getYear());
        assertEquals(now.get(Calendar.DAY_OF_MONTH), date.getDayOfMonth());
        // The tolerance of 2.0 / 1440 days is two minutes. It covers the pickers' whole-minute
        // resolution and the time that passes before the check.
        assertEquals(Datum.getJulianDay(now), ChartActivity.julDay, 2.0 / 1440);
    }

    @Test
    public void cityAddedByTheUserIsFoundAndSetsTheBirthplace() throws Exception {
        addMunich();
        ChartActivity screen = newChart();
        pick(screen, 1992, 10, 13, 0, 59);
        typeCity(screen, "mun");
        assertEquals(View.VISIBLE, cityList(screen).getVisibility());
        assertEquals("Munich\nTimeZone: Europe/Berlin\nCountry: DE", cityList(screen).getItemAtPosition(0));
        // Both searches in one call, which queries at once and so runs off the main thread.
        assertEquals("Munich", Executors.newSingleThreadExecutor().submit(() -> screen.cityViewModel.getAllCitiesWithName("mun")).get().get(0).getName());
        typeCity(screen, "mu");
        // With two letters the list turns invisible again and the date picker is left visible.
        assertEquals(View.INVISIBLE, cityList(screen).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.datePicker).getVisibility());
        typeCity(screen, "mun");
        shadowOf(cityList(screen)).performItemClick(0);
        idle();
        assertEquals("Europe/Berlin", text(screen, R.id.timeZone));
        // The chosen city becomes the hint of the name field, not its text.
        assertEquals("Munich", ((EditText) screen.findViewById(R.id.cityName)).getHint().toString());
        Chart chart = shownChart(screen);
        assertEquals("Munich", chart.getCityOfBirth());
        assertEquals("Europe/Berlin", chart.getTimeZone());
        // A delta of 0 demands that the coordinates of the added city reach the chart unchanged.
        assertEquals(48.14, chart.getLatitude(), 0);
        assertEquals(11.58, chart.getLongitude(), 0);
        assertEquals(julianDay("Europe/Berlin", 1992, 10, 13, 0, 59), chart.getJulDay(), 1e-9);
    }

    @Test
    public void namedChartIsSavedAndNamesTheToolbar() throws InterruptedException {
        ChartActivity screen = annaInMunich();
        menu(screen, R.id.save_chart);
        Intent save = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(NewChartActivity.class.getName(), save.getComponent().getClassName());
        assertEquals(julianDay("Europe/Berlin", 1992, 10, 13, 0, 59), save.getDoubleExtra("julDay", 0), 1e-9);
        // The naming screen is built from the very intent the chart screen started, and its result
        // is fed back with receiveResult, as happens on return.
        NewChartActivity naming = Robolectric.buildActivity(NewChartActivity.class, save).setup().get();
        ((EditText) naming.findViewById(R.id.chartName)).setText("Anna Berg");
        naming.findViewById(R.id.saveChart).performClick();
        shadowOf(screen).receiveResult(save, shadowOf(naming).getResultCode(), shadowOf(naming).getResultIntent());

        // The saved name "Anna Berg" is split: ANNA becomes the title and BERG the subtitle.
        assertEquals("ANNA", screen.getSupportActionBar().getTitle().toString());
        assertEquals("BERG", screen.getSupportActionBar().getSubtitle().toString());
        LiveData<List<Chart>> saved = ChartRoomDatabase.getDatabase(RuntimeEnvironment.getApplication()).chart_dao().getByType("Projector");
        // A LiveData only queries while it is observed; this empty observer keeps it active so
        // getValue gets filled.
        saved.observeForever(charts -> { });
        assertEventually(() -> saved.getValue() != null && saved.getValue().stream().anyMatch(c -> c.getName().equals("Anna Berg")));
    }

    @Test
    public void saveIsRefusedWithoutCityOrName() throws InterruptedException {
        ChartActivity screen = newChart();
        menu(screen, R.id.save_chart);
        // With no city picked, no naming screen starts and a toast asks for the city of birth.
        assertNull(shadowOf(screen).getNextStartedActivityForResult());
        assertEquals(screen.getString(R.string.put_in_the_city_of_birth), ShadowToast.getTextOfLatestToast());

        // The naming screen gets a complete chart from annaInMunich but no typed name, so saving
        // must be refused and the screen must stay open.
        NewChartActivity naming = Robolectric.buildActivity(NewChartActivity.class, new Intent().putExtra("chart", shownChart(annaInMunich()))).setup().get();
        naming.findViewById(R.id.saveChart).performClick();
        assertTrue(ShadowToast.showedToast(naming.getString(R.string.new_chart_name_missing)));
        assertFalse(naming.isFinishing());
    }

    @Test
    public void topocentricAndSiderealRedrawWithShiftedPositions() throws InterruptedException {
        ChartActivity screen = annaInMunich();
        menu(screen, R.id.topo);
        Planets[] topo = MakegraphVectorChild.planetsChart1[1];
        // A second tap on the same item switches topocentric off again, and geo reads the
        // positions from that redraw.
        menu(screen, R.id.topo);
        Planets[] geo = MakegraphVectorChild.planetsChart1[1];
        double moonShift = Math.abs(topo[2].lon - geo[2].lon);
        // Entry 2 must move by more than 0.05 and less than 1.5 degrees between the two modes,
        // while entry 0 stays within 0.01.
        assertTrue(moonShift > 0.05 && moonShift < 1.5);
        assertEquals(geo[0].lon, topo[0].lon, 0.01);

        menu(screen, R.id.sidereal);
        // Switching to sidereal asks for confirmation, which clickYes accepts.
        clickYes();
        idle();
        // The sidereal entry 0 must lie 24.6 ± 0.5 degrees below its geocentric longitude.
        assertEquals(24.6, geo[0].lon - MakegraphVectorChild.planetsChart1[1][0].lon, 0.5);
        assertEquals("6.3", text(screen, R.id.personality_1));
        // a redraw after a time change keeps the sidereal positions while the item is checked
        ((TimePicker) screen.findViewById(R.id.timePicker)).setMinute(58);
        idle();
        assertEquals("6.3", text(screen, R.id.personality_1));
        // Unchecking sidereal brings back the tropical value, and the next time change, back to
        // minute 59, keeps it.
        menu(screen, R.id.sidereal);
        assertEquals("57.6", text(screen, R.id.personality_1));
        ((TimePicker) screen.findViewById(R.id.timePicker)).setMinute(59);
        idle();
        assertEquals("57.6", text(screen, R.id.personality_1));
    }

    @Test
    public void loadChartOpensTheSavedCharts() {
        ChartActivity screen = newChart();
        shadowOf(screen).clickMenuItem(R.id.load_chart);
        // The load item must start LoadChartActivity.
        nextScreen(screen, LoadChartActivity.class);
    }
}
