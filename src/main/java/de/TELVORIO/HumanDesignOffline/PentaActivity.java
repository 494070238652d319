/*
 * Lets the user choose up to five stored charts in a chain of spinners, draws each chosen chart
 * and a combined penta graphic, and can list suggested charts to add. Whenever the view model's
 * chart list changes, the observer refills the spinner adapters, wires the views and listeners,
 * builds the group filter and hooks up the twelve gate text views. Every spinner selection runs
 * makePentaList, which rebuilds pentaList from all five spinner positions, recomputes pentaCalc
 * and repaints the penta graphic; a spinner position p of 2 or more means chartlist index p - 2.
 * The shared listView shows either gate descriptions or suggestions, and the pentaChart flag and
 * pickedSpinner decide what a click on it or on the close cross does.
 */
package de.TELVORIO.HumanDesignOffline;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.aghajari.zoomhelper.ZoomHelper;
import com.devs.vectorchildfinder.VectorChildFinder;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;

import swisseph.SwissEph;

/**
 * Combines up to five charts into a penta chart and can suggest the chart that completes
 * the most penta gates.
 */

/** TODO kleinere Funktionen auslagern, Code übersichtlicher machen */
// TODO Landscapemodus viewgroup width numbers
public class PentaActivity extends AppCompatActivity {


    /**
     * Suggestions from PentaCalc.findBestPersonForPenta; a null entry is shown as the "NEXT BEST
     * CHARTS:" separator line in bestAdapter.
     */
    private List<Chart> bestChartList;
    private final boolean isBestAdapter = false;
    /**
     * Set true by every spinner selection and false when a gate text view fills the list; only
     * while it is true do list clicks pick a chart and does the close cross reset pickedSpinner.
     */
    private boolean pentaChart = false; //Variable ob eine Penta berechnet worden ist
    /**
     * Charts the five spinners index into: position p >= 2 is chartlist.get(p - 2). It is replaced
     * when the group filter changes, so the adapters must be refilled together with it or names
     * and indices drift apart.
     */
    private List<Chart> chartlist;
    /**
     * Charts currently chosen, in spinner order first to fifth, skipping spinners on position 0 or
     * 1; refilled by makePentaList on every selection.
     */
    private List<Chart> pentaList;
    /**
     * Charts of the selected group; each selection other than "All" fetches and observes a new
     * one.
     */
    private LiveData<List<Chart>> groupList;

    private FloatingActionButton actionButton;
    private ChartViewModel mChartViewmodel;
    /**
     * Ephemeris handle from the view model, passed to PentaCalc.pentaCalc.
     */
    private SwissEph sw;

    /**
     * Assigned in setSpinners, so it is null until the first chart list arrives;
     * onSaveInstanceState checks for that.
     */
    private Spinner groupSpinner;

    /**
     * Chained: a spinner is enabled only while the one before it shows a chart, and setting one to
     * 0 also sets the next to 0, which cascades to the end of the chain.
     */
    Spinner firstSpinner, secondSpinner, thirdSpinner, fourthSpinner, fifthSpinner;

    /**
     * Backs listView while suggestions are shown; filled when a spinner's "find" entry is chosen
     * and cleared when the list is closed or a suggestion is picked.
     */
    ArrayAdapter<String> bestAdapter;
    /**
     * Each holds two fixed entries (placeholder, find option) followed by every chart name in
     * chartlist order; the item layout gives each spinner its colour.
     */
    ArrayAdapter<String> firstAdapter, secondAdapter, thirdAdapter, fourthAdapter, fifthAdapter;
    ImageView pentaChartVector, firstChartVector, secondChartVector, thirdChartVector, fourthChartVector, fifthChartVector;
    /**
     * Kept from onCreateOptionsMenu, so it is only set once the menu has been inflated.
     */
    Menu menu;

    /**
     * The twelve penta gate labels; each click shows that gate's six description strings in
     * listView.
     */
    TextView discipline, demonstration, tradition, future, present, past, innerFlow, material, discovery,
    home, demands, world;
    /**
     * Shared by gate descriptions (a local adapter in setTextViews) and suggestions (bestAdapter);
     * the listeners swap the adapter back and forth.
     */
    ListView listView;
    /**
     * Close control shown together with listView; clicking it hides both.
     */
    private View closeCrossPenta;
    /**
     * Gate table from the view model, passed to every penta calculation.
     */
    private Gate[] gates;

