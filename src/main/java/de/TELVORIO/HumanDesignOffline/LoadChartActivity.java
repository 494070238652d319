/*
 * Shows the saved charts as a list and lets the user narrow it, open one, delete one, and import
 * or export charts as a text file. The chart data comes from ChartViewModel LiveData. The
 * all-charts observer fills the list, the total count and the spinner contents. Each filter
 * selection then swaps in a single observer through observeFilter, so the newest query drives the
 * list and the count label. The static adapterPos holds the chosen row, which the load and delete
 * menu items read. Import and export go through the system document picker, and onActivityResult
 * reads or writes the file according to its request code.
 */
package de.TELVORIO.HumanDesignOffline;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The screen state lives in fields shared by onCreate, the spinner callbacks and the menu
 * handlers. Several of them, such as chartList, numberOfCharts and mMenu, are only set once a
 * LiveData callback or the menu creation has run.
 */
public class LoadChartActivity extends AppCompatActivity {

    /**
     * Mirrors mChartViewModel.isExport(). It is refreshed in onCreateOptionsMenu and in the
     * purchase observer, and it decides whether the floating import and export buttons are shown
     * and set up.
     */
    private boolean permissionImportExport = false;
    /**
     * Index of the selected row in the list the adapter currently shows, with -1 meaning no
     * selection, as the load and delete handlers check. It is static, so all instances share it,
     * and it is set from outside through setLoadDate.
     */
    public static int adapterPos = -1;
    /**
     * Second spinner. It holds the values of the category picked in group, and selecting one of
     * them runs the matching query.
     */
    private Spinner choice;
    /**
     * First spinner. It picks the filter category and, by index, decides which value adapter the
     * choice spinner gets.
     */
    private Spinner group;
    private ChartViewModel mChartViewModel;
    private ChartListAdapter chartAdapter;
    /**
     * Share of the whole collection that the current filter shows, as a percentage, for example 3
     * of 12 charts gives 25.0.
     */
    private float percentage;
    /**
     * The list delivered by the most recent observer, either the all-charts one or a filter. The
     * letter buttons filter it into newCharts without replacing it, so the All button can bring it
     * back.
     */
    private List<Chart> chartList;
    /**
     * Result of the last letter-button filter. It is built fresh on each press.
     */
    private List<Chart> newCharts;
    private TextView chartNumber;
    /**
     * Size of the full collection from the all-charts observer. Every percentage uses it as the
     * denominator.
     */
    private int numberOfCharts;
    /**
     * Channel definitions, taken from the view model or built from allGates. The channel filter
     * matches its gate pairs against these.
     */
    private Channel[] channels;
    /**
     * All gates from the view model. They are used to build the channels and the sorted gate list
     * in fillSpinners.
     */
    private Gate[] allGates;
    RecyclerView recyclerView;
    /**
     * One adapter per filter category, plus chooseAdapter for the categories themselves.
     * fillSpinners rebuilds most of them on every all-charts update. channelAdapter and
     * profileAdapter are built once in onCreate.
     */
    ArrayAdapter<String> channelAdapter, chooseAdapter, typeAdapter, groupAdapter,
            gateAdapter, perspective, environment, motivation, determination, variables,
            definition, definedCenter, undefinedCenter, completelyUndefinedCenter, authorityAdapter,
            profileAdapter;
    /**
     * Shared by the Yes and Cancel buttons of the delete dialog. The which argument tells the
     * buttons apart.
     */
    DialogInterface.OnClickListener dialogClickListener;
    /**
     * Request code for the import picker. The export picker uses the literal 1, and
     * onActivityResult branches on both.
     */
    private static final int PICK_CHARTS_FILE = 2;
    /**
     * Stays null until onCreateOptionsMenu runs, so exportThese does nothing before that.
     */
    Menu mMenu;
    /**
     * The LiveData that the current filter observer is registered on. It is kept so the next
     * filter can unregister from it.
     */
    private LiveData<List<Chart>> filterSource;
    private Observer<List<Chart>> filterObserver;

    /**
     * Records the row the user picked. Later load and delete actions index the shown list with it.
     */
    public static void setLoadDate(int clickedPosition) {
        adapterPos = clickedPosition;
    }

    /**
     * Keeps at most one filter observer registered from here. The previous one is removed from its
     * own source before the new pair is stored and observed, so an older query can no longer
     * overwrite chartList.
     */
    private void observeFilter(LiveData<List<Chart>> source, Observer<List<Chart>> observer) {
        // On the first filter selection nothing is registered yet, so nothing is removed.
        if (filterSource != null) {
            filterSource.removeObserver(filterObserver);
        }
        filterSource = source;
        filterObserver = observer;
        // Observing with the activity as lifecycle owner means LiveData stops delivering once the
        // activity is destroyed.
        source.observe(this, observer);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        MenuInflater inflater = getMenuInflater();
        // This is an assignment, not a comparison. It stores isExport() into
        // permissionImportExport and inflates the menu with or without the import and export items
        // based on it.
        if(permissionImportExport = mChartViewModel.isExport()){
            inflater.inflate(R.menu.menu_load, menu);
        } else { inflater.inflate(R.menu.menu_load_without, menu); }

        // Kept so that exportThese can later find and retitle the export item.
        mMenu = menu;
        Settings.changeMenuColors(getApplicationContext(),mMenu);
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to run before setContentView, otherwise Android rejects the
        // feature request. That is why the title and fullscreen setup comes first.
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_load_chart);
        Toolbar toolbar = findViewById(R.id.toolbarLoad);
        Settings.changeToolbarTitleColor(getApplicationContext(), toolbar);

        chartNumber = findViewById(R.id.numberCharts);
        group = findViewById(R.id.spinner);
        choice = findViewById(R.id.spinner2);
        // Installs the toolbar as the action bar, which makes onCreateOptionsMenu place its items
        // there.
        setSupportActionBar(toolbar);

        // Get a new or existing ViewModel from the ViewModelProvider.
        mChartViewModel = new ViewModelProvider(this).get(ChartViewModel.class);
        // Needs mChartViewModel already set, because it reads the gates and channels from it.
        // profileAdapter is filled with fixed strings and needs nothing.
        makeChannelAdapter();
        makeProfileAdapter();

        // The adapter holds a reference to the view model. Its own list is replaced by setCharts
        // on every filter change.
        chartAdapter = new ChartListAdapter(this, mChartViewModel);
        recyclerView = findViewById(R.id.recyclerViewLoad);

        // Restores earlier purchases into the view model. The highest-purchase LiveData below then
        // reports the result and switches the export features on or off.
        PurchasesHelper purchases = new PurchasesHelper();
        purchases.restoreMyPurchases(this, mChartViewModel);
        if (mChartViewModel.getHighestPurchase() != null) {
            // On each purchase update the view model is updated first, then the export flag is
            // re-read and the floating buttons are set up when it is true.
            mChartViewModel.getHighestPurchase().observe(this, mine -> {
                mChartViewModel.setMyPurchases(LoadChartActivity.this, mine);
                permissionImportExport = mChartViewModel.isExport();
                setFloatingButtons();
            });
        }

