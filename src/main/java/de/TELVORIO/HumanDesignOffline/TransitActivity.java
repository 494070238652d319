package de.TELVORIO.HumanDesignOffline;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.DatePicker;
import android.widget.TimePicker;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.Objects;
import java.util.TimeZone;

/**
 * The chart of the Julian day "julDay" (titled "Name") with the transits of the moment in the
 * pickers over it, starting at now. Each new moment raises the foreground notifications of
 * NotificationManagement for changed lines, gates and new channels, as far as the settings
 * "notificationLine", "notificationGate" and "chartNotifications" ask for them.
 */
public class TransitActivity extends AppCompatActivity {
    private ChartViewModel mChartViewModel;
    private DatePicker datePicker;
    private TimePicker timePicker;
    private double julDay;
    private Chart chart;
    /**
     * Null until the first notification of each kind. They then hold the state the next moment is
     * compared with.
     */
    private int[] lines, gates;
    private ArrayList<Channel> channels;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_purchases, menu);
        Settings.changeMenuColors(getApplicationContext(), menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return SetLayout.closeOrGoBack(this, item) || super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transit);
        Toolbar toolbar = findViewById(R.id.toolbar);
        SetLayout.setToolbar(this, toolbar);

        mChartViewModel = new ViewModelProvider(this).get(ChartViewModel.class);
        // The purchases are set before anything is drawn, since showTransits asks the view model
        // isAllowed().
        mChartViewModel.setMyPurchases(this, getSharedPreferences("settings", MODE_PRIVATE).getString("purchase", ""));
        // Without the extra this is Julian day 0.
        julDay = getIntent().getDoubleExtra("julDay", 0);
        String name = getIntent().getStringExtra("Name");
        Objects.requireNonNull(getSupportActionBar()).setSubtitle(name);
        // the chart's channels are what the new-channel notification compares against
        chart = Chart.makeChart(this, julDay, mChartViewModel, null);
        // Only a given name replaces the one the chart was made with.
        if (name != null) chart.setName(name);

        datePicker = findViewById(R.id.datePicker);
        timePicker = findViewById(R.id.timePicker);
        timePicker.setIs24HourView(true);
        // The pickers are set to now before the first draw and before the listeners are attached,
        // so setting them starts no extra redraws.
        MakeGraph.makeGraphNowWithSpinners(datePicker, timePicker);
        showTransits();
        datePicker.setOnDateChangedListener((view, year, month, day) -> showTransits());
        timePicker.setOnTimeChangedListener((view, hour, minute) -> showTransits());
    }

    /**
     * Draws the chart with the transits over it and the transits alone; the planet rows get the
     * chart's design and personality and the transits.
     */
    private void showTransits() {
        // The picker values are read as local time of the device's default zone.
        double transitDay = Datum.getJulianDay(datePicker, timePicker, TimeZone.getDefault().getID());
        Attraction attraction = MakegraphVectorChild.makeGraphForTransitOverlay(this, julDay, transitDay,
                findViewById(R.id.transitOverlay), findViewById(R.id.transitAlone), false, mChartViewModel);
        MakeGraph.fillPlanetsForTransitOverlay(this, attraction, mChartViewModel.isAllowed(), false, mChartViewModel.getGates());
        notifyTransits(attraction.chart2Planets);
    }

    /** The first call of each kind only records the state; later calls notify what changed. */
    private void notifyTransits(Planets[] transits) {
        SharedPreferences prefs = getSharedPreferences("settings", MODE_PRIVATE);
        // NotificationManagement reads the transits from row 1
        Planets[][] rows = {transits, transits};
        // Each kind is checked only while its setting is on. A kind switched off keeps its last
        // state, so switching it on again compares with that older state.
        if (prefs.getBoolean("notificationLine", false))
            lines = NotificationManagement.createNotificationForLineChanges(this, rows, lines);
        if (prefs.getBoolean("notificationGate", false))
            gates = NotificationManagement.createNotificationForGateChanges(this, rows, gates);
        if (prefs.getBoolean("chartNotifications", false))
            channels = NotificationManagement.createNotificationForNewChannel(this, mChartViewModel, chart, transits, channels);
    }
}
