/*
 * Drives the Settings screen, opened from the start screen, and checks what its controls change
 * elsewhere: the transit alarm in AlarmManager, the main chart that TransitWorker posts a channel
 * notification for, and the retrograde marks on the compare screen. The tests share the "settings"
 * preferences and the Room database with the app, and the database keeps its charts across tests,
 * so they are deleted after each one. Spinner selections reach their listeners on layout, as on a
 * device, which is why the main-chart pick is retried.
 */
package de.TELVORIO.HumanDesignOffline;

import static de.TELVORIO.HumanDesignOffline.TestCharts.chartScreenFor;
import static de.TELVORIO.HumanDesignOffline.TestCharts.deleteAllCharts;
import static de.TELVORIO.HumanDesignOffline.TestCharts.namedChart;
import static de.TELVORIO.HumanDesignOffline.TestCharts.realSpinnerSelection;
import static de.TELVORIO.HumanDesignOffline.TestCharts.nextScreen;
import static de.TELVORIO.HumanDesignOffline.TestCharts.saveChart;
import static de.TELVORIO.HumanDesignOffline.TestCharts.saveMainChart;
import static de.TELVORIO.HumanDesignOffline.TestCharts.select;
import static de.TELVORIO.HumanDesignOffline.TestCharts.settings;
import static de.TELVORIO.HumanDesignOffline.TestCharts.startScreen;
import static de.TELVORIO.HumanDesignOffline.TestCharts.text;
import static de.TELVORIO.HumanDesignOffline.TestCharts.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.work.ListenableWorker;
import androidx.work.testing.TestListenableWorkerBuilder;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Supplies getSw() and getGates() for building planets and charts, and takes the purchase in
     * the retrograde test.
     */
    private final ChartViewModel model = new ChartViewModel(app);

    @Rule
    public final TestRule realSpinnerSelection = realSpinnerSelection();

    @After
    public void deleteSavedCharts() throws Exception {
        deleteAllCharts();
    }

    /**
     * The settings button starts Settings through an intent; nextScreen asserts that it is
     * Settings and builds the screen from that intent.
     */
    private static Settings openSettings() {
        OptionScreen start = startScreen();
        start.findViewById(R.id.settings).performClick();
        return nextScreen(start, Settings.class);
    }

    @Test
    public void notificationsAskForExactAlarmsSetTheAlarmAtTheIntervalAndAllOffCancelIt() {
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        // With exact alarms not allowed, checking gate notifications must send the user to the
        // system's permission screen instead of setting an alarm.
        ShadowAlarmManager.setCanScheduleExactAlarms(false);
        Settings screen = openSettings();
        CheckBox gates = screen.findViewById(R.id.notificationGate);
        gates.setChecked(true);
        assertEquals(android.provider.Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, shadowOf(screen).getNextStartedActivity().getAction());
        assertNull(alarms.getNextScheduledAlarm());

        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        // Taken before the interval is typed, so the alarm time cannot be earlier than this plus
        // 30 minutes.
        long before = System.currentTimeMillis();
        ((EditText) screen.findViewById(R.id.notificationInterval)).setText("30");
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        // 30 * 60_000 = 1,800,000 ms: the alarm must lie between the moment before typing plus 30
        // minutes and now plus 30 minutes.
        assertTrue(alarm.triggerAtTime >= before + 30 * 60_000L && alarm.triggerAtTime <= System.currentTimeMillis() + 30 * 60_000L);
        // Passes only if 30 itself was stored.
        assertEquals(30, settings().getInt("notificationInterval", 15));

        // Unchecking gate notifications again cancels the scheduled alarm altogether.
        gates.setChecked(false);
        assertTrue(alarms.getScheduledAlarms().isEmpty());
    }

    @Test
    public void theChartPickedAsMainChartIsTheOneWhoseChannelNotificationTheWorkerPosts() throws Exception {
        // Saved as "Main" in UTC, with today's transits adding a channel to it, so the worker has
        // a channel to report.
        Chart main = saveMainChart(model, Planets.getAllPlanets(app, model.getSw(), Datum.getJulianDayOfNow(), false, model.getGates()));
        // A second saved chart, so picking the main chart is a real choice.
        saveChart(namedChart("Anna", "Europe/Berlin", 1992, 10, 13, 0, 59));

        Settings screen = openSettings();
        ((CheckBox) screen.findViewById(R.id.chartNotifications)).setChecked(true);
        Spinner mainChart = screen.findViewById(R.id.mainChart);
        // The spinner is filled from Room on another thread; waitFor idles the main looper until
        // its three entries have arrived.
        waitFor(() -> mainChart.getAdapter() != null && mainChart.getAdapter().getCount() == 3);
        // Picked again if a late list from Room fills the spinner anew before the pick is told.
        waitFor(() -> {
            select(mainChart, "Main");
            return "Main".equals(settings().getString("mainChart", ""));
        });

        // commit() writes at once, so the worker run below already reads this value.
        settings().edit().putString("last_channels_Main", "[]").commit(); // the last run saw none
        new File(app.getFilesDir(), "ephe").mkdirs(); // as OptionScreen makes it
        TransitWorker worker = TestListenableWorkerBuilder.from(app, TransitWorker.class).build();
        // Run on the database's write executor, off the main thread, and waited for with get().
        assertEquals(ListenableWorker.Result.success(), ChartRoomDatabase.databaseWriteExecutor.submit(worker::doWork).get());
        Intent tap = shadowOf(shadowOf(app.getSystemService(NotificationManager.class)).getNotification(101).contentIntent).getSavedIntent();
        // The chart notification's tap carries the main chart's Julian day, not Anna's; the delta
        // of 0 demands the exact value.
        assertEquals(main.getJulDay(), tap.getDoubleExtra("julDay", 0), 0);
    }

    @Test
    public void retrogradeSwitchedOnMarksTheRetrogradePlanetsInThePlanetRows() throws Exception {
        Chart anna = saveChart(namedChart("Anna", "Europe/Berlin", 1992, 10, 13, 0, 59));
        ((CheckBox) openSettings().findViewById(R.id.retrograde)).setChecked(true);
        // A freshly opened Settings shows the box checked, so the choice was stored, not just
        // shown.
        assertTrue(((CheckBox) openSettings().findViewById(R.id.retrograde)).isChecked());

        // The compare screen's rows of chart 1, opened from the chart screen, paid.
        ChartActivity chartScreen = chartScreenFor(anna).setup().get();
        // The coffee purchase makes the user paid before the compare item is clicked.
        model.setMyPurchases(chartScreen, "coffee");
        shadowOf(chartScreen).clickMenuItem(R.id.compare);
        CompareCharts compare = Robolectric.buildActivity(CompareCharts.class, shadowOf(chartScreen).getNextStartedActivity()).setup().get();
        // The names reach the spinner from Room later; the rows are checked only once Anna is
        // selected.
        waitFor(() -> "Anna".equals(((Spinner) compare.findViewById(R.id.spinnerName1)).getSelectedItem()));
        Planets[][] planets = Planets.getAllPlanets(app, anna.getJulDay(), model.getSw(), model.getGates());
        int marked = 0;
        // Rows design_1 to design_13 hold the 13 entries of planets[0]; index i maps to the id
        // "design_" + (i + 1), e.g. i = 4 to design_5.
        for (int i = 0; i < 13; i++) {
            if (i == 3) continue; // no mark for the Earth
            if (planets[0][i].retrograde) {
                assertTrue(text(compare, app.getResources().getIdentifier("design_" + (i + 1), "id", app.getPackageName())).endsWith("↺"));
                marked++;
            }
        }
        // Anna's chart must have at least one retrograde planet, or the loop above would have
        // checked nothing.
        assertTrue(marked > 0);
    }
}