        recyclerView.setAdapter(chartAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The all-charts observer drives the initial screen. It replaces the list, the total
        // count, the spinner adapters and the count label on every database change.
        if (mChartViewModel.getAllCharts() != null) {
            mChartViewModel.getAllCharts().observe(this, charts -> {
                // Update the cached copy of the charts in the adapter.
                chartAdapter.setCharts(charts);
                recyclerView.scrollToPosition(0);
                chartList = charts;
                // The total is taken from the unfiltered list, so later filters report their size
                // against it.
                numberOfCharts = charts.size();
                // This has to run after chartList is set, because fillSpinners collects the group
                // names from it.
                fillSpinners();
                chartNumber.setText(getString(R.string.number_of_charts_variable, numberOfCharts));
            });
        }

        // Only BUTTON_POSITIVE acts. It deletes the chart the adapter reports as current, and the
        // list itself is refreshed through the LiveData observers.
        dialogClickListener = (dialog, which) -> {
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    Chart deleted = chartAdapter.getCurrentChart();
                    mChartViewModel.delete(deleted);
                    // Steps adapterPos down until it is below chartList.size() - 1. With 5 charts
                    // and adapterPos 4 it becomes 3, and with adapterPos 2 it stays 2. With one
                    // chart and adapterPos 0 it becomes -1, the no-selection value.
                    while (adapterPos >= chartList.size() - 1) {
                        adapterPos -= 1;
                    }
                    break;
                case DialogInterface.BUTTON_NEUTRAL:
                    break;
            }
        };

