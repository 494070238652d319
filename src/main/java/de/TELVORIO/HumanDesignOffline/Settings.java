/*
 * Binds the settings controls to the "settings" preferences and keeps the transit alarm in step
 * with them. Seven switches share one loop that derives each pref key from the view's resource
 * entry name. The interval field and the three notification switches also call updateAlarm, which
 * cancels the alarm, schedules it, or asks for the exact-alarm permission. The static helpers all
 * read one colour through getColor and apply it to menus, toolbars, floating buttons and ordinary
 * buttons.
 */
package de.TELVORIO.HumanDesignOffline;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

/**
 * The settings screen: each control writes the pref of the "settings" preferences that has its
 * id. The static helpers colour the screens with the colour stored as "background" there,
 * falling back to the soil colour when none is saved.
 */
public class Settings extends AppCompatActivity {
    /**
     * Assigned in onCreate before any listener is attached, so every listener can rely on it.
     */
    private SharedPreferences prefs;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_purchases, menu);
        changeMenuColors(getApplicationContext(), menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return SetLayout.closeOrGoBack(this, item) || super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        SetLayout.setToolbar(this, findViewById(R.id.toolbar));
        prefs = getSharedPreferences("settings", MODE_PRIVATE);

        // The layout id names double as pref keys. For example, R.id.nightMode is stored as the
        // boolean "nightMode", so renaming an id in the layout changes which pref it reads and
        // writes.
        for (int id : new int[]{R.id.notificationGate, R.id.notificationLine, R.id.chartNotifications,
                R.id.nightMode, R.id.retrograde, R.id.exalted, R.id.CTB}) {
            CompoundButton button = findViewById(id);
            String key = getResources().getResourceEntryName(id);
            // The stored state is applied before the listener is attached, so restoring it neither
            // writes the pref back nor touches the alarm.
            button.setChecked(prefs.getBoolean(key, false));
            button.setOnCheckedChangeListener((view, checked) -> {
                prefs.edit().putBoolean(key, checked).apply();
                // Only the three notification switches affect the alarm. nightMode, retrograde,
                // exalted and CTB just store their flag.
                if (id == R.id.notificationGate || id == R.id.notificationLine || id == R.id.chartNotifications) {
                    updateAlarm(checked);
                }
            });
        }

        EditText interval = findViewById(R.id.notificationInterval);
        // The default of 15 minutes is the same fallback that OptionScreen and updateAlarm use.
        interval.setText(String.valueOf(prefs.getInt("notificationInterval", 15)));
        interval.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field or 0 is no interval and is not saved.
                int minutes = s.length() > 0 ? Integer.parseInt(s.toString()) : 0;
                // For example, "30" saves 30 and reschedules with it. Clearing the field or typing
                // "0" leaves the stored interval and the alarm unchanged.
                if (minutes > 0) {
                    prefs.edit().putInt("notificationInterval", minutes).apply();
                    updateAlarm(true);
                }
            }
        });

        // Entry 0 is no main chart (an empty name); the others are the saved charts by name.
        Spinner mainChart = findViewById(R.id.mainChart);
        // The whole list is rebuilt on every change to the charts, so added or removed charts
        // appear in the spinner along with a fresh selection.
        new ViewModelProvider(this).get(ChartViewModel.class).getAllCharts().observe(this, charts -> {
            ArrayAdapter<String> names = new ArrayAdapter<>(this, R.layout.spinner_item_black_white);
            names.add(getString(R.string.choose_a_chart));
            for (Chart chart : charts) {
                names.add(chart.getName());
            }
            mainChart.setAdapter(names);
            // getPosition returns -1 for an empty or no longer existing name, and max turns that
            // into entry 0.
            mainChart.setSelection(Math.max(0, names.getPosition(prefs.getString("mainChart", ""))));
        });
        mainChart.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Entry 0 is stored as an empty string, so "no main chart" is saved as "" rather
                // than as the placeholder text.
                prefs.edit().putString("mainChart", position == 0 ? "" : parent.getItemAtPosition(position).toString()).apply();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * A notification switched on or a new interval sets the transit alarm, or first asks for the
     * exact-alarm permission; with gate, line and chart notifications all off, the alarm goes.
     */
    private void updateAlarm(boolean schedule) {
        // Checked first, so switching off the last notification cancels the alarm even though
        // schedule is false then.
        if (!prefs.getBoolean("notificationGate", false) && !prefs.getBoolean("notificationLine", false)
                && !prefs.getBoolean("chartNotifications", false)) {
            TransitAlarmScheduler.cancelAlarm(this);
        } else if (schedule && !TransitAlarmScheduler.canScheduleExactAlarms(this)) {
            // Nothing is scheduled on this path; the system settings for exact alarms are opened
            // instead.
            TransitAlarmScheduler.openExactAlarmSettings(this);
        } else if (schedule) {
            // With schedule false while a notification is still on, no branch runs and the
            // existing alarm stays as it is.
            TransitAlarmScheduler.scheduleRepeatingAlarm(this, prefs.getInt("notificationInterval", 15));
        }
    }

    /**
     * Returns the stored "background" colour, or the soil resource colour when none is set. It is
     * read again on each call, so a changed colour applies to whatever is styled afterwards.
     */
    private static int getColor(Context context) {
        return context.getSharedPreferences("settings", Context.MODE_PRIVATE)
                .getInt("background", context.getResources().getColor(R.color.soil, null));
    }

    public static void changeMenuColors(Context context, Menu menu) {
        int color = getColor(context);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            // The span covers the whole title. Items without a title are left alone.
            if (item.getTitle() != null) {
                SpannableString title = new SpannableString(item.getTitle());
                title.setSpan(new ForegroundColorSpan(color), 0, title.length(), 0);
                item.setTitle(title);
            }
            Drawable icon = item.getIcon();
            if (icon != null) {
                // mutate gives this icon its own state, so tinting it does not recolour other
                // places that share the same drawable.
                icon.mutate().setTint(color);
                item.setIcon(icon);
            }
            // Recurses into submenus so that nested items get the same colour.
            if (item.hasSubMenu()) changeMenuColors(context, item.getSubMenu());
        }
    }

    public static void changeToolbarTitleColor(Context context, Toolbar toolbar) {
        toolbar.setTitleTextColor(getColor(context));
    }

    public static void changeFloatingColor(Context context, FloatingActionButton button) {
        button.setBackgroundTintList(ColorStateList.valueOf(getColor(context)));
    }

    public static void changeColorOfButtons(Context context, ArrayList<Button> buttons) {
        // One ColorStateList is shared by all buttons, and their text is set to white over the
        // tinted background.
        ColorStateList color = ColorStateList.valueOf(getColor(context));
        for (Button button : buttons) {
            button.setBackgroundTintList(color);
            button.setTextColor(Color.WHITE);
        }
    }
}
