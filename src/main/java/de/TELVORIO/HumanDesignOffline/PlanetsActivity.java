/*
 * Shows a picture and a description for one chart body chosen from a spinner, and preselects the
 * body named by the "planetName" intent extra. In onCreate, a user who has not paid uses up one
 * free info view, saved through ChartViewModel. The options menu then shows either the remaining
 * count or full access. The menu closes to the main screen, goes back, or opens a thank-you or
 * purchase dialog depending on the "paid" preference.
 */
package de.TELVORIO.HumanDesignOffline;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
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
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

public class PlanetsActivity extends AppCompatActivity {
    ImageView imageView;
    TextView info;
    Activity activity;
    Menu menu;
    private ChartViewModel mChartViewModel;
    /**
     * Remaining free info views, taken from the view model in onCreate and already lowered by one
     * there for users who have not paid.
     */
    private int infoAmount;
    /**
     * Read from the "paid" key of the "settings" preferences, defaulting to false; it decides both
     * the menu title and which dialog the free item opens.
     */
    private boolean paid;
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_info, menu);
        this.menu = menu;
        // The item is taken by position, so reordering the entries in menu_info changes which item
        // gets this title.
        MenuItem menuItem = menu.getItem(2);
        if (!paid) {
            menuItem.setTitle(infoAmount + getString(R.string.free_info));
        } else {
            menuItem.setTitle(R.string.full_access);
        }
        Settings.changeMenuColors(getApplicationContext(), menu);
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
    }
   
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.close) {
            navigateUpTo(new Intent(getBaseContext(), OptionScreen.class)); // goes back to main menu screen
            return true;
        }
        if(id == R.id.goBack) {
            finish(); // closes this activity and returns to the one that called it
            return true;
        }
        if(id == R.id.free) {
            // A paying user gets a dialog whose only button does nothing but close it. Anyone else
            // gets a dialog whose positive button opens PurchasesActivity.
            if (paid) {
                MyDiaLogInterface.createCustomDialog(this, R.string.thank_you_title, R.string.thank_you, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                },getString(R.string.you_are_welcome));
            } else {
                MyDiaLogInterface.createCustomDialog(this, R.string.help, R.string.i_need_help, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(PlanetsActivity.this, PurchasesActivity.class);
                        startActivity(intent);
                    }
                }, getString(R.string.of_course), getString(R.string.no_not_now));
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before setContentView, so this call has
        // to stay above it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN   ,  
                 WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_planets);
        Toolbar toolbar = findViewById(R.id.toolbarPlanets); // Attaching the layout to the toolbar object
        Settings.changeToolbarTitleColor(getApplicationContext(), toolbar);
        setSupportActionBar(toolbar); // Setting toolbar as the ActionBar with setSupportActionBar() call
        String planetName = getIntent().getStringExtra("planetName");
        Spinner spinnerPlanet = findViewById(R.id.planetSpinner);
        imageView = findViewById(R.id.picturePlanet);
        info = findViewById(R.id.informationPlanet);
        // Same preferences file and key used for the "paid" check in the menu handlers.
        SharedPreferences prefs = getSharedPreferences("settings", Context.MODE_PRIVATE);
        activity = this;
        mChartViewModel = new ViewModelProvider(this).get(ChartViewModel.class);
        mChartViewModel.isAllowed();
        infoAmount = mChartViewModel.getInfoAmount();
        paid = prefs.getBoolean("paid", false);
        // The pre-decrement lowers both the local count and the stored value by one. This happens
        // every time onCreate runs, including when the activity is recreated. Example: a stored 5
        // becomes 4, and the menu title then reads 4.
        if (!paid) {
            mChartViewModel.setInfoAmount(this, --infoAmount);
        }
        final ArrayAdapter<String> stringArrayAdapter = new ArrayAdapter<String>((this), R.layout.spinner_item_black_white);
        spinnerPlanet.setAdapter(stringArrayAdapter);
        // These names follow the order of the 13 entries built by Planets.getAllPlanets, from Sun
        // and Earth through the nodes to Pluto. Each name must match a case in
        // showPlanetInImageView exactly, or choosing it leaves the picture and text unchanged.
        stringArrayAdapter.add("Sun");
        stringArrayAdapter.add("Earth");
        stringArrayAdapter.add("Moon");
        stringArrayAdapter.add("North Node");
        stringArrayAdapter.add("South Node");
        stringArrayAdapter.add("Mercury");
        stringArrayAdapter.add("Venus");
        stringArrayAdapter.add("Mars");
        stringArrayAdapter.add("Jupiter");
        stringArrayAdapter.add("Saturn");
        stringArrayAdapter.add("Uranus");
        stringArrayAdapter.add("Neptune");
        stringArrayAdapter.add("Pluto");
        
        spinnerPlanet.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            
            @Override  
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                showPlanetInImageView(stringArrayAdapter.getItem(position));
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // The match ignores case, so an extra of "moon" selects "Moon". If no entry matches, the
        // spinner keeps its first entry, Sun.
        for (int i = 0; i < stringArrayAdapter.getCount(); i++) {
            if (planetName.toLowerCase().equals(stringArrayAdapter.getItem(i).toLowerCase())) {
                spinnerPlanet.setSelection(i);
            }
        }
        
    }
    private void showPlanetInImageView(String selectedItem) {

        // The switch compares the exact display strings from the adapter, not their positions.
        switch (selectedItem) {
            case "Sun":
                imageView.setImageResource(R.drawable.ic_sun);
                info.setText(R.string.planet_sun);
                break;
            case "Earth":
                imageView.setImageResource(R.drawable.ic_earth);
                info.setText(R.string.planet_earth);
                break;
            case "Moon":
                imageView.setImageResource(R.drawable.ic_moon);
                info.setText(R.string.planet_moon);
                break;
            case "North Node":
                imageView.setImageResource(R.drawable.ic_north_node);
                info.setText(R.string.planet_north_node);
                break;
            case "South Node":
                imageView.setImageResource(R.drawable.ic_south_node);
                info.setText(R.string.planet_south_node);
                break;
            case "Mercury":
                imageView.setImageResource(R.drawable.ic_mercury);
                info.setText(R.string.planet_mercury);
                break;
            case "Venus":
                imageView.setImageResource(R.drawable.ic_venus);
                info.setText(R.string.planet_venus);
                break;
            case "Mars":
                imageView.setImageResource(R.drawable.ic_mars);
                info.setText(R.string.planet_mars);
                break;
            case "Jupiter":
                imageView.setImageResource(R.drawable.ic_jupiter);
                info.setText(R.string.planet_jupiter);
                break;
            case "Saturn":
                imageView.setImageResource(R.drawable.ic_saturn);
                info.setText(R.string.planet_saturn);
                break;
            case "Uranus":
                imageView.setImageResource(R.drawable.ic_uranus);
                info.setText(R.string.planet_uranus);
                break;
            case "Neptune":
                imageView.setImageResource(R.drawable.ic_neptune);
                info.setText(R.string.planet_neptune);
                break;
            case "Pluto":
                imageView.setImageResource(R.drawable.ic_pluto);
                info.setText(R.string.planet_pluto);
        }
    }
}