    /**
     * Spinner whose "find" entry opened the suggestion list; a clicked suggestion is applied to it
     * and the close cross resets it.
     */
    private AdapterView<?> pickedSpinner;
    /**
     * Result of the last makePentaList; an empty PentaCalc when no spinner shows a chart. It is
     * the input for the suggestion search.
     */
    private PentaCalc pentaCalc;

    /**
     * Group spinner position from the last selection or from saved state; resetPositionsToZero
     * compares the current group selection against it.
     */
    private int groupPos;


    /**
     * ZoomHelper gets each touch first; when it consumes the event the normal view dispatch is
     * skipped.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //call ZoomHelper's method
        if (ZoomHelper.Companion.getInstance().dispatchTouchEvent(ev, PentaActivity.this))
            return true;

        //ZoomHelper isn't currently zoomed or handling touch event
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_penta, menu);
        this.menu = menu;
        Settings.changeMenuColors(getApplicationContext(), menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();
        // handle navigation
        if (id == R.id.close) {
            // navigateUpTo finishes this activity and goes up to OptionScreen.
            Intent intent = new Intent(getBaseContext(), OptionScreen.class);
            navigateUpTo(intent);
            return true;
        } else if (id == R.id.goBack) {
            // finish ends this activity; the item is still passed to the superclass afterwards.
            finish();
            return super.onOptionsItemSelected(item);
        } else if (id == R.id.info_penta) {
            // Opens the same information screen as the floating action button; the item then still
            // reaches the superclass.
            Intent InformationPentaIntent = new Intent(PentaActivity.this, InformationPenta.class);
            startActivity(InformationPentaIntent);
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // Save UI state changes to the savedInstanceState.
        super.onSaveInstanceState(savedInstanceState);
        // groupSpinner is only set once the chart list has been delivered, so a save before that
        // stores no group position.
        if (groupSpinner != null) {
            savedInstanceState.putInt("groupPos", groupSpinner.getSelectedItemPosition());
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // Restore UI state from the savedInstanceState.
        super.onRestoreInstanceState(savedInstanceState);
        // A missing key yields 0, the "All" position. The value is only compared in
        // resetPositionsToZero; it is not applied to the spinner here.
        groupPos = savedInstanceState.getInt("groupPos");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);

        // Must run before setContentView, since Android rejects window features requested after
        // the content is set; with the fullscreen flag it hides the title and status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_penta2);
        final Toolbar toolbar = findViewById(R.id.toolbarPenta);
        Settings.changeToolbarTitleColor(getApplicationContext(), toolbar);
        setSupportActionBar(toolbar);

        // View model scoped to this activity, so it survives configuration changes.
        mChartViewmodel = new ViewModelProvider(this).get(ChartViewModel.class);
        sw = mChartViewmodel.getSw();

        // Runs once the activity is started and again on every database change. The order matters:
        // setSpinners assigns groupSpinner, listView and closeCrossPenta, which setGroups and the
        // text view listeners use. Because LiveData delivers only to started observers, the
        // adapters created below already exist when this first runs.
        mChartViewmodel.getAllCharts().observe(this, chartlist -> {
            this.chartlist = chartlist;
            setAdaptersForSpinners();
            setSpinners();
            setGroups();
            setTextViews();
        });

        // Gate table fetched once and reused by every makePentaList call.
        gates = mChartViewmodel.getGates();
        pentaList = new ArrayList<>();

        // Plain list rows for suggestions; it must exist before setSpinners attaches it to
        // listView.
        bestAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);

        // One adapter per spinner; they stay empty until setAdaptersForSpinners fills them.
        firstAdapter = new ArrayAdapter<>(this, R.layout.spinner_item_black);
        secondAdapter = new ArrayAdapter<>(this, R.layout.spinner_item_red);
        thirdAdapter = new ArrayAdapter<>(this, R.layout.spinner_item_yellow);
        fourthAdapter = new ArrayAdapter<>(this, R.layout.spinner_item_green);
        fifthAdapter = new ArrayAdapter<>(this, R.layout.spinner_item_blue);

    }


    private void setTextViews() {
        // One adapter shared by all twelve labels: each click clears and refills it, so only the
        // last clicked gate is listed.
        ArrayAdapter<String> adapter1 = new ArrayAdapter<>(this,
                android.R.layout.simple_list_item_1);

        discipline = findViewById(R.id.discipline);
        demonstration = findViewById(R.id.demonstration);
        tradition = findViewById(R.id.tradition);
        future = findViewById(R.id.future);
        present = findViewById(R.id.present);
        past = findViewById(R.id.past);
        innerFlow = findViewById(R.id.inner_flow);
        material = findViewById(R.id.material);
        discovery = findViewById(R.id.discovery);
        home = findViewById(R.id.home);
        demands = findViewById(R.id.demands);
        world = findViewById(R.id.world);
        actionButton = findViewById(R.id.actionButton);
        Settings.changeFloatingColor(getApplicationContext(), actionButton);

        // The floating button opens the same information screen as the info menu item.
        actionButton.setOnClickListener(v -> {
            Intent InformationPentaIntent = new Intent(PentaActivity.this, InformationPenta.class);
            startActivity(InformationPentaIntent);
        });

        // Each label shows six strings of its gate: name, theme, role, key attributes, potential
        // strength and challenge. Setting pentaChart false makes list clicks do nothing and keeps
        // the close cross from resetting a spinner, because these rows are not chart names.
        discipline.setOnClickListener(v -> {
            adapter1.clear();
            pentaChart = false;
            adapter1.add(getString(R.string.gate_31_name));
            adapter1.add(getString(R.string.theme_31));
            adapter1.add(getString(R.string.role_31));
            adapter1.add(getString(R.string.key_attributes_31));
            adapter1.add(getString(R.string.potential_strength_31));
            adapter1.add(getString(R.string.challenge_31));
            listView.setAdapter(adapter1);
            listView.setVisibility(View.VISIBLE);
            closeCrossPenta.setVisibility(View.VISIBLE);
        });

        demonstration.setOnClickListener(v -> {
            adapter1.clear();
            pentaChart = false;
            adapter1.add(getString(R.string.gate_8_name));
            adapter1.add(getString(R.string.theme_8));
            adapter1.add(getString(R.string.role_8));
            adapter1.add(getString(R.string.key_attributes_8));
            adapter1.add(getString(R.string.potential_strength_8));
            adapter1.add(getString(R.string.challenge_8));
            listView.setAdapter(adapter1);
            listView.setVisibility(View.VISIBLE);
            closeCrossPenta.setVisibility(View.VISIBLE);
        });

        tradition.setOnClickListener(v -> {
            adapter1.clear();
            pentaChart = false;
            adapter1.add(getString(R.string.gate_33_name));
            adapter1.add(getString(R.string.theme_33));
            adapter1.add(getString(R.string.role_33));
            adapter1.add(getString(R.string.key_attributes_33));
            adapter1.add(getString(R.string.potential_strength_33));
            adapter1.add(getString(R.string.challenge_33));
            listView.setAdapter(adapter1);
            listView.setVisibility(View.VISIBLE);
            closeCrossPenta.setVisibility(View.VISIBLE);
        });

        future.setOnClickListener(v -> {
            adapter1.clear();
            pentaChart = false;
            adapter1.add(getString(R.string.gate_7_name));
            adapter1.add(getString(R.string.theme_7));
            adapter1.add(getString(R.string.role_7));
            adapter1.add(getString(R.string.key_attributes_7));
            adapter1.add(getString(R.string.potential_strength_7));
            adapter1.add(getString(R.string.challenge_7));
            listView.setAdapter(adapter1);
            listView.setVisibility(View.VISIBLE);
            closeCrossPenta.setVisibility(View.VISIBLE);
        });

        present.setOnClickListener(v -> {
            adapter1.clear();
            pentaChart = false;
            adapter1.add(getString(R.string.gate_1_name));
            adapter1.add(getString(R.string.theme_1));
            adapter1.add(getString(R.string.role_1));
            adapter1.add(getString(R.string.key_attributes_1));
            adapter1.add(getString(R.string.potential_strength_1));
            adapter1.add(getString(R.string.challenge_1));
            listView.setAdapter(adapter1);
            listView.setVisibility(View.VISIBLE);
            closeCrossPenta.setVisibility(View.VISIBLE);
        });

        past.setOnClickListener(v -> {
            adapter1.clear();
            pentaChart = false;
            adapter1.add(getString(R.string.gate_13_name));
            adapter1.add(getString(R.string.theme_13));
            adapter1.add(getString(R.string.role_13));
            adapter1.add(getString(R.string.key_attributes_13));
            adapter1.add(getString(R.string.potential_strength_13));
            adapter1.add(getString(R.string.challenge_13));
            listView.setAdapter(adapter1);
            listView.setVisibility(View.VISIBLE);
            closeCrossPenta.setVisibility(View.VISIBLE);
        });

        innerFlow.setOnClickListener(v -> {
            adapter1.clear();
            pentaChart = false;
            adapter1.add(getString(R.string.gate_15_name));
            adapter1.add(getString(R.string.theme_15));
            adapter1.add(getString(R.string.role_15));
            adapter1.add(getString(R.string.key_attributes_15));
            adapter1.add(getString(R.string.potential_strength_15));
            adapter1.add(getString(R.string.challenge_15));
            listView.setAdapter(adapter1);
            listView.setVisibility(View.VISIBLE);
            closeCrossPenta.setVisibility(View.VISIBLE);
        });

        material.setOnClickListener(v -> {
            adapter1.clear();
            pentaChart = false;
            adapter1.add(getString(R.string.gate_2_name));
            adapter1.add(getString(R.string.theme_2));
            adapter1.add(getString(R.string.role_2));
            adapter1.add(getString(R.string.key_attributes_2));
            adapter1.add(getString(R.string.potential_strength_2));
            adapter1.add(getString(R.string.challenge_2));
            listView.setAdapter(adapter1);
            listView.setVisibility(View.VISIBLE);
            closeCrossPenta.setVisibility(View.VISIBLE);
        });

        discovery.setOnClickListener(v -> {
            adapter1.clear();
            pentaChart = false;
            adapter1.add(getString(R.string.gate_46_name));
            adapter1.add(getString(R.string.theme_46));
            adapter1.add(getString(R.string.role_46));
            adapter1.add(getString(R.string.key_attributes_46));
            adapter1.add(getString(R.string.potential_strength_46));
            adapter1.add(getString(R.string.challenge_46));
            listView.setAdapter(adapter1);
            listView.setVisibility(View.VISIBLE);
            closeCrossPenta.setVisibility(View.VISIBLE);
        });

        home.setOnClickListener(v -> {
            adapter1.clear();
            pentaChart = false;
            adapter1.add(getString(R.string.gate_5_name));
            adapter1.add(getString(R.string.theme_5));
            adapter1.add(getString(R.string.role_5));
            adapter1.add(getString(R.string.key_attributes_5));
            adapter1.add(getString(R.string.potential_strength_5));
            adapter1.add(getString(R.string.challenge_5));
            listView.setAdapter(adapter1);
            listView.setVisibility(View.VISIBLE);
            closeCrossPenta.setVisibility(View.VISIBLE);
        });

        demands.setOnClickListener(v -> {
            adapter1.clear();
            pentaChart = false;
            adapter1.add(getString(R.string.gate_14_name));
            adapter1.add(getString(R.string.theme_14));
            adapter1.add(getString(R.string.role_14));
            adapter1.add(getString(R.string.key_attributes_14));
            adapter1.add(getString(R.string.potential_strength_14));
            adapter1.add(getString(R.string.challenge_14));
            listView.setAdapter(adapter1);
            listView.setVisibility(View.VISIBLE);
            closeCrossPenta.setVisibility(View.VISIBLE);
        });

        world.setOnClickListener(v -> {
            adapter1.clear();
            pentaChart = false;
            adapter1.add(getString(R.string.gate_29_name));
            adapter1.add(getString(R.string.theme_29));
            adapter1.add(getString(R.string.role_29));
            adapter1.add(getString(R.string.key_attributes_29));
            adapter1.add(getString(R.string.potential_strength_29));
            adapter1.add(getString(R.string.challenge_29));
            listView.setAdapter(adapter1);
            listView.setVisibility(View.VISIBLE);
            closeCrossPenta.setVisibility(View.VISIBLE);
        });
    }

    /**
     * Fills the group spinner with "All" followed by every distinct group name found in group1 to
     * group3 of the current charts.
     */
    private void setGroups() {
        // LinkedHashSet keeps insertion order, so "All" is always position 0, which the group
        // listener relies on, and a name used by several charts appears once. Example: charts with
        // groups (A, null, B) and (B, "", null) give All, A, B, "" in the set and All, A, B in the
        // spinner.
        HashSet<String> groups = new LinkedHashSet<>();
        groups.add("All");
        final ArrayAdapter<String> groupAdapter = new ArrayAdapter<>(this, R.layout.spinner_item_black);

        for (Chart chart : chartlist) {
            if (chart.getGroup1() != null) {
                groups.add(chart.getGroup1());
            }
            if (chart.getGroup2() != null) {
                groups.add(chart.getGroup2());
            }
            if (chart.getGroup3() != null) {
                groups.add(chart.getGroup3());
            }
        }
        // Für jeden String eine ArrayAdapter Zeile machen.
        for (String string : groups) {
            // Empty group names are dropped here; nulls were already left out above.
            if (!string.equals("") && string != null) {
                groupAdapter.add(string);
            }
        }
        groupSpinner.setAdapter(groupAdapter);
    }

