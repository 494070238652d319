package de.TELVORIO.HumanDesignOffline;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * Names the chart in the extra "chart" (at the Julian day in "julDay") with its gender and up to
 * three groups, and returns it as the result's "chart"; ChartActivity saves it.
 */
public class NewChartActivity extends AppCompatActivity {
    private Chart chart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_chart);
        Toolbar toolbar = findViewById(R.id.toolbar);
        Settings.changeToolbarTitleColor(getApplicationContext(), toolbar);
        setSupportActionBar(toolbar);

        // Without the "chart" extra, chart is null and the next line throws.
        chart = (Chart) getIntent().getSerializableExtra("chart");
        // Without "julDay", the chart keeps its own Julian day.
        chart.setJulDay(getIntent().getDoubleExtra("julDay", chart.getJulDay()));
        fill(R.id.chartName, chart.getName());
        fill(R.id.chartGender, chart.getGender());
        fill(R.id.chartGroup1, chart.getGroup1());
        fill(R.id.chartGroup2, chart.getGroup2());
        fill(R.id.chartGroup3, chart.getGroup3());
        findViewById(R.id.saveChart).setOnClickListener(v -> save());
    }

    private void save() {
        // the name is the chart's key in the database, so a chart without one is not returned
        if (textOf(R.id.chartName).isEmpty()) {
            Toast.makeText(this, R.string.new_chart_name_missing, Toast.LENGTH_LONG).show();
            return;
        }
        chart.setName(textOf(R.id.chartName));
        chart.setGender(textOf(R.id.chartGender));
        chart.setGroup1(textOf(R.id.chartGroup1));
        chart.setGroup2(textOf(R.id.chartGroup2));
        chart.setGroup3(textOf(R.id.chartGroup3));
        // Only this path sets RESULT_OK; leaving by back returns a cancelled result with no chart.
        setResult(RESULT_OK, new Intent().putExtra("chart", chart));
        finish();
    }

    /**
     * A null text leaves the field empty.
     */
    private void fill(int id, String text) {
        ((EditText) findViewById(id)).setText(text);
    }

    /**
     * Trimmed, so a name of only spaces counts as missing, and saved values carry no outer spaces.
     */
    private String textOf(int id) {
        return ((EditText) findViewById(id)).getText().toString().trim();
    }
}
