package de.TELVORIO.HumanDesignOffline;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.List;

/**
 * The start screen: every other screen navigates "home" to it. Until the licence is accepted
 * (pref "eula" in "settings"), it opens EulaActivity first.
 */
public class OptionScreen extends AppCompatActivity {
    public static List<Chart> chartList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_option_screen);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.app_name);
        setSupportActionBar(toolbar);

        SharedPreferences preferences = getSharedPreferences("settings", MODE_PRIVATE);
        if (!preferences.getBoolean("eula", false)) {
            startActivity(new Intent(this, EulaActivity.class));
        }
    }
}
