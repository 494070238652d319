/*
 * Lets the user pick one of the stored charts from a spinner and shows eleven gate and line pairs
 * derived from it; tapping a pair explains it in the info text. The chart list comes from an
 * observed ChartViewModel source, which refills the spinner after a fixed prompt entry at position
 * 0, so spinner position p stands for chartList index p - 1. Choosing an entry stores it in chart
 * and calls setGraph, which computes the planet table, picks the entries through GeneKeysPlanets
 * and wires one click listener per field. The chart and both info texts are saved and restored
 * across activity recreation.
 */
package de.TELVORIO.HumanDesignOffline;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.aghajari.zoomhelper.ZoomHelper;

import java.util.List;

public class GeneKeys extends AppCompatActivity {
    /**
     * Set only by the observer in onCreate, and the spinner receives its adapter in that same
     * callback, so a selection above the prompt can only happen once this list is filled.
     */
    private List<Chart> chartList;
    private TextView info, info2;
    /**
     * Supplies the chart list and the sw and gates objects that setGraph passes to
     * Planets.getAllPlanets.
     */
    private ChartViewModel chartViewModel;
    /**
     * The chart on display: taken from the "chart" intent extra, replaced on each new spinner
     * selection and kept across recreation through the saved state.
     */
    private Chart chart;

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        int id = item.getItemId();
        if(id == R.id.close){
            // The close item goes back to OptionScreen by up navigation, while goBack below only
            // ends this activity.
            navigateUpTo(new Intent(this.getBaseContext(), OptionScreen.class));
            return true;
        }
        if(id == R.id.goBack){
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Events that ZoomHelper reports as handled stop here and never reach the normal view
        // dispatch.
        if (ZoomHelper.Companion.getInstance().dispatchTouchEvent(event, this))
            return true;
        return super.dispatchTouchEvent(event);
    }
    Menu menu;
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_purchases, menu);
        this.menu = menu;
        // Menu colors can only be changed after inflation, because the items do not exist before
        // it.
        Settings.changeMenuColors(getApplicationContext(), menu);
        return true;
    }
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Only the two visible texts and the chart are kept; the chart goes in as a Serializable,
        // so Chart has to stay serializable.
        savedInstanceState.putString("info", info.getText().toString());
        savedInstanceState.putString("info2", info2.getText().toString());
        savedInstanceState.putSerializable("chart", chart);
    }
    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        info.setText(savedInstanceState.getString("info"));
        info2.setText(savedInstanceState.getString("info2"));
        // With the chart restored, the observer can reselect its spinner entry; when Chart.equals
        // matches that entry, onItemSelected keeps the restored info texts instead of resetting
        // them.
        chart = (Chart) savedInstanceState.getSerializable("chart");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features have to be requested before setContentView, so the title removal and the
        // fullscreen flag come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_gene_keys);
        final Toolbar toolbar = findViewById(R.id.toolbarGeneKeys);
        Settings.changeToolbarTitleColor(this, toolbar);
        setSupportActionBar(toolbar);
        // Null when the caller passes no chart; then nothing is preselected and the spinner stays
        // on the prompt.
        chart = (Chart) getIntent().getSerializableExtra("chart");
        Spinner spinnerBirthdaysAndTime = findViewById(R.id.spinnerGeneKeys);
        ArrayAdapter<String> birthdaysAndTimesAdapter = new ArrayAdapter<>(this,
                R.layout.spinner_item_red_white);

        // The prompt takes position 0, so each chart sits one place further down than in
        // chartList.
        birthdaysAndTimesAdapter.add(getString(R.string.choose_a_chart));

        info = findViewById(R.id.infoGeneKeys);
        info2 = findViewById(R.id.info2);
        info.setText(R.string.first_choose_a_chart);
        chartViewModel = new ViewModelProvider(this).get(ChartViewModel.class);
        // Without a source nothing is observed, and the spinner keeps only the prompt entry.
        if(chartViewModel.getAllCharts() != null){
            chartViewModel.getAllCharts().observe(this, charts -> {
                chartList = charts;
                // setAdapter only appends, so the adapter is cleared and the prompt added again
                // before the names of each emission are added.
                birthdaysAndTimesAdapter.clear();
                birthdaysAndTimesAdapter.add(getString(R.string.choose_a_chart));
                setAdapter(birthdaysAndTimesAdapter);
                spinnerBirthdaysAndTime.setAdapter(birthdaysAndTimesAdapter);
                if(chart !=null){
                    // Preselects the entry whose name equals the current chart's name, adding 1 to
                    // skip the prompt, so a match at chartList index 2 selects position 3. The
                    // loop does not stop at a match, so when names repeat the last match is
                    // selected.
                    for(int i = 0; i < chartList.size(); ++i){
                        if(chart.getName().equals(chartList.get(i).getName()))
                            spinnerBirthdaysAndTime.setSelection(i + 1);
                    }
                }
            });
        }
        spinnerBirthdaysAndTime.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int chartPosition, long l) {
                // For p > 0 the chart is chartList.get(p - 1), so position 1 is the first chart.
                if(chartPosition > 0) {
                    // The texts are reset only when a different chart is chosen. Reselecting the
                    // current one, as the observer does, redraws the values but keeps what info
                    // and info2 show.
                    if(!chartList.get(chartPosition - 1).equals(chart)) {
                        chart = chartList.get(chartPosition - 1);
                        info.setText(R.string.click_on_one_of_the_spheres);
                        info2.setText("");
                    }
                    setGraph(chart);
                } else {
                    // Choosing the prompt only puts back the hint; the chart field and the values
                    // already drawn stay unchanged.
                    info.setText(R.string.first_choose_a_chart);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }
    /**
     * Table filled by Planets.getAllPlanets; GeneKeysPlanets reads entries from rows 0 and 1.
     */
    private Planets[][] planets;
    private void setGraph(Chart chart) {
        // Positions are recomputed from the chart's Julian day on every call.
        planets = Planets.getAllPlanets(getApplicationContext(), chart.getJulDay(), chartViewModel.getSw(), chartViewModel.getGates());


        GeneKeysPlanets geneKeys = new GeneKeysPlanets(planets);
        TextView lifeWork = findViewById(R.id.lifeWork);
        TextView evolution = findViewById(R.id.evolution);
        TextView radiance = findViewById(R.id.radiance);
        TextView purpose = findViewById(R.id.purpose);
        TextView pearl = findViewById(R.id.pearl);
        TextView vocation = findViewById(R.id.vocation);
        TextView culture = findViewById(R.id.culture);
        TextView sq = findViewById(R.id.sq);
        TextView iq = findViewById(R.id.iq);
        TextView attraction = findViewById(R.id.attraction);
        TextView eq = findViewById(R.id.eq);
        // Each field shows its entry's gate number and line through the gate_point_line format
        // string.
        lifeWork.setText(getString(R.string.gate_point_line,   geneKeys.lifeWork.gate.number,
                geneKeys.lifeWork.line));
        evolution.setText(getString(R.string.gate_point_line,   geneKeys.evolution.gate.number,
                geneKeys.evolution.line));
        radiance.setText(getString(R.string.gate_point_line,   geneKeys.radiance.gate.number,
                geneKeys.radiance.line));
        purpose.setText(getString(R.string.gate_point_line,   geneKeys.purpose.gate.number,
                geneKeys.purpose.line));
        pearl.setText(getString(R.string.gate_point_line,   geneKeys.pearl.gate.number,
                geneKeys.pearl.line));
        vocation.setText(getString(R.string.gate_point_line,   geneKeys.vocation.gate.number,
                geneKeys.vocation.line));
        culture.setText(getString(R.string.gate_point_line,   geneKeys.culture.gate.number,
                geneKeys.culture.line));
        sq.setText(getString(R.string.gate_point_line,   geneKeys.sq.gate.number,
                geneKeys.sq.line));
        iq.setText(getString(R.string.gate_point_line,   geneKeys.iq.gate.number,
                geneKeys.iq.line));
        attraction.setText(getString(R.string.gate_point_line,   geneKeys.attraction.gate.number,
                geneKeys.attraction.line));
        eq.setText(getString(R.string.gate_point_line,   geneKeys.eq.gate.number,
                geneKeys.eq.line));
        // Every setGraph call replaces the listeners, and each captures that call's geneKeys, so a
        // tap always describes the chart drawn last. Each builds info from the field's intro, a
        // blank line, then the gate's shadow, gift and siddhi strings one per line, then the
        // disclaimer; info2 gets the gate number for its further-information text.
        lifeWork.setOnClickListener(v -> {
            String intro = getString(R.string.life_work_text);
            String ifconsiousness = "\n\n" + getResources().getString(geneKeys.lifeWork.gate.shadow);
            String unconsciousness = "\n" + getResources().getString(geneKeys.lifeWork.gate.gift);
            String disclaimer = "\n" + getResources().getString(geneKeys.lifeWork.gate.siddhi);
            info.setText(intro + ifconsiousness + unconsciousness + disclaimer + "\n" +
                    getString(R.string.disclaimer_gene_keys));
            info2.setText(getString(R.string.for_more_information_Gate, String.valueOf(geneKeys.lifeWork.gate.number)));
        });
        evolution.setOnClickListener(v -> {
            String intro = getString(R.string.evolution_text);
            String frequency = "\n\n" + getResources().getString(geneKeys.evolution.gate.shadow);
            String gate = "\n" + getResources().getString(geneKeys.evolution.gate.gift);
            String name = "\n" + getResources().getString(geneKeys.evolution.gate.siddhi);
            info.setText(intro + frequency + gate + name + "\n" + getString(R.string.disclaimer_gene_keys));
            info2.setText(getString(R.string.for_more_information_Gate, String.valueOf(geneKeys.evolution.gate.number)));
        });
        radiance.setOnClickListener(v -> {
            String intro = getString(R.string.radiance_text);
            String frequency = "\n\n" + getResources().getString(geneKeys.radiance.gate.shadow);
            String gate = "\n" + getResources().getString(geneKeys.radiance.gate.gift);
            String name = "\n" + getResources().getString(geneKeys.radiance.gate.siddhi);
            info.setText(intro + frequency + gate + name + "\n" + getString(R.string.disclaimer_gene_keys));
            info2.setText(getString(R.string.for_more_information_Gate, String.valueOf(geneKeys.radiance.gate.number)));
        });
        purpose.setOnClickListener(v -> {
            String intro = getString(R.string.purpose_text);
            String frequency = "\n\n" + getResources().getString(geneKeys.purpose.gate.shadow);
            String gate = "\n" + getResources().getString(geneKeys.purpose.gate.gift);
            String name = "\n" + getResources().getString(geneKeys.purpose.gate.siddhi);
            info.setText(intro + frequency + gate + name + "\n" + getString(R.string.disclaimer_gene_keys));
            info2.setText(getString(R.string.for_more_information_Gate, String.valueOf(geneKeys.purpose.gate.number)));
        });
        pearl.setOnClickListener(v -> {
            String intro = getString(R.string.pearl_text);
            String frequency = "\n\n" + getResources().getString(geneKeys.pearl.gate.shadow);
            String gate = "\n" + getResources().getString(geneKeys.pearl.gate.gift);
            String name = "\n" + getResources().getString(geneKeys.pearl.gate.siddhi);
            info.setText(intro + frequency + gate + name + "\n" + getString(R.string.disclaimer_gene_keys));
            info2.setText(getString(R.string.for_more_information_Gate, String.valueOf(geneKeys.pearl.gate.number)));
        });
        culture.setOnClickListener(v -> {
            String intro = getString(R.string.culture_text);
            String frequency = "\n\n" + getResources().getString(geneKeys.culture.gate.shadow);
            String gate = "\n" + getResources().getString(geneKeys.culture.gate.gift);
            String name = "\n" + getResources().getString(geneKeys.culture.gate.siddhi);
            info.setText(intro + frequency + gate + name + "\n" + getString(R.string.disclaimer_gene_keys));
            info2.setText(getString(R.string.for_more_information_Gate, String.valueOf(geneKeys.culture.gate.number)));
        });
        iq.setOnClickListener(v -> {
            String intro = getString(R.string.iq_text);
            String frequency = "\n\n" + getResources().getString(geneKeys.iq.gate.shadow);
            String gate = "\n" + getResources().getString(geneKeys.iq.gate.gift);
            String name = "\n" + getResources().getString(geneKeys.iq.gate.siddhi);
            info.setText(intro + frequency + gate + name + "\n" + getString(R.string.disclaimer_gene_keys));
            info2.setText(getString(R.string.for_more_information_Gate, String.valueOf(geneKeys.iq.gate.number)));
        });
        sq.setOnClickListener(v -> {
            String intro = getString(R.string.sq_text);
            String frequency = "\n\n" + getResources().getString(geneKeys.sq.gate.shadow);
            String gate = "\n" + getResources().getString(geneKeys.sq.gate.gift);
            String name = "\n" + getResources().getString(geneKeys.sq.gate.siddhi);
            info.setText(intro + frequency + gate + name + "\n" + getString(R.string.disclaimer_gene_keys));
            info2.setText(getString(R.string.for_more_information_Gate, String.valueOf(geneKeys.sq.gate.number)));
        });
        eq.setOnClickListener(v -> {
            String intro = getString(R.string.eq_text);
            String frequency = "\n\n" + getResources().getString(geneKeys.eq.gate.shadow);
            String gate = "\n" + getResources().getString(geneKeys.eq.gate.gift);
            String name = "\n" + getResources().getString(geneKeys.eq.gate.siddhi);
            info.setText(intro + frequency + gate + name + "\n" + getString(R.string.disclaimer_gene_keys));
            info2.setText(getString(R.string.for_more_information_Gate, String.valueOf(geneKeys.eq.gate.number)));
        });
        attraction.setOnClickListener(v -> {
            String intro = getString(R.string.attraction_text);
            String frequency = "\n\n" + getResources().getString(geneKeys.attraction.gate.shadow);
            String gate = "\n" + getResources().getString(geneKeys.attraction.gate.gift);
            String name = "\n" + getResources().getString(geneKeys.attraction.gate.siddhi);
            info.setText(intro + frequency + gate + name + "\n" + getString(R.string.disclaimer_gene_keys));
            info2.setText(getString(R.string.for_more_information_Gate, String.valueOf(geneKeys.attraction.gate.number)));
        });
        vocation.setOnClickListener(v -> {
            // The intro text for the vocation field is R.string.core_text.
            String intro = getString(R.string.core_text);
            String frequency = "\n\n" + getResources().getString(geneKeys.vocation.gate.shadow);
            String gate = "\n" + getResources().getString(geneKeys.vocation.gate.gift);
            String name = "\n" + getResources().getString(geneKeys.vocation.gate.siddhi);
            info.setText(intro + frequency + gate + name + "\n" + getString(R.string.disclaimer_gene_keys));
            info2.setText(getString(R.string.for_more_information_Gate, String.valueOf(geneKeys.vocation.gate.number)));
        });
        // Links in info2 are drawn black, and LinkMovementMethod makes them respond to taps.
        info2.setLinkTextColor(Color.BLACK);
        info2.setMovementMethod(LinkMovementMethod.getInstance());
    }
    /**
     * Appends names in chartList order, which keeps spinner position i + 1 aligned with chartList
     * index i.
     */
    private void setAdapter(ArrayAdapter<String> birthdaysAndTimesAdapter) {
        for ( Chart chart: chartList){
            birthdaysAndTimesAdapter.add(chart.getName());
        }
    }
}
