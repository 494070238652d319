/*
 * An Android screen that lets the user pick two charts, each from a list that can be narrowed to
 * one group, and draws them and their combination in three vector images. Below the images it
 * lists the combination's properties; tapping a row opens a detail screen or, without a purchase,
 * a buy dialog. The chart list arrives from ChartViewModel as LiveData, and its observer builds
 * the name spinners and the group spinners. Choosing a group observes that group's charts and
 * rebuilds the matching name spinner. Menu searches run on worker threads over the second list,
 * store the resulting indices and the search kind, then select the first hit on the UI thread,
 * where next and previous step through the hits.
 */
package de.TELVORIO.HumanDesignOffline;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.aghajari.zoomhelper.ZoomHelper;
import com.devs.vectorchildfinder.VectorChildFinder;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import swisseph.SwissEph;

public class CompareCharts extends AppCompatActivity {

    /**
     * Replaced by a new adapter on every fillTextView call, so the list never shows rows from an
     * earlier comparison.
     */
    ArrayAdapter<CharSequence> textForList;
    private TextView percentage, howMany;
    private Button next, prev;
    Spinner name1, name2;
    /**
     * Indices into groupList2 returned by the last search, in the order Attraction returns them. A
     * name2 spinner position is such an index plus one, because position 0 is the prompt row.
     */
    private ArrayList<Integer> matches;
    ImageView vectorChart1, vectorChart2, vectorChart3;
    List<Chart> chartList;
    SwissEph sw;
    private Chart chart1, chart2;
    /**
     * 0 means no search is active; 1 to 7 name the last search run and choose which count
     * fillTextView adds to the header. Touching name2 sets it back to 0.
     */
    int kindOfFind = 0;
    /**
     * A value of 0 marks an empty slot; the listeners use it to decide between drawing one chart
     * and drawing the pair.
     */
    double julDayChart1 = 0, julDayChart2 = 0;
    Menu menu;
    Gate[] gates;
    private volatile boolean isPressed;
    Attraction attraction;
    /**
     * Purchase state from the view model, read again in onResume and in fillTextView; list taps
     * open detail screens only while it is true.
     */
    private boolean allowed;
    /**
     * Zero-based index into matches of the hit on screen; howMany shows it one-based.
     */
    private int currentMatch, score;
    /**
     * The group LiveData each group spinner currently observes; it is detached before a new group
     * is observed, so only the latest group delivers lists.
     */
    LiveData<List<Chart>> charts, charts2;
    private ChartViewModel mChartViewModel;
    private final int addForListView = 0;
    ListView listView;
    int[] colors = new int[]{R.color.red, R.color.black, R.color.blue, R.color.purple, R.color.colorGiHead};
    /**
     * Charts offered by name1 and name2, in adapter order after the prompt row, so spinner
     * position p maps to get(p - 1).
     */
    private List<Chart> groupList1, groupList2;
    private Spinner groupSpinner1, groupSpinner2;
    /**
     * Becomes true once any group LiveData has delivered; from then on a name2 selection is looked
     * up in groupList2 instead of chartList.
     */
    private boolean groupIsReady = false;
    Boolean changeAdapter = true;
    /**
     * Spinner positions kept across a state restore and group changes so they can be applied once
     * the adapters exist.
     */
    int group1Pos = 0, group2Pos = 0, name1Pos = 0, name2Pos = 0;


    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Menu titles name the first chart only once one is chosen; addMenuItems needs the menu
        // stored by onCreateOptionsMenu.
        if (chart1 != null)
            addMenuItems(chart1.getName());
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // ZoomHelper sees every touch first, so a zoom gesture on one of the registered chart
        // images is consumed before normal dispatch.
        if (ZoomHelper.Companion.getInstance().dispatchTouchEvent(ev, this))
            return true;
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_compare, menu);
        this.menu = menu;
        Settings.changeMenuColors(getApplicationContext(), menu);
        return true;
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putInt("kindOfFind", kindOfFind);
        // The counter text such as "2/5" is saved as shown, so it can be restored without
        // recomputing it from matches.
        savedInstanceState.putString("howMany", String.valueOf(howMany.getText()));
        savedInstanceState.putInt("currentMatch", currentMatch);
        savedInstanceState.putInt("chart1Position", name1.getSelectedItemPosition());
        savedInstanceState.putInt("chart2Position", name2.getSelectedItemPosition());
        savedInstanceState.putInt("group1Position", groupSpinner1.getSelectedItemPosition());
        savedInstanceState.putInt("group2Position", groupSpinner2.getSelectedItemPosition());
        savedInstanceState.putIntegerArrayList("matches", matches);
        // Only visibility of the result list is saved; its rows are rebuilt when the charts are
        // drawn again.
        savedInstanceState.putBoolean("visible", listView.getVisibility() == View.VISIBLE);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restoring matches lets next and previous keep stepping through the last search's hits.
        matches = savedInstanceState.getIntegerArrayList("matches");
        group1Pos = savedInstanceState.getInt("group1Position");
        group2Pos = savedInstanceState.getInt("group2Position");
        name1Pos = savedInstanceState.getInt("chart1Position");
        name2Pos = savedInstanceState.getInt("chart2Position");
        howMany.setText(savedInstanceState.getString("howMany"));
        kindOfFind = savedInstanceState.getInt("kindOfFind");
        if (savedInstanceState.getBoolean("visible", false))
            listView.setVisibility(ListView.VISIBLE);
        // Group selections are applied before name selections so the name lists belong to the
        // restored groups.
        groupSpinner1.setSelection(group1Pos);
        groupSpinner2.setSelection(group2Pos);
        // While this is false, selecting "all groups" does not replace the name adapters, so the
        // restored name selections are not reset. The first skipped selection sets it back to true.
        changeAdapter = false;
        name1.setSelection(name1Pos);
        name2.setSelection(name2Pos);
        // Set after the selections, so any listener fired by them does not overwrite the restored
        // index.
        currentMatch = savedInstanceState.getInt("currentMatch");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The searches are reachable only while a first chart is selected (position 0 is the
        // prompt row); close and back work in both branches.
        if (name1.getSelectedItemPosition() != 0) {
            if (item.getItemId() == R.id.close) {
                navigateUpTo(new Intent(getBaseContext(), OptionScreen.class));
                return true;
            } else if (item.getItemId() == R.id.goBack) {
                finish();
                return true;
            } else if (item.getItemId() == R.id.findMostAtrractions) {
                // Each search runs on its own thread because Attraction walks every chart of
                // groupList2; the result is handed to the UI through runOnUiThread inside the
                // search method.
                Thread t1 = new Thread(this::mostAttractions);
                t1.start();
                return true;
            } else if (item.getItemId() == R.id.findMostChannelsInCommon) {
                Thread t2 = new Thread(this::mostInCommon);
                t2.start();
                return true;
            } else if (item.getItemId() == R.id.findMostGatesInCommon) {
                Thread t3 = new Thread(this::getMostGatesInCommon);
                t3.start();
                return true;
            } else if (item.getItemId() == R.id.findMostCentersTogether) {
                Thread t4 = new Thread(this::mostCenters);
                t4.start();
                return true;
            } else if (item.getItemId() == R.id.findMostChannelsTogether) {
                Thread t5 = new Thread(this::mostChannels);
                t5.start();
                return true;
            } else if (item.getItemId() == R.id.findMostCompromisesfor) {
                Thread t6 = new Thread(this::mostCompromises);
                t6.start();
                return true;
            } else if (item.getItemId() == R.id.findMostCompromisesWith) {
                Thread t7 = new Thread(this::mostCompromises2);
                t7.start();
                return true;
            }
        } else if (item.getItemId() == R.id.close) {
            navigateUpTo(new Intent(getBaseContext(), OptionScreen.class));
            return true;
        } else if (item.getItemId() == R.id.goBack) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The purchase state is read again each time the screen comes back to the foreground.
        allowed = mChartViewModel.isAllowed();

    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature is requested before setContentView, as Android requires, and the
        // screen runs without a status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_compare_chart_vector);
        Toolbar toolbar = findViewById(R.id.toolbar);
        Settings.changeToolbarTitleColor(getApplicationContext(), toolbar);
        setSupportActionBar(toolbar);
        // The Swiss Ephemeris reads its data files from the "ephe" folder in the app's private
        // files directory.
        sw = new SwissEph(getApplicationContext().getFilesDir() + File.separator + "/ephe");
        setViews();
        // All three images load the same vector drawable and start blank (white) until charts are
        // chosen.
        VectorChildFinder vector1 = new VectorChildFinder(this, R.drawable.chart_hans, vectorChart1);
        VectorChildFinder vector2 = new VectorChildFinder(this, R.drawable.chart_hans, vectorChart2);
        VectorChildFinder vector3 = new VectorChildFinder(this, R.drawable.chart_hans, vectorChart3);
        MakegraphVectorChild.makeWhite(vector1);
        MakegraphVectorChild.makeWhite(vector2);
        MakegraphVectorChild.makeWhite(vector3);
        mChartViewModel = new ViewModelProvider(this).get(ChartViewModel.class);
        SharedPreferences prefs = getSharedPreferences("settings", MODE_PRIVATE);
        // The purchase string saved under "purchase" in the "settings" preferences decides what
        // isAllowed returns.
        mChartViewModel.setMyPurchases(this, prefs.getString("purchase", ""));
        allowed = mChartViewModel.isAllowed();
        if (mChartViewModel.getAllCharts() != null) {
            // Every emission of the full chart list rebuilds the name spinners and listeners,
            // resets both filtered lists to the full list and rebuilds the group spinners.
            mChartViewModel.getAllCharts().observe(this, charts -> {
                chartList = charts;
                setSpinnersListeners();
                groupList1 = chartList;
                groupList2 = chartList;
                getGroups();
            });
        }
        if (!changeAdapter) {
            groupSpinner1.setSelection(group1Pos);
            name1.setSelection(name1Pos);
            groupSpinner2.setSelection(group2Pos);
            name2.setSelection(name2Pos);
        }
        changeAdapter = true;
        // Gate data comes from the view model and is passed to every planet and search
        // calculation.
        gates = mChartViewModel.getGates();
    }

    private void chooseChart() {
        Intent i = getIntent();
        // A chart handed in by the calling screen is preselected as the first chart, matched by
        // name within groupList1.
        Chart b = (Chart) i.getSerializableExtra("chart");
        if (b != null && b.getName() != "") {
            String name = b.getName();
            for (int pos = 0; pos < groupList1.size(); pos++) {
                if (groupList1.get(pos).getName().equals(name)) {
                    // The position is one past the list index because of the prompt row.
                    name1Pos = pos + 1;
                    name1.setSelection(name1Pos);
                    break;
                }
            }
        }
        if (group1Pos != 0) {
            groupSpinner1.setSelection(group1Pos);
            // Reset after use so later calls made by group changes do not force the first group
            // spinner back to the saved group; group2Pos is not reset.
            group1Pos = 0;
        }
        if (group2Pos != 0)
            groupSpinner2.setSelection(group2Pos);
        // The saved position is applied only if the current adapter has that many rows, else the
        // prompt row is selected. Example: groupList1 with 3 charts gives 4 rows, so name1Pos 3 is
        // kept and name1Pos 4 falls back to 0.
        if (name1Pos != 0 && name1.getAdapter().getCount() > name1Pos) {
            name1.setSelection(name1Pos);
            if (name2.getAdapter().getCount() > name2Pos)
                name2.setSelection(name2Pos);
        } else {
            name1.setSelection(0);
        }
    }

    private void addMenuItems(String chartName) {
        // Relies on the order in menu_compare: indexes 2 to 8 are the seven searches, in the same
        // order as the cases in onOptionsItemSelected. The first six get " for <name>", the last
        // gets " with <name>".
        MenuItem x = menu.getItem(2);
        String tempForX = " for " + chartName;
        String tempForWithY = " with " + chartName;
        x.setTitle(getResources().getString(R.string.find_most_attractions) + tempForX);
        menu.getItem(3).setTitle(getResources().getString(R.string.find_most_channels_in_common) + tempForX);
        menu.getItem(4).setTitle(getResources().getString(R.string.find_most_gates_in_common) + tempForX);
        menu.getItem(5).setTitle(getResources().getString(R.string.find_most_centers_together) + tempForX);
        menu.getItem(6).setTitle(getResources().getString(R.string.find_most_channels_together) + tempForX);
        menu.getItem(7).setTitle(getResources().getString(R.string.find_most_compromises_for) + tempForX);
        menu.getItem(8).setTitle(getResources().getString(R.string.find_most_compromises_with) + tempForWithY);
    }

    private void getGroups() {
        // A set removes duplicates, since a group name can appear in any of a chart's three group
        // fields and on many charts; group order follows HashSet iteration.
        Set<String> groups = new HashSet<>();
        ArrayAdapter<String> spinnerData2 = new ArrayAdapter<>(this, R.layout.spinner_item_black_white);
        ArrayAdapter<String> spinnerData1 = new ArrayAdapter<>(this, R.layout.spinner_item_red_white);
        // The "all groups" entry is always position 0 of both group spinners.
        spinnerData1.add(getString(R.string.all_groups));
        spinnerData2.add(getString(R.string.all_groups));
        for (Chart chart : chartList) {
            if (chart.getGroup1() != null)
                groups.add(chart.getGroup1());
            if (chart.getGroup2() != null)
                groups.add(chart.getGroup2());
            if (chart.getGroup3() != null)
                groups.add(chart.getGroup3());
        }
        for (String group : groups) {
            // Empty group names are skipped so no blank entry appears.
            if (group.isEmpty())
                continue;
            spinnerData2.add(group);
            spinnerData1.add(group);
        }
        // Adapters are installed only when the spinner has none, so a later emission keeps the
        // existing adapter and its selection.
        if (groupSpinner2.getAdapter() == null)
            groupSpinner2.setAdapter(spinnerData2);
        if (groupSpinner1.getAdapter() == null)
            groupSpinner1.setAdapter(spinnerData1);
        groupSpinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                String item = groupSpinner1.getSelectedItem().toString();
                // Only the group picked last may refill the first-chart list.
                if (charts != null)
                    charts.removeObservers(CompareCharts.this);
                if (!item.equals(getString(R.string.all_groups))) {
                    // The observer runs on each emission of that group, sets groupList1, marks
                    // groups as ready and rebuilds the first name spinner.
                    charts = mChartViewModel.getChartsByGroup(item);
                    charts.observe(CompareCharts.this, new Observer<List<Chart>>() {
                        @Override
                        public void onChanged(List<Chart> chartsGroup) {
                            groupList1 = chartsGroup;
                            groupIsReady = true;
                            changeAdapter = true;
                            setAdapterForGroups(true);
                        }
                    });
                } else {
                    // While changeAdapter is false (set during a restore), this selection is
                    // consumed without replacing the name list, so the restored name position
                    // survives.
                    if (changeAdapter) {
                        groupList1 = chartList;
                        setAdapterForGroups(true);
                    } else
                        changeAdapter = true;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        groupSpinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                // The name comes from the adapter built here, using the position delivered by the
                // listener.
                String item = spinnerData2.getItem(pos);
                if (charts2 != null)
                    charts2.removeObservers(CompareCharts.this);
                if (!Objects.equals(item, getString(R.string.all_groups))) {
                    charts2 = mChartViewModel.getChartsByGroup(item);
                    // Only real groups are remembered; choosing "all groups" leaves the last group
                    // position in place.
                    group2Pos = pos;
                    charts2.observe(CompareCharts.this, chartsGroup -> {
                        groupList2 = chartsGroup;
                        // A remembered name position past the end of the new list falls back to
                        // the prompt row. Example: 3 charts give rows 0 to 3, so name2Pos 4
                        // becomes 0 while name2Pos 3 stays.
                        if(groupList2.size()<name2Pos)
                            name2Pos=0;
                        groupIsReady = true;
                        changeAdapter = true;
                        setAdapterForGroups(false);
                    });
                } else {
                    groupList2 = chartList;
                }
                // Runs at once with the current groupList2; for a real group that is still the
                // previous list, and the observer rebuilds the spinner again once the group's
                // charts arrive.
                setAdapterForGroups(false);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void setAdapterForGroups(boolean firstChart) {
        // Both adapters are built with a prompt row first so position p maps to index p - 1, but
        // only the one for the requested side is installed.
        ArrayAdapter<String> dropDownMenu2 = new ArrayAdapter<>(this, R.layout.spinner_item_black_white);
        ArrayAdapter<String> dropDownMenu1 = new ArrayAdapter<>(this, R.layout.spinner_item_red_white);
        dropDownMenu2.add(getString(R.string.choose_2nd_chart));
        dropDownMenu1.add(getString(R.string.choose_1st_chart));
        for (int i = 0; i < groupList1.size(); i++) {
            dropDownMenu1.add(groupList1.get(i).getName());
        }
        for (int i = 0; i < groupList2.size(); i++) {
            dropDownMenu2.add(groupList2.get(i).getName());
        }
        if (firstChart) {
            // When changeAdapter is false the adapter is left alone, keeping the selection that is
            // being restored.
            if (changeAdapter) {
                name1.setAdapter(dropDownMenu1);
                name1.setSelection(name1Pos);
            }
            // Re-applies the chart passed in the intent and any pending group and name positions
            // after the first list changes.
            chooseChart();
        } else {
            if (changeAdapter) {
                name2.setAdapter(dropDownMenu2);
                name2.setSelection(name2Pos);
            }
        }
    }

    private void setViews() {
        percentage = findViewById(R.id.percentageCompare);
        next = findViewById(R.id.next);
        howMany = findViewById(R.id.howMany);
        prev = findViewById(R.id.previous);
        name1 = findViewById(R.id.spinnerName1);
        name2 = findViewById(R.id.spinnerName2);
        View showGates1 = findViewById(R.id.gates_chart1);
        View showGates2 = findViewById(R.id.gates_chart3);
        ConstraintLayout includeChart1 = findViewById(R.id.includeChart1);
        ConstraintLayout includeChart2 = findViewById(R.id.includeChart2);
        ConstraintLayout includeChart3 = findViewById(R.id.includeChart3);
        // All three includes use the same layout, so each image is found inside its own include by
        // the same id.
        vectorChart1 = includeChart1.findViewById(R.id.chartOptionScreen);
        ZoomHelper.Companion.addZoomableView(vectorChart1);
        vectorChart2 = includeChart2.findViewById(R.id.chartOptionScreen);
        ZoomHelper.Companion.addZoomableView(vectorChart2);
        vectorChart3 = includeChart3.findViewById(R.id.chartOptionScreen);
        ZoomHelper.Companion.addZoomableView(vectorChart3);
        // Tapping the first or third image swaps it for its gates view and tapping that view swaps
        // back; the middle image has no such toggle.
        vectorChart1.setOnClickListener(v -> {
            vectorChart1.setVisibility(View.INVISIBLE);
            showGates1.setVisibility(View.VISIBLE);
        });
        showGates1.setOnClickListener(v -> {
            vectorChart1.setVisibility(View.VISIBLE);
            showGates1.setVisibility(View.INVISIBLE);
        });
        vectorChart3.setOnClickListener(v -> {
            vectorChart3.setVisibility(View.INVISIBLE);
            showGates2.setVisibility(View.VISIBLE);
        });
        showGates2.setOnClickListener(v -> {
            vectorChart3.setVisibility(View.VISIBLE);
            showGates2.setVisibility(View.INVISIBLE);
        });
        listView = findViewById(R.id.listViewCompare);
        groupSpinner2 = findViewById(R.id.groupSpinner2);
        groupSpinner1 = findViewById(R.id.groupSpinner1);
    }

    private void setSpinnersListeners() {
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps forward through the hits and wraps to the first after the last. Example: 3
                // hits and currentMatch 2 gives currentMatch 0 and the text "1/3".
                if (matches != null) {
                    if (matches.size() > currentMatch + 1)
                        currentMatch++;
                    else
                        currentMatch = 0;
                    if (!matches.isEmpty()) {
                        // Selecting in name2 fires its listener, which loads and draws the hit.
                        name2.setSelection(matches.get(currentMatch) + 1);
                        howMany.setText(currentMatch + 1 + "/" + matches.size());
                    }
                }
            }
        });
        prev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (matches != null) {
                    // Steps back and wraps from the first hit to the last. The isEmpty check keeps
                    // get from running when there are no hits.
                    if (currentMatch != 0)
                        currentMatch--;
                    else
                        currentMatch = matches.size() - 1;
                    if (!matches.isEmpty()) {
                        name2.setSelection(matches.get(currentMatch) + 1);
                        howMany.setText(currentMatch + 1 + "/" + matches.size());
                    }
                }
            }
        });
        // The starting name adapters list every chart; they are installed only if the spinners
        // have none yet, so a later list emission does not reset a selection.
        ArrayAdapter<String> dropDownMenu = new ArrayAdapter<>(this, R.layout.spinner_item_red_white);
        dropDownMenu.add(getString(R.string.choose_chart));
        ArrayAdapter<String> dropDownMenu2 = new ArrayAdapter<>(this, R.layout.spinner_item_black_white);
        dropDownMenu2.add(getString(R.string.choose_chart));
        for (int i = 0; i < chartList.size(); i++) {
            dropDownMenu.add(chartList.get(i).getName());
            dropDownMenu2.add(chartList.get(i).getName());
        }
        if (name1.getAdapter() == null) {
            name1.setAdapter(dropDownMenu);
            name1.setSelection(name1Pos);
        }
        if (name2.getAdapter() == null) {
            name2.setAdapter(dropDownMenu2);
            name2.setSelection(name2Pos);
        }
        name1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                // With no first chart, the second chart controls are hidden and navigation is
                // disabled.
                if (pos == 0) {
                    name2.setVisibility(View.INVISIBLE);
                    groupSpinner2.setVisibility(View.INVISIBLE);
                    currentMatch = 0;
                    next.setEnabled(false);
                    prev.setEnabled(false);
                }
                if (pos > 0) {
                    // Re-applies the remembered second group whenever a first chart is chosen.
                    groupSpinner2.setSelection(group2Pos);
                    // Hits are cleared only when the first chart really changes, so a repeated
                    // selection of the same position keeps them.
                    if (matches != null && pos != name1Pos) {
                        matches.clear();
                        name1Pos = pos;
                        howMany.setText("0/0");
                    }
                    // With "all groups" shown, the position must be read from the full list the
                    // adapter was built from.
                    if (groupSpinner1.getSelectedItem().toString().equals(getString(R.string.all_groups)))
                        groupList1 = chartList;
                    chart1 = groupList1.get(pos - 1);
                    julDayChart1 = chart1.getJulDay();
                    name2.setVisibility(View.VISIBLE);
                    groupSpinner2.setVisibility(View.VISIBLE);
                    // The pair is drawn when a second chart is already set, otherwise the first
                    // chart alone.
                    if (julDayChart2 != 0)
                        makeVectorGraphesFull();
                    else makeVectorgraphesOne();
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

        });
        // A manual touch on the second spinner ends any search mode, so the header shows no search
        // count; returning false lets the spinner handle the touch as usual.
        name2.setOnTouchListener((v, event) -> {
            kindOfFind = 0;
            return false;
        });
        name2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                if (pos != 0) {
                    name2Pos = pos;
                    // Navigation is enabled only when the second position differs from the first
                    // spinner's position.
                    if (pos != name1.getSelectedItemPosition()) {
                        next.setEnabled(true);
                        prev.setEnabled(true);
                    }
                    // Until a group list has arrived, the position indexes the full chart list.
                    if (!groupIsReady) {
                        chart2 = chartList.get(pos - 1);
                        julDayChart2 = chart2.getJulDay();
                    } else {
                        chart2 = groupList2.get(pos - 1);
                        julDayChart2 = chart2.getJulDay();
                    }
                    // Two charts with the same Julian day are drawn as one chart; with no first
                    // chart nothing is drawn.
                    if (julDayChart1 != 0 && julDayChart1 != julDayChart2)
                        makeVectorGraphesFull();
                    if (julDayChart1 == julDayChart2)
                        makeVectorgraphesOne();
                } else {
                    // Going back to the prompt row clears the second slot; the list is emptied if
                    // no first chart is chosen, otherwise the first chart is drawn alone.
                    julDayChart2 = 0;
                    if (name1.getSelectedItemPosition() == 0) {
                        listView.setAdapter(new ArrayAdapter<>(CompareCharts.this, android.R.layout.list_content));
                    }
                    if (name1.getSelectedItemPosition() > 0)
                        makeVectorgraphesOne();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                kindOfFind = 0;
            }
        });
    }

    private void makeVectorgraphesOne() {
        // The single-chart drawing fills the attraction field that fillTextView and fillMatches
        // read.
        attraction = MakegraphVectorChild.makeGraph(this, chart1, vectorChart1, vectorChart2, vectorChart3, mChartViewModel);
        // The two name parameters label the rows for one chart's two sides.
        fillTextView(attraction, chart1.getName() + " Design", chart1.getName() + " Personality", "");
        // Planet positions are computed for the first chart's Julian day only.
        MakeGraph.fillPlanetsWithoutListener(this, Planets.getAllPlanets(this, julDayChart1, sw, gates));
    }

    private void makeVectorGraphesFull() {
        // The pair is drawn from the two Julian days, and the resulting Attraction feeds the list.
        attraction = MakegraphVectorChild.makeGraph(this, julDayChart1, julDayChart2, vectorChart1, vectorChart2, vectorChart3, true, mChartViewModel);
        fillTextView(attraction, chart1.getName(), chart2.getName(), "");
        MakeGraph.fillPlanetsForCompare(this, julDayChart1, julDayChart2, sw, gates);
    }

    private void setPrevNextToEnabled(Boolean onOff) {
        next.setEnabled(onOff);
        prev.setEnabled(onOff);
    }


    private void getMostGatesInCommon() {
        // Runs on a worker thread; matches and kindOfFind are set before fillMatches is posted, so
        // fillTextView sees the new kind when the hit is drawn.
        matches = Attraction.mostGatesInCommon(this, chart1, groupList2, sw, gates, percentage);
        currentMatch = 0;
        kindOfFind = 1;
        runOnUiThread(this::fillMatches);
    }

    private void mostAttractions() {
        // Kind 2 makes the header count the together channels.
        matches = Attraction.mostAttractions(this, chart1, groupList2, sw, gates, percentage);
        currentMatch = 0;
        kindOfFind = 2;
        runOnUiThread(this::fillMatches);
    }

    /**
     * When the best match is already selected, setSelection fires no listener, so the text is
     * filled directly. Chart 1 is never its own match, so it is dropped here for every search.
     */
    private void fillMatches() {
        // The comparison is by Julian day, so every entry in groupList2 born at the same moment as
        // chart1 is dropped, duplicates included.
        matches.removeIf(i -> groupList2.get(i).getJulDay() == chart1.getJulDay());
        if (!matches.isEmpty()) {
            // Uses the attraction from the last drawing, which is already the best hit when that
            // hit is on screen.
            if (name2.getSelectedItemPosition() == matches.get(0) + 1)
                fillTextView(attraction, name1.getSelectedItem().toString(), name2.getSelectedItem().toString(), "");
            name2.setSelection(matches.get(0) + 1);
            howMany.setText("1/" + matches.size());
        }
    }

    private void mostInCommon() {
        // Kind 3 makes the header count the channels in common.
        matches = Attraction.mostInCommon(this, chart1, groupList2, sw, gates, percentage);
        currentMatch = 0;
        kindOfFind = 3;
        runOnUiThread(this::fillMatches);

    }

    private void bestMatch() {
        // Leaves kindOfFind as it was and posts fillMatches only when there is at least one hit.
        matches = Attraction.bestMatch(this, chart1, groupList2, sw, gates, percentage);
        currentMatch = 0;
        if (!matches.isEmpty()) {
            runOnUiThread(this::fillMatches);
        }
    }

    private void mostCenters() {
        // Kind 4 makes the header count the centers together.
        matches = Attraction.mostCenters(this, chart1, groupList2, sw, gates, percentage);
        currentMatch = 0;
        kindOfFind = 4;
        runOnUiThread(this::fillMatches);
    }

    private void mostCompromises() {
        // Kinds 5 and 6 run the same search with true and false, and the header counts the first
        // or second chart's compromises.
        matches = Attraction.mostCompromises(this, chart1, groupList2, sw, true, gates, percentage);
        currentMatch = 0;
        kindOfFind = 5;
        runOnUiThread(this::fillMatches);
    }

    private void mostCompromises2() {
        matches = Attraction.mostCompromises(this, chart1, groupList2, sw, false, gates, percentage);
        currentMatch = 0;
        kindOfFind = 6;
        runOnUiThread(this::fillMatches);
    }

    private void mostChannels() {
        // Kind 7 makes the header count the combined channels.
        matches = Attraction.mostChannels(this, chart1, groupList2, sw, gates, percentage);
        currentMatch = 0;
        kindOfFind = 7;
        runOnUiThread(this::fillMatches);
    }

    private void fillTextView(Attraction attractionRV, String chart1Name, String chart2Name, String purchase) {

        textForList = new ArrayAdapter<>(CompareCharts.this, android.R.layout.simple_list_item_1);
        // With a search active the header adds that search's count. Example: kindOfFind 3 and two
        // channels in common append "(2" plus the channels_in_common text plus ")".
        if (kindOfFind != 0) {
            int amount = 0;
            String whatToSay = "";
            switch (kindOfFind) {
                case 2:
                    amount = attractionRV.together.length;
                    whatToSay = getString(R.string.electromagnetics);
                    break;
                case 3:
                    amount = attractionRV.inCommon.length;
                    whatToSay = getString(R.string.channels_in_common);
                    break;
                case 4:
                    amount = attractionRV.centers.length;
                    whatToSay = getString(R.string.centers_together);
                    break;
                case 5:
                    amount = attractionRV.chart1Compromises.length;
                    whatToSay = getString(R.string.compromises_for) + chart1Name;
                    break;
                case 6:
                    amount = attractionRV.chart2Compromises.length;
                    whatToSay = getString(R.string.compromises_for) + chart2Name;
                    break;
                case 7:
                    amount = attractionRV.combinedChannels.length;
                    whatToSay = getString(R.string.channels_together);
                    break;
                case 1:
                    amount = attractionRV.gatesInCommon.length;
                    whatToSay = getString(R.string.gates_in_common);
                    break;
            }
            textForList.add(chart1Name.toUpperCase() + getString(R.string.and_composite) + chart2Name.toUpperCase() +
                    "(" + amount + whatToSay + ")");
        } else {
            textForList.add(chart1Name.toUpperCase() + getString(R.string.and_composite) + chart2Name.toUpperCase());
        }
        textForList.add(getString(R.string.composite_type) + TranslationHelper.getType(this, attractionRV.auraType.name));
        textForList.add(TranslationHelper.getDefinition(this, attractionRV.definition.name));
        // Only the count of centers is shown; they get no rows of their own.
        textForList.add(attractionRV.centers.length + getString(R.string.centers_together_composite));
        textForList.add(attractionRV.inCommon.length + getString(R.string.channels_in_common_composite));
        for (int i = 0; i < attractionRV.inCommon.length; i++) {
            textForList.add("       " + TranslationHelper.getChannel(this, attractionRV.inCommon[i].channelName));
        }
        textForList.add(attractionRV.gatesInCommon.length + getString(R.string.gates_in_common_composites));
        for (Gate gate : attractionRV.gatesInCommon) {
            textForList.add("       " + gate.name + "(" + getString(R.string.gate) + " " + gate.number + ")");
        }
        textForList.add(attractionRV.together.length + getString(R.string.electromagnetic_composite) + ":");
        for (int i = 0; i < attractionRV.together.length; i++) {
            textForList.add("       " + TranslationHelper.getChannel(this, attractionRV.together[i].channelName));
        }
        textForList.add(attractionRV.combinedChannels.length + getString(R.string.channels_in_total));
        for (Channel channel : attractionRV.combinedChannels) {
            // Channels without a name are left out, so the number of rows in this section can be
            // smaller than the count in its header.
            if (channel.channelName != null)
                textForList.add("       " + TranslationHelper.getChannel(this, channel.channelName));
        }
        textForList.add(attractionRV.chart1Compromises.length + getString(R.string.compromises_for_composite) + chart1Name);
        for (int i = 0; i < attractionRV.chart1Compromises.length; i++) {
            textForList.add("       " + TranslationHelper.getChannel(this, attractionRV.chart1Compromises[i].channelName));
        }
        textForList.add(attractionRV.chart2Compromises.length + getString(R.string.compromises_for_composite) + chart2Name);
        for (int i = 0; i < attractionRV.chart2Compromises.length; i++) {
            textForList.add("       " + TranslationHelper.getChannel(this, attractionRV.chart2Compromises[i].channelName));
        }
        // Read again so the tap handler below uses the current purchase state.
        allowed = mChartViewModel.isAllowed();
        listView.setAdapter(textForList);
        // rows: header, type, definition, centers, then each section's header followed by its entries
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // Row 1 is the composite type and row 2 the definition; rows 0 and 3 and all section
            // headers do nothing.
            if (position == 1) {
                if (!allowed)
                    MyDiaLogInterface.createAlertBuyCharts(this, "types", attractionRV.auraType.name);
                else {
                    Intent i = new Intent(this, InformationForTypes.class);
                    i.putExtra("type", attractionRV.auraType.name);
                    startActivity(i);
                }
            }
            if (position == 2) {
                if (!allowed) {
                    MyDiaLogInterface.createAlertBuyCharts(this, "definitions", attractionRV.definition.name);
                } else {
                    Intent intent = new Intent(getApplicationContext(), InformationDefinition.class);
                    intent.putExtra("info", "definition");
                    // The definition screen gets the first chart's Julian day as it stands when
                    // the row is tapped.
                    intent.putExtra("julDay", julDayChart1);
                    intent.putExtra("noChart", true);
                    intent.putExtra("definition", attractionRV.definition.name);
                    startActivity(intent);
                }
            }
            // Row 4 is the header of the channels in common, so its entries are rows 5 to 4 +
            // length. Example: 2 channels in common use rows 5 and 6.
            int add = 4;
            if (position > add && position < attractionRV.inCommon.length + 1 + add) {
                Intent intent = new Intent(getApplicationContext(), InformationChannel.class);
                intent.putExtra("info", "channel");
                for (int j = 0; j < attractionRV.inCommon.length; j++) {
                    if (position == j + 1 + add) {
                        if (allowed) {
                            intent.putExtra("channel", attractionRV.inCommon[j].channelName);
                            startActivity(intent);
                        } else {
                            MyDiaLogInterface.createAlertBuyCharts(this, "channels", attractionRV.inCommon[j].channelName);
                        }
                        break;
                    }
                }
            }
            // Moves to the gates header. Example: 2 channels in common put it at row 7, with gates
            // from row 8.
            add = add + attractionRV.inCommon.length + 1;
            if (position > add && position < add + attractionRV.gatesInCommon.length + 1) {
                Intent intent = new Intent(getApplicationContext(), InformationGate.class);
                intent.putExtra("info", "gate");
                for (int j = 0; j < attractionRV.gatesInCommon.length; j++) {
                    if (position == 1 + add + j) {
                        if (allowed) {
                            intent.putExtra("show", attractionRV.gatesInCommon[j].number);
                            // The gate screen receives the gate's number and its center.
                            intent.putExtra("class", attractionRV.gatesInCommon[j].center);
                            startActivity(intent);
                        } else
                            MyDiaLogInterface.createAlertBuyCharts(this, "gates", String.valueOf(attractionRV.gatesInCommon[j].number));
                        break;
                    }
                }
            }
            // Moves to the header of the together channels. Example: 3 gates after a gates header
            // at row 7 put it at row 11, with entries from row 12.
            add = add + attractionRV.gatesInCommon.length + 1;
            if (position > add && position <= add + attractionRV.together.length) {
                Intent intent = new Intent(getApplicationContext(), InformationChannel.class);
                intent.putExtra("info", "channel");
                for (int j = 0; j < attractionRV.together.length; j++) {
                    if (position == 1 + add + j) {
                        if (allowed) {
                            intent.putExtra("channel", attractionRV.together[j].channelName);
                            startActivity(intent);
                        } else
                            MyDiaLogInterface.createAlertBuyCharts(this, "channels", attractionRV.together[j].channelName);
                        break;
                    }
                }
            }
            // skip the header of the combined channels as well
            add = add + attractionRV.together.length + 2;
            // Only named combined channels were given rows, so only they are counted, and the row
            // counter below advances only on them to keep rows and channels aligned.
            int shownCombined = 0;
            for (Channel channel : attractionRV.combinedChannels)
                if (channel.channelName != null)
                    shownCombined++;
            if (position >= add && position < add + shownCombined) {
                Intent intent = new Intent(getApplicationContext(), InformationChannel.class);
                int row = add;
                for (int j = 0; j < attractionRV.combinedChannels.length; j++) {
                    if (attractionRV.combinedChannels[j].channelName == null)
                        continue;
                    if (position == row++) {
                        if (allowed) {
                            intent.putExtra("info", "channel");
                            intent.putExtra("channel", attractionRV.combinedChannels[j].channelName);
                            startActivity(intent);
                        } else
                            MyDiaLogInterface.createAlertBuyCharts(this, "channels", attractionRV.combinedChannels[j].channelName);
                    }
                }
            }
            // Skips the shown combined channels and the header of the first chart's compromises.
            // Example: first combined entry at row 14 and 2 shown gives row 17 as the first
            // compromise.
            add = add + shownCombined + 1;
            if (position >= add && position < add + attractionRV.chart1Compromises.length) {
                Intent intent = new Intent(getApplicationContext(), InformationChannel.class);
                for (int j = 0; j < attractionRV.chart1Compromises.length; j++) {
                    if (position == j + add) {
                        if (allowed) {
                            intent.putExtra("info", "channel");
                            intent.putExtra("channel", attractionRV.chart1Compromises[j].channelName);
                            startActivity(intent);
                        } else
                            MyDiaLogInterface.createAlertBuyCharts(this, "channels", attractionRV.chart1Compromises[j].channelName);
                    }
                }
            }
            // Skips the first chart's compromises and the second chart's header. Example: none for
            // the first chart after row 17 gives row 18 as the second chart's first compromise.
            add = add + attractionRV.chart1Compromises.length + 1;
            if (position >= add && position < add + attractionRV.chart2Compromises.length) {
                Intent intent = new Intent(getApplicationContext(), InformationChannel.class);
                for (int j = 0; j < attractionRV.chart2Compromises.length; j++) {
                    if (position == add + j) {
                        if (allowed) {
                            intent.putExtra("info", "channel");
                            intent.putExtra("channel", attractionRV.chart2Compromises[j].channelName);
                            startActivity(intent);
                        } else
                            MyDiaLogInterface.createAlertBuyCharts(this, "channels", attractionRV.chart2Compromises[j].channelName);
                    }
                }
            }
        });
    }

}