        // Registers the All and letter buttons. Their handlers read chartList only when pressed,
        // so it may still be unset at this point.
        setViews();
    }

    /**
     * Does something only when permissionImportExport is true. In that case it colours and shows
     * both floating buttons and attaches dialogs that first confirm and then open the save picker
     * or the open picker.
     */
    private void setFloatingButtons() {
       if(permissionImportExport) {
           FloatingActionButton uploadCharts = findViewById(R.id.uploadCharts);
           FloatingActionButton downloadCharts = findViewById(R.id.downloadCharts);
           Settings.changeFloatingColor(this, uploadCharts);
           Settings.changeFloatingColor(this, downloadCharts);

           uploadCharts.setVisibility(View.VISIBLE);
           downloadCharts.setVisibility(View.VISIBLE);

           // This button exports. Confirming its dialog calls createAndSaveFile, and the result
           // returns to onActivityResult with request code 1.
           uploadCharts.setOnClickListener(new View.OnClickListener() {
               String message = "";
               String title = "";
               DialogInterface.OnClickListener onClickListenerGetData = (dialog, which) -> {
                   createAndSaveFile();
               };

               @Override
               public void onClick(View v) {
                   // The number inserted into the message is chartAdapter.getItemCount(), the
                   // number of charts shown right now.
                   message = getString(R.string.please_choose_the_direction_where_you_want_to_save_these, chartAdapter.getItemCount());
                   title = getString(R.string.export_to_file);
                   createAlertBuilder(message, title, onClickListenerGetData);
               }
           });

           // This button imports. Confirming opens the document picker, and the chosen file
           // arrives in onActivityResult under PICK_CHARTS_FILE.
           downloadCharts.setOnClickListener(new View.OnClickListener() {
               String message = "";
               String title = "";
               DialogInterface.OnClickListener onClickListenerGetData = (dialog, which) -> openFile(ExportToFile.createUri(""));

               @Override
               public void onClick(View v) {
                   message = getString(R.string.please_choose_the_direction_where_you_put_your_export_file_if_you_didn_t_change_the_name_it_should_be_named_mycharts_txt);
                   title = getString(R.string.import_from_file);
                   createAlertBuilder(message, title, onClickListenerGetData);
               }
           });
       }
    }

    /**
     * Wires the All button and the 26 letter buttons. These filter in memory on chartList, without
     * a database query.
     */
    private void setViews() {

        // The order of the views in this array doesn't matter. Each handler compares against the
        // pressed view's own text.
        TextView[] buttons = {
                findViewById(R.id.a),findViewById(R.id.b),findViewById(R.id.c),findViewById(R.id.d),findViewById(R.id.e),findViewById(R.id.f),
                findViewById(R.id.g),findViewById(R.id.h),findViewById(R.id.i),findViewById(R.id.j),findViewById(R.id.k),findViewById(R.id.l),
                findViewById(R.id.m),findViewById(R.id.n),findViewById(R.id.o),findViewById(R.id.p),findViewById(R.id.q),findViewById(R.id.r),
                findViewById(R.id.s),findViewById(R.id.t),findViewById(R.id.u),findViewById(R.id.v),findViewById(R.id.w),findViewById(R.id.x),
                findViewById(R.id.y),findViewById(R.id.z)
        };

        TextView allButton = findViewById(R.id.all);

        // Puts chartList back into the adapter, which undoes a letter filter while keeping the
        // last spinner filter in place.
        allButton.setOnClickListener(v -> {


                chartAdapter.setCharts(chartList);
                recyclerView.scrollToPosition(0);
                // For example, 4 shown out of 16 gives (4 / 16f) * 100 = 25.0. If numberOfCharts
                // is 0, the float division gives NaN.
                percentage = (chartList.size() / (float) numberOfCharts) * 100;
                DecimalFormat decimalFormat = new DecimalFormat();
                decimalFormat.setMaximumFractionDigits(2);

                chartNumber.setText(getString(R.string.number_of_charts_three_variables, chartList.size(), numberOfCharts, percentage));
                exportThese(chartList, mMenu);

        });

        // Each letter button shows the charts whose name starts with that letter.
        for (TextView textView : buttons) {
            // Each press builds a new newCharts from chartList and leaves chartList itself
            // unchanged.
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TextView button = (TextView) v;
                    newCharts = new ArrayList<>();

                        // With an empty chartList nothing changes: the adapter, the label and the
                        // menu keep their previous state.
                        if (!chartList.isEmpty()) {
                            for (Chart chart : chartList) {
                                // The name is lowercased and its first character compared
                                // case-insensitively with the button text. For example, a chart
                                // named "Alpha" gives "a", which matches the button labelled "A".
                                if (chart.getName().toLowerCase().substring(0, 1).equalsIgnoreCase(button.getText().toString())) {
                                    newCharts.add(chart);
                                }
                            }
                            chartAdapter.setCharts(newCharts);
                            recyclerView.scrollToPosition(0);
                            // Same ratio as with the All button, here with newCharts as the
                            // numerator. For example, 2 matches out of 10 gives 20.0.
                            percentage = (newCharts.size() / (float) numberOfCharts) * 100;
                            DecimalFormat decimalFormat = new DecimalFormat();
                            decimalFormat.setMaximumFractionDigits(2);

                            chartNumber.setText(getString(R.string.number_of_charts_three_variables, newCharts.size(), numberOfCharts, percentage));
                            exportThese(newCharts, mMenu);
                    }
                }
            });
        }
    }

    /**
     * Rebuilds the category list and every value adapter, and re-registers both spinner listeners.
     * It runs on each all-charts update, so the group and gate lists follow the current database
     * contents.
     */
    private void fillSpinners() {
        // The order of these entries is the index order the group switch below relies on: 0 is
        // type and 14 is perspective.
        chooseAdapter = new ArrayAdapter<String>(LoadChartActivity.this, R.layout.list_view_item1);
        chooseAdapter.add(getString(R.string.filter_by_type));
        chooseAdapter.add(getString(R.string.filter_by_group));
        chooseAdapter.add(getString(R.string.filter_by_gate));
        chooseAdapter.add(getString(R.string.filter_by_channel));
        chooseAdapter.add(getString(R.string.filter_by_profile));
        chooseAdapter.add(getString(R.string.filter_by_authority));
        chooseAdapter.add(getString(R.string.filter_by_defined_center));
        chooseAdapter.add(getString(R.string.filter_by_undefined_center));
        chooseAdapter.add(getString(R.string.filter_by_completely_undefined_center));
        chooseAdapter.add(getString(R.string.filter_by_definition));
        chooseAdapter.add(getString(R.string.filter_by_variables));
        chooseAdapter.add(getString(R.string.filter_by_determination));
        chooseAdapter.add(getString(R.string.filter_by_motivation));
        chooseAdapter.add(getString(R.string.filter_by_environment));
        chooseAdapter.add(getString(R.string.filter_by_perspective));

        group.setAdapter(chooseAdapter);
        // Swaps the value adapter of the choice spinner when a category is picked. Selecting a
        // value in choice then runs the query.
        group.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The case numbers follow the add order of chooseAdapter. Inserting an entry there
                // shifts every later case.
                switch (i) {
                    case 0:
                        choice.setAdapter(typeAdapter);
                        // Each category change clears the selection, because the old index would
                        // point into a list that is about to be replaced.
                        adapterPos = -1;
                        break;

                    case 1:
                        choice.setAdapter(groupAdapter);
                        adapterPos = -1;
                        break;

                    case 2:
                        choice.setAdapter(gateAdapter);
                        adapterPos = -1;
                        break;

                    case 3:
                        choice.setAdapter(channelAdapter);
                        adapterPos = -1;
                        break;

                    case 4:
                        choice.setAdapter(profileAdapter);
                        adapterPos = -1;
                        break;

                    case 5:
                        choice.setAdapter(authorityAdapter);
                        adapterPos = -1;
                        break;

                    case 6:
                        choice.setAdapter(definedCenter);
                        adapterPos = -1;
                        break;

                    case 7:
                        choice.setAdapter(undefinedCenter);
                        adapterPos = -1;
                        break;

                    case 8:
                        choice.setAdapter(completelyUndefinedCenter);
                        adapterPos = -1;
                        break;

                    case 9:
                        choice.setAdapter(definition);
                        adapterPos = -1;
                        break;

                    case 10:
                        choice.setAdapter(variables);
                        adapterPos = -1;
                        break;

                    case 11:
                        choice.setAdapter(determination);
                        adapterPos = -1;
                        break;

                    case 12:
                        choice.setAdapter(motivation);
                        adapterPos = -1;
                        break;

                    case 13:
                        choice.setAdapter(environment);
                        adapterPos = -1;
                        break;
                    case 14:
                        choice.setAdapter(perspective);
                        adapterPos = -1;
                        break;

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) { }
        });

        // Runs when a value is picked. It finds the active category by checking which adapter
        // choice currently holds, turns the selected value into a query argument and observes that
        // query through observeFilter.
        choice.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long d) {

                                // The checks compare adapter objects by reference. The category
                                // adapters are all separate objects, so at most one of these
                                // branches runs per selection.
                                if (choice.getAdapter() == typeAdapter) {
                                    // The all-types entry shows the unfiltered list. Any other
                                    // entry runs a query by type.
                                    if (!getString(R.string.all_types).equals(choice.getSelectedItem())) {
                                        // The position, not the localized text, goes to
                                        // getTypeByNumber. Position 0 is the all-types entry, so
                                        // this branch passes 1 to 5 in the add order of
                                        // typeAdapter.
                                        int selected = choice.getSelectedItemPosition();
                                        String type = TranslationHelper.getTypeByNumber(LoadChartActivity.this, selected);

                                            // Each selection replaces the observer of the
                                            // previous filter, so only the current filter
                                            // updates chartList.
                                            observeFilter(mChartViewModel.getmAllChartsByType(type), new Observer<List<Chart>>() {
                                                @Override
                                                public void onChanged(@Nullable final List<Chart> charts) {
                                                    // Update the cached copy of the charts in the adapter.
                                                    chartList = charts;
                                                    chartAdapter.setCharts(chartList);
                                                    recyclerView.scrollToPosition(0);
                                                    // Each update recomputes the share from the new list
                                                    // size against the unchanged total, then refreshes
                                                    // the label and the export item title.
                                                    percentage = (chartList.size() / (float) numberOfCharts) * 100;
                                                    DecimalFormat decimalFormat = new DecimalFormat();
                                                    decimalFormat.setMaximumFractionDigits(2);

                                                    chartNumber.setText(getString(R.string.number_of_charts_three_variables, chartList.size(), numberOfCharts, percentage));
                                                    exportThese(chartList, mMenu);
                                                }
                                            });

                                    } else {
                                        // Returns to the all-charts LiveData but through
                                        // observeFilter, so the earlier type filter observer is
                                        // removed first.
                                        observeFilter(mChartViewModel.getAllCharts(), new Observer<List<Chart>>() {
                                            @Override
                                            public void onChanged(@Nullable final List<Chart> charts) {
                                                // Update the cached copy of the charts in the adapter.
                                                chartList = charts;
                                                chartAdapter.setCharts(chartList);
                                                recyclerView.scrollToPosition(0);
                                                // Clears the selection, because the unfiltered list
                                                // has different indices than the filtered one.
                                                adapterPos = -1;
                                                // A value other than -1 means the view model reports
                                                // a limit, and the label then shows the count
                                                // against it. Otherwise it shows the count alone.
                                                int maxCharts = mChartViewModel.getMaxNumberOfCharts();
                                                if (maxCharts != -1) {
                                                    chartNumber.setText(getString(R.string.number_of_charts_two_variables, numberOfCharts, maxCharts));
                                                } else {
                                                    chartNumber.setText(getString(R.string.number_of_charts_variable, numberOfCharts));
                                                }
                                                exportThese(chartList, mMenu);
                                            }
                                        });
                                    }
                                }

                                // The group filter passes the selected text itself to the query,
                                // since group names come straight from the charts' group fields.
                                if (choice.getAdapter() == groupAdapter) {
                                    if (!getString(R.string.all_groups_load).equals(choice.getSelectedItem())) {
                                        // The selected item is a group name collected in
                                        // fillSpinners from group1 to group3 of the charts.
                                        observeFilter(mChartViewModel.getChartsByGroup(choice.getSelectedItem().toString()), new Observer<List<Chart>>() {
                                            @Override
                                            public void onChanged(@Nullable final List<Chart> charts) {
                                                // Update the cached copy of the charts in the adapter.
                                                chartList = charts;
                                                chartAdapter.setCharts(chartList);
                                                recyclerView.scrollToPosition(0);
                                                percentage = (chartList.size() / (float) numberOfCharts) * 100;
                                                DecimalFormat decimalFormat = new DecimalFormat();
                                                decimalFormat.setMaximumFractionDigits(2);

                                                chartNumber.setText(getString(R.string.number_of_charts_three_variables, chartList.size(), numberOfCharts, percentage));
                                                exportThese(chartList, mMenu);
                                            }
                                        });
                                    } else {
                                        observeFilter(mChartViewModel.getAllCharts(), new Observer<List<Chart>>() {
                                            @Override
                                            public void onChanged(@Nullable final List<Chart> charts) {
                                                // Update the cached copy of the charts in the adapter.
                                                chartList = charts;
                                                chartAdapter.setCharts(chartList);
                                                recyclerView.scrollToPosition(0);
                                                // In the unfiltered group case the label shows only
                                                // the list size, with no percentage.
                                                chartNumber.setText(getString(R.string.number_of_charts_variable, chartList.size()));
                                                exportThese(chartList, mMenu);
                                            }
                                        });
                                    }
                                }



                                // A gate filter runs a query for every selection. The gate list
                                // has no "all" entry.
                                if (choice.getAdapter() == gateAdapter) {
                                    // Gate labels are built as "number name", so the text before
                                    // the first space is the number. For example, "12 Label" gives
                                    // 12.
                                    int mnumber = Integer.parseInt(choice.getSelectedItem().toString().split(" ")[0]);
                                    // The number is wrapped in commas before it goes to
                                    // getmChartsByGate. For example, 12 becomes ",12,".
                                    String number = "," + mnumber + ",";

                                        observeFilter(mChartViewModel.getmChartsByGate(number), new Observer<List<Chart>>() {
                                            @Override
                                            public void onChanged(@Nullable final List<Chart> charts) {
                                                // Update the cached copy of the charts in the adapter.
                                                chartList = charts;
                                                chartAdapter.setCharts(chartList);
                                                recyclerView.scrollToPosition(0);
                                                percentage = (chartList.size() / (float) numberOfCharts) * 100;
                                                DecimalFormat decimalFormat = new DecimalFormat();
                                                decimalFormat.setMaximumFractionDigits(2);

                                                chartNumber.setText(getString(R.string.number_of_charts_three_variables, chartList.size(), numberOfCharts, percentage));
                                                exportThese(chartList, mMenu);
                                            }
                                        });
                                }

                                // Channel labels have the form "Display name (g1-g2)". The gate
                                // pair is read back from them to find the matching channel.
                                if (choice.getAdapter() == channelAdapter) {
                                    String selected = choice.getSelectedItem().toString();
                                    // For example, "Label (20-34)" splits at " (" into "20-34)".
                                    // Splitting that at "-" gives 20, and cutting "34)" at ")"
                                    // gives 34.
                                    String secondHalf = selected.split(" \\(")[1];
                                    int firstNumber = Integer.parseInt(secondHalf.split("-")[0]);
                                    int secondNumber = Integer.parseInt(secondHalf.split("-")[1].split("\\)")[0]);
                                    // Looks for a channel with exactly these gate numbers in this
                                    // order and replaces the label with its channelName. A later
                                    // match overwrites an earlier one, and without any match the
                                    // display label itself is passed to the query.
                                    for (int i = 0; i < channels.length; i++) {
                                        if ((firstNumber == channels[i].gate1.number) && (secondNumber == channels[i].gate2.number)) {
                                            selected = channels[i].channelName;
                                        }

                                    }

                                        // The channel name, not the localized label, is the query
                                        // argument.
                                        observeFilter(mChartViewModel.getmChartsByChannel(selected), new Observer<List<Chart>>() {
                                            @Override
                                            public void onChanged(@Nullable final List<Chart> charts) {
                                                // Update the cached copy of the charts in the adapter.
                                                chartList = charts;
                                                chartAdapter.setCharts(chartList);
                                                recyclerView.scrollToPosition(0);
                                                percentage = (chartList.size() / (float) numberOfCharts) * 100;
                                                DecimalFormat decimalFormat = new DecimalFormat();
                                                decimalFormat.setMaximumFractionDigits(2);

                                                chartNumber.setText(getString(R.string.number_of_charts_three_variables, chartList.size(), numberOfCharts, percentage));
                                                exportThese(chartList, mMenu);
                                            }
                                        });
                                }

                                // Profiles are fixed strings such as "1/3", passed to the query
                                // exactly as shown.
                                if (choice.getAdapter() == profileAdapter) {
                                    String profile = choice.getSelectedItem().toString();

                                        observeFilter(mChartViewModel.getmChartsByProfile(profile), new Observer<List<Chart>>() {
                                            @Override
                                            public void onChanged(@Nullable final List<Chart> charts) {
                                                // Update the cached copy of the charts in the adapter.
                                                chartList = charts;
                                                chartAdapter.setCharts(chartList);
                                                recyclerView.scrollToPosition(0);
                                                percentage = (chartList.size() / (float) numberOfCharts) * 100;
                                                DecimalFormat decimalFormat = new DecimalFormat();
                                                decimalFormat.setMaximumFractionDigits(2);

                                                chartNumber.setText(getString(R.string.number_of_charts_three_variables, chartList.size(), numberOfCharts, percentage));
                                                exportThese(chartList, mMenu);
                                            }
                                        });

                                }

                                // The spinner position is passed to getAuthorityEnglish. The add
                                // order of authorityAdapter therefore decides which value each
                                // index yields.
                                if (choice.getAdapter() == authorityAdapter) {
                                    String authority = TranslationHelper.getAuthorityEnglish(choice.getSelectedItemPosition());

                                        observeFilter(mChartViewModel.getmChartsByAuthority(authority), new Observer<List<Chart>>() {
                                            @Override
                                            public void onChanged(@Nullable final List<Chart> charts) {
                                                // Update the cached copy of the charts in the adapter.
                                                chartList = charts;
                                                chartAdapter.setCharts(chartList);
                                                recyclerView.scrollToPosition(0);
                                                percentage = (chartList.size() / (float) numberOfCharts) * 100;
                                                DecimalFormat decimalFormat = new DecimalFormat();
                                                decimalFormat.setMaximumFractionDigits(2);

                                                chartNumber.setText(getString(R.string.number_of_charts_three_variables, chartList.size(), numberOfCharts, percentage));
                                                exportThese(chartList, mMenu);
                                            }
                                        });

                                }

                                // The position goes to getCenterEnglish, and the result is
                                // lowercased before the query. The same center list and the same
                                // mapping are used for undefined and for completely undefined
                                // centers.
                                if (choice.getAdapter() == definedCenter) {
                                    String center = TranslationHelper.getCenterEnglish(choice.getSelectedItemPosition());

                                        // The center name is passed in lowercase form, for example
                                        // "ROOT" or "Root" both become "root".
                                        observeFilter(mChartViewModel.getmChartsByDefinedCenter(center.toLowerCase()), new Observer<List<Chart>>() {
                                            @Override
                                            public void onChanged(@Nullable final List<Chart> charts) {
                                                // Update the cached copy of the charts in the adapter.
                                                chartList = charts;
                                                chartAdapter.setCharts(chartList);
                                                recyclerView.scrollToPosition(0);
                                                percentage = (chartList.size() / (float) numberOfCharts) * 100;
                                                DecimalFormat decimalFormat = new DecimalFormat();
                                                decimalFormat.setMaximumFractionDigits(2);

                                                chartNumber.setText(getString(R.string.number_of_charts_three_variables, chartList.size(), numberOfCharts, percentage));
                                                exportThese(chartList, mMenu);
                                            }
                                        });

                                }

                                // Uses the same position-to-name mapping as the defined center
                                // filter, but runs the undefined center query.
                                if (choice.getAdapter() == undefinedCenter) {
                                    String center = TranslationHelper.getCenterEnglish(choice.getSelectedItemPosition());

                                        observeFilter(mChartViewModel.getmChartsByUndefinedCenter(center.toLowerCase()), new Observer<List<Chart>>() {
                                            @Override
                                            public void onChanged(@Nullable final List<Chart> charts) {
                                                // Update the cached copy of the charts in the adapter.
                                                chartList = charts;
                                                chartAdapter.setCharts(chartList);
                                                recyclerView.scrollToPosition(0);
                                                percentage = (chartList.size() / (float) numberOfCharts) * 100;
                                                DecimalFormat decimalFormat = new DecimalFormat();
                                                decimalFormat.setMaximumFractionDigits(2);

                                                chartNumber.setText(getString(R.string.number_of_charts_three_variables, chartList.size(), numberOfCharts, percentage));
                                                exportThese(chartList, mMenu);
                                            }
                                        });

                                }

                                // Uses the same position-to-name mapping again, this time for the
                                // completely undefined center query.
                                if (choice.getAdapter() == completelyUndefinedCenter) {
                                    String center = TranslationHelper.getCenterEnglish(choice.getSelectedItemPosition());

                                        observeFilter(mChartViewModel.getmChartsByCompletelyUndefinedCenter(center.toLowerCase()), new Observer<List<Chart>>() {
                                            @Override
                                            public void onChanged(@Nullable final List<Chart> charts) {
                                                // Update the cached copy of the charts in the adapter.
                                                chartList = charts;
                                                chartAdapter.setCharts(chartList);
                                                recyclerView.scrollToPosition(0);
                                                percentage = (chartList.size() / (float) numberOfCharts) * 100;
                                                DecimalFormat decimalFormat = new DecimalFormat();
                                                decimalFormat.setMaximumFractionDigits(2);

                                                chartNumber.setText(getString(R.string.number_of_charts_three_variables, chartList.size(), numberOfCharts, percentage));
                                                exportThese(chartList, mMenu);
                                            }
                                        });

                                }

                                // Definition positions 0 to 4 follow the add order of the
                                // definition adapter and go through getDefinitionEnglish.
                                if (choice.getAdapter() == definition) {
                                    String def = TranslationHelper.getDefinitionEnglish(choice.getSelectedItemPosition());

                                        observeFilter(mChartViewModel.getmChartsByDefinition(def), new Observer<List<Chart>>() {
                                            @Override
                                            public void onChanged(@Nullable final List<Chart> charts) {
                                                // Update the cached copy of the charts in the adapter.
                                                chartList = charts;
                                                chartAdapter.setCharts(chartList);
                                                recyclerView.scrollToPosition(0);
                                                percentage = (chartList.size() / (float) numberOfCharts) * 100;
                                                DecimalFormat decimalFormat = new DecimalFormat();
                                                decimalFormat.setMaximumFractionDigits(2);

                                                chartNumber.setText(getString(R.string.number_of_charts_three_variables, chartList.size(), numberOfCharts, percentage));
                                                exportThese(chartList, mMenu);
                                            }
                                        });

                                }

                                // The variable combination string is passed verbatim, for example
                                // "PRR / DRL".
                                if (choice.getAdapter() == variables) {
                                    String variable = choice.getSelectedItem().toString();

                                        observeFilter(mChartViewModel.getMyChartsByVariables(variable), new Observer<List<Chart>>() {
                                            @Override
                                            public void onChanged(@Nullable final List<Chart> charts) {
                                                // Update the cached copy of the charts in the adapter.
                                                chartList = charts;
                                                chartAdapter.setCharts(chartList);
                                                recyclerView.scrollToPosition(0);
                                                percentage = (chartList.size() / (float) numberOfCharts) * 100;
                                                DecimalFormat decimalFormat = new DecimalFormat();
                                                decimalFormat.setMaximumFractionDigits(2);

                                                chartNumber.setText(getString(R.string.number_of_charts_three_variables, chartList.size(), numberOfCharts, percentage));
                                                exportThese(chartList, mMenu);
                                            }
                                        });

                                }

                                // Environment, motivation, determination and perspective each pass
                                // the spinner position to their own TranslationHelper method. Each
                                // of their value lists therefore needs its own fixed add order.
                                if (choice.getAdapter() == environment) {
                                    String env = TranslationHelper.getEnvironmentEnglish(choice.getSelectedItemPosition());

                                        observeFilter(mChartViewModel.getMyChartsByEnvironment(env), new Observer<List<Chart>>() {
                                            @Override
                                            public void onChanged(@Nullable final List<Chart> charts) {
                                                // Update the cached copy of the charts in the adapter.
                                                chartList = charts;
                                                chartAdapter.setCharts(chartList);
                                                recyclerView.scrollToPosition(0);
                                                percentage = (chartList.size() / (float) numberOfCharts) * 100;
                                                DecimalFormat decimalFormat = new DecimalFormat();
                                                decimalFormat.setMaximumFractionDigits(2);

                                                chartNumber.setText(getString(R.string.number_of_charts_three_variables, chartList.size(), numberOfCharts, percentage));
                                                exportThese(chartList, mMenu);
                                            }
                                        });
                                }
                                // Same pattern as the environment filter, with
                                // getMotivationEnglish and the motivation query.
                                if (choice.getAdapter() == motivation) {
                                    String mot = TranslationHelper.getMotivationEnglish(choice.getSelectedItemPosition());

                                        observeFilter(mChartViewModel.getMyChartsByMotivation(mot), new Observer<List<Chart>>() {
                                            @Override
                                            public void onChanged(@Nullable final List<Chart> charts) {
                                                // Update the cached copy of the charts in the adapter.
                                                chartList = charts;
                                                chartAdapter.setCharts(chartList);
                                                recyclerView.scrollToPosition(0);
                                                percentage = (chartList.size() / (float) numberOfCharts) * 100;
                                                DecimalFormat decimalFormat = new DecimalFormat();
                                                decimalFormat.setMaximumFractionDigits(2);

                                                chartNumber.setText(getString(R.string.number_of_charts_three_variables, chartList.size(), numberOfCharts, percentage));
                                                exportThese(chartList, mMenu);
                                            }
                                        });
                                }
                                // Same pattern as the environment filter, with
                                // getDeterminationEnglish and the determination query.
                                if (choice.getAdapter() == determination) {
                                    String det = TranslationHelper.getDeterminationEnglish(choice.getSelectedItemPosition());

                                        observeFilter(mChartViewModel.getMyChartsByDetermination(det), new Observer<List<Chart>>() {
                                            @Override
                                            public void onChanged(@Nullable final List<Chart> charts) {
                                                // Update the cached copy of the charts in the adapter.
                                                chartList = charts;
                                                chartAdapter.setCharts(chartList);
                                                recyclerView.scrollToPosition(0);
                                                percentage = (chartList.size() / (float) numberOfCharts) * 100;
                                                DecimalFormat decimalFormat = new DecimalFormat();
                                                decimalFormat.setMaximumFractionDigits(2);

                                                chartNumber.setText(getString(R.string.number_of_charts_three_variables, chartList.size(), numberOfCharts, percentage));
                                                exportThese(chartList, mMenu);
                                            }
                                        });
                                }
                                 // Same pattern as the environment filter, with
                                 // getPerspectiveEnglish and the perspective query.
                                 if (choice.getAdapter() == perspective) {
                                    String per = TranslationHelper.getPerspectiveEnglish(choice.getSelectedItemPosition());

                                        observeFilter(mChartViewModel.getMyChartsByPerspective(per), new Observer<List<Chart>>() {
                                            @Override
                                            public void onChanged(@Nullable final List<Chart> charts) {
                                                // Update the cached copy of the charts in the adapter.
                                                chartList = charts;
                                                chartAdapter.setCharts(chartList);
                                                recyclerView.scrollToPosition(0);
                                                percentage = (chartList.size() / (float) numberOfCharts) * 100;
                                                DecimalFormat decimalFormat = new DecimalFormat();
                                                decimalFormat.setMaximumFractionDigits(2);

                                                chartNumber.setText(getString(R.string.number_of_charts_three_variables, chartList.size(), numberOfCharts, percentage));
                                                exportThese(chartList, mMenu);
                                            }
                                        });


                                   }
                               }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // These adapters are created after the listeners are registered. That works because the
        // group callback reads the fields when it runs, not when it is set up.
        perspective = new ArrayAdapter<String>(LoadChartActivity.this, R.layout.list_view_item1);
        perspective.add(getString(R.string.survival));
        perspective.add(getString(R.string.possibility));
        perspective.add(getString(R.string.power));
        perspective.add(getString(R.string.wanting));
        perspective.add(getString(R.string.probability));
        perspective.add(getString(R.string.personal));

        environment = new ArrayAdapter<String>(LoadChartActivity.this, R.layout.list_view_item1);
        environment.add(getString(R.string.caves));
        environment.add(getString(R.string.markets));
        environment.add(getString(R.string.kitchen));
        environment.add(getString(R.string.mountains));
        environment.add(getString(R.string.valleys));
        environment.add(getString(R.string.shores));

        motivation = new ArrayAdapter<String>(LoadChartActivity.this, R.layout.list_view_item1);
        motivation.add(getString(R.string.fear));
        motivation.add(getString(R.string.hope));
        motivation.add(getString(R.string.desire));
        motivation.add(getString(R.string.need));
        motivation.add(getString(R.string.guilt));
        motivation.add(getString(R.string.innocence));

        determination = new ArrayAdapter<String>(LoadChartActivity.this, R.layout.list_view_item1);
        determination.add(getString(R.string.appetite));
        determination.add(getString(R.string.taste));
        determination.add(getString(R.string.thirst));
        determination.add(getString(R.string.touch));
        determination.add(getString(R.string.sound));
        determination.add(getString(R.string.light));

        // The sixteen combinations are literal strings, not resources, and are the exact values
        // the variables query receives.
        variables = new ArrayAdapter<String>(LoadChartActivity.this, R.layout.list_view_item1);
        variables.add("PRR / DRR");
        variables.add("PRR / DRL");
        variables.add("PRR / DLR");
        variables.add("PRR / DLL");
        variables.add("PRL / DRR");
        variables.add("PRL / DRL");
        variables.add("PRL / DLR");
        variables.add("PRL / DLL");
        variables.add("PLR / DRR");
        variables.add("PLR / DRL");
        variables.add("PLR / DLR");
        variables.add("PLR / DLL");
        variables.add("PLL / DRR");
        variables.add("PLL / DRL");
        variables.add("PLL / DLR");
        variables.add("PLL / DLL");

        definition = new ArrayAdapter<String>(LoadChartActivity.this, R.layout.list_view_item1);
        definition.add(getString(R.string.no_definition_name));
        definition.add(getString(R.string.single_definition_name));
        definition.add(getString(R.string.split_definition_name));
        definition.add(getString(R.string.triple_split_definition_name));
        definition.add(getString(R.string.quadruple_split_definition_name));

        definedCenter = new ArrayAdapter<String>(LoadChartActivity.this, R.layout.list_view_item1);
        definedCenter.add(getString(R.string.root));
        definedCenter.add(getString(R.string.sacral));
        definedCenter.add(getString(R.string.solarPlexus));
        definedCenter.add(getString(R.string.spleen));
        definedCenter.add(getString(R.string.heart));
        definedCenter.add(getString(R.string.gi));
        definedCenter.add(getString(R.string.throat));
        definedCenter.add(getString(R.string.ajna));
        definedCenter.add(getString(R.string.head));

        undefinedCenter = new ArrayAdapter<String>(LoadChartActivity.this, R.layout.list_view_item1);
        undefinedCenter.add(getString(R.string.root));
        undefinedCenter.add(getString(R.string.sacral));
        undefinedCenter.add(getString(R.string.solarPlexus));
        undefinedCenter.add(getString(R.string.spleen));
        undefinedCenter.add(getString(R.string.heart));
        undefinedCenter.add(getString(R.string.gi));
        undefinedCenter.add(getString(R.string.throat));
        undefinedCenter.add(getString(R.string.ajna));
        undefinedCenter.add(getString(R.string.head));

        completelyUndefinedCenter = new ArrayAdapter<String>(LoadChartActivity.this, R.layout.list_view_item1);
        completelyUndefinedCenter.add(getString(R.string.root));
        completelyUndefinedCenter.add(getString(R.string.sacral));
        completelyUndefinedCenter.add(getString(R.string.solarPlexus));
        completelyUndefinedCenter.add(getString(R.string.spleen));
        completelyUndefinedCenter.add(getString(R.string.heart));
        completelyUndefinedCenter.add(getString(R.string.gi));
        completelyUndefinedCenter.add(getString(R.string.throat));
        completelyUndefinedCenter.add(getString(R.string.ajna));
        completelyUndefinedCenter.add(getString(R.string.head));

        authorityAdapter = new ArrayAdapter<String>(LoadChartActivity.this, R.layout.list_view_item1);
        authorityAdapter.add(getString(R.string.lunar));
        authorityAdapter.add(getString(R.string.emotional));
        authorityAdapter.add(getString(R.string.sacral));
        authorityAdapter.add(getString(R.string.spleen));
        authorityAdapter.add(getString(R.string.ego));
        authorityAdapter.add(getString(R.string.projected));
        authorityAdapter.add(getString(R.string.environmental));

        // typeAdapter starts with the all-types entry, which is why type positions 1 to 5 map to
        // the real types.
        typeAdapter = new ArrayAdapter<String>(LoadChartActivity.this, R.layout.list_view_item1);
        groupAdapter = new ArrayAdapter<String>(LoadChartActivity.this, R.layout.list_view_item1);
        gateAdapter = new ArrayAdapter<String>(LoadChartActivity.this, R.layout.list_view_item1);
        // The groups list starts with a fixed first entry, followed by the collected group names.
        groupAdapter.add("all Groups");
        typeAdapter.add(getString(R.string.all_types));
        typeAdapter.add(getString(R.string.manifestor));
        typeAdapter.add(getString(R.string.projector));
        typeAdapter.add(getString(R.string.manifesting_generator));
        typeAdapter.add(getString(R.string.generator));
        typeAdapter.add(getString(R.string.reflector));

        // The set removes duplicates across charts and across the three group slots. For example,
        // one chart with ("Work", "", null) and another with ("Work", "Family", null) give {Work,
        // Family}. Null and empty values are skipped. HashSet iteration order decides the order of
        // the names in the spinner.
        Set<String> groupSet = new HashSet<>();
        String group1, group2, group3;
        // Reads chartList, so fillSpinners must only run after the all-charts observer has set it.
        for (int i = 0; i < chartList.size(); i++) {
            group1 = chartList.get(i).getGroup1();
            group2 = chartList.get(i).getGroup2();
            group3 = chartList.get(i).getGroup3();
            if(group1 == null) { group1 = ""; }
            if(group2 == null) { group2 = ""; }
            if(group3 == null) { group3 = ""; }
            if(!group1.isEmpty()) { groupSet.add(group1); }
            if(!group2.isEmpty()) { groupSet.add(group2); }
            if(!group3.isEmpty()) { groupSet.add(group3); }
        }
        for (String name : groupSet) {
            groupAdapter.add(name);
        }

        // Gate numbers are collected and sorted first, so the spinner lists gates in ascending
        // numeric order whatever order the gates array has.
        List<Integer> gates = new ArrayList<>();

        for (Gate gate : allGates) {
            gates.add(gate.number);
        }
        // Sorts numerically. For example, 2, 10, 1 becomes 1, 2, 10, whereas sorting the labels as
        // text would give 1, 10, 2.
        gates.sort((o1, o2) -> o1.compareTo(o2));

        String gate, name;

        // Each label is "number name". The gate filter later reads the number back from the part
        // before the first space.
        for (int i = 0; i < gates.size(); i++) {
            gate = String.valueOf(gates.get(i));
            name = "";
            // Scans all gates for the one with this number. If several match, the last one's name
            // is used, and if none match the label gets an empty name.
            for (Gate candidate : allGates) {
                if (candidate.number == gates.get(i)) {
                    name = candidate.name;
                }
            }
            gateAdapter.add(gate + " " + name);
        }
    }

    /**
     * Retitles the export menu item so it shows that the current selection will be exported, then
     * reapplies the menu colours. It does nothing while the menu is missing or lacks that item, as
     * in the menu variant without export.
     */
    private void exportThese(List<Chart> chartList, Menu menu) {
        if (menu != null) {
            MenuItem itemExport = menu.findItem(R.id.exportAllChartsToFile);
            if (itemExport != null) {
                itemExport.setTitle(getString(R.string.export_these_charts));
                Settings.changeMenuColors(LoadChartActivity.this, menu);
            }
        }
    }

    /**
     * Builds the channel labels once, at creation. Each label combines a localized name looked up
     * by resource name with the gate pair, which the channel filter parses back.
     */
    private void makeChannelAdapter() {
        channelAdapter = new ArrayAdapter<String>(LoadChartActivity.this, R.layout.list_view_item1);

        allGates = mChartViewModel.getGates();

        // Uses the view model's channels when it has them. Otherwise the channel list is derived
        // from allGates, which is why allGates is read first.
        if ((channels = mChartViewModel.getChannels()) == null) {
            Channel tree = new Channel();
            channels = tree.allChannels(allGates);
        }

        for (Channel channel : channels) {
            // Turns the channel name into a resource name. For example, "ab cd-ef" becomes
            // "ab_cd_efName", and the next line makes it "Ab_cd_efName".
            String string = channel.channelName.replace(" ", "_").replace("-", "_") + "Name";
            string = string.substring(0, 1).toUpperCase() + string.substring(1);
            // getIdentifier returns 0 when no string resource has that name.
            int channelId = getResources().getIdentifier(string, "string", this.getPackageName());
            // For example, "Localized name (20-34)". The " (g1-g2)" suffix is exactly what the
            // channel filter splits on.
            string = getString(channelId) + " (" + channel.gate1.number + "-" + channel.gate2.number + ")";
            channelAdapter.add(string);
        }
        // Sorts the labels alphabetically by display name, so the spinner order doesn't follow the
        // channels array.
        channelAdapter.sort((o1, o2) -> o1.compareTo(o2));
        // Runs during onCreate, before the options menu exists, so mMenu is still null here and
        // exportThese returns without effect.
        exportThese(chartList, mMenu);
    }


    /**
     * Twelve fixed profile strings. Each is sent unchanged as the profile query argument.
     */
    private void makeProfileAdapter() {
        profileAdapter = new ArrayAdapter<String>(LoadChartActivity.this, R.layout.list_view_item1);
        profileAdapter.add("1/3");
        profileAdapter.add("1/4");
        profileAdapter.add("2/4");
        profileAdapter.add("2/5");
        profileAdapter.add("3/5");
        profileAdapter.add("3/6");
        profileAdapter.add("4/6");
        profileAdapter.add("4/1");
        profileAdapter.add("5/1");
        profileAdapter.add("5/2");
        profileAdapter.add("6/2");
        profileAdapter.add("6/3");
    }

    /**
     * Handles both picker results. Request code PICK_CHARTS_FILE imports from the chosen file, and
     * 1 writes the shown charts to the created file. Other codes and cancelled pickers fall
     * through without action.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent resultData) {
        super.onActivityResult(requestCode, resultCode, resultData);

        // Only a successful pick with returned data is imported. A cancelled picker leaves the
        // charts untouched.
        if (requestCode == PICK_CHARTS_FILE && resultCode == Activity.RESULT_OK) {
            // The result data contains a URI for the document or directory that
            // the user selected.
            if (resultData != null) {
                Uri uri = null;
                uri = resultData.getData();
                String string = null;
                try {
                    // The file is read into one string and handed to
                    // ExportToFile.importChartsFromFile, which stores the charts through the view
                    // model. The LiveData observers then refresh the list.
                    string = ExportToFile.readTextFromUri(this, uri);
                    ExportToFile.importChartsFromFile(this, string, mChartViewModel);
                    Toast.makeText(this, getString(R.string.successfully_imported), Toast.LENGTH_LONG).show();
                } catch (IOException e) {
                    // A read failure only shows a toast. No charts are stored by this branch in
                    // that case.
                    Toast.makeText(this, getString(R.string.something_went_wrong_did_you_choose_the_right_file), Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                }

            }
        }

        // Result of createAndSaveFile. The URI names the document the user created or chose to
        // overwrite.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                try {
                    Uri uri = resultData.getData();
                    // The exported text comes from the adapter's list, so only what is shown is
                    // written, for example only the charts with a given initial after a letter
                    // filter.
                    String FileName = ExportToFile.makeText(chartAdapter.getmCharts());
                    File file = new File(uri.getPath());
                    file.delete();
                    // Mode "wt" opens the document for writing and truncates it, so an existing
                    // longer file keeps no trailing old content.
                    OutputStream outputStream = getContentResolver().openOutputStream(uri, "wt");
                    outputStream.write(FileName.getBytes());
                    outputStream.close();
                    // The count in the toast is chartList.size(), which is the list of the last
                    // spinner filter or of the all-charts observer.
                    Toast.makeText(this, getString(R.string.successfully_exported) + chartList.size() + " Charts", Toast.LENGTH_LONG).show();
                } catch (java.io.IOException e) {
                    Toast.makeText(this, getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show();
                }
            }

        }
    }

    /**
     * Opens the system "create document" picker for a plain text file with a suggested name.
     * Request code 1 routes the result to the export branch of onActivityResult.
     */
    private void createAndSaveFile() {
        Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TITLE, "myCharts.txt");

        startActivityForResult(intent, 1);
    }

    /**
     * Fires an intent to spin up the "file chooser" UI and select a file to import.
     */
    private void openFile(Uri pickerInitialUri) {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        // The picker gets the URI built by ExportToFile.createUri as its starting location hint.
        intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, pickerInitialUri);
        startActivityForResult(intent, PICK_CHARTS_FILE);
    }

    /**
     * Menu dispatch by item id. Ids not handled here go to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // navigateUpTo returns to the OptionScreen activity rather than just finishing this one.
        if (id == R.id.close) {
            Intent upIntent = new Intent(getBaseContext(), OptionScreen.class);
            navigateUpTo(upIntent);
            return true;
        }

        if (id == R.id.goBack) {
            finish();
            return true;
        }

        // Opens the selected chart in ChartActivity. Nothing happens without a selection or when
        // the collection is empty.
        if (id == R.id.loadLoad) {
            Intent intent3 = new Intent(LoadChartActivity.this, ChartActivity.class);
            // adapterPos -1 means no row is selected, and a zero total means there is nothing to
            // open.
            if (adapterPos == -1 || numberOfCharts == 0) {
                return true;
            }
            // The index is clamped first to the total count and then to the list shown, because
            // a filter can shrink the list below the stored position.
            if (adapterPos > numberOfCharts - 1) {
                adapterPos = numberOfCharts - 1;
            }
            if (chartAdapter.getmCharts().size() == 0) {
                return true;
            }
            if (adapterPos > chartAdapter.getmCharts().size() - 1) {
                adapterPos = chartAdapter.getmCharts().size() - 1;
            }
            // After both clamps the index is within the shown list. For example, adapterPos 7 with
            // 5 charts in total becomes 4, and with 2 shown it becomes 1.
            Chart chart = chartAdapter.getmCharts().get(adapterPos);
            intent3.putExtra("chart", chart);
            intent3.putExtra("julDay", chart.getJulDay());
            // The chart and its julDay are set as this activity's result and also passed to the
            // started ChartActivity.
            setResult(RESULT_OK, intent3);
            startActivity(intent3);
            return true;
        }

        // Asks before deleting. The dialog names the chart the adapter reports as current, and the
        // deletion happens in dialogClickListener.
        if (id == R.id.deleteLoad) {
            if (adapterPos != -1 && numberOfCharts != 0) {

                // The position is saved and put back after show(). show() returns at once, and any
                // change for a deletion happens later in the positive button handler.
                int stayAt = adapterPos;
                new AlertDialog.Builder(this).setMessage(getString(R.string.are_you_sure_you_want_to_delete) + chartAdapter.getCurrentChart().getName() + "?" + '\n').setPositiveButton(getString(R.string.yes), dialogClickListener).setNeutralButton(getString(R.string.cancel), dialogClickListener).show();
                adapterPos = stayAt;
            }
            return true;
        }

        // Menu path to the same import flow as the download button: confirm, then open the
        // document picker.
        if (id == R.id.importFromFile) {

            String message = getString(R.string.please_choose_the_direction_where_you_put_your_export_file_if_you_didn_t_change_the_name_it_should_be_named_mycharts_txt);
            String title = getString(R.string.import_from_file);

            DialogInterface.OnClickListener onClickListenerGetData = (dialog, which) -> {
                openFile(ExportToFile.createUri(""));
                return;
            };

            createAlertBuilder(message, title, onClickListenerGetData);
            return true;
        }


        // Menu path to the same export flow as the upload button: confirm, then create the
        // document.
        if (id == R.id.exportAllChartsToFile) {

            // The count in the message is taken from chartList, the list of the last spinner
            // filter or of all charts.
            String message = getString(R.string.please_choose_the_direction_where_you_want_to_save_these) + chartList.size() + " Charts!" + '\n' + "If you want to overwrite an existing file, click on it and save.";
            String title = getString(R.string.export_to_file);

            DialogInterface.OnClickListener onClickListenerGetData = (dialog, which) -> {
                createAndSaveFile();
                return;
            };

            createAlertBuilder(message, title, onClickListenerGetData);
            return true;
        }

        // Lets the framework handle ids not matched above.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows a confirmation dialog. Proceed runs the given listener, and Cancel closes the dialog
     * without doing anything.
     */
    private void createAlertBuilder(String message, String title, DialogInterface.OnClickListener onClickListenerGetData) {
        AlertDialog.Builder builder = new AlertDialog.Builder(LoadChartActivity.this)
                .setPositiveButton(getString(R.string.proceed), onClickListenerGetData)
                .setNeutralButton(getString(R.string.cancel), (dialog, which) -> { })
                .setTitle(title)
                .setIcon(R.drawable.mandala)
                .setMessage(message);
        builder.show();
    }
}
