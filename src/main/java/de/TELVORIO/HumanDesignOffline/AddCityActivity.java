/*
 * Collects a user-entered city (name, country, optional state, time-zone ID and coordinates) and
 * stores it through the city DAO on a background thread. onCreate binds the fields, fills the
 * time-zone dropdown from the platform's available IDs and wires the save button to saveCity.
 * saveCity checks its input in a fixed order: required fields, then time-zone ID, then numeric
 * coordinates. It stops at the first failure with a toast, and after a successful insert it
 * confirms and finishes the activity.
 */
package de.TELVORIO.HumanDesignOffline;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;

import java.util.TimeZone;

public class AddCityActivity extends AppCompatActivity {

    private TextInputEditText etCityName, etCountry, etState, etLatitude, etLongitude;
    private MaterialAutoCompleteTextView actvTimeZone;
    private Button btnSaveCity;

    /**
     * Holds the options menu once it has been inflated; it stays null until onCreateOptionsMenu
     * runs.
     */
    Menu menu;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Reuses the menu_purchases layout for this screen; returning true makes the menu visible.
        getMenuInflater().inflate(R.menu.menu_purchases, menu);
        this.menu = menu;
        Settings.changeMenuColors(getApplicationContext(), menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int id = item.getItemId();
        if (id == R.id.close) {
            // The close item leaves the whole flow by navigating up to OptionScreen instead of
            // just popping this screen.
            navigateUpTo(new Intent(getBaseContext(), OptionScreen.class));
            return true;
        } else if (id == R.id.goBack) {
            getOnBackPressedDispatcher().onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_city);

        // Setup Toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        Settings.changeToolbarTitleColor(this.getApplicationContext(), toolbar);
        setSupportActionBar(toolbar);

        // Initialize Views
        etCityName = findViewById(R.id.etCityName);
        etCountry = findViewById(R.id.etCountry);
        etState = findViewById(R.id.etState);
        actvTimeZone = findViewById(R.id.actvTimeZone);
        etLatitude = findViewById(R.id.etLatitude);
        etLongitude = findViewById(R.id.etLongitude);
        btnSaveCity = findViewById(R.id.btnSaveCity);

        // Setup Timezone AutoComplete
        String[] timeZones = TimeZone.getAvailableIDs();
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, timeZones);
        actvTimeZone.setAdapter(adapter);

        btnSaveCity.setOnClickListener(v -> saveCity());
    }

    private void saveCity() {
        String name = etCityName.getText().toString().trim();
        String country = etCountry.getText().toString().trim();
        String state = etState.getText().toString().trim();
        String timeZone = actvTimeZone.getText().toString().trim();
        String latStr = etLatitude.getText().toString().trim();
        String lngStr = etLongitude.getText().toString().trim();

        // State is the only optional field; a blank state is stored as an empty string.
        if (name.isEmpty() || country.isEmpty() || timeZone.isEmpty() || latStr.isEmpty() || lngStr.isEmpty()) {
            Toast.makeText(this, "Bitte füllen Sie alle Pflichtfelder aus", Toast.LENGTH_SHORT).show();
            return;
        }

        // VALIDATE Timezone
        boolean isValidTimeZone = false;
        // The dropdown still allows free typing, so the text must match an ID exactly and
        // case-sensitively; "Europe/Berlin" passes, "europe/berlin" or "Berlin" fails.
        for (String tz : TimeZone.getAvailableIDs()) {
            if (tz.equals(timeZone)) {
                isValidTimeZone = true;
                break;
            }
        }

        if (!isValidTimeZone) {
            Toast.makeText(this, "Ungültige Zeitzone. Bitte wählen Sie eine aus der Liste.", Toast.LENGTH_LONG).show();
            return;
        }

        double lat, lng;
        try {
            // Comma decimals such as "52,52" make parseDouble throw, which is reported below as an
            // invalid coordinate format.
            lat = Double.parseDouble(latStr);
            lng = Double.parseDouble(lngStr);
        } catch (NumberFormatException e) {
            Toast.makeText(this, "Ungültiges Format für Koordinaten", Toast.LENGTH_SHORT).show();
            return;
        }

        // Built only after every check has passed, so no entry that failed validation reaches the
        // database.
        City city = new City(name, "", country, state, timeZone, lat, lng, 0L);

        // The insert runs off the main thread; the toast and finish() are posted back with
        // runOnUiThread because UI work must happen there, and finishing only after the insert
        // means the row exists when the previous screen resumes.
        new Thread(() -> {
            CityDatabase.getDatabase(this).cityDao().insertCity(city);
            runOnUiThread(() -> {
                Toast.makeText(this, "Stadt erfolgreich gespeichert", Toast.LENGTH_SHORT).show();
                finish();
            });
        }).start();
    }
}
