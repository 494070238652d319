/*
 * Shows a reference browser: a spinner picks one of eight topics, and the list view below shows
 * that topic's entries. onCreate passes the stored purchase to ChartViewModel and then loads
 * gates, channels, centers and the access flag from it. createAdapters fills one adapter per
 * topic, and the spinner listener swaps the list view's adapter to match the chosen label. A row
 * click works out which adapter is showing and maps the row back to an English key, either by
 * position through TranslationHelper or by parsing the row text. Without access it opens the buy
 * dialog with the topic and key; with access it starts the matching detail activity with the key
 * as an extra.
 */
package de.TELVORIO.HumanDesignOffline;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

@SuppressWarnings("ALL")
public class InformationViewActivity extends AppCompatActivity {


    /**
     * Holds the eight topic labels; the selection listener matches the chosen entry by its text
     * against the same string resources.
     */
    ArrayAdapter<CharSequence> spinnerAdapter;
    /**
     * One adapter per topic; the click handler tells topics apart by comparing the list view's
     * current adapter with these fields, so each must stay a distinct instance.
     */
    ArrayAdapter<String> typesAdapter, profilesAdapter, definitionAdapter, gatesAdapter, centersAdapter, planetsAdapter, channelsAdapter, authoritiesAdapter;


    private int maxNumberOfCharts;

    /**
     * Set from the view model in onCreate; every row click checks it, and false shows the purchase
     * dialog instead of the detail screen.
     */
    private boolean allowed = false;
    private Menu menu;

    private Gate[] gates;
    private Channel[] channels;
    /**
     * Channels sorted by name; a row position in channelsAdapter indexes straight into this list,
     * so both must follow the same sort order.
     */
    List<Channel> channelList;
    private Center[] allCenters;
    private ChartViewModel mChartViewModel;


