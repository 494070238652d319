/*
 * Shows the license screen in full screen and stores the user's choice as the boolean "eula" in
 * the private "settings" preferences. Accepting closes only this screen, while declining closes
 * the app's whole task through finishAffinity.
 */
package de.TELVORIO.HumanDesignOffline;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class EulaActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_eula);
        Toolbar toolbar = findViewById(R.id.toolbarEula);
        SharedPreferences preferences = getSharedPreferences("settings",
                MODE_PRIVATE);
        // The toolbar title takes the stored "background" color and falls back to the soil color
        // resource when none is stored.
        toolbar.setTitleTextColor(preferences.getInt("background",
                getResources().getColor(R.color.soil, null)));
        setSupportActionBar(toolbar);

        final Button decline = findViewById(R.id.buttonDecline);
        final Button accept = findViewById(R.id.buttonAccept);

        decline.setOnClickListener(v -> {
            SharedPreferences.Editor et = preferences.edit();
            et.putBoolean("eula", false);
            et.apply();
            // apply has already updated the in-memory preferences, so the stored false is visible
            // before the task closes.
            finishAffinity();

        });

        accept.setOnClickListener(v -> {
            SharedPreferences.Editor et = preferences.edit();
            et.putBoolean("eula", true);
            et.apply();

            finish();
        });
    }
}
