package de.TELVORIO.HumanDesignOffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import org.junit.rules.ExternalResource;
import org.junit.rules.TestRule;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

/** What the test classes share: charts from birth data, the chart table, screens, waiting for other threads. */
final class TestCharts {
    private TestCharts() {
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * The same file the screens under test read, so what a test writes here they see.
     */
    static SharedPreferences settings() {
        return app().getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    // A birth as ChartActivity takes it: local date and time in a zone, turned into a Julian day
    // (UT) by Datum.
    static double julianDay(String zone, int year, int month, int day, int hour, int minute) {
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone(zone));
        // clear() drops the current seconds and milliseconds, so the birth falls on the exact
        // minute.
        cal.clear();
        // Calendar months count from 0: October is passed as 10 and set as 9.
        cal.set(year, month - 1, day, hour, minute);
        return Datum.getJulianDay(cal);
    }

    // The chart of a birth as Chart.makeChart builds it for the screens.
    static Chart chart(String zone, int year, int month, int day, int hour, int minute) {
        return Chart.makeChart(app(), julianDay(zone, year, month, day, hour, minute), new ChartViewModel(app()), null);
    }

    // The same chart named and with its birth data, as a saved chart has them.
    static Chart namedChart(String name, String zone, int year, int month, int day, int hour, int minute) {
        Chart chart = chart(zone, year, month, day, hour, minute);
        chart.setName(name);
        chart.setTimeZone(zone);
        chart.setYear(year);
        chart.setMonth(month);
        chart.setDay(day);
        chart.setHour(hour);
        chart.setMinute(minute);
        return chart;
    }

    // Made as the chart screen makes a chart from its pickers (Chart.makeCompleteChart), named.
    static Chart pickedChart(String name, String zone, int year, int month, int day, int hour, int minute) {
        DatePicker date = new DatePicker(app());
        // DatePicker months count from 0 as well.
        date.updateDate(year, month - 1, day);
        TimePicker time = new TimePicker(app());
        time.setHour(hour);
        time.setMinute(minute);
        Chart chart = Chart.makeCompleteChart(app(), julianDay(zone, year, month, day, hour, minute), date, time, zone,
                new ChartViewModel(app()), null);
        chart.setName(name);
        return chart;
    }

    // "Main", the first birth, ten days apart back from today, to which the transits of now add
    // a channel, saved (in UTC).
    static Chart saveMainChart(ChartViewModel model, Planets[] now) throws Exception {
        Channel[] channels = new Channel().allChannels(model.getGates());
        // The loop has no bound: it returns the first birth, stepping back 10 days at a time, that
        // the given transits give a new channel.
        for (double birth = Datum.getJulianDayOfNow() - 10; ; birth -= 10) {
            Chart chart = Chart.makeChart(app(), birth, model, null);
            if (Channel.getNewChannelsWithTransitsForWorker(app(), chart, model.getSw(), model.getGates(), channels, now).length > 0) {
                chart.setName("Main");
                chart.setTimeZone("UTC");
                return saveChart(chart);
            }
        }
    }

    // Saved as the app saves charts: on the database's write executor, here waited for.
    static Chart saveChart(Chart chart) throws Exception {
        // get() blocks until the insert is done, so a screen opened next finds the chart.
        ChartRoomDatabase.databaseWriteExecutor.submit(() -> ChartRoomDatabase.getDatabase(app()).chart_dao().insert(chart)).get();
        return chart;
    }

    // The database outlives a test (ChartRoomDatabase keeps one instance).
    static void deleteAllCharts() throws Exception {
        ChartRoomDatabase.databaseWriteExecutor.submit(() -> ChartRoomDatabase.getDatabase(app()).chart_dao().deleteAll()).get();
    }

    // Room, AddCityActivity, the searches and the PDF thread work on other threads and post their
    // results to the main thread; screens draw on later frames. Gives up after about 30 s.
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Each round sleeps 10 ms for other threads and moves the main looper's clock 20 ms, so
        // delayed posts and frames also run.
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // Runs what is still queued on the main thread, also when done held at once.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * waitFor returns quietly when it gives up; this fails the test instead.
     */
    static void assertEventually(BooleanSupplier done) throws InterruptedException {
        waitFor(done);
        assertTrue(done.getAsBoolean());
    }

    // Spinners tell their listener of a new selection on the next layout, as on a device, not at
    // once on every setSelection (Robolectric's default); as before after the test.
    static TestRule realSpinnerSelection() {
        return new ExternalResource() {
            @Override
            protected void before() {
                System.setProperty("robolectric.useRealSpinnerSelection", "true");
            }

            @Override
            protected void after() {
                System.clearProperty("robolectric.useRealSpinnerSelection");
            }
        };
    }

    // The start screen with the licence already accepted, so it opens no EulaActivity.
    static OptionScreen startScreen() {
        // apply() changes the in-memory settings at once, so the screen built next already reads
        // the licence as accepted.
        settings().edit().putBoolean("eula", true).apply();
        return Robolectric.buildActivity(OptionScreen.class).setup().get();
    }

    // The chart screen for a chart as LoadChartActivity opens it (null: a new chart), not yet set up.
    static ActivityController<ChartActivity> chartScreenFor(Chart chart) {
        return Robolectric.buildActivity(ChartActivity.class, new Intent(app(), ChartActivity.class).putExtra("chart", chart));
    }

    // The screen the activity started last, checked and set up.
    static <T extends Activity> T nextScreen(Activity from, Class<T> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // Fails here when the click opened another screen; a null next means nothing was started.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    // Answers the dialog shown last with its positive button.
    static void clickYes() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs what the click posted to the main thread, such as the button's listener work.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void select(Spinner spinner, String item) {
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            // Every match is selected in turn, so with duplicates the last one stays; no match
            // leaves the selection as it was.
            if (item.equals(spinner.getAdapter().getItem(i))) spinner.setSelection(i);
        }
    }

    static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            rows.add(list.getAdapter().getItem(i).toString());
        }
        return rows;
    }

    static Bitmap picture(Drawable drawing) {
        // A fixed 300 × 300 px canvas, so two pictures always have the same size and compare pixel
        // by pixel.
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        drawing.setBounds(0, 0, 300, 300);
        drawing.draw(new Canvas(bitmap));
        return bitmap;
    }
}
