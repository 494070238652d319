/*
 * Shows a moon chart for a chosen moment and lists when the moon enters each of the next 64 gates.
 * onCreate takes the start moment from an intent chart, a nonzero intent julian day or the current
 * time. It fills the date and time pickers, draws the chart and fills the list. Each picker change
 * increments count and publishes a new julian day to the view model's LiveData, whose observer
 * waits 200 ms and redraws only if no newer change came in. The static arrayAdapter is shared by
 * the activity and the static gate search, which appends one row per gate found.
 */
package de.TELVORIO.HumanDesignOffline;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TimePicker;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.aghajari.zoomhelper.ZoomHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

import swisseph.SwissEph;

public class MoonCycle extends AppCompatActivity {

    private ImageView chart;
    private Spinner continent;
    private Spinner city;

    /**
     * Starts at 99, outside 0–23, so the first time change has no real previous hour; afterwards
     * it holds the hour the time picker showed before its latest change.
     */
    private int lastHour = 99;
    /**
     * Bumped on every picker change; each delayed redraw compares it with the value it captured to
     * drop stale updates.
     */
    private int count;
    /**
     * Static so the static getNextMoon can append rows; it must exist before the first gate search
     * in onCreate.
     */
    private static ArrayAdapter<String> arrayAdapter;
    private Menu menu;

