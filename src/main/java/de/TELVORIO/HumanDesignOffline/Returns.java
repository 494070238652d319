package de.TELVORIO.HumanDesignOffline;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import java.text.DateFormat;
import java.util.Date;
import java.util.Objects;

/**
 * The solar return of the chart at "chartNumber" in the alphabetical chart list: the transit
 * chart of the last moment the sun stood again where it stood at birth.
 */
public class Returns extends AppCompatActivity {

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
        setContentView(R.layout.activity_returns);
        Toolbar toolbar = findViewById(R.id.toolbar);
        SetLayout.setToolbar(this, toolbar);

        ChartViewModel mChartViewModel = new ViewModelProvider(this).get(ChartViewModel.class);
        mChartViewModel.setMyPurchases(this, getSharedPreferences("settings", MODE_PRIVATE).getString("purchase", ""));
        // An index into the list in the order getAllCharts delivers it; without the extra, the
        // first chart is used.
        int chartNumber = getIntent().getIntExtra("chartNumber", 0);
        mChartViewModel.getAllCharts().observe(this, charts -> {
            // An index past the end draws nothing and leaves the title unset.
            if (chartNumber >= charts.size()) return;
            Chart chart = charts.get(chartNumber);
            double returnDay = getSolarReturn(chart.getJulDay(), mChartViewModel);
            boolean allowed = mChartViewModel.isAllowed();
            Planets[][] planets = MakegraphVectorChild.makeGraphTransitsReturn(this, returnDay, findViewById(R.id.chartOptionScreen), allowed, mChartViewModel);
            MakeGraph.fillPlanetsForTransits(this, planets, allowed, false, mChartViewModel.getGates());
            // a Julian day counts days from noon; 2440587.5 is 1970-01-01 00:00 UT
            String date = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(new Date(Math.round((returnDay - 2440587.5) * 86400000)));
            Objects.requireNonNull(getSupportActionBar()).setTitle(chart.getName());
            getSupportActionBar().setSubtitle(getString(R.string.returns_solar_return, date));
        });
    }

    /** The Julian day of the last solar return before now (the birth itself in the first year). */
    private double getSolarReturn(double julDay, ChartViewModel mChartViewModel) {
        // Element 0 is used as the sun: its longitude at birth is what the search looks for.
        double sun = Planets.getAllPlanets(this, mChartViewModel.getSw(), julDay, false, mChartViewModel.getGates())[0].lon;
        // The tropical year in days.
        double year = 365.2422;
        // Whole years since birth: 10000 days gives floor(27.38) = 27. A birth in the future gives
        // 0.
        double years = Math.max(0, Math.floor((Datum.getJulianDayOfNow() - julDay) / year));
        // getDesignTime steps forward from 92 days before its start until the sun reaches the
        // longitude, so the search begins five days before the estimated return
        return Datum.getDesignTime(sun, julDay + years * year - 5 + 92, mChartViewModel.getSw());
    }
}