    /**
     * Refills all five adapters from chartlist. The two fixed entries come first, so chartlist
     * index k is spinner position k + 2: with charts X and Y the first spinner lists "First
     * person", "find most penta-gates", X, Y, and Y is position 3.
     */
    private void setAdaptersForSpinners() {

        firstAdapter.clear();
        secondAdapter.clear();
        thirdAdapter.clear();
        fourthAdapter.clear();
        fifthAdapter.clear();

        firstAdapter.add("First person");
        firstAdapter.add("find most penta-gates");
        secondAdapter.add("Second person");
        secondAdapter.add("Find complementary Person");
        thirdAdapter.add("Third person");
        thirdAdapter.add("Find complementary Person");
        fourthAdapter.add("Fourth person");
        fourthAdapter.add("Find complementary Person");
        fifthAdapter.add("Fifth Person");
        fifthAdapter.add("Find complementary Person");

        // Names are added in chartlist order, the same order that makePentaList and the list click
        // handler index into.
        for (Chart chart : chartlist) {
            firstAdapter.add(chart.getName());
            secondAdapter.add(chart.getName());
            thirdAdapter.add(chart.getName());
            fourthAdapter.add(chart.getName());
            fifthAdapter.add(chart.getName());
        }
    }

    /**
     * Sets all five spinners back to their placeholder only when the group spinner differs from
     * groupPos. The group listener calls it before updating groupPos, so a real group change
     * clears the chosen charts while reselecting the same group keeps them.
     */
    private void resetPositionsToZero() {
        if (groupSpinner.getSelectedItemPosition() != groupPos) {
            firstSpinner.setSelection(0);
            secondSpinner.setSelection(0);
            thirdSpinner.setSelection(0);
            fourthSpinner.setSelection(0);
            fifthSpinner.setSelection(0);
        }

    }


