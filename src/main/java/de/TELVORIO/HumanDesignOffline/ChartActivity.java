/*
 * Lets the user set a birth date, time and city, draws the matching chart, and saves, loads,
 * imports, compares or exports it as a PDF. Each date or time change is turned into a Julian day
 * and posted to the ChartViewModel's julDay LiveData. The observer for that value waits 200 ms,
 * then rebuilds the chart only if no newer change came in. The rebuild runs makeCompleteChart,
 * which in turn runs savedAlready to match the moment against the stored charts and set the
 * toolbar name. Typing a city queries CityViewModel and fills a list, and picking an entry sets
 * the time zone and coordinates through insertCityOfBirth. The menu switches between the plain,
 * topocentric and sidereal drawings, which exclude one another, and gates paid features on the
 * purchase state kept in the "settings" SharedPreferences.
 */
package de.TELVORIO.HumanDesignOffline;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.aghajari.zoomhelper.ZoomHelper;
import com.google.android.gms.tasks.Task;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.play.core.review.ReviewException;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

public class ChartActivity extends AppCompatActivity {
    // creating the variables needed
    public static double julDay;
    /**
     * Set to true once a premium PDF export thread has started, so further taps on the PDF item
     * start no new thread; nothing in this class sets it back to false.
     */
    public static boolean blockPDF;
    /**
     * Remaining PDF exports for non-premium users, read from the "pdf" preference; a value above
     * zero tints the PDF menu icon.
     */
    int pdf;
    /**
     * Generation counter for city searches: each text change of three or more characters bumps it,
     * and only query callbacks whose captured value still matches it may fill the list, so older
     * queries cannot overwrite newer results.
     */
    private int citylistcount;
    private ChartListAdapter chartAdapter;
    private List<Chart> chartList;
    /**
     * Topocentric mode flag, static so it is shared across instances; it is also handed to
     * PDFCreator and saved in the instance state.
     */
    private static boolean topo;
    /**
     * True shows the date and time pickers and the city input; false shows the list of saved
     * charts instead. The info button toggles it and changeVisibility applies it.
     */
    private boolean showSpinners = true;
    public boolean waitForTimezone = true;
    boolean sidereal = false;
    /**
     * Counts date and time picker changes; the julDay observer compares a snapshot of it after 200
     * ms to drop all but the last change in a quick burst.
     */
    int count = 0;
    private List<City> cityList;
    private boolean allowed;
    /**
     * True when the chart is drawn in its large form, either because the phone is in landscape or
     * because the user opened the large gates panel; every drawing call receives it.
     */
    private boolean big;
    private ListView listView, cityListView;
    private FloatingActionButton infoButton, largeButton;
    private TimePicker timePicker;
    private DatePicker datePicker;
    private ImageView centerView, planetsClose, planetsOpen;
    private View gatesView, gatesViewBig;
    Menu menu;
    EditText cityName;
    ArrayAdapter<String> cityAdapter;
    private Chart chart;
    ImageView chartView;
    Gate[] gates;
    Boolean never = false;
    TextView timeZoneTextView;
    ArrayAdapter<CharSequence>[] allAdapter;
    ArrayAdapter<CharSequence> continentAdapter;
    TextView name;
    String timeZone;
    private ImageView arrow_left, arrow_right;
    ConstraintLayout mainLayout;
    View variables;
    private SharedPreferences sharedPreferences;
    CityViewModel cityViewModel;
    private ActivityResultLauncher<Intent> launcher;
    private ChartViewModel mChartViewModel;
    City cityOfBirth;
    /**
     * Hour seen by the previous time change, passed to Datum.turnDatePicker. It starts at 99, a
     * value no TimePicker hour (0–23) can take, and is replaced by the first real hour.
     */
    private int lastHour = 99;
    // the name read from a .hd file, kept by the redrawn charts until the chart is saved or "now" is picked
    private String importedName = "";