    private ChartViewModel mChartViewModel;
    private boolean allowed;
    private Gate[] gates;
    private SwissEph sw;
    private Double julDay;
    ArrayAdapter<CharSequence>[] allAdapter;
    ArrayAdapter<CharSequence> continentAdapter;
    private ListView listView;
    private String timeZone;
    /**
     * Keeps the continent spinner from swapping city adapters until a city has been selected once;
     * reset to true in every onCreate.
     */
    public static boolean waitForTimezone = true;
    DatePicker datePicker;
    TimePicker timePicker;

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // ZoomHelper sees every touch first; when it consumes the event, normal view dispatch is
        // skipped.
        return ZoomHelper.Companion.getInstance().dispatchTouchEvent(event, this)
                || super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        this.getMenuInflater().inflate(R.menu.menu_purchases, menu);
        this.menu = menu;
        Settings.changeMenuColors(getApplicationContext(), menu);
        return true;
    }

    public boolean onOptionsItemSelected(final MenuItem item) {
        // Handle item selection
        String purchase = this.getSharedPreferences("settings", 0).getString("purchase", "");
        // The stored purchase string is pushed into the view model on every item selection, before
        // the item itself is handled.
        mChartViewModel.setMyPurchases(this, purchase);
        int itemId = item.getItemId();
        if (itemId == R.id.close) {
            // Close goes back to OptionScreen through up navigation, while goBack only finishes
            // this activity.
            this.navigateUpTo(new Intent(getBaseContext(), OptionScreen.class));
            return true;
        }
        if (itemId == R.id.goBack) {
            this.finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SetLayout.setFullscreen(this);
        this.setContentView(R.layout.activity_moon_cycle);
        // The current time is only the fallback; an intent chart or a nonzero intent julian day
        // replaces it below.
        this.julDay = Datum.getJulianDayOfNow();
        this.mChartViewModel = new ViewModelProvider(this).get(ChartViewModel.class);
        this.gates = this.mChartViewModel.getGates();
        this.allowed = this.mChartViewModel.getAllowed(this.getApplication());
        this.sw = mChartViewModel.getSw();
        waitForTimezone = true;

        this.datePicker = this.findViewById(R.id.datePicker);
        this.timePicker = this.findViewById(R.id.timePicker);
        this.timePicker.setIs24HourView(true);

        boolean flag = false;
        final Chart chart = (Chart) this.getIntent().getSerializableExtra("chart");
        // 0 is the default when the extra is missing, so 0 means no day was passed.
        double julDay = this.getIntent().getDoubleExtra("julDay", 0);

        if (julDay != 0) {this.julDay = julDay;}

        // A chart wins over a passed julian day, and only this branch sets hasChart. Chart months
        // are shifted down by one because DatePicker counts months from 0, while Calendar.MONTH in
        // the other branch is already 0-based.
        if (chart != null) {
            this.julDay = chart.getJulDay();
            this.timeZone = chart.getTimeZone();

            this.datePicker.updateDate(chart.getYear(), chart.getMonth() -1 , chart.getDay());
            this.timePicker.setHour(chart.getHour());
            this.timePicker.setMinute(chart.getMinute());
            flag = true;
        } else if (julDay != 0) {
            // The timezone extra is read only when a julian day came without a chart.
            this.timeZone = this.getIntent().getStringExtra("timeZone");
            Calendar c = Datum.getDateTimeOfJulDay(julDay, TimeZone.getTimeZone(this.timeZone));
            this.datePicker.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
            this.timePicker.setHour(c.get(Calendar.HOUR_OF_DAY));
            this.timePicker.setMinute(c.get(Calendar.MINUTE));
        }

        // Final copy so the observer's lambda can capture it.
        final boolean hasChart = flag;

        this.city = this.findViewById(R.id.city);
        this.continent = this.findViewById(R.id.continent);
        this.allAdapter = TimeZoneAdapter.getAllTimezones(this, this.continent, this.city);
        this.continentAdapter = TimeZoneAdapter.getContinentAdapter(this);
        this.continent.setAdapter(continentAdapter);

        this.chart = this.findViewById(R.id.chartMoon);
        Toolbar toolbar = this.findViewById(R.id.toolbar);
        this.listView = this.findViewById(R.id.listView);
        SetLayout.setToolbar(this, toolbar);

        arrayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);

        // The first chart and list are built directly here, not through the LiveData observer.
        MakegraphVectorChild.showPlanets(this, this.sw, this.gates, this.allowed, this.julDay, this.chart, hasChart);
        // The returned moon is discarded; the list rows are added as a side effect through
        // arrayAdapter.
        MoonCycle.getTimeInGates(this.julDay, this.sw, this.gates, null);
        this.listView.setAdapter(arrayAdapter);

        this.setupSpinners();
        this.setAdapterListeners();

        // Without a chart or timezone extra the default timezone is used; its id is split on "/"
        // (e.g. "Europe/Berlin" into two parts) to preselect the continent and city spinners.
        if (this.timeZone == null) {
            this.timeZone = TimeZoneAdapter.setDefaultTimeZone();
        }
        TimeZoneAdapter.findTimezoneInAdapter(this.timeZone.split("/"), this.continent, this.city);

        if (this.mChartViewModel.getJulDay() != null) {
            this.mChartViewModel.getJulDay().observe(this, new Observer<Double>() {
                @Override
                public void onChanged(@Nullable final Double julDay) {

                    // only redraw if no further change happened within the delay
                    int currentCount = count;
                    // Each change posts its own runnable on the main looper, and after 200 ms it
                    // runs only if count is unchanged. Of a burst of picker changes, only the last
                    // one redraws, and a julian day of 0 is ignored.
                    new Handler().postDelayed(() -> {
                        if (currentCount != count || julDay == 0) {return;}
                        MoonCycle.this.julDay = julDay;
                        MakegraphVectorChild.showPlanets(MoonCycle.this, MoonCycle.this.sw, MoonCycle.this.gates, MoonCycle.this.allowed, julDay, MoonCycle.this.chart, hasChart);
                        // Old rows are cleared before the 64 new ones are appended.
                        arrayAdapter.clear();
                        MoonCycle.getTimeInGates(julDay, MoonCycle.this.sw, MoonCycle.this.gates, null);}
                    , 200);
                }
            });
        }
    }

    private void setupSpinners() {
        // Date changes rebuild the julian day from both pickers in the current timezone and
        // publish it; the redraw itself happens in the observer.
        this.datePicker.setOnDateChangedListener((view, year, monthOfYear, dayOfMonth) -> {
            count++;
            this.julDay = Datum.getJulianDay(this.datePicker, this.timePicker, this.timeZone);
            this.mChartViewModel.getJulDay().setValue(julDay);
        });
        this.timePicker.setOnTimeChangedListener((view, hourOfDay, minute) -> {
            // Called before the julian day is read, with the previous and the new hour, so any
            // date change it makes is part of the new value.
            Datum.turnDatePicker(this.timeZone, this.datePicker, this.timePicker, this.lastHour, hourOfDay);
            count++;
            this.julDay = Datum.getJulianDay(this.datePicker, this.timePicker, this.timeZone);
            this.lastHour = hourOfDay;
            this.mChartViewModel.getJulDay().setValue(julDay);
        });
    }

    private void setAdapterListeners() {
        this.continent.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Continent positions index allAdapter directly, so the continent adapter and
                // allAdapter must keep the same order.
                if (!waitForTimezone) {
                    MoonCycle.this.city.setAdapter(MoonCycle.this.allAdapter[i]);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        this.city.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long id) {

                // Continent position 0 means the city item is already a full timezone id;
                // otherwise the id is built as continent/city.
                if (MoonCycle.this.continent.getSelectedItemPosition() != 0) {
                    MoonCycle.this.timeZone = MoonCycle.this.continent.getSelectedItem().toString() + "/" +
                            MoonCycle.this.city.getSelectedItem().toString();
                } else {
                    MoonCycle.this.timeZone = MoonCycle.this.city.getSelectedItem().toString();
                }

                // Only the field is updated and nothing is published to the LiveData, so chart and
                // list keep their values until a picker changes.
                MoonCycle.this.julDay = Datum.getJulianDay(MoonCycle.this.datePicker, MoonCycle.this.timePicker, MoonCycle.this.timeZone);
                // The first city selection unlocks continent-driven adapter swapping.
                MoonCycle.waitForTimezone = false;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) { }
        });
    }

    /**
     * Starts from the moon at julDay and calls getNextMoon 64 times, each call appending one row.
     * Returns the moon sampled near the end of the last gate found.
     */
    private static Planets getTimeInGates(double julDay, SwissEph sw, Gate[] gates, Planets nextMoon) {
        nextMoon = Planets.getMoon(sw, gates, julDay);
        for (int i = 0; i < 64; i++) {nextMoon = MoonCycle.getNextMoon(sw, gates, nextMoon);}
        return nextMoon;
    }

    /**
     * Passes the chart and its julian day as arguments and replaces whatever fragment is shown in
     * variablesWindow.
     */
    private void loadFragment(Fragment fragment, Chart chart) {
        FragmentTransaction ft = this.getSupportFragmentManager().beginTransaction();

        Bundle args = new Bundle();
        args.putDouble("julDay", chart.getJulDay());
        args.putSerializable("chart", chart);
        fragment.setArguments(args);
        ft.replace(R.id.variablesWindow, fragment);
        ft.commit();
    }

    /**
     * Runs two passes, each jumping ahead, backing off into the tracked gate and then stepping
     * single minutes until that gate is left. The first pass leaves julDay at the first minute
     * after the moon's current gate, inside the next gate (startGate). The second pass leaves
     * endDay at the first minute after startGate. The row lists julDay as the start of startGate,
     * and the next call continues from the returned moon.
     */
    private static Planets getNextMoon(SwissEph sw, Gate[] gates, Planets moon) {
        double julDay = moon.julDay;

        // find next gate
        Planets nextMoon = moon;
        while (moon.gateNumber == nextMoon.gateNumber) {
            julDay += 0.07083333333333333 * (6.0 / nextMoon.line);
            nextMoon = Planets.getMoon(sw, gates, julDay);
        }
        // find same gate
        while (moon.gateNumber != nextMoon.gateNumber) {
            // Backs off by minutes taken from the overshooting sample: color 2 and tone 3 give 15
            // + 7.5 − 1.5 = 21 minutes. Repeats until the sample is back in the starting gate.
            julDay -= 0.0006944444444444444 * ((nextMoon.color - 1) * 15.0 + nextMoon.tone * 2.5 - 1.5);
            nextMoon = Planets.getMoon(sw, gates, julDay);
        }
        // step forward minute by minute
        while (moon.gateNumber == nextMoon.gateNumber) {
            // 1/1440 of a day, so the exit is found to the minute.
            julDay += 0.0006944444444444444;
            nextMoon = Planets.getMoon(sw, gates, julDay);
        }

        // find next gate
        int startGate = nextMoon.gateNumber;
        double endDay = julDay;
        while (startGate == nextMoon.gateNumber) {
            endDay += 6.0 / nextMoon.line * 0.07083333333333333;
            nextMoon = Planets.getMoon(sw, gates, endDay);
        }
        // find same gate
        while (startGate != nextMoon.gateNumber) {
            endDay -= ((nextMoon.color - 1) * 15.0 + nextMoon.tone * 2.5 - 1.5) * 0.0006944444444444444;
            nextMoon = Planets.getMoon(sw, gates, endDay);
        }
        // step forward minute by minute
        while (startGate == nextMoon.gateNumber) {
            endDay += 0.0006944444444444444;
            nextMoon = Planets.getMoon(sw, gates, endDay);
        }

        // One minute before endDay is still inside startGate, so the returned moon reports that
        // gate and its julian day lies near the gate's end.
        nextMoon = Planets.getMoon(sw, gates, endDay - 0.0006944444444444444);
        // Formatted in the device's default timezone, not the one chosen in the spinners, as day
        // name, month name, day, year and 12-hour time.
        Calendar cal = Datum.getDateTimeOfJulDay(julDay, TimeZone.getDefault());
        SimpleDateFormat sdf = new SimpleDateFormat("EEEE, MMMM d, yyyy 'at' h:mm a");
        arrayAdapter.add("From " + sdf.format(cal.getTime()) + " in Gate " + nextMoon.gateNumber);
        return nextMoon;
    }
}
