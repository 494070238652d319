/*
 * Lets the user compose a request for a personal reading and hand it to an email app. onCreate
 * reads the package tier from the intent, defaulting to "free". It then binds the views and sets
 * up the toolbar, a chart spinner fed by ChartViewModel, date and time pickers, and a discount
 * banner for the paying tiers. Picking a saved chart copies its name, place, date and time into
 * the form through the shared birthCalendar, which also seeds and receives the picker dialogs.
 * prepareEmail checks the required fields, builds a plain-text body with a tier marker at the top,
 * and launches an ACTION_SENDTO chooser.
 */
package de.TELVORIO.HumanDesignOffline;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputEditText;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class BookingActivity extends AppCompatActivity {

    private TextInputEditText etName, etBirthDate, etBirthTime, etBirthPlace, etFocus, etAdditionalInfo;
    private Spinner spinnerCharts;
    private RadioGroup rgLanguage;
    private RadioButton rbEnglish, rbGerman;
    private View cardDiscount;
    private TextView tvDiscountMessage;

    private ChartViewModel chartViewModel;
    /**
     * Latest chart list from the LiveData; spinner position minus one indexes into it because
     * position 0 is the hint.
     */
    private List<Chart> chartList;
    /**
     * The single source for the birth date and time fields; it starts at the current moment, so
     * the pickers open on today until a chart or a pick changes it.
     */
    private Calendar birthCalendar = Calendar.getInstance();
    /**
     * Only "one_month" and "premium_pack" are checked anywhere; any other value, including "free",
     * gets no discount and no status line.
     */
    private String packageVersion = "free";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_booking);

        // Get package version from intent
        packageVersion = getIntent().getStringExtra("package_version");
        // getStringExtra returns null when the extra is absent; the fallback stops the later
        // packageVersion.equals calls from throwing.
        if (packageVersion == null) {
            packageVersion = "free";
        }


        // initViews must run first, because every later setup step uses the fields it assigns.
        initViews();
        setupToolbar();
        setupViewModel();
        setupDateTimePickers();
        setupDiscountUI();

        findViewById(R.id.btnPrepareEmail).setOnClickListener(v -> prepareEmail());
    }

    private void initViews() {
        etName = findViewById(R.id.etName);
        etBirthDate = findViewById(R.id.etBirthDate);
        etBirthTime = findViewById(R.id.etBirthTime);
        etBirthPlace = findViewById(R.id.etBirthPlace);
        etFocus = findViewById(R.id.etFocus);
        etAdditionalInfo = findViewById(R.id.etAdditionalInfo);
        spinnerCharts = findViewById(R.id.spinnerCharts);
        rgLanguage = findViewById(R.id.rgLanguage);
        rbEnglish = findViewById(R.id.rbEnglish);
        rbGerman = findViewById(R.id.rbGerman);
        cardDiscount = findViewById(R.id.cardDiscount);
        tvDiscountMessage = findViewById(R.id.tvDiscountMessage);

        // Default language
        String currentLang = Locale.getDefault().getLanguage();
        if (currentLang.equals("de")) {
            rbGerman.setChecked(true);
        } else {
            rbEnglish.setChecked(true);
        }
    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbarBooking);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        Settings.changeToolbarTitleColor(this, toolbar);
    }

    private void setupViewModel() {
        chartViewModel = new ViewModelProvider(this).get(ChartViewModel.class);
        // The observer fires on each change to the chart list, and each time the spinner is
        // rebuilt from scratch.
        if (chartViewModel.getAllCharts() != null) {
            chartViewModel.getAllCharts().observe(this, charts -> {
                chartList = charts;
                fillChartSpinner();
            });
        }
    }

    private void fillChartSpinner() {
        // With no charts, the spinner gets no adapter, so not even the hint entry appears.
        if (chartList == null || chartList.isEmpty()) return;

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // The hint occupies position 0, so chart i appears at position i + 1.
        adapter.add(getString(R.string.choose_a_chart));
        for (Chart c : chartList) {
            adapter.add(c.getName());
        }
        spinnerCharts.setAdapter(adapter);

        // Spinners report an initial selection of position 0 when the adapter is set; the position
        // check below ignores it, so the form is not overwritten.
        spinnerCharts.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position > 0) { // 0 is Hint
                    // For example, position 3 maps to chartList.get(2), the third chart.
                    fillFormFromChart(chartList.get(position - 1));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private void fillFormFromChart(Chart chart) {
        etName.setText(chart.getName());
        etBirthPlace.setText(chart.getCityOfBirth());
        
        // Handle Date
        birthCalendar.set(chart.getYear(), chart.getMonth() - 1, chart.getDay());
        
        // Handle Time
        birthCalendar.set(Calendar.HOUR_OF_DAY, chart.getHour());
        birthCalendar.set(Calendar.MINUTE, chart.getMinute());

        updateDateLabel();
        updateTimeLabel();
    }

    private void setupDateTimePickers() {
        etBirthDate.setOnClickListener(v -> {
            // DatePickerDialog also uses zero-based months, so its values are stored unchanged.
            new DatePickerDialog(this, (view, year, month, day) -> {
                birthCalendar.set(Calendar.YEAR, year);
                birthCalendar.set(Calendar.MONTH, month);
                birthCalendar.set(Calendar.DAY_OF_MONTH, day);
                updateDateLabel();
            }, birthCalendar.get(Calendar.YEAR), birthCalendar.get(Calendar.MONTH),
                    birthCalendar.get(Calendar.DAY_OF_MONTH)).show();
        });

        etBirthTime.setOnClickListener(v -> {
            new TimePickerDialog(this, (view, hour, minute) -> {
                birthCalendar.set(Calendar.HOUR_OF_DAY, hour);
                birthCalendar.set(Calendar.MINUTE, minute);
                updateTimeLabel();
            }, birthCalendar.get(Calendar.HOUR_OF_DAY), birthCalendar.get(Calendar.MINUTE),
                    true).show();
        });
    }

    private void updateDateLabel() {
        // Formats the date as day.month.year; for example, 5 March 1990 becomes "05.03.1990", with
        // the month adjusted back to one-based.
        etBirthDate.setText(String.format(Locale.getDefault(), "%02d.%02d.%d",
                birthCalendar.get(Calendar.DAY_OF_MONTH),
                birthCalendar.get(Calendar.MONTH) + 1,
                birthCalendar.get(Calendar.YEAR)));
    }

    private void updateTimeLabel() {
        // For example, 7:05 becomes "07:05".
        etBirthTime.setText(String.format(Locale.getDefault(), "%02d:%02d",
                birthCalendar.get(Calendar.HOUR_OF_DAY),
                birthCalendar.get(Calendar.MINUTE)));
    }

    private void setupDiscountUI() {
        // For the free tier, neither branch runs and the card keeps the visibility set in the
        // layout.
        boolean isSubscriber = packageVersion.equals("one_month");
        boolean isPremium = packageVersion.equals("premium_pack");

        if (isSubscriber) {
            cardDiscount.setVisibility(View.VISIBLE);
            // Subscribers get a free PDF reading
            tvDiscountMessage.setText(R.string.discount_subscriber);
        } else if (isPremium) {
            cardDiscount.setVisibility(View.VISIBLE);
            // Premium packs get 25% discount
            tvDiscountMessage.setText(R.string.discount_premium);
        }
    }

    /**
     * Only name, date and place are required; an empty time or focus still appears in the body,
     * just blank after its label.
     */
    private void prepareEmail() {
        String name = etName.getText().toString().trim();
        String birthDate = etBirthDate.getText().toString().trim();
        String birthTime = etBirthTime.getText().toString().trim();
        String birthPlace = etBirthPlace.getText().toString().trim();
        String focus = etFocus.getText().toString().trim();
        String additionalInfo = etAdditionalInfo.getText().toString().trim();
        // The language follows the radio group: German when rbGerman is checked, otherwise
        // English.
        String language = rbGerman.isChecked() ? "Deutsch" : "English";

        if (name.isEmpty() || birthDate.isEmpty() || birthPlace.isEmpty()) {
            Toast.makeText(this, R.string.please_fill_all_fields, Toast.LENGTH_LONG).show();
            return;
        }

        StringBuilder body = new StringBuilder();
        
        // User Status / Discount
        if (packageVersion.equals("one_month")) {
            body.append(">>> STATUS: ACTIVE SUBSCRIBER (FREE PDF READING INCLUDED) <<<\n\n");
        } else if (packageVersion.equals("premium_pack")) {
            body.append(">>> STATUS: PREMIUM USER (25% DISCOUNT APPLIED) <<<\n\n");
        }

        // The greeting and labels are fixed English text, whichever reading language is chosen.
        body.append("Hi Lukas,\n\n")
                .append("I would love to book a personal Human Design Reading with you.\n\n")
                .append("My details:\n")
                .append("Name: ").append(name).append("\n")
                .append("Date of birth: ").append(birthDate).append("\n")
                .append("Time of birth: ").append(birthTime).append("\n")
                .append("Place of birth: ").append(birthPlace).append("\n")
                .append("Preferred language: ").append(language).append("\n\n")
                .append("What I would like to explore:\n")
                .append(focus).append("\n\n");

        // The additional-information section is left out entirely when the field is empty.
        if (!additionalInfo.isEmpty()) {
            body.append("Additional information:\n")
                    .append(additionalInfo).append("\n\n");
        }

        body.append("I am looking forward to your reply!\n\n")
                .append("Best regards,\n")
                .append(name);

        // ACTION_SENDTO with a bare mailto: URI limits the handlers to email apps; the recipient
        // is passed in EXTRA_EMAIL.
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"readings@mail.example"});
        // The subject gets the entered name appended after " - ", which tells requests apart.
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.email_subject_reading) + " - " + name);
        intent.putExtra(Intent.EXTRA_TEXT, body.toString());

        try {
            // If the chooser cannot be launched, the exception becomes a toast instead of a crash.
            startActivity(Intent.createChooser(intent, "Send Email..."));
        } catch (Exception e) {
            Toast.makeText(this, "No email app found!", Toast.LENGTH_SHORT).show();
        }
    }
}