    /**
     * creates the menu
     *
     * @param menu The options menu in which you place your items. <p>You can safely hold on to <var>menu</var> (and
     *             any items created from it), making modifications to it as desired, until the next
     *             time onCreateOptionsMenu() is called.</p>
     * @return boolean for defining, if the menu can be shown or not
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Kept so that the topo and sidereal handlers can reach and uncheck each other's menu
        // item, and so that onResume can recolour the menu.
        this.menu = menu;

        //adding the colors of the screen, depended on dark or light mode
        if (menu != null) {
            Settings.changeMenuColors(getApplicationContext(), menu);
            if (pdf > 0) {
                MenuItem item = menu.findItem(R.id.create_PDF);
                Objects.requireNonNull(item.getIcon())
                        .setColorFilter(getColor(R.color.red), PorterDuff.Mode.SRC_ATOP);
                item.getIcon().setColorFilter(getColor(R.color.backgroundGaja), PorterDuff.Mode.SRC_ATOP);
            }
        }
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // ZoomHelper sees every touch first, so the pinch zoom on chartView (registered in
        // setViews) works; when it consumes the event, the normal dispatch is skipped.
        boolean b = ZoomHelper.Companion.getInstance().dispatchTouchEvent(event, this);
        return b || super.dispatchTouchEvent(event);
    }

    /**
     * Handles three request codes. Codes 1 and 3 write the PDF to the chosen location on a
     * background thread, and code 3 also stores that location. Code 10 reads an imported chart
     * file and fills the pickers from it.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent resultData) {
        super.onActivityResult(requestCode, resultCode, resultData);
        // The result data contains a URI for the document or directory that
        // the user selected.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            Uri uri = resultData.getData();
            // background
            new Thread(() -> PDFCreator.savePDF(ChartActivity.this, uri, chart, mChartViewModel,
                    chartView, gatesView, centerView, topo)).start();
        }
        if (requestCode == 3 && resultCode == RESULT_OK) {
            Uri uri = resultData.getData();
            // Persist access permissions, so you can use it later.
            getContentResolver().takePersistableUriPermission(Objects.requireNonNull(resultData.getData()), Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            // The stored URI is what the create_PDF item checks later, so following exports skip
            // the location picker; the persisted permission above keeps the URI usable after a
            // restart.
            sharedPreferences.edit().putString("fileStorageUri", uri != null ? uri.toString() : null).apply();
            new Thread(() -> PDFCreator.savePDF(ChartActivity.this, uri, chart, mChartViewModel,
                    chartView, gatesView, centerView, topo)).start();
        }
        if (requestCode == 10 && resultCode == RESULT_OK) {
            Uri uri = resultData.getData();
            String text = null;
            try {
                // An IOException is rethrown unchecked, so a read failure ends here instead of
                // reaching the empty-text toast below.
                text = ImportChartFromHumanDesignApp.readTextFromUri(ChartActivity.this, uri);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
            // if the chart import from Human Design App didn't work, a toast with that information is send out
            if (!text.isEmpty()) {
                // The lines are read by position: 0 full name, 1 month counted from 1, 2 day, 3
                // year, 4 time as "HH:mm", 6 city name. For example, a time line "07:45" gives
                // hour 7 and minute 45.
                String[] data = text.split("\n");
                String hour = data[4].split(":")[0];
                String minute = data[4].split(":")[1];
                // DatePicker months start at 0, so a file month of 4 becomes 3 here.
                datePicker.updateDate(Integer.parseInt(data[3]), Integer.parseInt(data[1]) - 1, Integer.parseInt(data[2]));
                timePicker.setHour(Integer.parseInt(hour));
                timePicker.setMinute(Integer.parseInt(minute));
                // The imported city only becomes a hint. The user still has to pick an entry from
                // the city list so that the time zone and coordinates reach the chart through
                // insertCityOfBirth.
                cityName.setVisibility(View.VISIBLE);
                cityName.setHint(data[6]);
                cityListView.setVisibility(View.VISIBLE);
                // The name is kept in importedName because makeCompleteChart builds a new Chart on
                // every redraw and takes its name from this field.
                importedName = data[0];
                chart.setName(importedName);
                // setting the title and subtitle of the new chart
                String[] name = data[0].split(" ");
                // The first word becomes the title and every later word goes to the subtitle with
                // a leading space each. For example, "ab cd ef" gives title "AB" and subtitle " CD
                // EF".
                String firstName = name[0];
                StringBuilder lastName = new StringBuilder();
                for (int i = 1; i < name.length; i++) {
                    lastName.append(" ").append(name[i]);
                }
                Objects.requireNonNull(getSupportActionBar()).setTitle(firstName.toUpperCase());
                Objects.requireNonNull(getSupportActionBar()).setSubtitle(lastName.toString().toUpperCase());
                Toast.makeText(this, getResources().getString(R.string.the_chart_was_imported_make_sure_you_select_the_right_city_in_the_list_before_you_save_the_chart), Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(this, getResources().getString(R.string.something_went_wrong_are_you_sure_you_picked_the_right_file), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Fetches all actions from the menu, when the item is selected.
     *
     * @param item The menu item that was selected.
     * @return boolean for information about the success
     */
    @SuppressLint("NonConstantResourceId")
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The purchase is read again on every menu tap, so a purchase made in PurchasesActivity
        // counts at once; premium means the view model reports -1 as the chart limit.
        String myPurchase = sharedPreferences.getString("purchase", "");
        mChartViewModel.setMyPurchases(this, myPurchase);
        boolean isPremium = mChartViewModel.getMaxNumberOfCharts() == -1;
        // Handling item click events
        switch (item.getItemId()) {
            // for going back to the option screen
            case R.id.close: {
                navigateUpTo(new Intent(getBaseContext(), OptionScreen.class));
                return true;
            }
            // for going back
            case R.id.goBack: {
                finish();
                return true;
            }
            case R.id.compare: {
                Intent intent = new Intent(this, CompareCharts.class);
                intent.putExtra("chart", chart);

                // Compare, transits, returns and mandala all open only when isPaid is true;
                // otherwise a dialog offers PurchasesActivity.
                if (mChartViewModel.isPaid()) {
                    startActivity(intent);
                } else {
                    MyDiaLogInterface.createCustomDialog(ChartActivity.this, R.string.sorry, R.string.make_purchase, (arg0, arg1) -> startActivity(new Intent(ChartActivity.this, PurchasesActivity.class)), getString(R.string.of_course), getString(R.string.not_now));
                }
                return true;
            }
            // for giving all the information for the transits
            case R.id.transits: {
                Intent intent = new Intent(this, TransitActivity.class);
                Bundle b = new Bundle();
                b.putDouble("julDay", chart.getJulDay());
                // the TransitActivity gets the position of the chart in it's list, make sure
                // that the chart has a name
                if (chart.getName() != null && !chart.getName().isEmpty()) {
                    b.putString("Name", chart.getName());
                    // getPosition returns 0 when no saved chart carries this name, so the first
                    // list position is sent in that case.
                    b.putInt("AdapterPosition", getPosition(chart.getName()));
                }
                intent.putExtras(b);

                if (mChartViewModel.isPaid()) {
                    startActivity(intent);
                } else {
                    MyDiaLogInterface.createCustomDialog(ChartActivity.this, R.string.sorry, R.string.make_purchase, (arg0, arg1) -> startActivity(new Intent(ChartActivity.this, PurchasesActivity.class)), getString(R.string.of_course), getString(R.string.not_now));
                }
                return true;
            }
            // for putting in the current time and date
            case R.id.now: {
                // Clearing importedName makes the next rebuild produce an unnamed chart again; the
                // date and time then come from MakeGraph and the time zone falls back to the
                // default.
                importedName = "";
                timeZone = TimeZoneAdapter.setDefaultTimeZone();
                MakeGraph.makeGraphNowWithSpinners(datePicker, timePicker);
                timeZoneTextView.setText(timeZone);
                cityName.setText("");
                cityName.setHint(R.string.city_of_birth);
                return true;
            }
            case R.id.load_chart: {
                Intent intent = new Intent(this, LoadChartActivity.class);
                startActivity(intent);
                return true;
            }
            case R.id.save_chart: {
                // Outside topocentric mode, saving needs a city of birth. The result of
                // NewChartActivity comes back in the launcher callback registered in onCreate,
                // which writes the chart to the database.
                if (!topo) {
                    Intent saveIntent = new Intent(this, NewChartActivity.class);
                    Chart chart = this.chart;
                    saveIntent.putExtra("chart", chart);
                    saveIntent.putExtra("julDay", this.chart.getJulDay());
                    if (chart.getCityOfBirth().isEmpty()) {
                        Toast.makeText(this, getString(R.string.put_in_the_city_of_birth), Toast.LENGTH_LONG).show();
                    } else {
                        launcher.launch(saveIntent);
                    }
                } else {
                    // In topocentric mode a warning dialog comes first; choosing to go on stamps
                    // the static julDay onto the current chart and sends both to NewChartActivity.
                    DialogInterface.OnClickListener dialogYes = (dialog, i) -> {
                        Intent intent = new Intent(this, NewChartActivity.class);
                        Chart chart1 = this.chart;
                        chart1.setJulDay(julDay);
                        intent.putExtra("chart", chart1);
                        intent.putExtra("julDay", julDay);
                        launcher.launch(intent);
                    };

                    MyDiaLogInterface.createCustomDialog(ChartActivity.this, getString(R.string.topocentric_chart), getString(R.string.we_recommend_to_not_save_charts_with_topocentric_calculations), dialogYes,
                            getString(R.string.do_it_anyways), getString(R.string.okay));
                }
                return true;
            }
            case R.id.showReturns: {
                Intent intent = new Intent(this, Returns.class);
                if (chart.getName() != null && !chart.getName().isEmpty()) {
                    intent.putExtra("chartNumber", getPosition(chart.getName()));
                }

                if (mChartViewModel.isPaid()) {
                    startActivity(intent);
                } else {
                    MyDiaLogInterface.createCustomDialog(ChartActivity.this, R.string.sorry, R.string.make_purchase, (arg0, arg1) -> startActivity(new Intent(ChartActivity.this, PurchasesActivity.class)), getString(R.string.of_course), getString(R.string.okay));
                }
                return true;
            }
            case R.id.create_PDF: {
                // Premium users export straight to the stored folder when one exists; otherwise
                // PDFCreator.openDirectory asks for one.
                if (isPremium) {
                    String uriString = sharedPreferences.getString("fileStorageUri", null);
                    if (uriString != null) {
                        if (!ChartActivity.blockPDF) {
                            new Thread(() -> PDFCreator.savePDF(ChartActivity.this, Uri.parse(uriString), chart, mChartViewModel, chartView, gatesView, centerView, topo)).start();
                            // Set right after the thread starts, so a second tap cannot start a
                            // parallel export.
                            ChartActivity.blockPDF = true;
                        }
                    } else {
                        PDFCreator.openDirectory(ChartActivity.this);
                    }
                } else {
                    // Non-premium users spend one export from the stored "pdf" allowance after
                    // confirming a dialog; with none left, a purchase dialog is shown instead.
                    pdf = sharedPreferences.getInt("pdf", 0);
                    if (pdf > 0) {
                        DialogInterface.OnClickListener dialogYes = (dialog, i) -> {
                            int pdf1 = sharedPreferences.getInt("pdf", 0);
                            String uriString = sharedPreferences.getString("fileStorageUri", null);
                            if (uriString != null) {
                                new Thread(() -> PDFCreator.savePDF(ChartActivity.this, Uri.parse(uriString), chart, mChartViewModel, chartView, gatesView, centerView, topo)).start();
                            } else {
                                PDFCreator.openDirectory(ChartActivity.this);
                            }
                            // The prefix decrement makes the stored value and the toast show the
                            // new count. For example, an allowance of 2 stores and reports 1.
                            sharedPreferences.edit().putInt("pdf", --pdf1).apply();
                            Toast.makeText(ChartActivity.this, getString(R.string.you_have_pdf_left, pdf1), Toast.LENGTH_LONG).show();
                        };

                        String title = getResources().getString(R.string.use_pdf, pdf);
                        String intro = chart.getName();
                        // An unsaved chart has an empty name, so the dialog text uses a generic
                        // label instead.
                        if (intro.isEmpty()) {
                            intro = getString(R.string.unsaved_chart);
                        }
                        String text = getResources().getString(R.string.use_pdf_text, intro);
                        MyDiaLogInterface.createCustomDialog(ChartActivity.this, title, text, dialogYes, getString(R.string.yes), getString(R.string.no));
                    } else {
                        MyDiaLogInterface.createCustomDialog(ChartActivity.this, R.string.sorry, R.string.pdfPremium, (arg0, arg1) -> startActivity(new Intent(ChartActivity.this, PurchasesActivity.class)), getString(R.string.yes_please), getString(R.string.not_now));
                    }
                }
                return true;
            }
            case R.id.topo: {
                // The topocentric and sidereal modes exclude each other, so turning on topo
                // switches sidereal off both in the menu and in the view model.
                item.setChecked(!item.isChecked());
                topo = item.isChecked();
                if (sidereal) {
                    sidereal = false;
                    menu.findItem(R.id.sidereal).setChecked(sidereal);
                    mChartViewModel.getSideral().setValue(sidereal);
                }
                mChartViewModel.getTopo().setValue(topo);
                // A longitude of 0 is treated as "no city chosen". In that case a dialog asks for
                // a city, and the item and flag are reset to off.
                if (0 != this.chart.getLongitude() && topo) {
                    MakegraphVectorChild.makeGraphTopoWithTime(this, chart, chartView, allowed, mChartViewModel, big, true, datePicker, timePicker);
                } else {
                    if (topo) {
                        MyDiaLogInterface.createCustomDialog(this, getString(R.string.missing_latitude), getString(R.string.put_in_a_city_and_preferably_save_the_chart_before_showing_it_with_topocentric_calculations_otherwise_it_will_be_saved_that_way), (arg0, arg1) -> {
                        }, getString(R.string.okay));
                        item.setChecked(false);
                        topo = false;
                        mChartViewModel.getTopo().setValue(topo);
                    } else {
                        MakegraphVectorChild.makeGraphWithTime(this, chartView, datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(), timePicker.getHour(), timePicker.getMinute(), timeZone, allowed, mChartViewModel, big, true);
                    }
                }
                return true;
            }
            case R.id.sidereal: {
                // isChecked still holds the state from before this tap here, and the LiveData
                // receives the inverted value, which is the state being switched to.
                sidereal = item.isChecked();
                mChartViewModel.getSideral().setValue(!sidereal);
                if (topo) {
                    topo = false;
                    menu.findItem(R.id.topo).setChecked(false);
                    mChartViewModel.getTopo().setValue(topo);
                }

                // Turning sidereal on needs confirmation: the flag, the drawing and the check mark
                // change only in the dialog's confirm handler. Turning it off redraws the plain
                // chart at once.
                if (!sidereal) {
                    MyDiaLogInterface.createCustomDialog(this,
                            getString(R.string.not_recommended),
                            getString(R.string.this_is_just_for_people_who_are_curious_about_the_sidereal_calculations_this_is_not_a_part_of_human_design),
                            (arg0, arg1) -> {
                                sidereal = true;
                                MakegraphVectorChild.makeGraphSiderealWithTime(this, chart, chartView, allowed, mChartViewModel, big, true, datePicker, timePicker);
                                item.setChecked(!item.isChecked());
                            },
                            getString(R.string.i_want_to_see),
                            getString(R.string.cancel));
                } else {
                    sidereal = false;
                    item.setChecked(!item.isChecked());
                    MakegraphVectorChild.makeGraphWithTime(this, chartView, datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(), timePicker.getHour(), timePicker.getMinute(), timeZone, allowed, mChartViewModel, big, true);
                }
                return true;
            }
            case R.id.importHDAPP: {
                // Besides opening the file picker, the handler clears the groups, gender and
                // exact-time flag of the current chart, so values of the earlier chart do not
                // carry over to the import.
                DialogInterface.OnClickListener dialogYes = (dialog, i) -> {
                    ImportChartFromHumanDesignApp.openFile(ChartActivity.this, "");
                    chart.setGroup("");
                    chart.setGroup1("");
                    chart.setGroup2("");
                    chart.setGroup3("");
                    chart.setGender("");
                    chart.setExactTime(false);
                };

                // The picker layout is forced on so that the imported date and time can be seen
                // once they are filled in.
                if (!showSpinners) {
                    showSpinners = true;
                }
                changeVisibility();
                if (isPremium) {
                    MyDiaLogInterface.createCustomDialog(ChartActivity.this, R.string.what_you_should_know, R.string.import_from_HDAPP, dialogYes, getString(R.string.got_it), getString(R.string.later));
                } else {
                    MyDiaLogInterface.createCustomDialog(ChartActivity.this, R.string.sorry, R.string.premium_only_import_HDAPP, (arg0, arg1) -> startActivity(new Intent(ChartActivity.this, PurchasesActivity.class)), getString(R.string.yes_please), getString(R.string.no_thanks));
                }
                return true;
            }
            case R.id.geneKeys: {
                if (mChartViewModel.isGeneKeysAllowed()) {
                    Intent intent = new Intent(this, GeneKeys.class);
                    intent.putExtra("chart", chart);
                    startActivity(intent);
                } else {
                    MyDiaLogInterface.createCustomDialog(ChartActivity.this, R.string.sorry, R.string.apprenticeOrHigher, (arg0, arg1) -> startActivity(new Intent(ChartActivity.this, PurchasesActivity.class)), getString(R.string.of_course), getString(R.string.not_now));
                }
                return true;
            }
            case R.id.mandala: {
                if (mChartViewModel.isPaid()) {
                    Intent intent = new Intent(this, MoonCycle.class);
                    intent.putExtra("chart", chart);
                    intent.putExtra("design", true);
                    startActivity(intent);
                } else {
                    MyDiaLogInterface.createCustomDialog(ChartActivity.this, R.string.sorry, R.string.apprenticeOrHigher, (arg0, arg1) -> startActivity(new Intent(ChartActivity.this, PurchasesActivity.class)), getString(R.string.of_course), getString(R.string.not_now));
                }
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Linear search by name that returns the index of the first match; it returns 0 both for no
     * match and for a match at the first position.
     */
    private int getPosition(String name) {
        for (int i = 0; i < chartList.size(); i++) {
            if (name.equals(chartList.get(i).getName())) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Asks for the in-app review flow of the Play review library, but only once more than three
     * charts exist; the completion of the flow and any request error get no further handling.
     */
    private void review() {
        ReviewManager manager = ReviewManagerFactory.create(this);
        if (chartList.size() > 3) {
            Task<ReviewInfo> requestAReview = manager.requestReviewFlow();
            requestAReview.addOnCompleteListener(task1 -> {
                if (task1.isSuccessful()) {
                    Task<Void> flow = manager.launchReviewFlow(this, task1.getResult());
                    flow.addOnCompleteListener(task2 -> {

                    });
                } else {
                    int reviewErrorCode = ((ReviewException) task1.getException()).getErrorCode();
                }
            });
        }
    }

    /**
     * Saves the picker values, the time zone, the modes and the serialized chart and city, so that
     * a rotation or process restart can rebuild the same chart.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Save the current state
        outState.putDouble("julDay", julDay);
        outState.putInt("year", datePicker.getYear());
        outState.putInt("month", datePicker.getMonth());
        outState.putInt("day", datePicker.getDayOfMonth());
        outState.putInt("hour", timePicker.getHour());
        outState.putInt("minute", timePicker.getMinute());
        outState.putString("timeZone", timeZone);
        outState.putBoolean("spinners", showSpinners);
        outState.putBoolean("topo", topo);
        outState.putSerializable("chart", chart);
        outState.putSerializable("city", cityOfBirth);
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restore state members from saved instance
        datePicker.updateDate(savedInstanceState.getInt("year"), savedInstanceState.getInt("month"), savedInstanceState.getInt("day"));
        timePicker.setHour(savedInstanceState.getInt("hour"));
        timePicker.setMinute(savedInstanceState.getInt("minute"));
        timeZone = savedInstanceState.getString("timeZone");
        chart = (Chart) savedInstanceState.getSerializable("chart");
        cityOfBirth = (City) savedInstanceState.getSerializable("city");
        julDay = savedInstanceState.getDouble("julDay");
        // The chart is restored before this call because insertCityOfBirth writes the city, time
        // zone and coordinates into it and then rebuilds the chart.
        if (cityOfBirth != null)
            insertCityOfBirth(cityOfBirth);

        // showSpinners and topo are read after the city is applied, and changeVisibility runs last
        // so the restored layout wins over the picker layout that insertCityOfBirth shows.
        showSpinners = savedInstanceState.getBoolean("spinners");
        topo = savedInstanceState.getBoolean("topo");
        changeVisibility();
    }

    /**
     * for touch events
     *
     * @param event The motion event.
     * @return boolean for finding out if the motion event was handled
     */
    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        // The touches are only logged by action; nothing is consumed, and the result comes from
        // the superclass.
        Log.i("Touch", "Touched");
        int action = event.getActionMasked();
        // Get the index of the pointer associated with the action.
        int index = event.getActionIndex();
        event.getPointerId(index);
        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                Log.i("Touch", "DOWN");
                break;
            case MotionEvent.ACTION_MOVE:
                Log.i("Touch", "MOVE");
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_CANCEL:
                Log.i("Touch", "UP");
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Setup order matters: the views are bound first, the view models and observers come next, and
     * the picker listeners are attached last, after the initial chart has been drawn.
     */
    @SuppressLint("ClickableViewAccessibility")
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // hide the statusbar
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // requestWindowFeature above must run before setContentView; the fullscreen flag hides the
        // status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.new_chart_constraint_vector);

        mainLayout = findViewById(R.id.layoutForNewChart);

        big = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;// big means here that the graph is big because of the rotation of the phone

        Toolbar toolbar = findViewById(R.id.toolbar);

        Settings.changeToolbarTitleColor(getApplicationContext(), toolbar);
        setSupportActionBar(toolbar);
        // setViews binds every view field, and later steps such as the city list and the pickers
        // depend on those fields.
        setViews();

        //initialize the ChartViewModel
        mChartViewModel = new ViewModelProvider(this).get(ChartViewModel.class);
        cityViewModel = new ViewModelProvider(this).get(CityViewModel.class);
        // get the list of all charts from the database
        if (mChartViewModel.getAllCharts() != null) {
            // Each database change refreshes chartList and the adapter and checks again whether
            // the current moment is already saved.
            mChartViewModel.getAllCharts().observe(this, charts -> {
                chartList = charts;
                chartAdapter.setCharts(charts);
                savedAlready(julDay);
            });
        }

        if (mChartViewModel.getJulDay() != null) {
            mChartViewModel.getJulDay().observe(this, newJulDay -> {
                // Debounce: the handler keeps the value of count at the time of the post and
                // rebuilds only if no change happened during the 200 ms. For example, after three
                // quick changes that leave count at 5, 6 and 7, only the callback holding 7
                // rebuilds.
                int count2 = count;
                new Handler().postDelayed(() -> {
                    if (count2 == count) {
                        makeCompleteChart();
                        // makeCompleteChart reads the static julDay, which the picker listeners
                        // have already set to this value, so the assignment afterwards only
                        // matters for savedAlready.
                        julDay = newJulDay;
                        savedAlready(julDay);
                    }
                }, 200);
            });
        }

        cityName = findViewById(R.id.cityName);
        cityAdapter = new ArrayAdapter<>(this, R.layout.list_view_item);
        cityListView = findViewById(R.id.cityListView).findViewById(R.id.listView);
        // Picking a real city works only if the list and the adapter have the same length, so that
        // index i points to the same city in both. The placeholder entry or an empty list sends
        // the user back to the pickers.
        cityListView.setOnItemClickListener((adapterView, view, i, l) -> {
            if (!adapterView.getAdapter().getItem(i).toString().equals(getString(R.string.no_entry_click_here_to_show_the_calendar)) && !cityList.isEmpty()) {
                if (cityList.size() == cityAdapter.getCount()) {
                    cityOfBirth = cityList.get(i);
                    insertCityOfBirth(cityOfBirth);
                } else {
                    Toast toast = Toast.makeText(getApplicationContext(), R.string.something_is_wrong_with_the_list, Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.TOP, 0, 0);
                    toast.show();
                }
            } else {
                // This path only goes back to the pickers and hides the keyboard; the chart's city
                // stays as it was.
                cityListView.setVisibility(View.INVISIBLE);
                datePicker.setVisibility(View.VISIBLE);
                timePicker.setVisibility(View.VISIBLE);
                cityName.setText("");
                cityName.setHint(R.string.city_of_birth);
                timeZoneTextView.setText(timeZone);
                InputMethodManager inputMethodManager = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(cityName.getWindowToken(), 0);
            }
        });
        // set the view so you can easily cancel the input of cities
        // and the keyboard closes right after clicking on the city
        cityName.setOnFocusChangeListener((view, b) -> {
            InputMethodManager inputMethodManager = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (b) {
                // keyboard shows
                inputMethodManager.showSoftInput(cityName, 0);
            } else {
                // keyboard hides
                inputMethodManager.hideSoftInputFromWindow(cityName.getWindowToken(), 0);
            }
        });

        // add a text change listener to the cityName
        cityName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String finalString = String.valueOf(s);
                // Searches start at three characters. One trailing space is dropped first, so "abc
                // " searches for "abc".
                if (s.length() >= 3) {
                    citylistcount++;
                    int i = citylistcount;
                    if (finalString.endsWith(" ")) {
                        finalString = finalString.substring(0, finalString.length() - 1);
                    }
                    // show the city list instead of the pickers
                    cityListView.setVisibility(View.VISIBLE);
                    datePicker.setVisibility(View.INVISIBLE);
                    timePicker.setVisibility(View.INVISIBLE);
                    cityAdapter.clear();
                    // string that gets a new value every time the listener gets triggered
                    String finalString1 = finalString;
                    // Two queries run nested: matches on the main name come first, and matches on
                    // other names are added only when no city with the same name is in the list
                    // yet.
                    cityViewModel.getCitiesByName(finalString).observe(ChartActivity.this, cities -> {
                        cityViewModel.getCitiesByOtherName(finalString1).observe(ChartActivity.this, otherNames -> {
                            // only the result of the latest text change gets shown
                            if (citylistcount == i) {
                                // A new list is built for each accepted result, so the list used
                                // for clicks always matches what the adapter shows.
                                cityList = new ArrayList<>();
                                cityList.addAll(cities);
                                for (City otherName : otherNames) {
                                    if (cityList != null) {
                                        if (cityList.stream().noneMatch(city -> otherName.getName().equals(city.getName()))) {
                                            cityList.add(otherName);
                                        }
                                    }
                                }

                                if (cityList != null) {
                                    for (City city : cityList) {
                                        // Each row shows the name, up to three of its other names
                                        // that match the typed prefix, the time zone and the
                                        // country, plus the state for US entries.
                                        StringBuilder otherNameBuilder = getStringBuilder(city, finalString1);

                                        StringBuilder cityStringBuilder = new StringBuilder();
                                        cityStringBuilder.append(city.getName());

                                        if (otherNameBuilder.length() > 0) {
                                            cityStringBuilder.append("\n(").append(otherNameBuilder).append(")");
                                        }

                                        cityStringBuilder.append("\nTimeZone: ").append(city.getTimeZone());
                                        cityStringBuilder.append("\nCountry: ").append(city.getCountry());

                                        if (city.getCountry().equals("US")) {
                                            cityStringBuilder.append("\nState: ").append(city.getState());
                                        }
                                        cityAdapter.add(cityStringBuilder.toString());
                                    }
                                }
                                // The adapter is set again after filling so that the list view
                                // shows the new rows.
                                cityListView.setAdapter(cityAdapter);
                            }
                        });
                    });
                } else {
                    // Below three characters the search list closes and the pickers come back.
                    cityAdapter.clear();
                    cityListView.setVisibility(View.INVISIBLE);
                    datePicker.setVisibility(View.VISIBLE);
                    timePicker.setVisibility(View.VISIBLE);
                    listView.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // get the settings
        sharedPreferences = getSharedPreferences("settings", Context.MODE_PRIVATE);
        // The preferences are loaded before allowed, pdf and the gates are read, because the view
        // model needs the purchase state to answer those calls.
        mChartViewModel.setMyPurchases(this, sharedPreferences.getString("purchase", ""));

        never = sharedPreferences.getBoolean("never_rated", false);
        // setting the adapter to show the ListOfCharts to the user
        chartAdapter = new ChartListAdapter(this, mChartViewModel);
        // The allowance is read once here; the PDF menu path reads it again on each tap.
        pdf = sharedPreferences.getInt("pdf", 0);
        gates = mChartViewModel.getGates();
        allowed = mChartViewModel.isAllowed();

        Intent intent = getIntent();

        // The launcher is registered during onCreate, as the Activity Result API requires. It
        // receives the chart returned by NewChartActivity.
        launcher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == RESULT_OK) {
                        // There are no request codes
                        Intent data = result.getData();
                        // read the chart returned by the result
                        Chart newChart = (Chart) data.getSerializableExtra("chart");
                        // The returned chart replaces the current one, and importedName is cleared
                        // because the saved chart now carries its own name.
                        chart = newChart;
                        importedName = "";

                        // if there is no name in the chart, then the chart won't show up in the chartLists either
                        if (chart == null || !chart.getName().isEmpty()) {
                            // insert the newChart into the database for reusing it
                            mChartViewModel.insert(chart);
                            // give the user feedback, that the chart has been saved
                            Toast.makeText(this, chart.getName() + getString(R.string.has_been_saved), Toast.LENGTH_LONG).show();
                            // savedAlready, the switch to the list layout and the toolbar name all
                            // run only for a named chart, because only named charts show up in the
                            // chart lists.
                            savedAlready(chart.getJulDay());
                            showSpinners = false;
                            changeVisibility();

                            // set the name to the toolbar
                            String[] name = chart.getName().split(" ");
                            // Only the first word becomes the title and the second the subtitle;
                            // any further words are left out.
                            Objects.requireNonNull(getSupportActionBar()).setTitle(name[0].toUpperCase());

                            if (name.length > 1) {
                                Objects.requireNonNull(getSupportActionBar()).setSubtitle(name[1].toUpperCase());
                            } else {
                                Objects.requireNonNull(getSupportActionBar()).setSubtitle(null);
                            }
                        }

                        // The drawing mode is chosen in order: topocentric only with a non-zero
                        // longitude, then sidereal, then the plain chart for the picker values;
                        // the static julDay takes the result.
                        if (chart.getLongitude() != 0 && topo) {
                            julDay = MakegraphVectorChild.makeGraphTopoWithTime(this, chart, chartView, true, mChartViewModel, big, true, datePicker, timePicker);
                        } else if (sidereal) {
                            julDay = MakegraphVectorChild.makeGraphSiderealWithTime(this, chart, chartView, true, mChartViewModel, big, true, datePicker, timePicker);
                        } else {
                            julDay = MakegraphVectorChild.makeGraphWithTime(this, chartView, datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(), timePicker.getHour(), timePicker.getMinute(), timeZone, allowed, mChartViewModel, big, true);
                        }

                        // The review prompt is tried only after more than three charts exist;
                        // review checks the same limit again.
                        if (chartList != null && chartList.size() > 3) {
                            review();
                        }
                    }
                });

        continentAdapter = TimeZoneAdapter.getContinentAdapter(this);

        // turn the timepicker to show 24h
        timePicker.setIs24HourView(true);

        // get the chart given to this activity, and edit the corresponding data
        Chart loadedChart = (Chart) intent.getSerializableExtra("chart");
        // calender for limiting the datepicker
        Calendar calendar = Calendar.getInstance();
        // earliest date that can be picked
        calendar.set(1781, 0, 1);
        // setting the minDate of the datePicker
        long minDate = calendar.getTimeInMillis();
        // Dates before 1 January 1781 cannot be picked.
        datePicker.setMinDate(minDate);

        // if there is a Chart in the intent, show this version of the graph and get it's name
        if (loadedChart != null) {
            // A chart passed in the intent fills the pickers, the time zone and the city hint, and
            // then switches to the saved-chart list layout.
            julDay = loadedChart.getJulDay();
            waitForTimezone = true;
            if (loadedChart.getCityOfBirth() != null && !loadedChart.getCityOfBirth().isEmpty()) {
                cityName.setHint(loadedChart.getCityOfBirth());
            } else {
                cityName.setHint(R.string.city_of_birth);
            }
            timeZone = loadedChart.getTimeZone();
            timeZoneTextView.setText(timeZone);
            // Chart months start at 1 and DatePicker months at 0, hence the minus one.
            datePicker.updateDate(loadedChart.getYear(), loadedChart.getMonth() - 1, loadedChart.getDay());
            timePicker.setHour(loadedChart.getHour());
            timePicker.setMinute(loadedChart.getMinute());

            this.chart = loadedChart;

            showSpinners = false;
            changeVisibility();
            String[] name = chart.getName().split(" ");
            Objects.requireNonNull(getSupportActionBar()).setTitle(name[0].toUpperCase());

            if (name.length > 1) {
                Objects.requireNonNull(getSupportActionBar()).setSubtitle(name[1].toUpperCase());
            } else {
                Objects.requireNonNull(getSupportActionBar()).setSubtitle(null);
            }

            cityListView.setVisibility(View.INVISIBLE);
            datePicker.setVisibility(View.VISIBLE);
            timePicker.setVisibility(View.VISIBLE);

            // A City is rebuilt from the chart's stored fields, with empty strings for the fields
            // the chart does not hold, so that later rebuilds keep the coordinates.
            cityOfBirth = new City(chart.getCityOfBirth(), "", "", chart.getTimeZone(), "", chart.getLatitude(), chart.getLongitude());

            // The drawing mode is chosen the same way as in the launcher callback: topocentric
            // only with a longitude, then sidereal, then the plain picker values.
            if (chart.getLongitude() != 0 && topo) {
                julDay = MakegraphVectorChild.makeGraphTopoWithTime(this, chart, chartView, true, mChartViewModel, big, true, datePicker, timePicker);
            } else if (sidereal) {
                julDay = MakegraphVectorChild.makeGraphSiderealWithTime(this, chart, chartView, true, mChartViewModel, big, true, datePicker, timePicker);
            } else {
                julDay = MakegraphVectorChild.makeGraphWithTime(this, chartView, datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(), timePicker.getHour(), timePicker.getMinute(), timeZone, allowed, mChartViewModel, big, true);
            }
        } else {
            // else, get a new chart
            Objects.requireNonNull(getSupportActionBar()).setTitle(("new").toUpperCase());
            Objects.requireNonNull(getSupportActionBar()).setSubtitle(("chart").toUpperCase());
            // Without a chart in the intent, the default time zone is used and the chart for the
            // current moment is drawn.
            timeZone = TimeZoneAdapter.setDefaultTimeZone();
            cityName.setHint(R.string.city_of_birth);
            timeZoneTextView.setText(timeZone);
            cityListView.setVisibility(View.INVISIBLE);
            datePicker.setVisibility(View.VISIBLE);
            timePicker.setVisibility(View.VISIBLE);
            julDay = MakegraphVectorChild.makeGraphNow(this, chartView, allowed, mChartViewModel, false, true);
        }

        // Posting a Julian day that differs from the chart's starts the debounced observer, which
        // rebuilds the full chart.
        if (chart != null && julDay != chart.getJulDay()) {
            // then put the julDay into the model
            mChartViewModel.getJulDay().setValue(julDay);
        }
        // The listeners are attached last, so the picker updates made above during setup post no
        // changes of their own.
        setTimeListeners();
    }

    /**
     * Splits the city's other names at commas and keeps those that start with the typed text,
     * ignoring case. At most three are joined with ", ". For example, "Aa,Ab,Ba,Ac,Ad" with typed
     * "a" gives "Aa, Ab, Ac".
     */
    private static StringBuilder getStringBuilder(City city, String finalString) {
        StringBuilder otherNameBuilder = new StringBuilder();
        ArrayList<String> stringArray = new ArrayList<>();

        String[] otherNames = city.getOtherNames().split(",");
        for (String name : otherNames) {
            if (name.toLowerCase().startsWith(finalString.toLowerCase())) {
                stringArray.add(name);
            }
        }

        int numNames = Math.min(stringArray.size(), 3);
        for (int i = 0; i < numNames; i++) {
            otherNameBuilder.append(stringArray.get(i));
            if (i < numNames - 1) {
                otherNameBuilder.append(", ");
            }
        }
        return otherNameBuilder;
    }

    /**
     * creates an alert dialog with the explanation
     */
    public void createTimeZoneDialog() {
        // The neutral button stores the "timezones" preference as true, and the positive button
        // only closes the dialog.
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setTitle(getString(R.string.about_timezones));
        alertDialog.setMessage(getString(R.string.human_design_doesn_t_need_your_exact_location_to_calculate_your_chart_because_it_is_geocentric_it_only_needs_the_timezone_you_were_born_in_we_are_providing_every_timezone_in_your_country_so_don_t_worry_if_you_don_t_find_your_city_in_our_list));
        alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, getString(R.string.don_t_show_again), (dialog, which) -> {
            SharedPreferences preferences = getSharedPreferences("settings", MODE_PRIVATE);
            preferences.edit().putBoolean("timezones", true).apply();
        });
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.okay), (dialog, which) -> {
            // nothing, this is just for okay
        });
        alertDialog.show();
    }

    /**
     * onResume refreshes the colours and the layout and redraws. allowed is read again only while
     * it is true, so here it can only change from true to false.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void onResume() {
        super.onResume();

        // update the colors of the menu and the buttons
        if (menu != null) {
            Settings.changeMenuColors(getApplicationContext(), menu);
        }

        Settings.changeFloatingColor(getApplicationContext(), infoButton);
        Settings.changeFloatingColor(getApplicationContext(), largeButton);
        if (allowed) {
            allowed = mChartViewModel.isAllowed();
        }

        // arrow_left is hidden both by the large-panel arrow and by the close-planets button, and
        // either case is treated as the large view.
        if (arrow_left.getVisibility() == View.INVISIBLE) {
            big = true;
        }

        changeVisibility();

        // The plain chart is drawn first; makeCompleteChart then redraws it in the active mode.
        julDay = MakegraphVectorChild.makeGraphWithTime(this, chartView, datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(), timePicker.getHour(), timePicker.getMinute(), timeZone, allowed, mChartViewModel, big, true);
        makeCompleteChart();
    }

    /**
     * Builds a new Chart for the current julDay on every call, names it with importedName and
     * clears its groups. It then runs savedAlready, which may swap in a stored chart with the same
     * Julian day, adds the city data, fills in all details and draws it in the active mode.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void makeCompleteChart() {

        // making a new chart, that will be saved, if the user wants to
        chart = new Chart();
        // a named chart is computed for its own julDay (Chart.makeChart)
        chart.setName(importedName);
        // A named chart is matched by its own julDay, so this must be the value the pickers
        // produced.
        chart.setJulDay(julDay);
        chart.setGroup("");
        chart.setGroup1("");
        chart.setGroup2("");
        chart.setGroup3("");
        // then a check, if the new chart was saved already
        savedAlready(julDay);
        // The city fields go onto whichever chart savedAlready left in place, the new one or the
        // stored one.
        if (cityOfBirth != null) {
            chart.setCityOfBirth(cityOfBirth.getName());
            chart.setLatitude(cityOfBirth.getLatitude());
            chart.setLongitude(cityOfBirth.getLongitude());
        }

        // making the chart consisting of every detail, it can come up with
        chart = Chart.makeCompleteChart(this, julDay, datePicker, timePicker, timeZone, mChartViewModel, chart);

        // The modes are chosen in order: topocentric with a non-zero longitude, then sidereal,
        // otherwise the plain drawing of the completed chart.
        if (chart.getLongitude() != 0 && topo)
            MakegraphVectorChild.makeGraphTopoWithTime(this, chart, chartView, true, mChartViewModel, big, true, datePicker, timePicker);
        else if (sidereal)
            julDay = MakegraphVectorChild.makeGraphSiderealWithTime(this, chart, chartView, true, mChartViewModel, big, true, datePicker, timePicker);
        else {
            MakegraphVectorChild.makeGraphWithChart(this, chart, chartView, mChartViewModel, big);
        }
        // Clearing the focus also hides the keyboard through the focus listener set in onCreate.
        cityName.clearFocus();
    }

    /**
     * Copies the city's name, time zone and coordinates into the chart and the UI, and returns to
     * the picker layout. The Julian day is then recomputed, because the same clock time in a new
     * time zone is a different moment, and the chart is rebuilt.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void insertCityOfBirth(City cityOfBirth) {
        String timeZone = cityOfBirth.getTimeZone();
        String cityString = cityOfBirth.getName();
        waitForTimezone = true;

        chart.setCityOfBirth(cityString);
        chart.setTimeZone(timeZone);
        this.timeZone = timeZone;
        chart.setLatitude(cityOfBirth.getLatitude());
        chart.setLongitude(cityOfBirth.getLongitude());

        cityName.setText("");
        cityName.setHint(cityString);
        timeZoneTextView.setText(this.timeZone);
        cityListView.setVisibility(View.INVISIBLE);
        datePicker.setVisibility(View.VISIBLE);
        timePicker.setVisibility(View.VISIBLE);

        // i know, the focus has to be cleared two times.
        cityName.clearFocus();
        // The time zone field is updated above first, so the new Julian day uses the city's time
        // zone.
        julDay = Datum.getJulianDay(datePicker, timePicker, this.timeZone);
        savedAlready(julDay);
        makeCompleteChart();
    }

    /**
     * set the time and date listeners to ensure both work alongside.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private void setTimeListeners() {
        // Both listeners raise count for the debounce and post the new Julian day only when it
        // differs from the chart's, which avoids needless rebuilds.
        datePicker.setOnDateChangedListener((datePicker, i, i1, i2) -> {
            count++;
            julDay = Datum.getJulianDay(datePicker, timePicker, timeZone);
            if (chart != null && chart.getJulDay() != julDay) {
                // then put the julDay into the model
                mChartViewModel.getJulDay().setValue(julDay);
            }
        });

        timePicker.setOnTimeChangedListener((timePicker, i, i1) -> {
            // let the date picker follow the change of the hour
            Datum.turnDatePicker(timeZone, datePicker, timePicker, lastHour, i);
            // Datum.turnDatePicker receives the previous and the new hour before the Julian day is
            // computed, so the date it may change is part of the computed value.
            count++;

            julDay = Datum.getJulianDay(datePicker, timePicker, timeZone);
            // lastHour is updated only after turnDatePicker has used the old value.
            lastHour = i;

            // Posting leads to the debounced observer in onCreate, which then runs
            // makeCompleteChart.
            if (chart != null && chart.getJulDay() != julDay) {
                // then put the julDay into the model
                mChartViewModel.getJulDay().setValue(julDay);
            }
        });
    }

    /**
     * checks if the chart was saved already and sets the name in the toolbar
     *
     * @param julDayS is the julian Day of the chart
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void savedAlready(double julDayS) {
        // check, if the chart is saved in the database
        // to do that, the julian days of all saved charts are compared to the new chart's julian day

        if (mChartViewModel.getAllCharts().getValue() != null) {
            // Compares Julian days for exact equality and stops at the first stored chart with the
            // same value; that chart counts as saved and its name is shown.
            boolean savedAlreadyBool = false;
            int chartSize = mChartViewModel.getAllCharts().getValue().size();
            for (int i = 0; i < chartSize; i++) {
                if (mChartViewModel.getAllCharts().getValue().get(i).getJulDay() == julDayS) {
                    //  if the chart's name is not the same, replace the chart with the saved one
                    if (!this.chart.getName().contentEquals(mChartViewModel.getAllCharts().getValue().get(i).getName())) {
                        // If the names differ, the stored chart object replaces the current one,
                        // so an unnamed or imported chart for a saved moment takes on the stored
                        // name and fields.
                        this.chart = mChartViewModel.getAllCharts().getValue().get(i);
                    }
                    savedAlreadyBool = true;
                    insertNameToToolbar();
                    break;
                }
            }

            // A chart without a match and without a name shows "NEW CHART"; a named chart without
            // a match keeps the toolbar as it is.
            if (chart == null || (!savedAlreadyBool && chart.getName().isEmpty())) {
                // change the activity bar's text to new chart, because THIS chart isn't saved
                Objects.requireNonNull(getSupportActionBar()).setTitle(("new").toUpperCase());
                Objects.requireNonNull(getSupportActionBar()).setSubtitle(("chart").toUpperCase());
            }
        }
    }

    /**
     * The first word becomes the title and the second the subtitle, and later words are left out.
     * For example, "ab cd ef" gives "AB" and "CD"; a single word clears the subtitle.
     */
    private void insertNameToToolbar() {
        String[] name = chart.getName().split(" ");
        Objects.requireNonNull(getSupportActionBar()).setTitle(name[0].toUpperCase());

        if (name.length > 1) {
            Objects.requireNonNull(getSupportActionBar()).setSubtitle(name[1].toUpperCase());
        } else {
            Objects.requireNonNull(getSupportActionBar()).setSubtitle(null);
        }
    }

    /**
     * change the visibility, so you can either see the spinners and the list or not
     */
    private void changeVisibility() {
        // The two layouts are the pickers with the city input and the saved-chart list. In the
        // list layout the city fields stay visible only while the chart has no city.
        if (showSpinners) {
            datePicker.setVisibility(View.VISIBLE);
            timePicker.setVisibility(View.VISIBLE);
            listView.setVisibility(View.INVISIBLE);
            name.setVisibility(View.VISIBLE);
            cityName.setVisibility(View.VISIBLE);
            timeZoneTextView.setVisibility(View.VISIBLE);
            cityListView.setVisibility(View.INVISIBLE);
            cityListView.findViewById(R.id.listView).setVisibility(View.INVISIBLE);
            infoButton.setImageResource(R.drawable.ic_baseline_info_24);
            Settings.changeFloatingColor(getApplicationContext(), infoButton);
        } else {
            datePicker.setVisibility(View.INVISIBLE);
            timePicker.setVisibility(View.INVISIBLE);

            if (chart == null || chart.getCityOfBirth().isEmpty()) {
                name.setVisibility(View.VISIBLE);
                cityName.setVisibility(View.VISIBLE);
                timeZoneTextView.setVisibility(View.VISIBLE);
            } else {
                timeZoneTextView.setVisibility(View.INVISIBLE);
                cityName.setVisibility(View.INVISIBLE);
                name.setVisibility(View.INVISIBLE);
            }

            listView.setVisibility(View.VISIBLE);
            cityListView.setVisibility(View.INVISIBLE);
            cityListView.findViewById(R.id.listView).setVisibility(View.INVISIBLE);
            // The very long fade duration keeps the list's scrollbar on screen.
            listView.setScrollBarFadeDuration(500000);
            infoButton.setImageResource(R.drawable.baseline_access_time_24);
            Settings.changeFloatingColor(getApplicationContext(), infoButton);
        }
    }

    /**
     * get all the views and set the onclick listener to the correct views. this set multiple views
     */
    private void setViews() {
        // Binds every view field and sets all click listeners; it must run before anything else in
        // onCreate touches these fields.
        timeZoneTextView = findViewById(R.id.timeZone);
        listView = findViewById(R.id.listView);
        largeButton = findViewById(R.id.large_button);
        chartView = findViewById(R.id.chartOptionScreen);
        // Registers the chart image with ZoomHelper, which gets its touches through
        // dispatchTouchEvent.
        ZoomHelper.Companion.addZoomableView(chartView);
        arrow_left = findViewById(R.id.arrow_left);
        arrow_right = findViewById(R.id.arrow_right);
        name = findViewById(R.id.nameOfChart);
        timePicker = findViewById(R.id.timePicker);
        datePicker = findViewById(R.id.datePicker);
        infoButton = findViewById(R.id.info_button);
        gatesView = findViewById(R.id.gates_planets);
        gatesViewBig = findViewById(R.id.gates_planets_big);
        centerView = findViewById(R.id.centerView);

        planetsClose = findViewById(R.id.closePlanets);
        planetsOpen = findViewById(R.id.openPlanets);
        // Closing and opening the planets panel only toggle visibility; the chart itself is not
        // redrawn.
        planetsClose.setOnClickListener(v -> {
            gatesView.setVisibility(View.INVISIBLE);
            planetsClose.setVisibility(View.INVISIBLE);
            arrow_left.setVisibility(View.INVISIBLE);
            planetsOpen.setVisibility(View.VISIBLE);
        });

        planetsOpen.setOnClickListener(v -> {
            planetsOpen.setVisibility(View.INVISIBLE);
            gatesView.setVisibility(View.VISIBLE);
            arrow_left.setVisibility(View.VISIBLE);
            planetsClose.setVisibility(View.VISIBLE);
        });


        Settings.changeFloatingColor(getApplicationContext(), infoButton);
        // Each tap flips between the picker layout and the saved-chart list.
        infoButton.setOnClickListener(v -> {
            // Code here executes on main thread after user presses button

            // decide on showing the time/timezone screen or the city screen
            showSpinners = !showSpinners;
            changeVisibility();
        });

        largeButton.setOnClickListener(v -> {
            Intent intent = new Intent(getApplicationContext(), LargeChart.class);
            // LargeChart receives only the Julian day and the name, not the chart object.
            intent.putExtra("julDay", chart.getJulDay());
            intent.putExtra("name", chart.getName());
            startActivity(intent);
        });

        arrow_left.setOnClickListener(v -> {
            // Code here executes on main thread after user presses button
            gatesView.setVisibility(View.INVISIBLE);
            gatesViewBig.setVisibility(View.VISIBLE);
            arrow_left.setVisibility(View.INVISIBLE);
            arrow_right.setVisibility(View.VISIBLE);
            planetsClose.setVisibility(View.INVISIBLE);
            // The big flag is set before the rebuild so that makeCompleteChart draws the large
            // form; arrow_right below does the reverse.
            big = true;

            // The Julian day is recomputed from the pickers before the rebuild so that the current
            // picker values are drawn.
            julDay = Datum.getJulianDay(datePicker, timePicker, timeZone);
            makeCompleteChart();
        });

        arrow_right.setOnClickListener(v -> {
            // Code here executes on main thread after user presses button
            gatesView.setVisibility(View.VISIBLE);
            gatesViewBig.setVisibility(View.INVISIBLE);
            arrow_left.setVisibility(View.VISIBLE);
            arrow_right.setVisibility(View.INVISIBLE);
            planetsClose.setVisibility(View.VISIBLE);
            big = false;

            julDay = Datum.getJulianDay(datePicker, timePicker, timeZone);
            makeCompleteChart();
        });

        variables = findViewById(R.id.variablesWindow);

        View variable1 = findViewById(R.id.variable1);
        View variable2 = findViewById(R.id.variable2);
        View variable3 = findViewById(R.id.variable3);
        View variable4 = findViewById(R.id.variable4);

        // All four variable views share this listener. When isSleepAllowed is true,
        // VariablesActivity opens; otherwise the chart is put into the view model and
        // VariableFragment is shown in the variables window.
        View.OnClickListener variablesListener = view -> {
            if (mChartViewModel.isSleepAllowed()) {
                Intent intent = new Intent(getApplicationContext(), VariablesActivity.class);
                intent.putExtra("chart", chart);
                startActivity(intent);
            } else {
                // The fragment gets the chart both through currentChart and through its arguments
                // in loadFragment.
                mChartViewModel.getCurrentChart().setValue(chart);
                loadFragment(new VariableFragment());
            }
        };

        variable1.setOnClickListener(variablesListener);
        variable2.setOnClickListener(variablesListener);
        variable3.setOnClickListener(variablesListener);
        variable4.setOnClickListener(variablesListener);
    }

    /**
     * Opens MoonCycle with the current chart only; unlike the mandala menu item, it sends no
     * "design" extra and checks no purchase.
     */
    public void mandalaView() {
        Intent intent = new Intent(getApplicationContext(), MoonCycle.class);
        intent.putExtra("chart", chart);
        startActivity(intent);
    }

    /**
     * Passes the Julian day and the chart as arguments and replaces whatever fragment the
     * variables window already holds.
     */
    private void loadFragment(Fragment fragment) {
        FragmentTransaction fragmentManager = getSupportFragmentManager().beginTransaction();
        Bundle bundle = new Bundle();
        bundle.putDouble("julDay", chart.getJulDay());
        bundle.putSerializable("chart", chart);
        fragment.setArguments(bundle);
        // commit schedules the transaction, so the fragment appears on a later pass of the main
        // thread.
        fragmentManager.replace(R.id.variablesWindow, fragment);
        fragmentManager.commit();
    }
}