    //Toolbar Menu Stuff
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.menu_purchases, menu);
        this.menu = menu;
        Settings.changeMenuColors(getApplicationContext(), menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();
        if (id == R.id.close) {
            // Close returns to OptionScreen through navigateUpTo, which also finishes this
            // activity.
            navigateUpTo(new Intent(this.getBaseContext(), OptionScreen.class));
            return true;
        } else if (id == R.id.goBack) {
            this.finish();
            return super.onOptionsItemSelected(item);

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature must be requested before setContentView, otherwise Android throws;
        // fullscreen is also set before the layout is attached.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_information_view);

        final Toolbar toolbar = findViewById(R.id.toolbarInformations);
        Settings.changeToolbarTitleColor(getApplicationContext(), toolbar);
        setSupportActionBar(toolbar);

        final Spinner spinner = findViewById(R.id.informationSpinner);
        final ListView listView = findViewById(R.id.informationListView);

        mChartViewModel = new ViewModelProvider(this).get(ChartViewModel.class);
        SharedPreferences MY_PREFS_NAME = getSharedPreferences("settings", MODE_PRIVATE);
        // Falls back to an empty string when no purchase has been saved; the value is handed to
        // the view model before the access flag is read below.
        final String myPurchase = MY_PREFS_NAME.getString("purchase", "");
        mChartViewModel.setMyPurchases(this, myPurchase); //pass the stored purchase to the chart View Model
        //get all variables
        maxNumberOfCharts = mChartViewModel.getMaxNumberOfCharts();
        gates = mChartViewModel.getGates();
        allowed = mChartViewModel.getAllowed(getApplication());
        channels = mChartViewModel.getChannels();
        allCenters = mChartViewModel.getCenters();

        // Reads gates, channels and allCenters, so it has to run after they are loaded; it also
        // sorts gates in place and builds channelList.
        createAdapters();

        //set the spinner values
        spinnerAdapter = createSpinner();
        // The spinner reports its initial selection after layout, so the listener set below still
        // fills the list view with the first topic, gates.
        spinner.setAdapter(spinnerAdapter);

        //set actions when selecting a item or clicking a item of the spinner
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Each label is compared with its string resource in turn; with eight distinct
                // labels at most one branch matches, and an unmatched label leaves the list
                // unchanged.
                String itemName = spinnerAdapter.getItem(position).toString();
                if (itemName.equals(getString(R.string.types))) {
                    listView.setAdapter(typesAdapter);
                }
                if (itemName.equals(getString(R.string.profiles))) {
                    listView.setAdapter(profilesAdapter);
                }
                if (itemName.equals(getString(R.string.definition2))) {
                    listView.setAdapter(definitionAdapter);
                }
                if (itemName.equals(getString(R.string.gates))) {
                    listView.setAdapter(gatesAdapter);
                }
                if (itemName.equals(getString(R.string.centers))) {
                    listView.setAdapter(centersAdapter);
                }
                if (itemName.equals(getString(R.string.planets))) {
                    listView.setAdapter(planetsAdapter);
                }
                if (itemName.equals(getString(R.string.channels))) {
                    listView.setAdapter(channelsAdapter);
                }
                if (itemName.equals(getString(R.string.authorities))) {
                    listView.setAdapter(authoritiesAdapter);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        //set what happens when user clicks the listview item
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // ArrayAdapter does not override equals, so each check is a reference test against
                // one of the adapter fields.
                if (listView.getAdapter().equals(typesAdapter)) {
                    // Types are numbered from 1, so row 0 (manifestor) asks for type 1; the row
                    // order in createAdapters must match this numbering.
                    String name = TranslationHelper.getTypeByNumber(InformationViewActivity.this, position + 1);
                    if (!allowed) { //if user isn't allowed to see the chart
                        MyDiaLogInterface.createAlertBuyCharts(InformationViewActivity.this, "types", name);
                    } else {
                        Intent intent = new Intent(InformationViewActivity.this, InformationForTypes.class);
                        intent.putExtra("type", name);
                        startActivity(intent);
                    }

                }
                if (listView.getAdapter().equals(gatesAdapter)) {
                    // Gate rows read "number (name)", so the first space-separated piece is the
                    // number, e.g. "12 (…)" gives "12", which is parsed and sent as the Integer
                    // extra "show".
                    String[] gateName = gatesAdapter.getItem(position).split(" ");
                    if (!allowed) {
                        MyDiaLogInterface.createAlertBuyCharts(InformationViewActivity.this, "gates", gateName[0]);
                    } else {
                        Intent intent = new Intent(InformationViewActivity.this, InformationGate.class);
                        intent.putExtra("show", Integer.valueOf(gateName[0]));
                        startActivity(intent);
                    }
                }
                if (listView.getAdapter().equals(profilesAdapter)) {
                    // A profile row's own text, such as "4/6", is the key passed on.
                    String name = profilesAdapter.getItem(position);
                    if (!allowed) {
                        MyDiaLogInterface.createAlertBuyCharts(InformationViewActivity.this, "profiles", name);
                    } else {
                        Intent intent = new Intent(InformationViewActivity.this, InformationProfile.class);
                        intent.putExtra("profile", name);
                        startActivity(intent);
                    }
                }
                if (listView.getAdapter().equals(definitionAdapter)) {
                    // The row position is the index into the definition names, so the five rows in
                    // createAdapters must keep that order.
                    String defintion = TranslationHelper.getDefinitionEnglish(position);
                    if (!allowed) {
                        MyDiaLogInterface.createAlertBuyCharts(InformationViewActivity.this, "definitions", defintion);
                    } else {
                        Intent intent = new Intent(InformationViewActivity.this, InformationDefinition.class);
                        intent.putExtra("definition", defintion);
                        startActivity(intent);
                    }
                }
                if (listView.getAdapter().equals(centersAdapter)) {
                    String name = TranslationHelper.getCenterEnglish(position);
                    if (!allowed) {
                        MyDiaLogInterface.createAlertBuyCharts(InformationViewActivity.this, "centers", name);
                    } else {
                        Intent intent = new Intent(InformationViewActivity.this, InformationCenter.class);
                        // Searches all centers for one whose centerName equals the lowercase
                        // English name; a later match overwrites an earlier one, and with no match
                        // the intent carries no "class" extra.
                        for (int i = 0; i < allCenters.length; i++) {
                            if (name == "G" && allCenters[i].centerName == "gi") {
                                intent.putExtra("class", allCenters[i]);
                            }
                            if (name.toLowerCase().equals(allCenters[i].centerName)) {
                                intent.putExtra("class", allCenters[i]);
                            }
                        }
                        startActivity(intent);
                    }
                }
                if (listView.getAdapter().equals(planetsAdapter)) {
                    // As with definitions, the planet row order in createAdapters must match the
                    // index order of getPlanetEnglish.
                    String name = TranslationHelper.getPlanetEnglish(position);
                    if (!allowed) {
                        MyDiaLogInterface.createAlertBuyCharts(InformationViewActivity.this, "planets", name);
                    } else {
                        Intent intent = new Intent(InformationViewActivity.this, PlanetsActivity.class);
                        intent.putExtra("planetName", name);
                        startActivity(intent);
                    }
                }
                if (listView.getAdapter().equals(authoritiesAdapter)) {
                    String name = TranslationHelper.getAuthorityEnglish(position);
                    if (!allowed) {
                        MyDiaLogInterface.createAlertBuyCharts(InformationViewActivity.this, "authorities", name);
                    } else {
                        // The rename happens only in the allowed branch, so the purchase dialog
                        // still receives "Splenic".
                        if (name.equals("Splenic")) { // falls die authority Splenic ist nimm spleen als file name
                            name = "Spleen";
                        }

                        Intent intent = new Intent(InformationViewActivity.this, InformationAuthority.class);
                        intent.putExtra("authority", name);
                        startActivity(intent);
                    }
                }
                if (listView.getAdapter().equals(channelsAdapter)) {
                    // Uses the raw channelName from channelList, not the translated row label, and
                    // keeps everything before the first " ("; a name without " (" is used whole.
                    String[] channelName = channelList.get(position).channelName.split(" \\(");
                    if (!allowed) {
                        MyDiaLogInterface.createAlertBuyCharts(InformationViewActivity.this, "channels", channelName[0]);
                    } else {
                        Intent intent = new Intent(InformationViewActivity.this, InformationChannel.class);
                        intent.putExtra("channel", channelName[0]);
                        startActivity(intent);
                    }
                }
            }
        });
    }

    /**
     * creates the Adapter for the Spinner
     */
    private ArrayAdapter<CharSequence> createSpinner() {
        // The order added here is the spinner order, so gates, as the first entry, is the topic
        // shown on open.
        ArrayAdapter<CharSequence> spinnerAdapter = new ArrayAdapter<CharSequence>(this,
                R.layout.list_view_item1);
        spinnerAdapter.add(getString(R.string.gates));
        spinnerAdapter.add(getString(R.string.channels));
        spinnerAdapter.add(getString(R.string.centers));
        spinnerAdapter.add(getString(R.string.types));
        spinnerAdapter.add(getString(R.string.authorities));
        spinnerAdapter.add(getString(R.string.profiles));
        spinnerAdapter.add(getString(R.string.definition2));
        spinnerAdapter.add(getString(R.string.planets));
        return spinnerAdapter;
    }

    /**
     * creates the Adapters for the List View
     */
    private void createAdapters() {
        typesAdapter = new ArrayAdapter<String>(this, R.layout.list_view_item1);
        profilesAdapter = new ArrayAdapter<String>(this, R.layout.list_view_item1);
        definitionAdapter = new ArrayAdapter<String>(this, R.layout.list_view_item1);
        gatesAdapter = new ArrayAdapter<String>(this, R.layout.list_view_item1);
        centersAdapter = new ArrayAdapter<String>(this, R.layout.list_view_item1);
        planetsAdapter = new ArrayAdapter<String>(this, R.layout.list_view_item1);
        channelsAdapter = new ArrayAdapter<String>(this, R.layout.list_view_item1);
        authoritiesAdapter = new ArrayAdapter<String>(this, R.layout.list_view_item1);

        //Types
        typesAdapter.add(getString(R.string.manifestor));
        typesAdapter.add(getString(R.string.projector));
        typesAdapter.add(getString(R.string.manifesting_generator));
        typesAdapter.add(getString(R.string.generator));
        typesAdapter.add(getString(R.string.reflector));

        //Gates
        Arrays.sort(gates, Comparator.comparingInt(gate -> gate.number));
        for (int i = 0; i < gates.length; i++) {
            gatesAdapter.add(gates[i].number + " (" + gates[i].name + ")");
        }
        //Profiles
        profilesAdapter.add("1/3");
        profilesAdapter.add("1/4");
        profilesAdapter.add("2/4");
        profilesAdapter.add("2/5");
        profilesAdapter.add("3/5");
        profilesAdapter.add("3/6");
        profilesAdapter.add("4/6");
        profilesAdapter.add("4/1");
        profilesAdapter.add("5/1");
        profilesAdapter.add("5/2");
        profilesAdapter.add("6/2");
        profilesAdapter.add("6/3");

        //Definition
        definitionAdapter.add(getString(R.string.no_definition_name));
        definitionAdapter.add(getString(R.string.single_definition_name));
        definitionAdapter.add(getString(R.string.split_definition_name));
        definitionAdapter.add(getString(R.string.triple_split_definition_name));
        definitionAdapter.add(getString(R.string.quadruple_split_definition_name));

        //Centers, in the order getCenterEnglish maps a clicked row back
        for (int i = 0; i < allCenters.length; i++) {
            // Labels come from the English name for each position, so getCenterEnglish(position)
            // on click returns the same name; allCenters only sets the row count.
            centersAdapter.add(TranslationHelper.getCenter(this, TranslationHelper.getCenterEnglish(i)));
        }

        //Planets
        planetsAdapter.add(getString(R.string.sun));
        planetsAdapter.add(getString(R.string.earth));
        planetsAdapter.add(getString(R.string.moon));
        planetsAdapter.add(getString(R.string.north_node));
        planetsAdapter.add(getString(R.string.south_node));
        planetsAdapter.add(getString(R.string.mercury));
        planetsAdapter.add(getString(R.string.venus));
        planetsAdapter.add(getString(R.string.mars));
        planetsAdapter.add(getString(R.string.jupiter));
        planetsAdapter.add(getString(R.string.saturn));
        planetsAdapter.add(getString(R.string.uranus));
        planetsAdapter.add(getString(R.string.neptune));
        planetsAdapter.add(getString(R.string.pluto));


        //Authorities
        authoritiesAdapter.add(getString(R.string.lunar_authority_headline));
        authoritiesAdapter.add(getString(R.string.emotional_authority_headline));
        authoritiesAdapter.add(getString(R.string.sacral_authority_headline));
        authoritiesAdapter.add(getString(R.string.splenic_authority_headline));
        authoritiesAdapter.add(getString(R.string.ego_authority_headline));
        authoritiesAdapter.add(getString(R.string.self_projected_authority_headline));
        authoritiesAdapter.add(getString(R.string.environmental_authority_headline));

        //Channels
        channelList = ArraysCalculations.sortChannelByName(channels);
        for (int i = 0; i < channelList.size(); i++) {
            String listItem = TranslationHelper.getChannel(InformationViewActivity.this, channelList.get(i).channelName) + " (" + channelList.get(i).gate1.number + " - " + channelList.get(i).gate2.number + ")";
            channelsAdapter.add(listItem);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds channelList on every resume while the adapter rows stay as built, so clicks
        // stay correct only if sortChannelByName gives the same order each time.
        channelList = ArraysCalculations.sortChannelByName(channels);
    }
}
