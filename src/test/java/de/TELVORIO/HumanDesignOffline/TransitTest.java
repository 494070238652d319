/*
 * Checks the transit-related screens and background work against planets computed in the test
 * itself. These are the transit screen drawing a saved chart under the picked moment's transits
 * and notifying gate changes, the solar-return and sleep screens, TransitAlarmReceiver enqueuing
 * work and setting its next alarm, and TransitWorker posting gate, line and main-chart
 * notifications from what the settings say the last run saw. Screens reached from a chart's menu
 * go through fromChartMenu, which buys premium first. Charts go into the Room database, which
 * stays open across tests, so they are deleted after each one.
 */
package de.TELVORIO.HumanDesignOffline;

import static de.TELVORIO.HumanDesignOffline.TestCharts.chartScreenFor;
import static de.TELVORIO.HumanDesignOffline.TestCharts.deleteAllCharts;
import static de.TELVORIO.HumanDesignOffline.TestCharts.namedChart;
import static de.TELVORIO.HumanDesignOffline.TestCharts.saveChart;
import static de.TELVORIO.HumanDesignOffline.TestCharts.saveMainChart;
import static de.TELVORIO.HumanDesignOffline.TestCharts.settings;
import static de.TELVORIO.HumanDesignOffline.TestCharts.text;
import static de.TELVORIO.HumanDesignOffline.TestCharts.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;
import androidx.work.ListenableWorker;
import androidx.work.WorkManager;
import androidx.work.testing.TestListenableWorkerBuilder;
import androidx.work.testing.WorkManagerTestInitHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNotificationManager;

import com.google.gson.Gson;

