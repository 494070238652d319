/*
 * Shows a sleep chart for the moment the screen opens and redraws it whenever the date, the time
 * or the transit box changes. julDay is taken once in onCreate and is never changed; the pickers
 * only choose the transit moment. showSleepChart switches between the plain layout and the transit
 * layout and always draws into the same image view.
 */
package de.TELVORIO.HumanDesignOffline;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TimePicker;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import java.util.TimeZone;

/**
 * The sleep chart of now (moon instead of sun, see Datum.getSleepDesignTime); with "with
 * transits" checked, the transits of the moment in the pickers are drawn over it.
 */
public class SleepActivity extends AppCompatActivity {
    private ChartViewModel mChartViewModel;
    private DatePicker datePicker;
    private TimePicker timePicker;
    private CheckBox withTransits;
    /**
     * The sleep chart's own moment. The pickers feed only the transit moment and never change this
     * value.
     */
    private double julDay;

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
        setContentView(R.layout.activity_sleep);
        Toolbar toolbar = findViewById(R.id.toolbar);
        SetLayout.setToolbar(this, toolbar);

        mChartViewModel = new ViewModelProvider(this).get(ChartViewModel.class);
        julDay = Datum.getJulianDayOfNow();
        datePicker = findViewById(R.id.datePicker);
        timePicker = findViewById(R.id.timePicker);
        withTransits = findViewById(R.id.withTransits);
        timePicker.setIs24HourView(true);
        // The pickers are prepared before any listener is attached, so filling them does not fire
        // showSleepChart.
        MakeGraph.makeGraphNowWithSpinners(datePicker, timePicker);
        // One explicit draw for the initial state, because the listeners only react to later
        // changes.
        showSleepChart();
        datePicker.setOnDateChangedListener((view, year, month, day) -> showSleepChart());
        timePicker.setOnTimeChangedListener((view, hour, minute) -> showSleepChart());
        withTransits.setOnCheckedChangeListener((view, checked) -> showSleepChart());
    }

    private void showSleepChart() {
        boolean transits = withTransits.isChecked();
        // The pickers and the two sets of rows are toggled together on every call, so exactly one
        // set of rows is visible at a time.
        findViewById(R.id.transitPickers).setVisibility(transits ? View.VISIBLE : View.GONE);
        findViewById(R.id.sleepTransitRows).setVisibility(transits ? View.VISIBLE : View.GONE);
        findViewById(R.id.sleepRows).setVisibility(transits ? View.GONE : View.VISIBLE);
        ImageView chartView = findViewById(R.id.sleepChart);
        if (transits) {
            // The picker values are read as a time in the device's default time zone.
            double transitDay = Datum.getJulianDay(datePicker, timePicker, TimeZone.getDefault().getID());
            MakegraphVectorChild.makeSleepGraphWithTransits(this, mChartViewModel.getSw(), julDay, transitDay, chartView, mChartViewModel.getGates(), false);
        } else {
            MakegraphVectorChild.makeSleepGraph(this, mChartViewModel.getSw(), julDay, chartView, mChartViewModel.getGates(), false);
        }
    }
}