    private void setSpinners() {
        closeCrossPenta = findViewById(R.id.closeCrossPenta);
        // Closing the list: if it held suggestions, the spinner still on its "find" entry is set
        // back to 0, whose listener for all but the fifth spinner also disables and resets the
        // next one.
        closeCrossPenta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeCrossPenta.setVisibility(View.INVISIBLE);
                listView.setVisibility(View.INVISIBLE);
                if (pickedSpinner != null) {
                    // Wenn man den Penta-Spinner geklickt hat, dann muss dieser wieder auf null gesetzt werden
                    if (pentaChart == true)  pickedSpinner.setSelection(0);
                }
                // Emptied here because the spinner listeners add suggestions without clearing
                // first.
                bestAdapter.clear();
            }
        });

        // Platz für die Gruppen
        groupSpinner = findViewById(R.id.groupSpinnerPenta);
        groupSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long id) {
                // Position 0 is "All", because setGroups adds entries in insertion order with
                // "All" first.
                if (i != 0) {
                    // The group query delivers later; until then the lines below rebuild the
                    // adapters from the previous list, and the observer rebuilds them again with
                    // the group's charts.
                    String groupName = groupSpinner.getSelectedItem().toString();
                    groupList = mChartViewmodel.getChartsByGroup(groupName);
                    // Each delivery replaces chartlist and refills the adapters; the reset call
                    // here finds no change once groupPos has been updated below.
                    groupList.observe(PentaActivity.this, new Observer<List<Chart>>() {
                        @Override
                        public void onChanged(final List<Chart> chartList) {
                            // Update the cached copy of the charts in the adapters.
                            chartlist = chartList;
                            setAdaptersForSpinners();
                            resetPositionsToZero();
                        }
                    });
                } else {
                    // The full list is taken from the last value of the all-charts LiveData, which
                    // the observer in onCreate keeps current.
                    chartlist = mChartViewmodel.getAllCharts().getValue();
                }
                // resetPositionsToZero must run before groupPos is updated, or it would never see
                // a change.
                resetPositionsToZero();
                setAdaptersForSpinners();
                groupPos = i; // Set last position for Lifecycle
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }

        });

        //Create List, which is only there if a spinner was picked and the according chart was empty
        listView = findViewById(R.id.listViewPenta);
        listView.setAdapter(bestAdapter);
        // Only suggestion clicks, with pentaChart true, select a chart; gate description rows are
        // ignored.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Hier wird in dem Spinner das ausgewählte Item ausgewählt.
                // vorraussetzung ist aber, dass auch wirklich eine Penta ausgerechnet worden ist
                if (pentaChart) {
                    int bestList = -1;
                    for (int i = 0; i < bestAdapter.getCount(); i++) {
                        if (bestAdapter.getItem(i).equals("NEXT BEST CHARTS:")) {
                            bestList = i;
                        }
                    }

                    // Nehme den String aus dem Adapter, bei dem man klickt
                    String chart_Name = bestAdapter.getItem(position);
                    // Gehe jede Chart Namen in der allCharts Liste durch, um dort den String zu konvertiren
                    for (int i = 0; i < chartlist.size(); i++) {
                        // Names are matched against chartlist, so the separator line matches
                        // nothing and has no effect. The loop does not stop at a match, so if two
                        // charts share a name the last one wins. Example: a name at chartlist
                        // index 3 selects position 5, whose listener then recomputes the penta.
                        if (chartlist.get(i).getName().equals(chart_Name)) {
                            // Setze auf den ausgewählten itemspinner die ausgewählte Option.
                            // (+2, weil die ersten beiden Einträge des Spinners keine Charts sind)
                            pickedSpinner.setSelection(i + 2);
                            // Once a chart is applied, the list and cross are hidden and the
                            // suggestions dropped.
                            listView.setVisibility(View.INVISIBLE);
                            closeCrossPenta.setVisibility(View.INVISIBLE);
                            bestAdapter.clear();
                        }
                    }
                }
            }
        });
        pentaChartVector = findViewById(R.id.pentaChart);
        firstChartVector = findViewById(R.id.firstChart);
        secondChartVector = findViewById(R.id.secondChart);
        thirdChartVector = findViewById(R.id.thirdChart);
        fourthChartVector = findViewById(R.id.fourthChart);
        fifthChartVector = findViewById(R.id.fifthChart);

        // This colors the empty penta chart
        MakegraphVectorChild.colorForPenta(PentaActivity.this, pentaChartVector);

        // In here, the spinners are rebuilt for each chart as soon as the database is loaded

        // Platz für das ItemSpinner
        firstSpinner = findViewById(R.id.firstSpinner);
        firstSpinner.setAdapter(firstAdapter);

        // Handles three kinds of position: 0 blanks the chart and disables and resets the second
        // spinner, which cascades down the chain; 1 searches for suggestions; 2 or more draws
        // chartlist.get(i - 2) and enables the second spinner.
        firstSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> spinner, View view, int i, long id) {
                // Die allCharts Liste wird dann in einer anderen ArrayList geladen
                // Set first, wenn secondposition wieder 0 ist, automatisch muss set second auch wieder auf 0
                makePentaList(spinner, i);
                pentaChart = true;
                // A gate label may have put its own adapter on listView, so the suggestion adapter
                // is restored.
                listView.setAdapter(bestAdapter);
                if (i == 0) {
                    secondSpinner.setEnabled(false);
                    // First Person Name
                    secondSpinner.setSelection(0);
                }
                // makePentaList ran first and left this spinner out, since position 1 is no chart,
                // so the suggestions complete the charts chosen in the other spinners.
                if (i == 1) {
                    // set best chart name (string)
                    bestChartList = PentaCalc.findBestPersonForPenta(pentaCalc, chartlist);
                    // Entries are appended; bestAdapter is emptied only when the list is closed or
                    // a suggestion is picked.
                    for (Chart chart : bestChartList) {
                        if (chart != null) {
                            bestAdapter.add(chart.getName());
                        } else {
                            bestAdapter.add("NEXT BEST CHARTS:");
                        }
                    }
                    // Shows the list and remembers this spinner as the target of a picked
                    // suggestion.
                    checkWhichSpinner(spinner);
                }

                 if (i > 1) {
                    MakegraphVectorChild.minMakeGraph(PentaActivity.this,
                            // it is i - 2 because the chartlist starts at 0 not at 2
                            chartlist.get(i - 2).getJulDay(), firstChartVector, mChartViewmodel);
                    // Only a real chart unlocks the next spinner.
                    secondSpinner.setEnabled(true);
                }  else {
                     // Positions 0 and 1 show the blank chart drawing instead of a person's chart.
                     VectorChildFinder chart = new VectorChildFinder(PentaActivity.this,
                             R.drawable.ic_chart_medium2, firstChartVector);
                     MakegraphVectorChild.makeWhite(chart);
                 }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        secondSpinner = findViewById(R.id.secondSpinner);
        secondSpinner.setAdapter(secondAdapter);
        // Same scheme as the first spinner, one step down the chain: 0 disables and resets the
        // third spinner, 2 or more enables it.
        secondSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> spinner, View view, int i, long id) {
                makePentaList(spinner, i);
                pentaChart = true;
                listView.setAdapter(bestAdapter);
                if (i == 0) {
                    thirdSpinner.setEnabled(false);
                    thirdSpinner.setSelection(0);
                }
                if (i == 1) {
                    bestChartList = PentaCalc.findBestPersonForPenta(pentaCalc, chartlist);
                    for (Chart chart : bestChartList) {
                        if (chart != null) {
                            bestAdapter.add(chart.getName());
                        } else {
                            bestAdapter.add("NEXT BEST CHARTS:");
                        }
                    }
                    checkWhichSpinner(spinner);
                }

                if (i > 1) {
                    MakegraphVectorChild.minMakeGraph(PentaActivity.this, chartlist.get(i - 2).getJulDay(), secondChartVector, mChartViewmodel);
                    thirdSpinner.setEnabled(true);
                } else {
                    VectorChildFinder chart = new VectorChildFinder(PentaActivity.this, R.drawable.ic_chart_medium2, secondChartVector);
                    MakegraphVectorChild.makeWhite(chart);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        thirdSpinner = findViewById(R.id.thirdSpinner);
        thirdSpinner.setAdapter(thirdAdapter);
        // Same scheme, controlling the fourth spinner.
        thirdSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> spinner, View view, int i, long id) {
                makePentaList(spinner, i);
                pentaChart = true;
                listView.setAdapter(bestAdapter);
                if (i == 0) {
                    fourthSpinner.setEnabled(false);
                    fourthSpinner.setSelection(0);
                }
                if (i == 1) {
                    bestChartList = PentaCalc.findBestPersonForPenta(pentaCalc, chartlist);
                    for (Chart chart : bestChartList) {
                        if (chart != null) {
                            bestAdapter.add(chart.getName());
                        } else {
                            bestAdapter.add("NEXT BEST CHARTS:");
                        }
                    }
                    checkWhichSpinner(spinner);
                }

                if (i > 1) {
                    MakegraphVectorChild.minMakeGraph(PentaActivity.this, chartlist.get(i - 2).getJulDay(), thirdChartVector, mChartViewmodel);
                    fourthSpinner.setEnabled(true);
                } else {

                    VectorChildFinder chart = new VectorChildFinder(PentaActivity.this, R.drawable.ic_chart_medium2, thirdChartVector);
                    MakegraphVectorChild.makeWhite(chart);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        fourthSpinner = findViewById(R.id.fourthSpinner);
        fourthSpinner.setAdapter(fourthAdapter);

        // Same scheme, controlling the fifth spinner.
        fourthSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> spinner, View view, int i, long id) {
                makePentaList(spinner, i);
                pentaChart = true;
                listView.setAdapter(bestAdapter);
                if (i == 0) {
                    fifthSpinner.setEnabled(false);
                    fifthSpinner.setSelection(0);
                }
                if (i == 1) {
                    bestChartList = PentaCalc.findBestPersonForPenta(pentaCalc, chartlist);
                    for (Chart chart : bestChartList) {
                        if (chart != null) {
                            bestAdapter.add(chart.getName());
                        } else {
                            bestAdapter.add("NEXT BEST CHARTS:");
                        }
                    }
                    checkWhichSpinner(spinner);
                }

                if (i > 1) {
                    MakegraphVectorChild.minMakeGraph(PentaActivity.this, chartlist.get(i - 2).getJulDay(), fourthChartVector, mChartViewmodel);
                    fifthSpinner.setEnabled(true);
                } else {
                    VectorChildFinder chart = new VectorChildFinder(PentaActivity.this, R.drawable.ic_chart_medium2, fourthChartVector);
                    MakegraphVectorChild.makeWhite(chart);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }

        });


        fifthSpinner = findViewById(R.id.fifthSpinner);
        fifthSpinner.setAdapter(fifthAdapter);
        // Last in the chain, so position 0 only blanks its chart and there is no following spinner
        // to enable or reset.
        fifthSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> spinner, View view, int i, long id) {
                makePentaList(spinner, i);
                pentaChart = true;
                listView.setAdapter(bestAdapter);
                if (i == 1) {
                    bestChartList = PentaCalc.findBestPersonForPenta(pentaCalc, chartlist);
                    for (Chart chart : bestChartList) {
                        if (chart != null) {
                            bestAdapter.add(chart.getName());
                        } else {
                            bestAdapter.add("NEXT BEST CHARTS:");
                        }
                    }
                    checkWhichSpinner(spinner);
                }

                if (i > 1) {
                    MakegraphVectorChild.minMakeGraph(PentaActivity.this, chartlist.get(i - 2).getJulDay(), fifthChartVector, mChartViewmodel);
                } else {
                    VectorChildFinder chart = new VectorChildFinder(PentaActivity.this, R.drawable.ic_chart_medium2, fifthChartVector);
                    MakegraphVectorChild.makeWhite(chart);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }


    /**
     * Called only for a "find" entry: makes the suggestion list and its close cross visible and
     * records which spinner asked, for the list click and close handlers.
     */
    private void checkWhichSpinner(AdapterView<?> spinner) {
        listView.setVisibility(View.VISIBLE);
        closeCrossPenta.setVisibility(View.VISIBLE);
        pickedSpinner = spinner;
    }

    /**
     * Reads all five spinner positions rather than only the one that changed, so the result does
     * not depend on which spinner fired. Example: first at 2, second at 1, third at 4, the others
     * at 0 give pentaList [chartlist.get(0), chartlist.get(2)]. A chart chosen in two spinners is
     * added twice.
     */
    private void makePentaList(AdapterView<?> spinner, int i) {

        // To make a penta chart vector, you just need the penta Calc function, where all the gates are initialized

        int fifthPosition = fifthSpinner.getSelectedItemPosition();
        int fourthPosition = fourthSpinner.getSelectedItemPosition();
        int thirdPosition = thirdSpinner.getSelectedItemPosition();
        int secondPosition = secondSpinner.getSelectedItemPosition();
        int firstPosition = firstSpinner.getSelectedItemPosition();

        // Cleared each time so charts deselected since the last call do not linger.
        pentaList.clear();

        // Here, the spinner positions are transfered to the shown lists
        if ((firstPosition) > 1) {
            pentaList.add(chartlist.get(firstPosition - 2));
        }
        if ((secondPosition) > 1) {
            pentaList.add(chartlist.get(secondPosition - 2));
        }
        if ((thirdPosition) > 1) {
            pentaList.add(chartlist.get(thirdPosition - 2));
        }
        if ((fourthPosition) > 1) {
            pentaList.add(chartlist.get(fourthPosition - 2));
        }
        if ((fifthPosition) > 1) {
            pentaList.add(chartlist.get(fifthPosition - 2));
        }

        // Das Pentadiagramm wird zurückgesetzt
        MakegraphVectorChild.colorForPenta(PentaActivity.this, pentaChartVector);


        // The penta drawing was reset above and is repainted from the new calculation; with no
        // chart chosen it stays reset and an empty PentaCalc replaces the old result, so
        // suggestions no longer count deselected charts.
        if (pentaList.size() > 0) {
            // This is based upon what spinner option is chosen by the user, so you always check if a first
            // person chart was selected, before you allow a second etc.
            pentaCalc = PentaCalc.pentaCalc(PentaActivity.this, pentaList, sw, gates);
            MakegraphVectorChild.pentaGraph(PentaActivity.this, pentaCalc, pentaChartVector);
        } else pentaCalc = new PentaCalc();

    }
}