import java.io.File;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class TransitTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences settings = settings();
    /**
     * Supplies getSw() and getGates(), so the expected planets are computed the same way the
     * screens compute theirs.
     */
    private final ChartViewModel model = new ChartViewModel(app);

    // A chart with its birth data in Berlin, saved the way Chart_Repository saves it, off the main thread.
    private static Chart saved(String name, int year, int month, int day, int hour, int minute) throws Exception {
        return saveChart(namedChart(name, "Europe/Berlin", year, month, day, hour, minute));
    }

    // The database stays open across tests: the next test starts without these charts.
    @After
    public void deleteSavedCharts() throws Exception {
        deleteAllCharts();
    }

    /**
     * Index 0 is the Sun, whose gate fills the first transit row; index 1 is Earth, as the
     * notification check below uses it.
     */
    private Planets[] planetsAt(double julDay) {
        return Planets.getAllPlanets(app, model.getSw(), julDay, false, model.getGates());
    }

    private static String gateLine(Planets planet) {
        return planet.gate.number + "." + planet.line;
    }

    // The chart opened from the saved list, after a purchase, and the screen its menu item starts.
    private Intent fromChartMenu(Chart chart, int itemId) throws Exception {
        ChartActivity screen = chartScreenFor(chart).setup().get();
        // The purchase goes to the ChartViewModel instance the screen itself holds, taken from its
        // ViewModelProvider.
        new ViewModelProvider(screen).get(ChartViewModel.class).setMyPurchases(screen, "premium_pack");
        // The screen's chart list comes from Room on another thread; the menu item is clicked only
        // once that list holds a chart.
        waitFor(() -> !screenChartsMissing(screen));
        shadowOf(screen).clickMenuItem(itemId);
        return shadowOf(screen).getNextStartedActivity();
    }

    private static boolean screenChartsMissing(ChartActivity screen) {
        List<Chart> charts = new ViewModelProvider(screen).get(ChartViewModel.class).getAllCharts().getValue();
        // Counts as missing both before Room's first answer (null) and when that answer is an
        // empty list.
        return charts == null || charts.isEmpty();
    }

    @Test
    public void transitScreenDrawsTheSavedChartUnderTheTransitsOfThePickedMoment() throws Exception {
        // commit() writes synchronously, so the screen reads all three switches when it starts.
        settings.edit().putBoolean("notificationGate", true).putBoolean("notificationLine", true)
                .putBoolean("chartNotifications", true).commit();
        Chart anna = saved("Anna", 1992, 10, 13, 0, 59);
        TransitActivity screen = Robolectric.buildActivity(TransitActivity.class, fromChartMenu(anna, R.id.transits)).setup().get();
        // A fixed expected value for Anna's Berlin birth, in the form gateLine produces.
        assertEquals("57.6", text(screen, R.id.personality_1));
        assertNotNull(((ImageView) screen.findViewById(R.id.transitOverlay)).getDrawable());
        // With the pickers still at now, the first transit row shows the Sun's gate and line of
        // this moment.
        assertEquals(gateLine(planetsAt(Datum.getJulianDayOfNow())[0]), text(screen, R.id.transit_1));

        // Three months on, the Sun stands in another gate: the rows follow and the change is notified.
        DatePicker datePicker = screen.findViewById(R.id.datePicker);
        // Calendar months count from 0, as DatePicker's do, so the month passes over without the -
        // 1 that julianDay needs.
        Calendar later = Calendar.getInstance();
        later.add(Calendar.MONTH, 3);
        datePicker.updateDate(later.get(Calendar.YEAR), later.get(Calendar.MONTH), later.get(Calendar.DAY_OF_MONTH));
        // The expected transits are computed from the same date and time pickers the screen reads,
        // in the default zone.
        Planets[] transits = planetsAt(Datum.getJulianDay(datePicker, screen.findViewById(R.id.timePicker), TimeZone.getDefault().getID()));
        assertEquals(gateLine(transits[0]), text(screen, R.id.transit_1));
        // Earth's gate notification (id 13 + 1) opens the information on Earth's gate.
        Notification earth = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(14);
        Intent tap = shadowOf(earth.contentIntent).getSavedIntent();
        assertEquals(InformationGate.class.getName(), tap.getComponent().getClassName());
        assertEquals(transits[1].gate.number, tap.getIntExtra("show", 0));
    }

    @Test
    public void returnsDrawTheSolarReturnOfTheChosenChart() throws Exception {
        saved("Anna", 1992, 10, 13, 0, 59);
        Chart ben = saved("Ben", 2000, 1, 1, 12, 59);
        Returns screen = Robolectric.buildActivity(Returns.class, fromChartMenu(ben, R.id.showReturns)).setup().get();
        // The title can still be null right after setup, so it is waited for before being read.
        waitFor(() -> screen.getSupportActionBar().getTitle() != null);
        assertEquals("Ben", screen.getSupportActionBar().getTitle().toString());
        // the Sun back where it stood at Ben's birth
        assertEquals(gateLine(planetsAt(ben.getJulDay())[0]), text(screen, R.id.transit_1));
    }

    @Test
    public void sleepScreenDrawsTheSleepChartOfNowAndWithTransits() {
        OptionScreen start = Robolectric.buildActivity(OptionScreen.class).setup().get();
        // Clears what setup() started, so the null below shows that the first click started
        // nothing.
        shadowOf(start).clearNextStartedActivities();
        start.findViewById(R.id.sleep).performClick();
        assertNull(shadowOf(start).getNextStartedActivity()); // unpaid: the purchase dialog instead
        // Buying through the start screen's own model turns the same sleep button into a start of
        // SleepActivity.
        new ViewModelProvider(start).get(ChartViewModel.class).setMyPurchases(start, "premium_pack");
        start.findViewById(R.id.sleep).performClick();
        SleepActivity screen = Robolectric.buildActivity(SleepActivity.class, shadowOf(start).getNextStartedActivity()).setup().get();
        // Index 2 of today's planets fills the third personality row.
        assertEquals(gateLine(planetsAt(Datum.getJulianDayOfNow())[2]), text(screen, R.id.personality_3));
        ((CheckBox) screen.findViewById(R.id.withTransits)).setChecked(true);
        // With transits on, the same planet also appears in the third transit row.
        assertEquals(gateLine(planetsAt(Datum.getJulianDayOfNow())[2]), text(screen, R.id.t_transit_3));
    }

    @Test
    public void alarmEnqueuesTheWorkerAndSetsTheNextAlarm() throws Exception {
        // Robolectric creates content providers only on first use, so WorkManager's start-up
        // initializer never runs here: WorkManager's test helper stands in for it.
        WorkManagerTestInitHelper.initializeTestWorkManager(app);
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        long before = System.currentTimeMillis();
        // Called directly, as the system would deliver the alarm.
        new TransitAlarmReceiver().onReceive(app, new Intent(app, TransitAlarmReceiver.class));
        // get() blocks on WorkManager's future; exactly one work item must carry the tag.
        assertEquals(1, WorkManager.getInstance(app).getWorkInfosByTag("alarm_triggered_work").get().size());
        ShadowAlarmManager.ScheduledAlarm next = alarms.getNextScheduledAlarm();
        // 15 * 60_000 = 900,000 ms: the next alarm is at least 15 minutes after the receiver ran.
        assertTrue(next.triggerAtTime >= before + 15 * 60_000L);
        // The next alarm again targets TransitAlarmReceiver, so each alarm schedules the one after
        // it.
        assertEquals(TransitAlarmReceiver.class.getName(), shadowOf(next.operation).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void workerPostsGateLineAndMainChartNotificationsThatOpenTheirScreens() throws Exception {
        // The last run saw every planet in another gate and line.
        Planets[] now = planetsAt(Datum.getJulianDayOfNow());
        int[] gates = new int[13], lines = new int[13];
        for (int i = 0; i < 13; i++) {
            // % 64 + 1 gives a different gate in 1..64, e.g. 57 becomes 58 and 64 becomes 1; % 6 +
            // 1 does the same for lines, e.g. 6 becomes 1, so every planet looks moved since the
            // last run.
            gates[i] = now[i].gate.number % 64 + 1;
            lines[i] = now[i].line % 6 + 1;
        }
        // The main chart, to which today's transits add a channel; the last run saw none.
        Chart main = saveMainChart(model, now);
        // Stored in the form the worker reads: the last gates and lines as JSON arrays, and an
        // empty channel list for "Main".
        settings.edit().putBoolean("notificationGate", true).putBoolean("notificationLine", true)
                .putBoolean("chartNotifications", true).putString("mainChart", "Main")
                .putString("last_known_gates", new Gson().toJson(gates))
                .putString("last_known_lines", new Gson().toJson(lines))
                .putString("last_channels_Main", "[]").commit();
        new File(app.getFilesDir(), "ephe").mkdirs(); // as OptionScreen makes it
        TransitWorker worker = TestListenableWorkerBuilder.from(app, TransitWorker.class).build();
        // WorkManager runs doWork off the main thread, where Room may be queried.
        assertEquals(ListenableWorker.Result.success(), ChartRoomDatabase.databaseWriteExecutor.submit(worker::doWork).get());

        ShadowNotificationManager notifications = shadowOf(app.getSystemService(NotificationManager.class));
        // Every planet changed gate and line, so 13 gate notifications, 13 line notifications and
        // the main chart's one make 27.
        assertEquals(27, notifications.size());
        // Gate notifications are numbered from 13 on, so 13 is the Sun's gate; the Sun's line
        // notification is number 0.
        Intent sunGate = shadowOf(notifications.getNotification(13).contentIntent).getSavedIntent();
        assertEquals(InformationGate.class.getName(), sunGate.getComponent().getClassName());
        assertEquals(now[0].gate.number, sunGate.getIntExtra("show", 0));
        assertEquals(now[0].line, shadowOf(notifications.getNotification(0).contentIntent).getSavedIntent().getIntExtra("line", 0));
        Intent chart = shadowOf(notifications.getNotification(101).contentIntent).getSavedIntent();
        assertEquals(TransitActivity.class.getName(), chart.getComponent().getClassName());
        // Exact match: the tap opens the main chart's transits by its Julian day.
        assertEquals(main.getJulDay(), chart.getDoubleExtra("julDay", 0), 0);
    }

    @Test
    public void workerWithAllNotificationsOffPostsNoneAndSucceeds() {
        // With no notification switch stored, the worker must still report success and post
        // nothing.
        TransitWorker worker = TestListenableWorkerBuilder.from(app, TransitWorker.class).build();
        assertEquals(ListenableWorker.Result.success(), worker.doWork());
        assertTrue(shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().isEmpty());
    }
}
