/*
 * Moves charts between the chart view model and plain text, with one chart per line and fields
 * separated by ", ", and it handles the storage access this needs. makeText writes a 48-field line
 * per chart. readTextFromUri reads a chosen file into one string, which importChartsFromFile
 * splits, checks against the charts already stored, and inserts. Lines of 45, 46 or 48 fields are
 * accepted, each mapped by its own index layout. checkPermission and getPermission request file
 * access through a dialog and the system settings, and createUri prepares a folder under
 * Downloads.
 */
package de.TELVORIO.HumanDesignOffline;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;
import java.util.Objects;

public class ExportToFile {

    /**
     * Reports whether file access is granted. From API level R this means all-files access; below
     * R, only the read permission is checked.
     */
    public static boolean verifyStoragePermissions(Activity activity) {
        boolean result = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()){
                result = true;
            }
        } else {
            int permissionRead = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE);
            result = permissionRead == PackageManager.PERMISSION_GRANTED;

        }

        return result;
    }

    /**
     * Builds one line per chart, each ending in "\n", with 48 fields in a fixed order: name,
     * julDay, gender, the three groups and type, then the date, design and planet values, then
     * year, time zone, city, latitude and longitude. This order must stay aligned with setCharts45
     * and with the 48-field branch of importChartsFromFile. A null list throws
     * NullPointerException, and an empty list gives an empty string.
     */
    public static String makeText(List<Chart> charts) {
        String entireText = "";
        for (Chart chart:
        Objects.requireNonNull(charts)) {
            String Name = chart.getName();
            // Commas in the name become spaces, so the import's split on ", " still yields exactly
            // 48 fields; for example, "A, B" is written as "A  B".
            if (Name.contains(",")){
                Name = Name.replace(",", " ");
            }
            // The city goes through String.valueOf, so a null city is written as the text "null",
            // and its commas are replaced the same way as the name's.
            entireText += Name + ", " + chart.getJulDay() + ", " + chart.getGender() + ", "
                    + chart.getGroup1() + ", " + chart.getGroup2() + ", " + chart.getGroup3()+", "+
                    chart.getType()+", "+ chart.getDay() +", "+ chart.getDesignDay() +", "+
                    chart.getDesignHour() +", "+ chart.getDesignJulDay() +", "+
                    chart.getDesignMinute() +", "+ chart.getDesignMonth() +", "+
                    chart.getDesignYear() +", "+ chart.getEarth() +", "+ chart.getEarthD() +", "+
                    chart.getHour() +", "+ chart.getJupiter() +", "+ chart.getJupiterD() +", "+
                    chart.getMars() +", "+ chart.getMarsD() +", "+ chart.getMercury() +", "+
                    chart.getMercuryD() +", "+ chart.getMinute() +", "+ chart.getMonth() +", "+
                    chart.getMoon() +", "+ chart.getMoonD() +", "+ chart.getNeptun() +", "+
                    chart.getNeptunD() +", "+ chart.getNorth() +", "+ chart.getNorthD() +", "+
                    chart.getPluto() +", "+ chart.getPlutoD() +", "+ chart.getSaturn() +", "+
                    chart.getSaturnD() +", "+ chart.getSouth() +", "+ chart.getSouthD() +", "+
                    chart.getSun() +", "+ chart.getSunD() +", "+ chart.getUranus() +", "+
                    chart.getUranusD() +", "+ chart.getVenus() +", "+ chart.getVenusD() +", "+
                    chart.getYear() +", "+ chart.getTimeZone() +", "+String.valueOf(chart.getCityOfBirth()).replace(",", " ")+ ", " +
                    chart.getLatitude()+ ", "+ chart.getLongitude()+
                    "\n";
        }
        return  entireText;
    }


    /**
     * Creates a HumanDesignOffline folder under the public Downloads directory if it is missing,
     * and returns a file Uri for that folder. mkdir creates only that last level. Any exception is
     * logged, and null is returned.
     */
    public static Uri createUri(String fileName) {
        Uri uri = null;
        try {
            File root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS +
                    File.separator + "HumanDesignOffline");
                    if (!root.exists()) root.mkdir();
            uri = Uri.fromFile(root);

        } catch (Exception e) {
            Log.e("DownloadTest", "Exception writing to Downloads/", e);
        }

        return uri;
    }



    /**
     * Treats each line of fileContent as one chart. A line is skipped when a stored chart has the
     * same name or exactly the same julDay, or when its field count is not 45, 46 or 48.
     * getAllCharts().getValue() must be non-null, or requireNonNull throws. A number that fails to
     * parse throws NumberFormatException, which ends the import with the earlier lines already
     * inserted.
     */
    public static void importChartsFromFile(Activity activity, String fileContent, ChartViewModel mChartViewModel) {
        String[] entireText = fileContent.split("\n");
        boolean check = false;
        for (String Text : entireText) {
            String[] beforeEvaluation = Text.split(", ");
            Chart tempChart = new Chart();
            // Name and julDay are read first, and only for lines long enough to hold them, because
            // the duplicate check compares just these two values.
            if (beforeEvaluation.length >= 45){
                tempChart.setName(beforeEvaluation[0]);
                tempChart.setJulDay(Double.parseDouble(beforeEvaluation[1]));
            }
            for (Chart chart:
            Objects.requireNonNull((mChartViewModel.getAllCharts().getValue()))){
                // The loop stops at the first stored chart that matches on either value, leaving
                // check true for this line.
                if (chart.getName().equals(tempChart.getName())||
                        chart.getJulDay() == tempChart.getJulDay()) {
                    check = true;
                    break;
                } else {
                    check = false;
                }
            }
            if (!check){
                // The three length branches exclude one another, so at most one runs per line. In
                // each branch, the parsed chart goes through Chart.updateChart, and the returned
                // chart is the one inserted.
                if (beforeEvaluation.length == 45) {
                    tempChart = setCharts45(tempChart, beforeEvaluation);
                    tempChart = Chart.updateChart(activity, tempChart, mChartViewModel);
                    mChartViewModel.insert(tempChart);
                }
            }
            if (!check){
                // A 46-field line uses the layout read by setCharts46, with the time zone last at
                // index 45.
                if (beforeEvaluation.length == 46) {
                    tempChart = setCharts46(tempChart, beforeEvaluation);
                    tempChart = Chart.updateChart(activity, tempChart, mChartViewModel);
                    mChartViewModel.insert(tempChart);
                }
            }
            if (!check){
                // A 48-field line is the makeText layout: the first 45 fields match setCharts45,
                // followed by city, latitude and longitude at indices 45 to 47.
                if (beforeEvaluation.length == 48) {
                    tempChart = setCharts45(tempChart, beforeEvaluation);
                    tempChart.setCityOfBirth(beforeEvaluation[45]);
                    tempChart.setLatitude(Double.parseDouble(beforeEvaluation[46]));
                    tempChart.setLongitude(Double.parseDouble(beforeEvaluation[47]));
                    tempChart = Chart.updateChart(activity, tempChart, mChartViewModel);
                    mChartViewModel.insert(tempChart);
                }
            }
        }
    }


    /**
     * Fills a chart from a 46-field line. Indices 2 to 30 are read as in setCharts45, and index 31
     * is not read. From the pluto value on, every field sits one index later than in setCharts45,
     * ending with the time zone at 45.
     */
    private static Chart setCharts46(Chart tempChart, String[] boxtexte){
        tempChart.setGender(boxtexte[2]);
        tempChart.setGroup1(boxtexte[3]);
        tempChart.setGroup2(boxtexte[4]);
        tempChart.setGroup3(boxtexte[5]);
        tempChart.setType(boxtexte[6]);
        tempChart.setDay(Integer.parseInt(boxtexte[7]));
        tempChart.setDesignDay(Integer.parseInt(boxtexte[8]));
        tempChart.setDesignHour(Integer.parseInt(boxtexte[9]));
        tempChart.setDesignJulDay(Double.parseDouble(boxtexte[10]));
        tempChart.setDesignMinute(Integer.parseInt(boxtexte[11]));
        tempChart.setDesignMonth(Integer.parseInt(boxtexte[12]));
        tempChart.setDesignYear(Integer.parseInt(boxtexte[13]));
        tempChart.setEarth(Integer.parseInt(boxtexte[14]));
        tempChart.setEarthD(Integer.parseInt(boxtexte[15]));
        tempChart.setHour(Integer.parseInt(boxtexte[16]));
        tempChart.setJupiter(Integer.parseInt(boxtexte[17]));
        tempChart.setJupiterD(Integer.parseInt(boxtexte[18]));
        tempChart.setMars(Integer.parseInt(boxtexte[19]));
        tempChart.setMarsD(Integer.parseInt(boxtexte[20]));
        tempChart.setMercury(Integer.parseInt(boxtexte[21]));
        tempChart.setMercuryD(Integer.parseInt(boxtexte[22]));
        tempChart.setMinute(Integer.parseInt(boxtexte[23]));
        tempChart.setMonth(Integer.parseInt(boxtexte[24]));
        tempChart.setMoon(Integer.parseInt(boxtexte[25]));
        tempChart.setMoonD(Integer.parseInt(boxtexte[26]));
        tempChart.setNeptun(Integer.parseInt(boxtexte[27]));
        tempChart.setNeptunD(Integer.parseInt(boxtexte[28]));
        tempChart.setNorth(Integer.parseInt(boxtexte[29]));
        tempChart.setNorthD(Integer.parseInt(boxtexte[30]));
        tempChart.setPluto(Integer.parseInt(boxtexte[32]));
        tempChart.setPlutoD(Integer.parseInt(boxtexte[33]));
        tempChart.setSaturn(Integer.parseInt(boxtexte[34]));
        tempChart.setSaturnD(Integer.parseInt(boxtexte[35]));
        tempChart.setSouth(Integer.parseInt(boxtexte[36]));
        tempChart.setSouthD(Integer.parseInt(boxtexte[37]));
        tempChart.setSun(Integer.parseInt(boxtexte[38]));
        tempChart.setSunD(Integer.parseInt(boxtexte[39]));
        tempChart.setUranus(Integer.parseInt(boxtexte[40]));
        tempChart.setUranusD(Integer.parseInt(boxtexte[41]));
        tempChart.setVenus(Integer.parseInt(boxtexte[42]));
        tempChart.setVenusD(Integer.parseInt(boxtexte[43]));
        tempChart.setYear(Integer.parseInt(boxtexte[44]));
        tempChart.setTimeZone(boxtexte[45]);
        return tempChart;

    }

    /**
     * Fills every field after name and julDay from indices 2 to 44, in makeText order, with the
     * time zone at 44. The array must hold at least 45 entries. Integer fields use
     * Integer.parseInt, so a value such as "3.0" throws.
     */
    private static Chart setCharts45(Chart tempChart, String[] boxtexte){
        tempChart.setGender(boxtexte[2]);
        tempChart.setGroup1(boxtexte[3]);
        tempChart.setGroup2(boxtexte[4]);
        tempChart.setGroup3(boxtexte[5]);
        tempChart.setType(boxtexte[6]);
        tempChart.setDay(Integer.parseInt(boxtexte[7]));
        tempChart.setDesignDay(Integer.parseInt(boxtexte[8]));
        tempChart.setDesignHour(Integer.parseInt(boxtexte[9]));
        tempChart.setDesignJulDay(Double.parseDouble(boxtexte[10]));
        tempChart.setDesignMinute(Integer.parseInt(boxtexte[11]));
        tempChart.setDesignMonth(Integer.parseInt(boxtexte[12]));
        tempChart.setDesignYear(Integer.parseInt(boxtexte[13]));
        tempChart.setEarth(Integer.parseInt(boxtexte[14]));
        tempChart.setEarthD(Integer.parseInt(boxtexte[15]));
        tempChart.setHour(Integer.parseInt(boxtexte[16]));
        tempChart.setJupiter(Integer.parseInt(boxtexte[17]));
        tempChart.setJupiterD(Integer.parseInt(boxtexte[18]));
        tempChart.setMars(Integer.parseInt(boxtexte[19]));
        tempChart.setMarsD(Integer.parseInt(boxtexte[20]));
        tempChart.setMercury(Integer.parseInt(boxtexte[21]));
        tempChart.setMercuryD(Integer.parseInt(boxtexte[22]));
        tempChart.setMinute(Integer.parseInt(boxtexte[23]));
        tempChart.setMonth(Integer.parseInt(boxtexte[24]));
        tempChart.setMoon(Integer.parseInt(boxtexte[25]));
        tempChart.setMoonD(Integer.parseInt(boxtexte[26]));
        tempChart.setNeptun(Integer.parseInt(boxtexte[27]));
        tempChart.setNeptunD(Integer.parseInt(boxtexte[28]));
        tempChart.setNorth(Integer.parseInt(boxtexte[29]));
        tempChart.setNorthD(Integer.parseInt(boxtexte[30]));
        tempChart.setPluto(Integer.parseInt(boxtexte[31]));
        tempChart.setPlutoD(Integer.parseInt(boxtexte[32]));
        tempChart.setSaturn(Integer.parseInt(boxtexte[33]));
        tempChart.setSaturnD(Integer.parseInt(boxtexte[34]));
        tempChart.setSouth(Integer.parseInt(boxtexte[35]));
        tempChart.setSouthD(Integer.parseInt(boxtexte[36]));
        tempChart.setSun(Integer.parseInt(boxtexte[37]));
        tempChart.setSunD(Integer.parseInt(boxtexte[38]));
        tempChart.setUranus(Integer.parseInt(boxtexte[39]));
        tempChart.setUranusD(Integer.parseInt(boxtexte[40]));
        tempChart.setVenus(Integer.parseInt(boxtexte[41]));
        tempChart.setVenusD(Integer.parseInt(boxtexte[42]));
        tempChart.setYear(Integer.parseInt(boxtexte[43]));
        tempChart.setTimeZone(boxtexte[44]);
        return tempChart;

    }

    /**
     * Reads the whole document behind uri through the content resolver and appends "\n" after each
     * line. As a result, a non-empty text always ends in a newline, and any line endings become
     * "\n". A null stream throws NullPointerException, try-with-resources closes the stream and
     * reader, and IOException passes to the caller.
     */
    public static String readTextFromUri(@NonNull Activity activity, Uri uri) throws IOException {

        StringBuilder Text = new StringBuilder();
        try (InputStream inputStream = activity.getContentResolver().openInputStream(uri);
             BufferedReader reader = new BufferedReader(
                     new InputStreamReader(Objects.requireNonNull(inputStream)))) {
            String line;
            while ((line = reader.readLine()) != null) {
                Text.append(line).append("\n");
            }
        }

        return Text.toString();
    }

    /**
     * Does nothing if access is already granted. Otherwise it shows a dialog and returns at once;
     * the pending import or export is not resumed, so the user has to start it again, as the
     * message says. Allow leads to getPermission, and Deny only closes the dialog.
     */
    public static void checkPermission(Activity activity) {
        if (!ExportToFile.verifyStoragePermissions(activity)) {
            new AlertDialog.Builder(activity)
                    .setTitle("We need your Permission")
                    .setMessage("We need your permission to write and read from your external Files.\n" +
                            "Import or Export again after you gave the permission")
                    .setPositiveButton("Allow", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialogInterface, int i) {
                            getPermission(activity);
                        }
                    })
                    .setNegativeButton("Deny", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialogInterface, int i) {

                        }
                    })
                    .show();
        }
    }

    /**
     * From API level R, opens the all-files access settings page for this package; if starting
     * that page throws, it falls back to the general all-files access list. Below R, it requests
     * the read and write permissions at runtime. Every path uses request code 101, and the outcome
     * arrives in the activity's result callbacks, not here.
     */
    private static void getPermission(Activity activity) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                activity.startActivityForResult(intent, 101);
            } catch (Exception e) {
                e.printStackTrace();
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                activity.startActivityForResult(intent, 101);
            }
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{
                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 101);
        }

    }


}
