/*
 * Shows the four variables of one moment. onCreate takes the Julian day from the extra chart, or
 * else from "julDay" (0 when neither is there), and computes the design and personality planets
 * with the view model's ephemeris and gates. The same planets go to MakeGraph.getVariables for the
 * drawn arrows and to VariableFragment.showVariables for the texts, so the two always agree.
 */
package de.TELVORIO.HumanDesignOffline;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

/**
 * The four variables of the chart in the extra "chart" (from ChartActivity) or of the Julian day
 * in "julDay" (from LargeChart): the arrows and the texts of Variable.
 */
public class VariablesActivity extends AppCompatActivity {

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
        setContentView(R.layout.activity_variables);
        Toolbar toolbar = findViewById(R.id.toolbar);
        SetLayout.setToolbar(this, toolbar);

        ChartViewModel mChartViewModel = new ViewModelProvider(this).get(ChartViewModel.class);
        Chart chart = (Chart) getIntent().getSerializableExtra("chart");
        // A chart in the extra wins over julDay, so ChartActivity's chart is never mixed with a
        // stray day.
        double julDay = chart != null ? chart.getJulDay() : getIntent().getDoubleExtra("julDay", 0);
        Planets[][] planets = Planets.getAllPlanets(this, julDay, mChartViewModel.getSw(), mChartViewModel.getGates());
        MakeGraph.getVariables(this, planets);
        // The texts are found inside the variablesTexts view, which holds the ids that
        // fragment_variable uses.
        VariableFragment.showVariables(findViewById(R.id.variablesTexts), planets);
    }
}
