/*
 * Builds the start menu. Plain buttons each start a fixed activity, the sleep button checks the
 * purchase state first, and all buttons are tinted together. From the "settings" preferences it
 * reads the licence flag, the purchase string and the alarm interval. It observes the saved charts
 * so that chartList and the birthday text refresh whenever they change.
 */
package de.TELVORIO.HumanDesignOffline;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The start screen: every other screen navigates "home" to it. Until the licence is accepted
 * (pref "eula" in "settings"), it opens EulaActivity first. It opens the screens that nothing else
 * starts, keeps the saved charts in chartList for Birthday, shows the coming birthdays, and starts
 * the transit alarm and the update check.
 */
public class OptionScreen extends AppCompatActivity {
    /**
     * Replaced, not appended to, on each observer update. It starts empty, so anything reading it
     * before the first update sees no charts.
     */
    public static List<Chart> chartList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_option_screen);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.app_name);
        Settings.changeToolbarTitleColor(this, toolbar);
        setSupportActionBar(toolbar);

        SharedPreferences preferences = getSharedPreferences("settings", MODE_PRIVATE);
        // A missing flag counts as not accepted. The licence screen is pushed on top, but this
        // screen still finishes its own setup below it.
        if (!preferences.getBoolean("eula", false)) {
            startActivity(new Intent(this, EulaActivity.class));
        }
        // The ephemeris folder that ChartViewModel and TransitWorker point the ephemeris at.
        new File(getFilesDir(), "ephe").mkdirs();

        // Collected so that changeColorOfButtons can tint every button in one pass at the end.
        ArrayList<Button> buttons = new ArrayList<>();
        buttons.add(opens(R.id.newChart, new Intent(this, ChartActivity.class)));
        buttons.add(opens(R.id.savedCharts, new Intent(this, LoadChartActivity.class)));
        buttons.add(opens(R.id.addCity, new Intent(this, AddCityActivity.class)));
        buttons.add(opens(R.id.penta, new Intent(this, PentaActivity.class)));
        buttons.add(opens(R.id.information, new Intent(this, InformationViewActivity.class)));
        // The purchase string is copied into the intent when this screen is created, so a purchase
        // made later reaches BookingActivity only after OptionScreen is created again.
        buttons.add(opens(R.id.booking, new Intent(this, BookingActivity.class)
                .putExtra("package_version", preferences.getString("purchase", ""))));
        buttons.add(opens(R.id.language, new Intent(this, ChangeLanguage.class)));
        buttons.add(opens(R.id.resqueCharts, new Intent(this, ResqueCharts.class)));
        buttons.add(opens(R.id.settings, new Intent(this, Settings.class)));
        ChartViewModel chartViewModel = new ViewModelProvider(this).get(ChartViewModel.class);
        // Hands the stored purchase string, empty when none is saved, to the view model before the
        // sleep button can be pressed.
        chartViewModel.setMyPurchases(this, preferences.getString("purchase", ""));
        Button sleep = findViewById(R.id.sleep);
        sleep.setOnClickListener(v -> {
            if (chartViewModel.isSleepAllowed()) {
                startActivity(new Intent(this, SleepActivity.class));
            } else {
                // Without the allowance, a dialog is shown whose positive button starts
                // PurchasesActivity, and the sleep screen is not opened.
                MyDiaLogInterface.createCustomDialog(this, R.string.sorry, R.string.make_purchase, (dialog, which) -> startActivity(new Intent(this, PurchasesActivity.class)), getString(R.string.of_course), getString(R.string.not_now));
            }
        });
        buttons.add(sleep);
        Settings.changeColorOfButtons(this, buttons);

        TextView birthdays = findViewById(R.id.birthdays);
        // Runs on each change to the saved charts. chartList is assigned before birthdayToday is
        // called, so that call sees the current list.
        chartViewModel.getAllCharts().observe(this, charts -> {
            chartList = charts;
            StringBuilder text = new StringBuilder();
            for (Chart chart : Birthday.birthdayToday()) {
                text.append(getString(R.string.birthday_of, chart.getName(), chart.getDay(), chart.getMonth())).append('\n');
            }
            // trim drops the trailing newline of the last entry. With no birthdays today, the view
            // ends up empty.
            birthdays.setText(text.toString().trim());
        });

        // Rescheduled each time this screen is created, using the saved interval or 15 minutes
        // when none is stored.
        TransitAlarmScheduler.scheduleRepeatingAlarm(this, preferences.getInt("notificationInterval", 15));
        AppBlocker.performCheck(this, null);
    }

    /**
     * Wires a button to start the given intent and returns it for tinting. The same Intent object
     * is reused on every click.
     */
    private Button opens(int buttonId, Intent intent) {
        Button button = findViewById(buttonId);
        button.setOnClickListener(v -> startActivity(intent));
        return button;
    }
}
